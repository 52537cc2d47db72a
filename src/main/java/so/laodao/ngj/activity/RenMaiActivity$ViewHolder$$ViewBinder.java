package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds all ten ViewHolder views from the given source. Any id missing from that view tree throws
 * at bind time and names the field, so the layout must contain every one of them.
 */
public class RenMaiActivity$ViewHolder$$ViewBinder<T extends so.laodao.ngj.activity.RenMaiActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // No listener is attached in this binder, so the unbinder keeps no view references of its own.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tongshi_num, "field 'tongshiNum'");
    target.tongshiNum = finder.castView(view, R.id.tongshi_num, "field 'tongshiNum'");
    view = finder.findRequiredView(source, R.id.fangke, "field 'fangke'");
    target.fangke = finder.castView(view, R.id.fangke, "field 'fangke'");
    view = finder.findRequiredView(source, R.id.friends_num, "field 'friendsNum'");
    target.friendsNum = finder.castView(view, R.id.friends_num, "field 'friendsNum'");
    view = finder.findRequiredView(source, R.id.my_friends, "field 'myFriends'");
    target.myFriends = finder.castView(view, R.id.my_friends, "field 'myFriends'");
    view = finder.findRequiredView(source, R.id.renmainum, "field 'renmainum'");
    target.renmainum = finder.castView(view, R.id.renmainum, "field 'renmainum'");
    view = finder.findRequiredView(source, R.id.renmai, "field 'renmai'");
    target.renmai = finder.castView(view, R.id.renmai, "field 'renmai'");
    view = finder.findRequiredView(source, R.id.my_requst, "field 'myRequst'");
    target.myRequst = finder.castView(view, R.id.my_requst, "field 'myRequst'");
    view = finder.findRequiredView(source, R.id.rl_my_quesetion, "field 'rlMyQuesetion'");
    target.rlMyQuesetion = finder.castView(view, R.id.rl_my_quesetion, "field 'rlMyQuesetion'");
    view = finder.findRequiredView(source, R.id.qestnum, "field 'qestnum'");
    target.qestnum = finder.castView(view, R.id.qestnum, "field 'qestnum'");
    view = finder.findRequiredView(source, R.id.ll_may_know, "field 'MayKnow'");
    target.MayKnow = finder.castView(view, R.id.ll_may_know, "field 'MayKnow'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder(target);
  }

  /**
   * unbind only nulls the holder's fields, and it requires bind to have returned this instance.
   */
  protected static class ViewHolderUnbinder<T extends so.laodao.ngj.activity.RenMaiActivity.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws once the target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tongshiNum = null;
      target.fangke = null;
      target.friendsNum = null;
      target.myFriends = null;
      target.renmainum = null;
      target.renmai = null;
      target.myRequst = null;
      target.rlMyQuesetion = null;
      target.qestnum = null;
      target.MayKnow = null;
    }
  }
}
