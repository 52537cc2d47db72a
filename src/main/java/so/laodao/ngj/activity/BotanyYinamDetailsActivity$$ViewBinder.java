package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.convenientbanner.ConvenientBanner;

/**
 * Binds BotanyYinamDetailsActivity's views by id. title_back and tv_more both go to onClick(View),
 * which tells them apart by view id, so the clicked view is passed through.
 */
public class BotanyYinamDetailsActivity$$ViewBinder<T extends BotanyYinamDetailsActivity> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, T target, Object source) {
    DetailsUnbinder<T> unbinder = createUnbinder(target);
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can remove this view's listener.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgViewer = finder.castView(finder.findRequiredView(source, R.id.img_viewer, "field 'imgViewer'"), R.id.img_viewer, "field 'imgViewer'");
    target.rbMode1 = finder.castView(finder.findRequiredView(source, R.id.rb_mode_1, "field 'rbMode1'"), R.id.rb_mode_1, "field 'rbMode1'");
    target.rbMode2 = finder.castView(finder.findRequiredView(source, R.id.rb_mode_2, "field 'rbMode2'"), R.id.rb_mode_2, "field 'rbMode2'");
    target.tvAbs = finder.castView(finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'"), R.id.tv_abs, "field 'tvAbs'");
    // tv_more is bound the same way as title_back; its view is saved for unbind too.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    unbinder.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    return unbinder;
  }

  protected DetailsUnbinder<T> createUnbinder(T target) {
    return new DetailsUnbinder<>(target);
  }

  protected static class DetailsUnbinder<T extends BotanyYinamDetailsActivity> implements Unbinder {
    private T target;

    View titleBackView;
    View moreView;

    protected DetailsUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind()
    {
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared after release so a repeated unbind is detected.
      target = null;
    }

    /**
     * Listeners are removed from the saved views as well as the fields nulled, so no click reaches
     * the target after unbind.
     */
    protected void releaseViews(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.imgViewer = null;
      target.rbMode1 = null;
      target.rbMode2 = null;
      target.tvAbs = null;
      moreView.setOnClickListener(null);
      target.tvMore = null;
      target.content = null;
    }
  }
}
