package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds three views, and title_back also gets the click handler. Any missing id throws at bind
 * time.
 */
public class HelpHintActivity$$ViewBinder<T extends HelpHintActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);

    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so that unbind can detach the listener after titleBack has been nulled.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // Calls the no-argument onClick to match the activity's method signature.
        target.onClick();
      }
    });
    target.headview = finder.castView(finder.findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends HelpHintActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws because target is set to null after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.titleLogin = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.headview = null;
    }
  }
}
