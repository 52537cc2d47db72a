package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the single crop-name view. Binding fails if the row layout has no view with that id.
 */
public class BaikeContentsAdapter$ViewHolder$$ViewBinder<T extends BaikeContentsAdapter.ViewHolder> implements ViewBinder<T>{
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BaikeContentsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.Crop_name, "field 'tvCrop'");
    target.tvCrop = finder.castView(view, R.id.Crop_name, "field 'tvCrop'");
    return unbinder;
  }

  protected BaikeContentsUnbinder<T> createUnbinder(T target) {
    return new BaikeContentsUnbinder<T>(target);
  }

  protected static class BaikeContentsUnbinder<T extends BaikeContentsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected BaikeContentsUnbinder(T target) {
      this.target = target;
    }

    /**
     * May run once. After release the target is null, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Drops the reference so the holder no longer keeps the view.
     */
    protected void releaseViews(T target) {
      target.tvCrop = null;
    }
  }
}
