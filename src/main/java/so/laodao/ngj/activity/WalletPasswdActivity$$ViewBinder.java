package so.laodao.ngj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's views and click handlers by id and returns an Unbinder that clears them
 * again.
 */
public class WalletPasswdActivity$$ViewBinder<T extends WalletPasswdActivity>
        implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails with an error naming the field if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept only so unbind can remove this listener. The same goes for getCodeView and nextView.
    unbinder.titleBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleDes = finder.castView(finder.findRequiredView(source, R.id.title_des, "field 'titleDes'"), R.id.title_des, "field 'titleDes'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.llPhone = finder.castView(finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'"), R.id.ll_phone, "field 'llPhone'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onClick'");
    target.btGetcode = finder.castView(view, R.id.bt_getcode, "field 'btGetcode'");
    unbinder.getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCode = finder.castView(finder.findRequiredView(source, R.id.rl_code, "field 'rlCode'"), R.id.rl_code, "field 'rlCode'");
    target.etPasswd = finder.castView(finder.findRequiredView(source, R.id.et_passwd, "field 'etPasswd'"), R.id.et_passwd, "field 'etPasswd'");
    target.llPwd = finder.castView(finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'"), R.id.ll_pwd, "field 'llPwd'");
    target.etConfigpasswd = finder.castView(finder.findRequiredView(source, R.id.et_configpasswd, "field 'etConfigpasswd'"), R.id.et_configpasswd, "field 'etConfigpasswd'");
    target.llConfigpasswd = finder.castView(finder.findRequiredView(source, R.id.ll_configpasswd, "field 'llConfigpasswd'"), R.id.ll_configpasswd, "field 'llConfigpasswd'");
    target.sliderWebView = finder.castView(finder.findRequiredView(source, R.id.sliderWebView, "field 'sliderWebView'"), R.id.sliderWebView, "field 'sliderWebView'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own unbinder subtype.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends WalletPasswdActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View getCodeView;

    View nextView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error. target doubles as the already-cleared flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Listeners are cleared first, so a pending click cannot reach onClick with the fields already
     * nulled.
     */
    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleDes = null;
      target.etPhone = null;
      target.llPhone = null;
      target.etCode = null;
      getCodeView.setOnClickListener(null);
      target.btGetcode = null;
      target.rlCode = null;
      target.etPasswd = null;
      target.llPwd = null;
      target.etConfigpasswd = null;
      target.llConfigpasswd = null;
      target.sliderWebView = null;
      nextView.setOnClickListener(null);
      target.btNext = null;
    }
  }
}
