/*
 * Connects a ShareViewHolder to its layout by finding the five share buttons by id, casting each
 * to LinearLayout and storing it on the target. The returned unbinder keeps the target only until
 * unbind. unbind nulls the five fields and then drops the target, so a second call throws
 * IllegalStateException instead of clearing anything again. createUnbinder is the single place
 * that unbinder is made, and a subclass may override it.
 */
package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class ShareViewHolder$$ViewBinder<T extends ShareViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ShareViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails, naming its field, if the id is missing from source, so all five ids must
    // be present in the bound layout.
    target.sharePyq = finder.castView(finder.findRequiredView(source, R.id.share_pyq, "field 'sharePyq'"), R.id.share_pyq, "field 'sharePyq'");
    target.shareWeixin = finder.castView(finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'"), R.id.share_weixin, "field 'shareWeixin'");
    target.shareQq = finder.castView(finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'"), R.id.share_qq, "field 'shareQq'");
    target.shareQzone = finder.castView(finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone'"), R.id.share_qzone, "field 'shareQzone'");
    target.shareWeibo = finder.castView(finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo'"), R.id.share_weibo, "field 'shareWeibo'");
    return unbinder;
  }

  protected ShareViewHolderUnbinder<T> createUnbinder(T target) {
    return new ShareViewHolderUnbinder<T>(target);
  }

  protected static class ShareViewHolderUnbinder<T extends ShareViewHolder> implements Unbinder {
    private T target;

    protected ShareViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must list exactly the five fields that bind assigns, or a button would stay referenced by
     * the holder after unbind.
     */
    protected void clearFields(T target) {
      target.sharePyq = null;
      target.shareWeixin = null;
      target.shareQq = null;
      target.shareQzone = null;
      target.shareWeibo = null;
    }
  }
}
