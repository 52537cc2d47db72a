package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills tvName, tvNameEn and tvCompany from the row view. bind throws if any id is missing or has
 * the wrong view type.
 */
public class FeiLiaoSameAdapter$ItemViewHolder$$ViewBinder<T extends FeiLiaoSameAdapter.ItemViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        FeiLiaoSameViewBinderUnbinder<T> unbinder = createUnbinder(target);

        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvNameEn = finder.castView(finder.findRequiredView(source, R.id.tv_name_en, "field 'tvNameEn'"), R.id.tv_name_en, "field 'tvNameEn'");
        target.tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");

        return unbinder;
    }

    protected FeiLiaoSameViewBinderUnbinder<T> createUnbinder(T target) {
        return new FeiLiaoSameViewBinderUnbinder<T>(target);
    }

    protected static class FeiLiaoSameViewBinderUnbinder<T extends FeiLiaoSameAdapter.ItemViewHolder> implements Unbinder {
        private T target;

        protected FeiLiaoSameViewBinderUnbinder(T target) {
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
         * Nulls the three fields so the holder stops referencing the row's views.
         */
        protected void unbindFields(T target) {
            target.tvName = null;
            target.tvNameEn = null;
            target.tvCompany = null;
        }
    }
}
