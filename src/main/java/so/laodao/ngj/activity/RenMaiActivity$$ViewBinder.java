package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds RenMaiActivity's fields. Each lookup throws if the layout lacks that id, and the quoted
 * string names the field in the error.
 */
public class RenMaiActivity$$ViewBinder<T extends so.laodao.ngj.activity.RenMaiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RenMaiUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so that unbind can detach the click listener from this view.
    unbinder.titleBackView = view;
    // Back-button clicks are forwarded to onClick, and the debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    return unbinder;
  }

  protected RenMaiUnbinder<T> createUnbinder(T target) {
    return new RenMaiUnbinder(target);
  }

  protected static class RenMaiUnbinder<T extends so.laodao.ngj.activity.RenMaiActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected RenMaiUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvTitle = null;
      // Detaches the listener before the field is nulled, so the view no longer refers back to the
      // activity.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.title = null;
      target.lvContent = null;
    }
  }
}
