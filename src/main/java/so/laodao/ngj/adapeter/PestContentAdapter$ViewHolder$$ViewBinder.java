package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills contentName and usage for a PestContentAdapter row. If either id is absent from the row
 * layout, bind throws.
 */
public class PestContentAdapter$ViewHolder$$ViewBinder<T extends PestContentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Returned only after both views are found and cast to their field types.
    PestContentViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.contentName = finder.castView(finder.findRequiredView(source, R.id.content_name, "field 'contentName'"), R.id.content_name, "field 'contentName'");
    target.usage = finder.castView(finder.findRequiredView(source, R.id.usage, "field 'usage'"), R.id.usage, "field 'usage'");
    return unbinder;
  }

  protected PestContentViewHolderUnbinder<T> createUnbinder(T target) {
    return new PestContentViewHolderUnbinder<T>(target);
  }

  protected static class PestContentViewHolderUnbinder<T extends PestContentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PestContentViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than being ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * This must null the same two fields that bind sets.
     */
    protected void clearViews(T target) {
      target.contentName = null;
      target.usage = null;
    }
  }
}
