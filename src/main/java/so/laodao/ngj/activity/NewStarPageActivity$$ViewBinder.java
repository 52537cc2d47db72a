package so.laodao.ngj.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the guide screen's fields. Only register, login and the enter-without-login text get click
 * listeners that route to onClick.
 */
public class NewStarPageActivity$$ViewBinder<T extends NewStarPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    StarPageUnbinder<T> unbinder = createUnbinder(target);
    // The pager has no listener, so the unbinder keeps no reference to it and only nulls the
    // field.
    target.mViewPager = finder.castView(finder.<View>findRequiredView(source, R.id.vp_guide, "field 'mViewPager'"), R.id.vp_guide, "field 'mViewPager'");
    View register;
    // findRequiredView throws if the id is absent from the layout.
    register = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(register, R.id.btn_register, "field 'btnRegister'");
    unbinder.registerView = register;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so one tap
    // opens one screen.
    register.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View login;
    login = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(login, R.id.btn_login, "field 'btnLogin'");
    unbinder.loginView = login;
    login.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.ivPoint = finder.castView(finder.<View>findRequiredView(source, R.id.iv_point, "field 'ivPoint'"), R.id.iv_point, "field 'ivPoint'");
    target.ll_container = finder.castView(finder.<View>findRequiredView(source, R.id.ll_container, "field 'll_container'"), R.id.ll_container, "field 'll_container'");
    target.ll_login = finder.castView(finder.<View>findRequiredView(source, R.id.ll_login, "field 'll_login'"), R.id.ll_login, "field 'll_login'");
    target.rlContainer = finder.castView(finder.<View>findRequiredView(source, R.id.activity_new_star_page, "field 'rlContainer'"), R.id.activity_new_star_page, "field 'rlContainer'");
    target.rlPointContainer = finder.castView(finder.<View>findRequiredView(source, R.id.rl_point_container, "field 'rlPointContainer'"), R.id.rl_point_container, "field 'rlPointContainer'");
    View feel;
    feel = finder.findRequiredView(source, R.id.tv_just_feel, "field 'tvFeel' and method 'onClick'");
    target.tvFeel = finder.castView(feel, R.id.tv_just_feel, "field 'tvFeel'");
    unbinder.feelView = feel;
    feel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    return unbinder;
  }

  protected StarPageUnbinder<T> createUnbinder(T target) {
    return new StarPageUnbinder<T>(target);
  }

  /**
   * Keeps only the three clickable views, whose listeners unbind must clear.
   */
  protected static class StarPageUnbinder<T extends NewStarPageActivity> implements Unbinder {
    private T target;

    View registerView;

    View loginView;

    View feelView;

    protected StarPageUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind is one-shot; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Nulls every bound field; listeners are cleared only on the three clickable views.
     */
    protected void releaseViews(T target) {
      target.mViewPager = null;
      registerView.setOnClickListener(null);
      target.btnRegister = null;
      loginView.setOnClickListener(null);
      target.btnLogin = null;
      target.ivPoint = null;
      target.ll_container = null;
      target.ll_login = null;
      target.rlContainer = null;
      target.rlPointContainer = null;
      feelView.setOnClickListener(null);
      target.tvFeel = null;
    }
  }
}
