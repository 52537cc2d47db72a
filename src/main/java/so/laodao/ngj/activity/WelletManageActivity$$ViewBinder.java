package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class WelletManageActivity$$ViewBinder<T extends WelletManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    WelletManageUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout. The description text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Only views given a listener are kept, so unbind can detach exactly those listeners.
    unbinder.titleBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the next main-loop pass, so
    // a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    unbinder.detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener, so the unbinder keeps no reference to them.
    target.tvTotelmoney = finder.castView(finder.findRequiredView(source, R.id.tv_totelmoney, "field 'tvTotelmoney'"), R.id.tv_totelmoney, "field 'tvTotelmoney'");
    target.rlMywallet = finder.castView(finder.findRequiredView(source, R.id.rl_mywallet, "field 'rlMywallet'"), R.id.rl_mywallet, "field 'rlMywallet'");
    target.tvWinsum = finder.castView(finder.findRequiredView(source, R.id.tv_winsum, "field 'tvWinsum'"), R.id.tv_winsum, "field 'tvWinsum'");
    target.llWinsum = finder.castView(finder.findRequiredView(source, R.id.ll_winsum, "field 'llWinsum'"), R.id.ll_winsum, "field 'llWinsum'");
    target.tvTxsum = finder.castView(finder.findRequiredView(source, R.id.tv_txsum, "field 'tvTxsum'"), R.id.tv_txsum, "field 'tvTxsum'");
    target.llTxsum = finder.castView(finder.findRequiredView(source, R.id.ll_txsum, "field 'llTxsum'"), R.id.ll_txsum, "field 'llTxsum'");
    target.rlDetail = finder.castView(finder.findRequiredView(source, R.id.rl_detail, "field 'rlDetail'"), R.id.rl_detail, "field 'rlDetail'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge' and method 'onClick'");
    target.btRecharge = finder.castView(view, R.id.bt_recharge, "field 'btRecharge'");
    unbinder.rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_withdrawcash, "field 'btWithdrawcash' and method 'onClick'");
    target.btWithdrawcash = finder.castView(view, R.id.bt_withdrawcash, "field 'btWithdrawcash'");
    unbinder.withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * An overridable factory, so a subclass binder can supply an unbinder that clears extra
   * bindings.
   */
  protected WelletManageUnbinder<T> createUnbinder(T target) {
    return new WelletManageUnbinder<>(target);
  }

  protected static class WelletManageUnbinder<T extends WelletManageActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View detailView;

    View ruleView;

    View rechargeView;

    View withdrawView;

    protected WelletManageUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once. Nulling target below makes a second call throw instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Must mirror bind: every view that received a listener has it set back to null, and every
     * bound field is released.
     */
    protected void clearBindings(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      detailView.setOnClickListener(null);
      target.tvDetail = null;
      target.tvTotelmoney = null;
      target.rlMywallet = null;
      target.tvWinsum = null;
      target.llWinsum = null;
      target.tvTxsum = null;
      target.llTxsum = null;
      target.rlDetail = null;
      ruleView.setOnClickListener(null);
      target.tvRule = null;
      rechargeView.setOnClickListener(null);
      target.btRecharge = null;
      withdrawView.setOnClickListener(null);
      target.btWithdrawcash = null;
    }
  }
}
