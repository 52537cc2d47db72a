package so.laodao.ngj.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.MySurfaceView;

/**
 * Binds the splash views. go_around goes to the no-argument onClick, while the left and right
 * panels go to onClick(View).
 */
public class SplashLoginActivity$$ViewBinder<T extends so.laodao.ngj.activity.login.SplashLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SplashLoginActivity$$ViewBinder.SplashLoginUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    unbinder.llRightView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    unbinder.llLeftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // move_bg has no click handler, so the unbinder does not keep it.
    target.moveBg = finder.castView(finder.findRequiredView(source, R.id.move_bg, "field 'moveBg'"), R.id.move_bg, "field 'moveBg'");
    view = finder.findRequiredView(source, R.id.go_around, "field 'goAround' and method 'onClick'");
    target.goAround = finder.castView(view, R.id.go_around, "field 'goAround'");
    unbinder.goAroundView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No-argument overload: the clicked view is not passed on.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected SplashLoginActivity$$ViewBinder.SplashLoginUnbinder<T> createUnbinder(T target) {
    return new SplashLoginActivity$$ViewBinder.SplashLoginUnbinder<T>(target);
  }

  /**
   * Keeps the three clickable views so their listeners can be removed when unbinding.
   */
  protected static class SplashLoginUnbinder<T extends so.laodao.ngj.activity.login.SplashLoginActivity> implements Unbinder {
    private T target;

    View llRightView;

    View llLeftView;

    View goAroundView;

    protected SplashLoginUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      llRightView.setOnClickListener(null);
      target.llRight = null;
      llLeftView.setOnClickListener(null);
      target.llLeft = null;
      target.moveBg = null;
      goAroundView.setOnClickListener(null);
      target.goAround = null;
    }
  }
}
