package so.laodao.ngj.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class RegisteredActivity$$ViewBinder<T extends RegisteredActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws if the layout has no tv_laodao_user.
        target.laodaoUser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_laodao_user, "field 'laodaoUser'"), R.id.tv_laodao_user, "field 'laodaoUser'");
        return unbinder;
    }

    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<T>(target);
    }

    /**
     * Simple activity-specific unbinder that has access to the target type.
     */
    protected static class ActivityUnbinder<T extends RegisteredActivity> implements Unbinder {
        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because the first one clears target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearLaodaoUser(target);
            target = null;
        }

        protected void clearLaodaoUser(T target) {
            target.laodaoUser = null;
        }
    }
}
