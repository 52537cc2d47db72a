package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the list view and routes clicks on title_back and icon_work_exp_add to onClick.
 * DebouncingOnClickListener drops a click that arrives right after another.
 */
public class WorkExpShowActivity$$ViewBinder<T extends WorkExpShowActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);

        target.workEpxListview = finder.castView(finder.findRequiredView(source, R.id.work_exp_list, "field 'workEpxListview'"), R.id.work_exp_list, "field 'workEpxListview'");
        // The clickable views are held only by the unbinder; the activity has no fields for them.
        unbinder.backView = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        unbinder.addView = finder.findRequiredView(source, R.id.icon_work_exp_add, "method 'onClick'");
        unbinder.addView.setOnClickListener(new DebouncingOnClickListener() {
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
    protected static class ActivityUnbinder<T extends WorkExpShowActivity> implements Unbinder {
        private T target;

        View backView;

        View addView;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Removes both listeners, which capture the target, so the views stop referencing the
         * activity.
         */
        protected void unbindViews(T target) {
            target.workEpxListview = null;
            backView.setOnClickListener(null);
            addView.setOnClickListener(null);
        }
    }
}
