package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds eight views of a PriceOfferAdapter row. Each id must exist in the row layout with a type
 * matching its field.
 */
public class PriceOfferAdapter$ViewHolder$$ViewBinder<T extends PriceOfferAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Returned only after all eight lookups succeed. Any failure throws, and the fields set before
    // it stay assigned.
    PriceOfferViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.place = finder.castView(finder.findRequiredView(source, R.id.place, "field 'place'"), R.id.place, "field 'place'");
    target.extent = finder.castView(finder.findRequiredView(source, R.id.extent, "field 'extent'"), R.id.extent, "field 'extent'");
    target.priceInfo = finder.castView(finder.findRequiredView(source, R.id.price_info, "field 'priceInfo'"), R.id.price_info, "field 'priceInfo'");
    target.btnBaojia = finder.castView(finder.findRequiredView(source, R.id.btn_baojia, "field 'btnBaojia'"), R.id.btn_baojia, "field 'btnBaojia'");
    target.average = finder.castView(finder.findRequiredView(source, R.id.average, "field 'average'"), R.id.average, "field 'average'");
    target.minPrice = finder.castView(finder.findRequiredView(source, R.id.min_price, "field 'minPrice'"), R.id.min_price, "field 'minPrice'");
    target.maxPrice = finder.castView(finder.findRequiredView(source, R.id.max_price, "field 'maxPrice'"), R.id.max_price, "field 'maxPrice'");
    return unbinder;
  }

  /**
   * This is overridable so a subclass binder can return an unbinder that clears additional fields.
   */
  protected PriceOfferViewHolderUnbinder<T> createUnbinder(T target) {
    return new PriceOfferViewHolderUnbinder<T>(target);
  }

  protected static class PriceOfferViewHolderUnbinder<T extends PriceOfferAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PriceOfferViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbind may run once only, and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping target releases the holder and marks the bindings as cleared.
      target = null;
    }

    /**
     * This must null exactly the eight fields that bind assigns.
     */
    protected void clearViews(T target) {
      target.name = null;
      target.place = null;
      target.extent = null;
      target.priceInfo = null;
      target.btnBaojia = null;
      target.average = null;
      target.minPrice = null;
      target.maxPrice = null;
    }
  }
}
