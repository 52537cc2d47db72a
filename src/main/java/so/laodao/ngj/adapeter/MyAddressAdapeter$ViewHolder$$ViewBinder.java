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
 * Binds all ten ViewHolder fields by id. Every view is required, so a missing id fails at bind
 * time with the field named in the message.
 */
public class MyAddressAdapeter$ViewHolder$$ViewBinder<T extends MyAddressAdapeter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first, but returned only after every field has been assigned.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.default_hint, "field 'defaultHint'");
    target.defaultHint = finder.castView(view, R.id.default_hint, "field 'defaultHint'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_num, "field 'userNum'");
    target.userNum = finder.castView(view, R.id.user_num, "field 'userNum'");
    view = finder.findRequiredView(source, R.id.user_address, "field 'userAddress'");
    target.userAddress = finder.castView(view, R.id.user_address, "field 'userAddress'");
    view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
    target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
    view = finder.findRequiredView(source, R.id.tv_default_address, "field 'tvDefaultAddress'");
    target.tvDefaultAddress = finder.castView(view, R.id.tv_default_address, "field 'tvDefaultAddress'");
    view = finder.findRequiredView(source, R.id.rl_edit_address, "field 'rlEditAddress'");
    target.rlEditAddress = finder.castView(view, R.id.rl_edit_address, "field 'rlEditAddress'");
    view = finder.findRequiredView(source, R.id.rl_delete_address, "field 'rlDeleteAddress'");
    target.rlDeleteAddress = finder.castView(view, R.id.rl_delete_address, "field 'rlDeleteAddress'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.manager_address, "field 'managerAddress'");
    target.managerAddress = finder.castView(view, R.id.manager_address, "field 'managerAddress'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return an unbinder that clears more fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends MyAddressAdapeter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Sets every bound field to null so the holder drops its views. A field added to ViewHolder
     * needs a line here as well as in bind.
     */
    protected void clearBindings(T target) {
      target.defaultHint = null;
      target.userName = null;
      target.userNum = null;
      target.userAddress = null;
      target.imgCheck = null;
      target.tvDefaultAddress = null;
      target.rlEditAddress = null;
      target.rlDeleteAddress = null;
      target.llTitle = null;
      target.managerAddress = null;
    }
  }
}
