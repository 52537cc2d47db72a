package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds four views, including the timeline line1. leftLine is taken as a plain View without a
 * cast.
 */
public class BotanyPlanItemAdapter$ViewHolder$$ViewBinder<T extends BotanyPlanItemAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PlanItemViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup stands alone, so the order of these assignments does not matter.
    target.leftLine = finder.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.tvQuery1 = finder.castView(finder.findRequiredView(source, R.id.tvQuery1, "field 'tvQuery1'"), R.id.tvQuery1, "field 'tvQuery1'");
    target.line1 = finder.castView(finder.findRequiredView(source, R.id.line1, "field 'line1'"), R.id.line1, "field 'line1'");
    return unbinder;
  }

  protected PlanItemViewHolderUnbinder<T> createUnbinder(T target) {
    return new PlanItemViewHolderUnbinder<T>(target);
  }

  protected static class PlanItemViewHolderUnbinder<T extends BotanyPlanItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PlanItemViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws. After the first call the unbinder no longer holds the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls all four fields, line1 included, so the holder keeps no view references.
     */
    protected void clearFields(T target) {
      target.leftLine = null;
      target.title = null;
      target.tvQuery1 = null;
      target.line1 = null;
    }
  }
}
