package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the two views of a crop grid cell; both ids are required in the cell layout.
 */
public class AskCropGirdAdapter$ViewHolder$$ViewBinder<T extends AskCropGirdAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        CropHolderUnbinder<T> unbinder = createUnbinder(target);
        target.imageTop = finder.castView(finder.findRequiredView(source, R.id.image_top, "field 'imageTop'"), R.id.image_top, "field 'imageTop'");
        target.textItem = finder.castView(finder.findRequiredView(source, R.id.text_item, "field 'textItem'"), R.id.text_item, "field 'textItem'");
        return unbinder;
    }

    protected CropHolderUnbinder<T> createUnbinder(T target) {
        return new CropHolderUnbinder<>(target);
    }

    protected static class CropHolderUnbinder<T extends AskCropGirdAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected CropHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * Throws on a second call, since the target is cleared after the first.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Drops both view references so the holder no longer keeps the cell views.
         */
        protected void clearFields(T target) {
            target.imageTop = null;
            target.textItem = null;
        }
    }
}
