package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds cropKind, useName, usage and mothed for a PestContentUseAdapter row. Each id must exist in
 * the row layout.
 */
public class PestContentUseAdapter$ViewHolder$$ViewBinder<T extends PestContentUseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Handed back only after all four lookups succeed. A failure throws and leaves earlier fields
    // set.
    PestContentUseViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.cropKind = finder.castView(finder.findRequiredView(source, R.id.crop_kind, "field 'cropKind'"), R.id.crop_kind, "field 'cropKind'");
    target.useName = finder.castView(finder.findRequiredView(source, R.id.use_name, "field 'useName'"), R.id.use_name, "field 'useName'");
    target.usage = finder.castView(finder.findRequiredView(source, R.id.usage, "field 'usage'"), R.id.usage, "field 'usage'");
    target.mothed = finder.castView(finder.findRequiredView(source, R.id.mothed, "field 'mothed'"), R.id.mothed, "field 'mothed'");
    return unbinder;
  }

  protected PestContentUseViewHolderUnbinder<T> createUnbinder(T target) {
    return new PestContentUseViewHolderUnbinder<T>(target);
  }

  protected static class PestContentUseViewHolderUnbinder<T extends PestContentUseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PestContentUseViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbind is single-use, and a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Clearing target releases the holder and marks this unbinder as used.
      target = null;
    }

    /**
     * This must stay in step with the four assignments in bind.
     */
    protected void clearViews(T target) {
      target.cropKind = null;
      target.useName = null;
      target.usage = null;
      target.mothed = null;
    }
  }
}
