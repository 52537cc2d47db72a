package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the password screen's fields and routes title_back and btn_ok to onClick. findRequiredView
 * fails the bind if any id is missing.
 */
public class UpdatapwdActivity$$ViewBinder<T extends so.laodao.ngj.activity.UpdatapwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    UpdatapwdUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can remove this listener.
    unbinder.titleBackView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ev_older_pass, "field 'evOlderPass'");
    target.evOlderPass = finder.castView(view, R.id.ev_older_pass, "field 'evOlderPass'");
    view = finder.findRequiredView(source, R.id.ev_new_pass, "field 'evNewPass'");
    target.evNewPass = finder.castView(view, R.id.ev_new_pass, "field 'evNewPass'");
    view = finder.findRequiredView(source, R.id.ev_ok_pass, "field 'evOkPass'");
    target.evOkPass = finder.castView(view, R.id.ev_ok_pass, "field 'evOkPass'");
    view = finder.findRequiredView(source, R.id.ll_updatepass, "field 'llUpdatepass'");
    target.llUpdatepass = finder.castView(view, R.id.ll_updatepass, "field 'llUpdatepass'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    unbinder.btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected UpdatapwdUnbinder<T> createUnbinder(T target) {
    return new UpdatapwdUnbinder<T>(target);
  }

  /**
   * Releases what bind set up. The target is held only until unbind.
   */
  protected static class UpdatapwdUnbinder<T extends so.laodao.ngj.activity.UpdatapwdActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View btnOkView;

    protected UpdatapwdUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Listeners are cleared as well as fields, because each listener holds the activity.
     */
    protected void releaseViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.evOlderPass = null;
      target.evNewPass = null;
      target.evOkPass = null;
      target.llUpdatepass = null;
      btnOkView.setOnClickListener(null);
      target.btnOk = null;
    }
  }
}
