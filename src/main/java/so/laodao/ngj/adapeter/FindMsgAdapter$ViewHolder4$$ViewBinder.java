package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Sets the four view fields of FindMsgAdapter.ViewHolder4 from the topic-invite row.
 */
public class FindMsgAdapter$ViewHolder4$$ViewBinder<T extends FindMsgAdapter.ViewHolder4> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder4Unbinder<T> unbinder = createUnbinder(target);
    target.gotoDetailList = finder.castView(finder.findRequiredView(source, R.id.goto_detail_list, "field 'gotoDetailList'"), R.id.goto_detail_list, "field 'gotoDetailList'");
    target.addTopic = finder.castView(finder.findRequiredView(source, R.id.add_topic, "field 'addTopic'"), R.id.add_topic, "field 'addTopic'");
    target.expName = finder.castView(finder.findRequiredView(source, R.id.exp_name, "field 'expName'"), R.id.exp_name, "field 'expName'");
    target.llInvitexcepter = finder.castView(finder.findRequiredView(source, R.id.ll_invitexcepter, "field 'llInvitexcepter'"), R.id.ll_invitexcepter, "field 'llInvitexcepter'");
    return unbinder;
  }

  protected ViewHolder4Unbinder<T> createUnbinder(T target) {
    return new ViewHolder4Unbinder<>(target);
  }

  protected static class ViewHolder4Unbinder<T extends FindMsgAdapter.ViewHolder4> implements Unbinder {
    private T target;

    protected ViewHolder4Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; each binding is unbound exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      this.target = null;
    }

    /**
     * Nulls exactly the fields set in bind.
     */
    protected void clearFields(T target) {
      target.gotoDetailList = null;
      target.addTopic = null;
      target.expName = null;
      target.llInvitexcepter = null;
    }
  }
}
