package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds all of ScoreMallActivity's views by id. Every id is required, so a layout missing one
 * fails inside bind.
 */
public class ScoreMallActivity$$ViewBinder<T extends ScoreMallActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ScoreMallUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The clickable views are stored on the unbinder so their listeners can be detached later.
    unbinder.titleBackView = view;
    // All three clickable views call the same onClick(View). Passing p0 through is what lets its
    // switch on the view id tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topAd = finder.castView(finder.findRequiredView(source, R.id.top_ad, "field 'topAd'"), R.id.top_ad, "field 'topAd'");
    view = finder.findRequiredView(source, R.id.rb_mode_1, "field 'rbMode1' and method 'onClick'");
    target.rbMode1 = finder.castView(view, R.id.rb_mode_1, "field 'rbMode1'");
    unbinder.rbMode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mode_2, "field 'rbMode2' and method 'onClick'");
    target.rbMode2 = finder.castView(view, R.id.rb_mode_2, "field 'rbMode2'");
    unbinder.rbMode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topGood = finder.castView(finder.findRequiredView(source, R.id.top_good, "field 'topGood'"), R.id.top_good, "field 'topGood'");
    target.gvGoods = finder.castView(finder.findRequiredView(source, R.id.gv_goods, "field 'gvGoods'"), R.id.gv_goods, "field 'gvGoods'");
    return unbinder;
  }

  protected ScoreMallUnbinder<T> createUnbinder(T target) {
    return new ScoreMallUnbinder<T>(target);
  }

  protected static class ScoreMallUnbinder<T extends ScoreMallActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View rbMode1View;

    View rbMode2View;

    protected ScoreMallUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind is one-shot. Once target is nulled, a second call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are removed through the unbinder's stored views, and every bound field on the
     * target is nulled so the activity stops holding its views.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.topAd = null;
      rbMode1View.setOnClickListener(null);
      target.rbMode1 = null;
      rbMode2View.setOnClickListener(null);
      target.rbMode2 = null;
      target.topGood = null;
      target.gvGoods = null;
    }
  }
}
