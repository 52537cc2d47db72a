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

/**
 * Binds the views and routes clicks on bt_next and title_back to onClick.
 * DebouncingOnClickListener drops a click that arrives right after another.
 */
public class WithdrawcashActivity$$ViewBinder<T extends WithdrawcashActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);

        target.etMoney = finder.castView(finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'");
        // Kept on the unbinder so unbind can remove the listener later.
        unbinder.nextButtonView = finder.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
        target.btNext = finder.castView(unbinder.nextButtonView, R.id.bt_next, "field 'btNext'");
        unbinder.nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvWalletDes = finder.castView(finder.findRequiredView(source, R.id.tv_wallet_des, "field 'tvWalletDes'"), R.id.tv_wallet_des, "field 'tvWalletDes'");
        target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");

        unbinder.titleBackView = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = finder.castView(unbinder.titleBackView, R.id.title_back, "field 'titleBack'");
        unbinder.titleBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        return unbinder;
    }

    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    /**
     * Holds the activity until unbind; a second unbind throws.
     */
    protected static class ActivityUnbinder<T extends WithdrawcashActivity> implements Unbinder {
        private T target;

        View nextButtonView;
        View titleBackView;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice is an error rather than a no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Listeners are removed because each captures the target; otherwise the views would keep
         * referencing the activity.
         */
        protected void unbindViews(T target) {
            target.etMoney = null;
            nextButtonView.setOnClickListener(null);
            target.btNext = null;
            target.tvWalletDes = null;
            target.tv_money = null;
            titleBackView.setOnClickListener(null);
            target.titleBack = null;
        }
    }
}
