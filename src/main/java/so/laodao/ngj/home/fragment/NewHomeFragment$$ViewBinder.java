package so.laodao.ngj.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Finds required views, which throw if absent, and routes iv_add taps through
 * DebouncingOnClickListener to onViewClicked.
 */
public class NewHomeFragment$$ViewBinder<T extends NewHomeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        NewHomeUnbinder<T> unbinder = createUnbinder(target);
        target.magicIndicator = finder.castView(finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'"), R.id.magic_indicator, "field 'magicIndicator'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        View view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
        // Kept so clearFields can remove the click listener.
        unbinder.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvUpdate = finder.castView(finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'"), R.id.tv_update, "field 'tvUpdate'");
        return unbinder;
    }

    protected NewHomeUnbinder<T> createUnbinder(T target) {
        return new NewHomeUnbinder<T>(target);
    }

    protected static class NewHomeUnbinder<T extends NewHomeFragment> implements Unbinder {
        private T target;

        View clickView;

        protected NewHomeUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws. target is nulled only after the fields are cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.magicIndicator = null;
            target.viewPager = null;
            clickView.setOnClickListener(null);
            target.ivAdd = null;
            target.tvUpdate = null;
        }
    }
}
