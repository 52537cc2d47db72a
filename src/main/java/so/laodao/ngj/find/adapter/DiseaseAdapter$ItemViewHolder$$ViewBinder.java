package so.laodao.ngj.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Sets tvCount and recyclerview on the holder from the row view. Both ids must exist in the row
 * layout with matching view types, or bind throws.
 */
public class DiseaseAdapter$ItemViewHolder$$ViewBinder<T extends DiseaseAdapter.ItemViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        DiseaseItemViewBinderUnbinder<T> unbinder = createUnbinder(target);

        target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");

        return unbinder;
    }

    protected DiseaseItemViewBinderUnbinder<T> createUnbinder(T target) {
        return new DiseaseItemViewBinderUnbinder<T>(target);
    }

    protected static class DiseaseItemViewBinderUnbinder<T extends DiseaseAdapter.ItemViewHolder> implements Unbinder {
        private T target;

        protected DiseaseItemViewBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because the first call already cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbindFields(target);

            target = null;
        }

        /**
         * Clears both fields, so the holder stops referencing the row's views.
         */
        protected void unbindFields(T target) {
            target.tvCount = null;
            target.recyclerview = null;
        }
    }
}
