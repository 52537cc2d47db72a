package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import so.laodao.ngj.R;

public class CropsHospitalActivity$$ViewBinder<T extends CropsHospitalActivity> implements ViewBinder<T> {
    /**
     * Each required view must exist in the layout, or binding fails with a message naming the
     * field.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        CropsHospitalUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        View view;
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        unbinder.backView = view;
        // The debouncing listener drops rapid repeat clicks, so back finishes the activity only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
        target.crops_xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.crops_xrecyclerview, "field 'crops_xrecyclerview'"), R.id.crops_xrecyclerview, "field 'crops_xrecyclerview'");
        return unbinder;
    }

    protected CropsHospitalUnbinder<T> createUnbinder(T target) {
        return new CropsHospitalUnbinder<>(target);
    }

    protected static class CropsHospitalUnbinder<T extends CropsHospitalActivity> implements Unbinder {
        private T target;
        /**
         * Holds the back view so unbind can remove its click listener after the field is cleared.
         */
        View backView;

        protected CropsHospitalUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind is rejected, because target is set to null after the first one.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            this.target = null;
        }

        protected void clearViews(T target) {
            target.tvTitle = null;
            backView.setOnClickListener(null);
            target.llBack = null;
            target.tvCreate = null;
            target.crops_xrecyclerview = null;
        }
    }
}
