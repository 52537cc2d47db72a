package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the single tip label; a layout without R.id.tip_name fails when the holder is created.
 */
public class CityHistoryTipAdapter$ViewHolder$$ViewBinder<T extends CityHistoryTipAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.tipName = finder.castView(finder.findRequiredView(source, R.id.tip_name, "field 'tipName'"), R.id.tip_name, "field 'tipName'");
    return unbinder;
  }

  protected CityHistoryTipAdapter$ViewHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
    return new CityHistoryTipAdapter$ViewHolder$$ViewBinder.HolderUnbinder<>(target);
  }

  protected static class HolderUnbinder<T extends CityHistoryTipAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind works once; the second call throws because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tipName = null;
    }
  }
}
