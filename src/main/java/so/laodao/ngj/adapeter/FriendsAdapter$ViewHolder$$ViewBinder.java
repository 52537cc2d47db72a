package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the fifteen FriendsAdapter.ViewHolder fields. Every id must exist in the row view passed
 * as source.
 */
public class FriendsAdapter$ViewHolder$$ViewBinder<T extends FriendsAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Lookup order matters only for which missing id is reported first. Fields bound before a
   * failure stay set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FriendsHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each castView fails if the view under the id is not of the field's declared type.
    target.expHeader = finder.castView(finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'"), R.id.exp_header, "field 'expHeader'");
    target.expName = finder.castView(finder.findRequiredView(source, R.id.exp_name, "field 'expName'"), R.id.exp_name, "field 'expName'");
    target.waitadd = finder.castView(finder.findRequiredView(source, R.id.hint_add_friend, "field 'waitadd'"), R.id.hint_add_friend, "field 'waitadd'");
    target.expShuiping = finder.castView(finder.findRequiredView(source, R.id.exp_shuiping, "field 'expShuiping'"), R.id.exp_shuiping, "field 'expShuiping'");
    target.iconV = finder.castView(finder.findRequiredView(source, R.id.icon_v, "field 'iconV'"), R.id.icon_v, "field 'iconV'");
    target.expFans = finder.castView(finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'"), R.id.exp_fans, "field 'expFans'");
    target.expZan = finder.castView(finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'"), R.id.exp_zan, "field 'expZan'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
    target.addFriend = finder.castView(finder.findRequiredView(source, R.id.add_friend, "field 'addFriend'"), R.id.add_friend, "field 'addFriend'");
    target.llRenmai = finder.castView(finder.findRequiredView(source, R.id.ll_renmai, "field 'llRenmai'"), R.id.ll_renmai, "field 'llRenmai'");
    target.oneDegree = finder.castView(finder.findRequiredView(source, R.id.one_degree, "field 'oneDegree'"), R.id.one_degree, "field 'oneDegree'");
    target.twoDegree = finder.castView(finder.findRequiredView(source, R.id.two_degree, "field 'twoDegree'"), R.id.two_degree, "field 'twoDegree'");
    target.threeDegree = finder.castView(finder.findRequiredView(source, R.id.three_degree, "field 'threeDegree'"), R.id.three_degree, "field 'threeDegree'");
    target.ll_person_des = finder.castView(finder.findRequiredView(source, R.id.ll_person_des, "field 'll_person_des'"), R.id.ll_person_des, "field 'll_person_des'");
    target.ll_exp = finder.castView(finder.findRequiredView(source, R.id.ll_exp, "field 'll_exp'"), R.id.ll_exp, "field 'll_exp'");
    return unbinder;
  }

  /**
   * Override point for a subclass that needs its own Unbinder.
   */
  protected FriendsHolderUnbinder<T> createUnbinder(T target) {
    return new FriendsHolderUnbinder<>(target);
  }

  protected static class FriendsHolderUnbinder<T extends FriendsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected FriendsHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws on a second call. target is nulled only after clearFields has run.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same fifteen fields that bind set, so keep the two lists matched.
     */
    protected void clearFields(T target) {
      target.expHeader = null;
      target.expName = null;
      target.waitadd = null;
      target.expShuiping = null;
      target.iconV = null;
      target.expFans = null;
      target.expZan = null;
      target.relativeLayout = null;
      target.addFriend = null;
      target.llRenmai = null;
      target.oneDegree = null;
      target.twoDegree = null;
      target.threeDegree = null;
      target.ll_person_des = null;
      target.ll_exp = null;
    }
  }
}
