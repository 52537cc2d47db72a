package so.laodao.ngj.activity.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the reset screen's views and click handlers. Every listed id must exist in the layout.
 */
public class ResetPwdActivity$$ViewBinder<T extends so.laodao.ngj.activity.login.ResetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ResetPwdActivity$$ViewBinder.ResetPwdUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, using this description in the message, if the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can remove the listener; views without a click handler are not kept.
    unbinder.titleBackView = view;
    // Debouncing listener: a rapid repeat click is dropped instead of running onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onClick'");
    target.btGetcode = finder.castView(view, R.id.bt_getcode, "field 'btGetcode'");
    unbinder.getCodeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPasswd = finder.castView(finder.findRequiredView(source, R.id.et_passwd, "field 'etPasswd'"), R.id.et_passwd, "field 'etPasswd'");
    target.etRepasswd = finder.castView(finder.findRequiredView(source, R.id.et_repasswd, "field 'etRepasswd'"), R.id.et_repasswd, "field 'etRepasswd'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resetlayout = finder.castView(finder.findRequiredView(source, R.id.resetlayout, "field 'resetlayout'"), R.id.resetlayout, "field 'resetlayout'");
    target.sliderWebView = finder.castView(finder.findRequiredView(source, R.id.sliderWebView, "field 'sliderWebView'"), R.id.sliderWebView, "field 'sliderWebView'");
    view = finder.findRequiredView(source, R.id.iv_eye_confirm, "field 'ivEyeConfirm' and method 'onClick'");
    target.ivEyeConfirm = finder.castView(view, R.id.iv_eye_confirm, "field 'ivEyeConfirm'");
    unbinder.eyeConfirmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye_reconfirm, "field 'ivEyeReconfirm' and method 'onClick'");
    target.ivEyeReconfirm = finder.castView(view, R.id.iv_eye_reconfirm, "field 'ivEyeReconfirm'");
    unbinder.eyeReconfirmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ResetPwdActivity$$ViewBinder.ResetPwdUnbinder<T> createUnbinder(T target) {
    return new ResetPwdActivity$$ViewBinder.ResetPwdUnbinder<T>(target);
  }

  /**
   * Holds the clickable views so their listeners can be cleared on unbind.
   */
  protected static class ResetPwdUnbinder<T extends so.laodao.ngj.activity.login.ResetPwdActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View getCodeView;

    View commitView;

    View eyeConfirmView;

    View eyeReconfirmView;

    protected ResetPwdUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * After this, every bound field on the activity is null, so no code may touch those views.
     */
    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.etPhone = null;
      target.etCode = null;
      getCodeView.setOnClickListener(null);
      target.btGetcode = null;
      target.etPasswd = null;
      target.etRepasswd = null;
      commitView.setOnClickListener(null);
      target.btCommit = null;
      target.resetlayout = null;
      target.sliderWebView = null;
      eyeConfirmView.setOnClickListener(null);
      target.ivEyeConfirm = null;
      eyeReconfirmView.setOnClickListener(null);
      target.ivEyeReconfirm = null;
    }
  }
}
