package so.laodao.ngj.adapeter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds three required views of OldTalkAdapter.ViewHolder6. Any missing id or wrong class throws
 * during bind.
 */
public class OldTalkAdapter$ViewHolder6$$ViewBinder<T extends OldTalkAdapter.ViewHolder6>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // As in ViewHolder3, goto_detail_list must be a TextView. ViewHolder4 expects an ImageView for
    // the same id.
    target.gotoDetailList = (TextView) finder.castView(finder.findRequiredView(source, R.id.goto_detail_list, "field 'gotoDetailList'"), R.id.goto_detail_list, "field 'gotoDetailList'");
    target.expName = (TextView) finder.castView(finder.findRequiredView(source, R.id.exp_name, "field 'expName'"), R.id.exp_name, "field 'expName'");
    target.llInvitexcepter = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_invitexcepter, "field 'llInvitexcepter'"), R.id.ll_invitexcepter, "field 'llInvitexcepter'");
    return unbinder;
  }

  protected OldTalkAdapter$ViewHolder6$$ViewBinder.HolderUnbinder<T> createUnbinder(
      T target) {
    return new OldTalkAdapter$ViewHolder6$$ViewBinder.HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends OldTalkAdapter.ViewHolder6>
      implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(@SuppressWarnings("unused") T target) {
      target.gotoDetailList = null;
      target.expName = null;
      target.llInvitexcepter = null;
    }
  }
}
