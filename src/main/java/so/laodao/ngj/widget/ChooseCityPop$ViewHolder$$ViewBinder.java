package so.laodao.ngj.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds selectCity from R.id.select_city.
 */
public class ChooseCityPop$ViewHolder$$ViewBinder<T extends ChooseCityPop.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks select_city.
    target.selectCity = finder.castView(finder.findRequiredView(source, R.id.select_city, "field 'selectCity'"), R.id.select_city, "field 'selectCity'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends ChooseCityPop.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is single-use. A second call throws because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Subclasses can override this to null extra bound fields. It runs before target is cleared.
     */
    protected void clearViews(T target) {
      target.selectCity = null;
    }
  }
}
