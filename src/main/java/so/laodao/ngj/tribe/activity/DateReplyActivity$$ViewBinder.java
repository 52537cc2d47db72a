package so.laodao.ngj.tribe.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four views by id and routes clicks on ll_back and tv_create to onViewClicked.
 */
public class DateReplyActivity$$ViewBinder<T extends DateReplyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the activity's layout. The description
        // string names the field and method in that error.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The clickable views are kept on the unbinder so their listeners can be removed in
        // unbindFields.
        unbinder.backView = view;
        // The debouncing listener drops rapid repeated taps, so onViewClicked runs once per tap
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
        unbinder.createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
        return unbinder;
    }

    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<T>(target);
    }

    protected static class ViewUnbinder<T extends DateReplyActivity> implements Unbinder {
        private T target;

        View backView;

        View createView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding is allowed only once. target is nulled afterwards, so a second call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            target = null;
        }

        /**
         * Removes the click listeners first, then drops every view reference the activity holds.
         */
        protected void unbindFields(T target) {
            backView.setOnClickListener(null);
            target.llBack = null;
            target.tvTitle = null;
            createView.setOnClickListener(null);
            target.tvCreate = null;
            target.xrecyclerview = null;
        }
    }
}
