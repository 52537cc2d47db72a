package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

// The class name is resolved by ButterKnife at runtime.
public class AddCertifiCropAdapter$ViewHolder$$ViewBinder<T extends AddCertifiCropAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Looks up each ViewHolder view by id in source. findRequiredView fails with the quoted field
     * name when the row layout lacks that id. Every bound id must therefore exist in
     * item_add_crop.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        CropHolderUnbinder<T> unbinder = createUnbinder(target);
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
     * Kept separate so a subclass can return an unbinder that also clears its own fields.
     */
    protected CropHolderUnbinder<T> createUnbinder(T target) {
        return new CropHolderUnbinder<T>(target);
    }

    protected static class CropHolderUnbinder<T extends AddCertifiCropAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected CropHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works only once; target is null afterwards, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Drops the view references so the holder no longer keeps the row views.
         */
        protected void clearFields(T target) {
            target.tvChooseCrop = null;
            target.tvPlaceNum = null;
            target.tvDelete = null;
        }
    }
}
