package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.convenientbanner.ConvenientBanner;

/**
 * Binds the header ViewHolder's fields. Each id is required, so a header layout missing one throws
 * during binding.
 */
public class BotanyWeedDetailsActivity$ViewHolder$$ViewBinder<T extends so.laodao.ngj.activity.BotanyWeedDetailsActivity.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.img_viewer, "field 'imgViewer'");
        target.imgViewer = (ConvenientBanner) finder.castView(view, R.id.img_viewer, "field 'imgViewer'");
        view = finder.findRequiredView(source, R.id.segment_img, "field 'segmentImg'");
        target.segmentImg = (ImageView) finder.castView(view, R.id.segment_img, "field 'segmentImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.titlrelayout, "field 'titlrelayout'");
        target.titlrelayout = (RelativeLayout) finder.castView(view, R.id.titlrelayout, "field 'titlrelayout'");
        view = finder.findRequiredView(source, R.id.tv_zacao, "field 'tvZacao'");
        target.tvZacao = (TextView) finder.castView(view, R.id.tv_zacao, "field 'tvZacao'");
        view = finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter'");
        target.rlCenter = (RelativeLayout) finder.castView(view, R.id.rl_center, "field 'rlCenter'");
        view = finder.findRequiredView(source, R.id.new_mothed, "field 'newMothed'");
        target.newMothed = (TextView) finder.castView(view, R.id.new_mothed, "field 'newMothed'");
        view = finder.findRequiredView(source, R.id.view_receive_wallet, "field 'viewReceiveWallet'");
        // Stored as a plain View with no cast; only visibility is changed on it.
        target.viewReceiveWallet = view;
        view = finder.findRequiredView(source, R.id.rl_new_mothed, "field 'rlNewMothed'");
        target.rlNewMothed = (RelativeLayout) finder.castView(view, R.id.rl_new_mothed, "field 'rlNewMothed'");
        view = finder.findRequiredView(source, R.id.tv_sent_wallet, "field 'tvSentWallet'");
        target.tvSentWallet = (TextView) finder.castView(view, R.id.tv_sent_wallet, "field 'tvSentWallet'");
        view = finder.findRequiredView(source, R.id.view_sent_wallet, "field 'viewSentWallet'");
        target.viewSentWallet = view;
        view = finder.findRequiredView(source, R.id.rl_sent_wallet, "field 'rlSentWallet'");
        target.rlSentWallet = (RelativeLayout) finder.castView(view, R.id.rl_sent_wallet, "field 'rlSentWallet'");
        view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.llTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field 'llTitle'");
        return unbinder;
    }

    protected ViewHolderUnbinder<T> createUnbinder(T target) {
        return new ViewHolderUnbinder<T>(target);
    }

    /**
     * Only nulls fields, because this binder sets no listeners.
     */
    protected static class ViewHolderUnbinder<T extends so.laodao.ngj.activity.BotanyWeedDetailsActivity.ViewHolder> implements Unbinder {
        private T target;

        protected ViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // One-shot: a second unbind throws because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.imgViewer = null;
            target.segmentImg = null;
            target.tvName = null;
            target.titlrelayout = null;
            target.tvZacao = null;
            target.rlCenter = null;
            target.newMothed = null;
            target.viewReceiveWallet = null;
            target.rlNewMothed = null;
            target.tvSentWallet = null;
            target.viewSentWallet = null;
            target.rlSentWallet = null;
            target.llTitle = null;
        }
    }
}
