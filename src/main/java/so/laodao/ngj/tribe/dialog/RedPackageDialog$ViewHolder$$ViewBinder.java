package so.laodao.ngj.tribe.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the eight ViewHolder fields by id. Every view is required, so a layout missing any id
 * fails at bind time instead of leaving a null field.
 */
public class RedPackageDialog$ViewHolder$$ViewBinder<T extends RedPackageDialog.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);
        target.cancel = finder.castView(finder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
        target.header = finder.castView(finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
        target.tvOne = finder.castView(finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'"), R.id.tv_one, "field 'tvOne'");
        target.tvTwo = finder.castView(finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'"), R.id.tv_two, "field 'tvTwo'");
        target.tvThree = finder.castView(finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'"), R.id.tv_three, "field 'tvThree'");
        target.tvFour = finder.castView(finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'"), R.id.tv_four, "field 'tvFour'");
        target.tvFive = finder.castView(finder.findRequiredView(source, R.id.tv_five, "field 'tvFive'"), R.id.tv_five, "field 'tvFive'");
        target.thanks = finder.castView(finder.findRequiredView(source, R.id.thanks, "field 'thanks'"), R.id.thanks, "field 'thanks'");
        return unbinder;
    }

    /**
     * Kept as a separate factory so a subclass binder can return an unbinder that clears extra
     * fields.
     */
    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<T>(target);
    }


    /**
     * Holds the target until unbind, then drops it so the bound views are no longer referenced
     * from here.
     */
    protected static class ViewHolderUnbinder<T extends RedPackageDialog.ViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A second unbind throws. The target is nulled only after its fields are cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.cancel = null;
            target.header = null;
            target.tvOne = null;
            target.tvTwo = null;
            target.tvThree = null;
            target.tvFour = null;
            target.tvFive = null;
            target.thanks = null;
        }
    }
}
