package so.laodao.ngj.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds tvHint by id. The source view must contain tv_hint, or findRequiredView fails.
 */
public class NewHomeAdapter$RefreshViewHolder$$ViewBinder<T extends so.laodao.ngj.home.adapter.NewHomeAdapter.RefreshViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
        target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
        return unbinder;
    }

    protected RefreshUnbinder<T> createUnbinder(T target) {
        return new RefreshUnbinder<>(target);
    }

    protected static class RefreshUnbinder<T extends so.laodao.ngj.home.adapter.NewHomeAdapter.RefreshViewHolder> implements Unbinder {
        private T target;

        protected RefreshUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding may happen once; a second call throws because target was already set to
            // null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The field is cleared before target is dropped, so the holder no longer references
            // its view.
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.tvHint = null;
        }
    }
}
