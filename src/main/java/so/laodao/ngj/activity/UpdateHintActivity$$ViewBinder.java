package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class UpdateHintActivity$$ViewBinder<T extends UpdateHintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    UpdateHintUnbinder<T> unbinder = createUnbinder(target);
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    // Every view bound here is required, so a layout without one of these ids fails at bind time,
    // not later at first use.
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The raw view is kept in the unbinder so unbind can detach its click listener.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headview = finder.castView(finder.findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    return unbinder;
  }

  protected UpdateHintUnbinder<T> createUnbinder(T target) {
    return new UpdateHintUnbinder<>(target);
  }

  protected static class UpdateHintUnbinder<T extends UpdateHintActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected UpdateHintUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: the target is cleared below, so a second call throws instead of
      // nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.titleLogin = null;
      // Detaching the listener drops the anonymous listener's reference to the target.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.headview = null;
    }
  }
}
