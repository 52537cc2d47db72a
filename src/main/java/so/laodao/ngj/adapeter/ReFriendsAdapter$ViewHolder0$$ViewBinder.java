package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each ViewHolder0 field of the header by id. Every id is required, so header_renmai_detail
 * must contain all nineteen, or binding throws with the quoted field name.
 */
public class ReFriendsAdapter$ViewHolder0$$ViewBinder<T extends ReFriendsAdapter.ViewHolder0> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned, keeping the target for unbindFields.
    ViewHolder0Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head_icon_visitor, "field 'headIconVisitor'");
    target.headIconVisitor = finder.castView(view, R.id.head_icon_visitor, "field 'headIconVisitor'");
    view = finder.findRequiredView(source, R.id.tongshi_num, "field 'tongshiNum'");
    target.tongshiNum = finder.castView(view, R.id.tongshi_num, "field 'tongshiNum'");
    view = finder.findRequiredView(source, R.id.row1, "field 'row1'");
    target.row1 = finder.castView(view, R.id.row1, "field 'row1'");
    view = finder.findRequiredView(source, R.id.fangke, "field 'fangke'");
    target.fangke = finder.castView(view, R.id.fangke, "field 'fangke'");
    view = finder.findRequiredView(source, R.id.head_icon_friends, "field 'headIconFriends'");
    target.headIconFriends = finder.castView(view, R.id.head_icon_friends, "field 'headIconFriends'");
    view = finder.findRequiredView(source, R.id.friends_num, "field 'friendsNum'");
    target.friendsNum = finder.castView(view, R.id.friends_num, "field 'friendsNum'");
    view = finder.findRequiredView(source, R.id.row2, "field 'row2'");
    target.row2 = finder.castView(view, R.id.row2, "field 'row2'");
    view = finder.findRequiredView(source, R.id.my_friends, "field 'myFriends'");
    target.myFriends = finder.castView(view, R.id.my_friends, "field 'myFriends'");
    view = finder.findRequiredView(source, R.id.head_icon_renmai, "field 'headIconRenmai'");
    target.headIconRenmai = finder.castView(view, R.id.head_icon_renmai, "field 'headIconRenmai'");
    view = finder.findRequiredView(source, R.id.renmainum, "field 'renmainum'");
    target.renmainum = finder.castView(view, R.id.renmainum, "field 'renmainum'");
    view = finder.findRequiredView(source, R.id.row3, "field 'row3'");
    target.row3 = finder.castView(view, R.id.row3, "field 'row3'");
    view = finder.findRequiredView(source, R.id.renmai, "field 'renmai'");
    target.renmai = finder.castView(view, R.id.renmai, "field 'renmai'");
    view = finder.findRequiredView(source, R.id.topspace, "field 'topspace'");
    // topspace is declared as a plain View, so it is assigned without castView.
    target.topspace = view;
    view = finder.findRequiredView(source, R.id.head_icon_ques, "field 'headIconQues'");
    target.headIconQues = finder.castView(view, R.id.head_icon_ques, "field 'headIconQues'");
    view = finder.findRequiredView(source, R.id.my_requst, "field 'myRequst'");
    target.myRequst = finder.castView(view, R.id.my_requst, "field 'myRequst'");
    view = finder.findRequiredView(source, R.id.qestnum, "field 'qestnum'");
    target.qestnum = finder.castView(view, R.id.qestnum, "field 'qestnum'");
    view = finder.findRequiredView(source, R.id.row4, "field 'row4'");
    target.row4 = finder.castView(view, R.id.row4, "field 'row4'");
    view = finder.findRequiredView(source, R.id.rl_my_quesetion, "field 'rlMyQuesetion'");
    target.rlMyQuesetion = finder.castView(view, R.id.rl_my_quesetion, "field 'rlMyQuesetion'");
    view = finder.findRequiredView(source, R.id.ll_may_know, "field 'llMayKnow'");
    // The last binding. Its order does not matter, because each field is set independently.
    target.llMayKnow = finder.castView(view, R.id.ll_may_know, "field 'llMayKnow'");
    return unbinder;
  }

  protected ViewHolder0Unbinder<T> createUnbinder(T target) {
    return new ViewHolder0Unbinder<T>(target);
  }

  /**
   * Releases the header holder's view references when unbind is called.
   */
  protected static class ViewHolder0Unbinder<T extends ReFriendsAdapter.ViewHolder0> implements Unbinder {
    private T target;

    protected ViewHolder0Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Mirrors bind field for field. Keep both lists in step when a view is added or removed.
     */
    protected void unbindFields(T target) {
      target.headIconVisitor = null;
      target.tongshiNum = null;
      target.row1 = null;
      target.fangke = null;
      target.headIconFriends = null;
      target.friendsNum = null;
      target.row2 = null;
      target.myFriends = null;
      target.headIconRenmai = null;
      target.renmainum = null;
      target.row3 = null;
      target.renmai = null;
      target.topspace = null;
      target.headIconQues = null;
      target.myRequst = null;
      target.qestnum = null;
      target.row4 = null;
      target.rlMyQuesetion = null;
      target.llMayKnow = null;
    }
  }
}
