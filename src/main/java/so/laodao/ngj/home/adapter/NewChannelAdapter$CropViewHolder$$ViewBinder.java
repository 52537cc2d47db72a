package so.laodao.ngj.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds tvTitle by id. The source view must contain tv_title, or findRequiredView fails.
 */
public class NewChannelAdapter$CropViewHolder$$ViewBinder<T extends so.laodao.ngj.home.adapter.NewChannelAdapter.CropViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        return unbinder;
    }

    protected CropUnbinder<T> createUnbinder(T target) {
        return new CropUnbinder<>(target);
    }

    protected static class CropUnbinder<T extends so.laodao.ngj.home.adapter.NewChannelAdapter.CropViewHolder> implements Unbinder {
        private T target;

        protected CropUnbinder(T target) {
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
            target.tvTitle = null;
        }
    }
}
