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
 * Binds each ViewHolder field by id. findRequiredView throws when an id is absent, and the quoted
 * field name goes into that error message.
 */
public class ReFriendsAdapter$ViewHolder$$ViewBinder<T extends ReFriendsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the same target, so unbind clears exactly the fields set here.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'");
    // castView converts to the field's declared type. A view of the wrong type fails with this
    // field named.
    target.expHeader = finder.castView(view, R.id.exp_header, "field 'expHeader'");
    view = finder.findRequiredView(source, R.id.exp_name, "field 'expName'");
    target.expName = finder.castView(view, R.id.exp_name, "field 'expName'");
    view = finder.findRequiredView(source, R.id.hint_add_friend, "field 'waitadd'");
    target.waitadd = finder.castView(view, R.id.hint_add_friend, "field 'waitadd'");
    view = finder.findRequiredView(source, R.id.exp_shuiping, "field 'expShuiping'");
    target.expShuiping = finder.castView(view, R.id.exp_shuiping, "field 'expShuiping'");
    view = finder.findRequiredView(source, R.id.icon_v, "field 'iconV'");
    target.iconV = finder.castView(view, R.id.icon_v, "field 'iconV'");
    view = finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'");
    target.expFans = finder.castView(view, R.id.exp_fans, "field 'expFans'");
    view = finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'");
    target.expZan = finder.castView(view, R.id.exp_zan, "field 'expZan'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.add_friend, "field 'addFriend'");
    target.addFriend = finder.castView(view, R.id.add_friend, "field 'addFriend'");
    view = finder.findRequiredView(source, R.id.ll_renmai, "field 'llRenmai'");
    target.llRenmai = finder.castView(view, R.id.ll_renmai, "field 'llRenmai'");
    view = finder.findRequiredView(source, R.id.one_degree, "field 'oneDegree'");
    target.oneDegree = finder.castView(view, R.id.one_degree, "field 'oneDegree'");
    view = finder.findRequiredView(source, R.id.two_degree, "field 'twoDegree'");
    target.twoDegree = finder.castView(view, R.id.two_degree, "field 'twoDegree'");
    view = finder.findRequiredView(source, R.id.three_degree, "field 'threeDegree'");
    target.threeDegree = finder.castView(view, R.id.three_degree, "field 'threeDegree'");
    view = finder.findRequiredView(source, R.id.ll_person_des, "field 'll_person_des'");
    target.ll_person_des = finder.castView(view, R.id.ll_person_des, "field 'll_person_des'");
    view = finder.findRequiredView(source, R.id.ll_exp, "field 'll_exp'");
    target.ll_exp = finder.castView(view, R.id.ll_exp, "field 'll_exp'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * Holds the bound holder until unbind releases its view references.
   */
  protected static class ViewHolderUnbinder<T extends ReFriendsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbind works once. The target is cleared afterwards, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Must list every field assigned in bind. A new binding needs a matching line here, or its
     * view stays referenced.
     */
    protected void unbindFields(T target) {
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
