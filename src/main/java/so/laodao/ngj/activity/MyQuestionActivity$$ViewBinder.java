package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds the back button and the question list for MyQuestionActivity. A missing id in the layout
 * makes findRequiredView throw.
 */
public class MyQuestionActivity$$ViewBinder<T extends MyQuestionActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        QuestionUnbinder<T> unbinder = createUnbinder(target);
        View view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
        // Kept so that unbinding can detach the click listener from the same view.
        unbinder.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        target.lvContent = (XListView) finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
        return unbinder;
    }

    protected QuestionUnbinder<T> createUnbinder(T target) {
        return new QuestionUnbinder<T>(target);
    }

    protected static class QuestionUnbinder<T extends MyQuestionActivity> implements Unbinder {
        private T target;

        View view;

        protected QuestionUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because the target was cleared after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            // The listener is removed before the fields are nulled, so the old view no longer
            // calls back into the activity.
            view.setOnClickListener(null);
            target.titleBack = null;
            target.lvContent = null;
        }
    }
}
