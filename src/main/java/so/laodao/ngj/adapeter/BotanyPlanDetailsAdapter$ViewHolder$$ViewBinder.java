package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the section row. tv_name, load_all and lv_botany_detail must exist in
 * item_botany_plan_details with these types.
 */
public class BotanyPlanDetailsAdapter$ViewHolder$$ViewBinder<T extends BotanyPlanDetailsAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PlanDetailsViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.loadAll = finder.castView(finder.findRequiredView(source, R.id.load_all, "field 'loadAll'"), R.id.load_all, "field 'loadAll'");
    target.lvBotanyDetail = finder.castView(finder.findRequiredView(source, R.id.lv_botany_detail, "field 'lvBotanyDetail'"), R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    return unbinder;
  }

  protected PlanDetailsViewHolderUnbinder<T> createUnbinder(T target) {
    return new PlanDetailsViewHolderUnbinder<T>(target);
  }

  protected static class PlanDetailsViewHolderUnbinder<T extends BotanyPlanDetailsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PlanDetailsViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Works once: a second unbind throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every bound field so the holder drops its view references.
     */
    protected void clearFields(T target) {
      target.tvName = null;
      target.loadAll = null;
      target.lvBotanyDetail = null;
    }
  }
}
