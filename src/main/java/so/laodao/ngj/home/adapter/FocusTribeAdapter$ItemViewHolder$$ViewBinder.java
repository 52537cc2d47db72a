package so.laodao.ngj.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds ItemViewHolder's image and text views by id. The source view must contain both iv_tribe
 * and tv_tribe, or findRequiredView fails.
 */
public class FocusTribeAdapter$ItemViewHolder$$ViewBinder<T extends so.laodao.ngj.home.adapter.FocusTribeAdapter.ItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Unbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_tribe, "field 'ivTribe'");
        target.ivTribe = finder.castView(view, R.id.iv_tribe, "field 'ivTribe'");
        view = finder.findRequiredView(source, R.id.tv_tribe, "field 'tvTribe'");
        target.tvTribe = finder.castView(view, R.id.tv_tribe, "field 'tvTribe'");
        return unbinder;
    }

    protected FocusTribeUnbinder<T> createUnbinder(T target) {
        return new FocusTribeUnbinder<>(target);
    }

    protected static class FocusTribeUnbinder<T extends so.laodao.ngj.home.adapter.FocusTribeAdapter.ItemViewHolder> implements Unbinder {
        private T target;

        protected FocusTribeUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding may happen once; a second call throws because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The view fields are cleared before target is dropped, so the holder no longer
            // references its views.
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.ivTribe = null;
            target.tvTribe = null;
        }
    }
}
