package so.laodao.ngj.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Looks up every bound view and attaches the click handlers. findRequiredView throws if an id is
 * missing from the layout.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.laodaoUser = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_laodao_user, "field 'laodaoUser'"), R.id.tv_laodao_user, "field 'laodaoUser'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so that unbind can clear this listener later.
    unbinder.titleBackView = view;
    // Debounced, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etPasswd = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_passwd, "field 'etPasswd'"), R.id.et_passwd, "field 'etPasswd'");
    target.autocheck = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.autocheck, "field 'autocheck'"), R.id.autocheck, "field 'autocheck'");
    view = finder.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onClick'");
    target.tvFindPwd = (TextView) finder.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'");
    unbinder.findPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = (Button) finder.castView(view, R.id.bt_login, "field 'btLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_reg, "field 'btReg' and method 'onClick'");
    target.btReg = (Button) finder.castView(view, R.id.bt_reg, "field 'btReg'");
    unbinder.regView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainlayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'"), R.id.mainlayout, "field 'mainlayout'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = (ImageView) finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    unbinder.eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the views that received listeners, so they can be detached on unbind.
   */
  protected static class ViewUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View findPwdView;

    View loginView;

    View regView;

    View eyeView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind is single-use. A second call throws because target was cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled. Views bound without a listener here are
     * only nulled.
     */
    protected void unbindViews(T target) {
      target.laodaoUser = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      target.etPhone = null;
      target.etPasswd = null;
      target.autocheck = null;

      findPwdView.setOnClickListener(null);
      target.tvFindPwd = null;

      loginView.setOnClickListener(null);
      target.btLogin = null;

      regView.setOnClickListener(null);
      target.btReg = null;

      target.mainlayout = null;

      eyeView.setOnClickListener(null);
      target.ivEye = null;
    }
  }
}
