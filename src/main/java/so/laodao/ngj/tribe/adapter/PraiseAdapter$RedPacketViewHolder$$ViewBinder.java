package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the seven views of a RedPacketViewHolder by id and returns an Unbinder that sets them to
 * null again.
 */
public class PraiseAdapter$RedPacketViewHolder$$ViewBinder<T extends PraiseAdapter.RedPacketViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PraiseAdapter$RedPacketViewHolder$$ViewBinder.RedPacketViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every id here is required. A missing id in item_redpacket_notice, or a view of another type,
    // makes binding fail when the holder is created. The order of the lookups has no effect on the
    // result.
    view = (View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = (ImageView) finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage'");
    target.tvManage = (TextView) finder.castView(view, R.id.tv_manage, "field 'tvManage'");
    view = (View) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = (TextView) finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.cb_delete, "field 'cbDelete'");
    target.cbDelete = (CheckBox) finder.castView(view, R.id.cb_delete, "field 'cbDelete'");
    view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    return unbinder;
  }

  protected RedPacketViewHolderUnbinder<T> createUnbinder(T target) {
    return new RedPacketViewHolderUnbinder<T>(target);
  }

  protected static class RedPacketViewHolderUnbinder<T extends PraiseAdapter.RedPacketViewHolder> implements Unbinder {
    private T target;

    protected RedPacketViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once; a second call throws because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Sets each bound field to null so the holder no longer refers to its views.
     */
    protected void clearViews(T target) {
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
