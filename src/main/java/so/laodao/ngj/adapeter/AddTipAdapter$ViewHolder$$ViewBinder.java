package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

// The class name is resolved by ButterKnife at runtime.
public class AddTipAdapter$ViewHolder$$ViewBinder<T extends AddTipAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Binds both fields by id from source. findRequiredView fails, naming the field, when
     * item_add_com_tipl lacks img_check or text_name.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        TipHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
        target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
        view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
        return unbinder;
    }

    /**
     * Overridable so a subclass can return its own unbinder.
     */
    protected TipHolderUnbinder<T> createUnbinder(T target) {
        return new TipHolderUnbinder<T>(target);
    }

    protected static class TipHolderUnbinder<T extends AddTipAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected TipHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind may run only once, since target is null after the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Releases both view references held by the holder.
         */
        protected void clearFields(T target) {
            target.imgCheck = null;
            target.textName = null;
        }
    }
}
