package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds tvCrop to the view with id Crop_name. If that id is missing from the row layout, bind
 * throws.
 */
public class PriceCropsAdapter$ViewHolder$$ViewBinder<T extends PriceCropsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    PriceCropsViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvCrop = finder.castView(finder.findRequiredView(source, R.id.Crop_name, "field 'tvCrop'"), R.id.Crop_name, "field 'tvCrop'");
    return unbinder;
  }

  protected PriceCropsViewHolderUnbinder<T> createUnbinder(T target) {
    return new PriceCropsViewHolderUnbinder<T>(target);
  }

  protected static class PriceCropsViewHolderUnbinder<T extends PriceCropsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PriceCropsViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Nulling target makes the unbinder single-use and releases the holder.
      target = null;
    }

    /**
     * This must clear the same field that bind sets.
     */
    protected void clearViews(T target) {
      target.tvCrop = null;
    }
  }
}
