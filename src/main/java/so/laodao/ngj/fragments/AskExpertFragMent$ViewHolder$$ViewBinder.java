package so.laodao.ngj.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the share views of AskExpertFragMent.ViewHolder. All are required, and none gets a
 * listener, so unbinding only nulls fields.
 */
public class AskExpertFragMent$ViewHolder$$ViewBinder<T extends AskExpertFragMent.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.shareWeixin = finder.castView((View) finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'"), R.id.share_weixin, "field 'shareWeixin'");
    target.sharePyq = finder.castView((View) finder.findRequiredView(source, R.id.share_pyq, "field 'sharePyq'"), R.id.share_pyq, "field 'sharePyq'");
    target.shareQq = finder.castView((View) finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'"), R.id.share_qq, "field 'shareQq'");
    target.shareQzone = finder.castView((View) finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone'"), R.id.share_qzone, "field 'shareQzone'");
    target.shareBtns = finder.castView((View) finder.findRequiredView(source, R.id.share_btns, "field 'shareBtns'"), R.id.share_btns, "field 'shareBtns'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * Holds only the target, since no views here need a listener removed.
   */
  protected static class ViewHolderUnbinder<T extends AskExpertFragMent.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws, so call it only once per bind().
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears exactly the five fields that bind() set.
     */
    protected void clearFields(T target) {
      target.shareWeixin = null;
      target.sharePyq = null;
      target.shareQq = null;
      target.shareQzone = null;
      target.shareBtns = null;
    }
  }
}
