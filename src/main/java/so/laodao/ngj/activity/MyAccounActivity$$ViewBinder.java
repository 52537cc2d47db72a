package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binding for MyAccounActivity. It binds four views and sends clicks on the back and
 * reset-password views to onClick, debounced.
 */
public class MyAccounActivity$$ViewBinder<T extends MyAccounActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept so that unbind can detach the click listener from this view.
    unbinder.llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyAccount = finder.castView(finder.findRequiredView(source, R.id.tv_my_account, "field 'tvMyAccount'"), R.id.tv_my_account, "field 'tvMyAccount'");
    target.tvMail = finder.castView(finder.findRequiredView(source, R.id.tv_mail, "field 'tvMail'"), R.id.tv_mail, "field 'tvMail'");
    view = finder.findRequiredView(source, R.id.rl_reset_pwd, "field 'rlMyaccount' and method 'onClick'");
    target.rlMyaccount = finder.castView(view, R.id.rl_reset_pwd, "field 'rlMyaccount'");
    // The field is named rlMyaccount but holds the rl_reset_pwd view. The view is kept for unbind
    // as well.
    unbinder.rlResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends MyAccounActivity> implements Unbinder {
    private T target;

    View llBackView;

    View rlResetPwdView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Detaches both listeners and nulls every bound field so the views can be released.
     */
    protected void clearFields(T target) {
      llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvMyAccount = null;
      target.tvMail = null;
      rlResetPwdView.setOnClickListener(null);
      target.rlMyaccount = null;
    }
  }
}
