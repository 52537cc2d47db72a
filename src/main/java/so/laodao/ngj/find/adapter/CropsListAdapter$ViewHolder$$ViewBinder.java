package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the ViewHolder's bound fields from the row view and returns an Unbinder that clears them
 * again.
 */
public class CropsListAdapter$ViewHolder$$ViewBinder<T extends CropsListAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        CropsListViewBinderUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not of the field's type. A layout change that drops or retypes one of these
        // views therefore fails here at bind time, not later.
        target.tv_type_listitem = finder.castView(finder.findRequiredView(source, R.id.tv_type_item, "field 'tv_type_listitem'"), R.id.tv_type_item, "field 'tv_type_listitem'");
        target.tv_information_item = finder.castView(finder.findRequiredView(source, R.id.tv_information_item, "field 'tv_information_item'"), R.id.tv_information_item, "field 'tv_information_item'");
        target.tv_information_detail = finder.castView(finder.findRequiredView(source, R.id.tv_information_detail, "field 'tv_information_detail'"), R.id.tv_information_detail, "field 'tv_information_detail'");
        target.add_subscribe = finder.castView(finder.findRequiredView(source, R.id.add_subscribe, "field 'add_subscribe'"), R.id.add_subscribe, "field 'add_subscribe'");
        target.tv_newly_added1 = finder.castView(finder.findRequiredView(source, R.id.tv_newly_added1, "field 'tv_newly_added1'"), R.id.tv_newly_added1, "field 'tv_newly_added1'");
        target.tv_newly_added2 = finder.castView(finder.findRequiredView(source, R.id.tv_newly_added2, "field 'tv_newly_added2'"), R.id.tv_newly_added2, "field 'tv_newly_added2'");
        target.dialog_box1 = finder.castView(finder.findRequiredView(source, R.id.dialog_box1, "field 'dialog_box1'"), R.id.dialog_box1, "field 'dialog_box1'");
        target.dialog_box2 = finder.castView(finder.findRequiredView(source, R.id.dialog_box2, "field 'dialog_box2'"), R.id.dialog_box2, "field 'dialog_box2'");
        target.crop_item_img = finder.castView(finder.findRequiredView(source, R.id.crop_item_img, "field 'crop_item_img'"), R.id.crop_item_img, "field 'crop_item_img'");
        // No cast is needed here because line_view is declared as a plain View.
        target.line_view = finder.findRequiredView(source, R.id.line_view, "field 'line_view'");
        target.rl_croplist_item = finder.castView(finder.findRequiredView(source, R.id.rl_croplist_item, "field 'rl_croplist_item'"), R.id.rl_croplist_item, "field 'rl_croplist_item'");

        return unbinder;
    }

    protected CropsListViewBinderUnbinder<T> createUnbinder(T target) {
        return new CropsListViewBinderUnbinder<T>(target);
    }

    protected static class CropsListViewBinderUnbinder<T extends CropsListAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected CropsListViewBinderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind may run only once. A second call throws because target has already been
            // cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbindFields(target);

            // Dropping the reference lets the holder be collected and marks this Unbinder as used.
            target = null;
        }

        /**
         * Nulls every field that bind set. After this, the holder's views must not be touched.
         */
        protected void unbindFields(T target) {
            target.tv_type_listitem = null;
            target.tv_information_item = null;
            target.tv_information_detail = null;
            target.add_subscribe = null;
            target.tv_newly_added1 = null;
            target.tv_newly_added2 = null;
            target.dialog_box1 = null;
            target.dialog_box2 = null;
            target.crop_item_img = null;
            target.line_view = null;
            target.rl_croplist_item = null;
        }
    }
}
