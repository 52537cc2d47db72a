package so.laodao.ngj.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the required xrecyclerview, throwing if it is missing. unbind clears it and throws if
 * called a second time.
 */
public class SpecialFragment$$ViewBinder<T extends SpecialFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SpecialUnbinder<T> unbinder = createUnbinder(target);
    target.xrecyclerview = finder
        .castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"),
            R.id.xrecyclerview, "field 'xrecyclerview'");
    return unbinder;
  }

  protected SpecialUnbinder<T> createUnbinder(T target) {
    return new SpecialUnbinder<T>(target);
  }

  protected static class SpecialUnbinder<T extends SpecialFragment> implements Unbinder {
    private T target;

    protected SpecialUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.xrecyclerview = null;
    }
  }
}
