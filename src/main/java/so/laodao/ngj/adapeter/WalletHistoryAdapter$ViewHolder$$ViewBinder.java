package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the five holder fields by id. Note that content comes from text and ads comes from text2.
 */
public class WalletHistoryAdapter$ViewHolder$$ViewBinder<T extends WalletHistoryAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws, naming the field, if the id is missing. castView fails if the view
    // is not of the field's type.
    target.imgHeader = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");
    target.content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'content'"), R.id.text, "field 'content'");
    target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.ads = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text2, "field 'ads'"), R.id.text2, "field 'ads'");
    target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Keeps the target only until unbind, then drops the reference.
   */
  protected static class HolderUnbinder<T extends WalletHistoryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbind is single-use; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null the same five fields that bind sets; keep the two lists in step.
     */
    protected void clearFields(T target) {
      target.imgHeader = null;
      target.content = null;
      target.tvMoney = null;
      target.ads = null;
      target.tvStatus = null;
    }
  }
}
