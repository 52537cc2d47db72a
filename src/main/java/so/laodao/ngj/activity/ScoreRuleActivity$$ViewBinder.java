package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds six views of ScoreRuleActivity. Only title_back gets a click listener, and it calls the
 * no-argument onClick().
 */
public class ScoreRuleActivity$$ViewBinder<T extends ScoreRuleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ScoreRuleUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The description names both the field and the method, so a missing title_back is reported
    // against both.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Stored so unbindViews can remove the click listener from this view.
    unbinder.titleBackView = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap triggers finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.segmentImg = finder.castView(finder.findRequiredView(source, R.id.segment_img, "field 'segmentImg'"), R.id.segment_img, "field 'segmentImg'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.titlrelayout = finder.castView(finder.findRequiredView(source, R.id.titlrelayout, "field 'titlrelayout'"), R.id.titlrelayout, "field 'titlrelayout'");
    return unbinder;
  }

  protected ScoreRuleUnbinder<T> createUnbinder(T target) {
    return new ScoreRuleUnbinder<T>(target);
  }

  protected static class ScoreRuleUnbinder<T extends ScoreRuleActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected ScoreRuleUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind works only once. target is cleared after the views are released, so a second call
     * throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Detaches the back listener and nulls every bound field. This runs before target is cleared.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.title = null;
      target.segmentImg = null;
      target.tvName = null;
      target.titlrelayout = null;
    }
  }
}
