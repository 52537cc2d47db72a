package so.laodao.ngj.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.convenientbanner.ConvenientBanner;

/**
 * Binds the one required banner view. The returned unbinder only clears that field.
 */
public class NewFindAllFragment$$ViewBinder<T extends NewFindAllFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any field is assigned, so it always holds the target.
    NewFindAllUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if R.id.banner is missing from the layout, and castView throws if
    // the view has another type.
    target.convenientBanner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'convenientBanner'"), R.id.banner, "field 'convenientBanner'");
    return unbinder;
  }

  protected NewFindAllUnbinder<T> createUnbinder(T target) {
    return new NewFindAllUnbinder<>(target);
  }

  protected static class NewFindAllUnbinder<T extends NewFindAllFragment> implements Unbinder {
    private T target;

    protected NewFindAllUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFragment(target);
      target = null;
    }

    protected void unbindFragment(T target) {
      target.convenientBanner = null;
    }
  }
}
