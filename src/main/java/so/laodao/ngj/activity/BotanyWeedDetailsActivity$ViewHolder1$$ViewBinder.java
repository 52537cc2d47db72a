package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the footer's single button. The id is required, so binding throws if the layout lacks it.
 */
public class BotanyWeedDetailsActivity$ViewHolder1$$ViewBinder<T extends so.laodao.ngj.activity.BotanyWeedDetailsActivity.ViewHolder1>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge'");
        target.btRecharge = (Button) finder.castView(view, R.id.bt_recharge, "field 'btRecharge'");
        return unbinder;
    }

    protected ViewHolder1Unbinder<T> createUnbinder(T target) {
        return new ViewHolder1Unbinder<T>(target);
    }

    protected static class ViewHolder1Unbinder<T extends so.laodao.ngj.activity.BotanyWeedDetailsActivity.ViewHolder1> implements Unbinder {
        private T target;

        protected ViewHolder1Unbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * No listener to remove, since the click handler is set in the activity.
         */
        protected void unbind(T target) {
            target.btRecharge = null;
        }
    }
}
