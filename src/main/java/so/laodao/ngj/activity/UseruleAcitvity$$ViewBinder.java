package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binder for UseruleAcitvity. Its field assignments and click wiring mirror the BindView and
 * OnClick annotations on that class.
 */
public class UseruleAcitvity$$ViewBinder<T extends UseruleAcitvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept so that unbinding can remove the click listener from it.
    unbinder.titleView = view;
    // A debouncing listener ignores repeated taps in quick succession, so finish is not triggered
    // over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.userRules = finder.castView(finder.findRequiredView(source, R.id.user_rules, "field 'userRules'"), R.id.user_rules, "field 'userRules'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends UseruleAcitvity> implements Unbinder {
    private T target;

    View titleView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder works only once. A second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clearing the listener drops the view's reference back to the activity.
     */
    protected void releaseViews(T target) {
      titleView.setOnClickListener(null);
      target.titleBack = null;
      target.userRules = null;
    }
  }
}
