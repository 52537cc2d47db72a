package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the catalog and title views of a city row holder. findRequiredView fails if either id is
 * missing from the row layout.
 */
public class SortGroupCityAdapter$ViewHolder$$ViewBinder<T extends SortGroupCityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CityUnbinder<T> unbinder = createUnbinder(target);
    target.catalog = finder.castView(finder.findRequiredView(source, R.id.catalog, "field 'catalog'"), R.id.catalog, "field 'catalog'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    return unbinder;
  }

  protected CityUnbinder<T> createUnbinder(T target) {
    return new CityUnbinder<>(target);
  }

  protected static class CityUnbinder<T extends SortGroupCityAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected CityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the target marks the binding as cleared.
      target = null;
    }

    protected void clearFields(T target) {
      target.catalog = null;
      target.title = null;
    }
  }
}
