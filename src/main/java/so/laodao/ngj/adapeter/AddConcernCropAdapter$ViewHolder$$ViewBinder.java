package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

// The class name is resolved by ButterKnife at runtime.
public class AddConcernCropAdapter$ViewHolder$$ViewBinder<T extends AddConcernCropAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Binds each ViewHolder field by id from source. findRequiredView fails, naming the field, if
     * item_add_crop lacks any of these ids. Each id must also match the declared view type in
     * castView.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ConcernCropHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_choose_crop, "field 'tvChooseCrop'");
        target.tvChooseCrop = finder.castView(view, R.id.tv_choose_crop, "field 'tvChooseCrop'");
        view = finder.findRequiredView(source, R.id.tv_place_num, "field 'tvPlaceNum'");
        target.tvPlaceNum = finder.castView(view, R.id.tv_place_num, "field 'tvPlaceNum'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        return unbinder;
    }

    /**
     * Overridable so a subclass can supply an unbinder that also clears extra fields.
     */
    protected ConcernCropHolderUnbinder<T> createUnbinder(T target) {
        return new ConcernCropHolderUnbinder<T>(target);
    }

    protected static class ConcernCropHolderUnbinder<T extends AddConcernCropAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected ConcernCropHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is set to null after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Nulls every bound view so the holder stops referencing the row's views.
         */
        protected void clearFields(T target) {
            target.tvChooseCrop = null;
            target.tvPlaceNum = null;
            target.tvDelete = null;
        }
    }
}
