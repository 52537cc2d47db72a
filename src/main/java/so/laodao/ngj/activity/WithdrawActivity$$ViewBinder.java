package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    WithdrawUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener drops repeat clicks until the next main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount field and description get no listener, so the unbinder holds no reference to
    // them.
    target.etMoney = finder.castView(finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'");
    target.tvWalletDes = finder.castView(finder.findRequiredView(source, R.id.tv_wallet_des, "field 'tvWalletDes'"), R.id.tv_wallet_des, "field 'tvWalletDes'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    // Kept so unbind can remove this listener.
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected WithdrawUnbinder<T> createUnbinder(T target) {
    return new WithdrawUnbinder<>(target);
  }

  protected static class WithdrawUnbinder<T extends WithdrawActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View nextView;

    protected WithdrawUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Clears the two listeners set in bind and releases all four fields.
     */
    protected void clearBindings(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.etMoney = null;
      target.tvWalletDes = null;
      nextView.setOnClickListener(null);
      target.btNext = null;
    }
  }
}
