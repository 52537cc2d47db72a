package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds tvCrop and tvPlace. Both ids must exist in item_concern_crop with TextView-compatible
 * types, or bind throws.
 */
public class SetConcernCropAdapter$ViewHolder$$ViewBinder<T extends SetConcernCropAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SetConcernCropViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.Crop_name, "field 'tvCrop'");
    target.tvCrop = finder.castView(view, R.id.Crop_name, "field 'tvCrop'");
    view = finder.findRequiredView(source, R.id.place_num, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.place_num, "field 'tvPlace'");
    return unbinder;
  }

  protected SetConcernCropViewUnbinder<T> createUnbinder(T target) {
    return new SetConcernCropViewUnbinder<>(target);
  }

  protected static class SetConcernCropViewUnbinder<T extends SetConcernCropAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected SetConcernCropViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target is dropped after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clearing both fields stops the holder from keeping the row's views alive.
     */
    protected void clearFields(T target) {
      target.tvCrop = null;
      target.tvPlace = null;
    }
  }
}
