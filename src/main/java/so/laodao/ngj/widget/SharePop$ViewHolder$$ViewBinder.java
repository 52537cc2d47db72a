package so.laodao.ngj.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each SharePop.ViewHolder field to its view by id. The generic bound lets the same binder
 * serve subclasses of the holder.
 */
public class SharePop$ViewHolder$$ViewBinder<T extends SharePop.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent and names the field in the error. castView
        // then checks the view's type.
        target.llWxchat = finder.castView(finder.findRequiredView(source, R.id.ll_wxchat, "field 'llWxchat'"), R.id.ll_wxchat, "field 'llWxchat'");
        target.llWxfrends = finder.castView(finder.findRequiredView(source, R.id.ll_wxfrends, "field 'llWxfrends'"), R.id.ll_wxfrends, "field 'llWxfrends'");
        target.llWxcollection = finder.castView(finder.findRequiredView(source, R.id.ll_wxcollection, "field 'llWxcollection'"), R.id.ll_wxcollection, "field 'llWxcollection'");
        target.shareWeixin = finder.castView(finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'"), R.id.share_weixin, "field 'shareWeixin'");
        target.sharePyq = finder.castView(finder.findRequiredView(source, R.id.share_pyq, "field 'sharePyq'"), R.id.share_pyq, "field 'sharePyq'");
        target.shareQq = finder.castView(finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'"), R.id.share_qq, "field 'shareQq'");
        target.shareQzone = finder.castView(finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone'"), R.id.share_qzone, "field 'shareQzone'");
        target.shareWeibo = finder.castView(finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo'"), R.id.share_weibo, "field 'shareWeibo'");
        target.cancel = finder.castView(finder.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
        // The returned Unbinder is the only handle that releases these views.
        return unbinder;
    }

    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends SharePop.ViewHolder> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * One-shot: a second call throws because target was already cleared.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            // Clearing target stops the unbinder from holding on to the holder after unbinding.
            target = null;
        }

        protected void unbindViews(T target) {
            target.llWxchat = null;
            target.llWxfrends = null;
            target.llWxcollection = null;
            target.shareWeixin = null;
            target.sharePyq = null;
            target.shareQq = null;
            target.shareQzone = null;
            target.shareWeibo = null;
            target.cancel = null;
        }
    }
}
