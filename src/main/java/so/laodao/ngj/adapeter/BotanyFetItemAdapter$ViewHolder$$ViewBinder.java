package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the holder's fields from an inflated row. Each id must exist in the layout with a matching
 * view type, or binding fails.
 */
public class BotanyFetItemAdapter$ViewHolder$$ViewBinder<T extends BotanyFetItemAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FetItemViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // left_line is kept as a plain View, so no cast is made.
    target.leftLine = finder.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.tvQuery1 = finder.castView(finder.findRequiredView(source, R.id.tvQuery1, "field 'tvQuery1'"), R.id.tvQuery1, "field 'tvQuery1'");
    return unbinder;
  }

  protected FetItemViewHolderUnbinder<T> createUnbinder(T target) {
    return new FetItemViewHolderUnbinder<T>(target);
  }

  protected static class FetItemViewHolderUnbinder<T extends BotanyFetItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected FetItemViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.leftLine = null;
      target.title = null;
      target.tvQuery1 = null;
    }
  }
}
