package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the five holder fields from the row view. A missing id, or a view of the wrong type, makes
 * bind throw before any row is shown.
 */
public class DiseaseDetailAdapter$ItemViewHolder$$ViewBinder<T extends DiseaseDetailAdapter.ItemViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        DiseaseDetailViewBinderUnbinder<T> unbinder = createUnbinder(target);

        target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        // viewDivider is declared as a plain View, so no cast is needed.
        target.viewDivider = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");

        return unbinder;
    }

    protected DiseaseDetailViewBinderUnbinder<T> createUnbinder(T target) {
        return new DiseaseDetailViewBinderUnbinder<T>(target);
    }

    protected static class DiseaseDetailViewBinderUnbinder<T extends DiseaseDetailAdapter.ItemViewHolder> implements Unbinder {
        private T target;

        protected DiseaseDetailViewBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws, since the first call clears target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbindFields(target);

            target = null;
        }

        /**
         * Clears every field that bind set, so the holder no longer holds the row's views.
         */
        protected void unbindFields(T target) {
            target.ivHeader = null;
            target.tvName = null;
            target.tvDes = null;
            target.tvPrice = null;
            target.viewDivider = null;
        }
    }
}
