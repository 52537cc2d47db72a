package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the grid cell's two views. findRequiredView fails at bind time if either id is missing
 * from the layout.
 */
public class NewthingsGVAdapter$ViewHolder$$ViewBinder<T extends NewthingsGVAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ThingsUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.img_art, "field 'imgArt'");
        target.imgArt = finder.castView(view, R.id.img_art, "field 'imgArt'");
        view = finder.findRequiredView(source, R.id.delete_img, "field 'deleteImg'");
        target.deleteImg = finder.castView(view, R.id.delete_img, "field 'deleteImg'");
        return unbinder;
    }

    protected ThingsUnbinder<T> createUnbinder(T target) {
        return new ThingsUnbinder<>(target);
    }

    protected static class ThingsUnbinder<T extends NewthingsGVAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected ThingsUnbinder(T target) {
            this.target = target;
        }

        /**
         * One-shot: a second call throws IllegalStateException.
         */
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * Must clear every field assigned in bind.
         */
        protected void clearFields(T target) {
            target.imgArt = null;
            target.deleteImg = null;
        }
    }
}
