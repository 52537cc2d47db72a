package so.laodao.ngj.tribe.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each RedPacketViewHolder field to its view by id. findRequiredView fails with the quoted
 * field name when the layout lacks the id, and castView fails when the view's type does not match
 * the field.
 */
public class RedPacketAdapter$RedPacketViewHolder$$ViewBinder<T extends RedPacketAdapter.RedPacketViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RedPacketAdapter$RedPacketViewHolder$$ViewBinder.RedPacketUnbinder<T> unbinder = createUnbinder(target);
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvManage = finder.castView(finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage'"), R.id.tv_manage, "field 'tvManage'");
    target.tvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'"), R.id.tv_location, "field 'tvLocation'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.cbDelete = finder.castView(finder.findRequiredView(source, R.id.cb_delete, "field 'cbDelete'"), R.id.cb_delete, "field 'cbDelete'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass can return its own unbinder.
   */
  protected RedPacketUnbinder<T> createUnbinder(T target) {
    return new RedPacketUnbinder<T>(target);
  }

  protected static class RedPacketUnbinder<T extends RedPacketAdapter.RedPacketViewHolder> implements Unbinder {
    private T holder;

    protected RedPacketUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      T target = this.holder;
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // The holder is dropped last, so the check above catches any repeated call.
      holder = null;
    }

    /**
     * Every bound field is nulled, so the holder keeps no view references after unbinding.
     */
    protected void clearFields(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvManage = null;
      target.tvLocation = null;
      target.tvTime = null;
      target.cbDelete = null;
      target.tvMoney = null;
    }
  }
}
