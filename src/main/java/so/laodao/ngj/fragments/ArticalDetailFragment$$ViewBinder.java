package so.laodao.ngj.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.widget.MyImageTextView;

public class ArticalDetailFragment$$ViewBinder<T extends ArticalDetailFragment>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only holds the target. If a lookup below throws partway, the fields bound
        // so far keep their views, and no unbinder is returned to clear them.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is missing, and castView throws when the view is not
        // of the field's type. The quoted field name identifies the field in either failure.
        target.imgHeader = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");
        target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.text2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'");
        target.imgFollow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_follow, "field 'imgFollow'"), R.id.img_follow, "field 'imgFollow'");
        target.imgUnfollow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_unfollow, "field 'imgUnfollow'"), R.id.img_unfollow, "field 'imgUnfollow'");
        target.rlImgFollow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_img_follow, "field 'rlImgFollow'"), R.id.rl_img_follow, "field 'rlImgFollow'");
        target.header = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
        target.artTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
        target.artLocationTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.art_location_time, "field 'artLocationTime'"), R.id.art_location_time, "field 'artLocationTime'");
        // Fields typed as plain View skip castView, since any found view already fits.
        target.segmented = (View) finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
        target.imgCover = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_cover, "field 'imgCover'"), R.id.img_cover, "field 'imgCover'");
        target.artDetal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.art_detal, "field 'artDetal'"), R.id.art_detal, "field 'artDetal'");
        target.artMydetal = (MyImageTextView) finder.castView((View) finder.findRequiredView(source, R.id.art_mydetal, "field 'artMydetal'"), R.id.art_mydetal, "field 'artMydetal'");
        target.imgcarefor = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imgcarefor, "field 'imgcarefor'"), R.id.imgcarefor, "field 'imgcarefor'");
        target.tvReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'"), R.id.tv_reply, "field 'tvReply'");
        target.imgArtReply = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_art_reply, "field 'imgArtReply'"), R.id.img_art_reply, "field 'imgArtReply'");
        target.rlAdmin = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_admin, "field 'rlAdmin'"), R.id.rl_admin, "field 'rlAdmin'");
        target.thankfouce = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.thankfouce, "field 'thankfouce'"), R.id.thankfouce, "field 'thankfouce'");
        target.thank = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.thank, "field 'thank'"), R.id.thank, "field 'thank'");
        target.thanknofouce = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.thanknofouce, "field 'thanknofouce'"), R.id.thanknofouce, "field 'thanknofouce'");
        target.thanked = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.thanked, "field 'thanked'"), R.id.thanked, "field 'thanked'");
        target.segmented3 = (View) finder.findRequiredView(source, R.id.segmented3, "field 'segmented3'");
        target.segmented4 = (View) finder.findRequiredView(source, R.id.segmented4, "field 'segmented4'");
        target.lineShare = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.line_share, "field 'lineShare'"), R.id.line_share, "field 'lineShare'");
        target.sharePyq = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.share_pyq, "field 'sharePyq'"), R.id.share_pyq, "field 'sharePyq'");
        target.shareWeixin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'"), R.id.share_weixin, "field 'shareWeixin'");
        target.shareQq = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'"), R.id.share_qq, "field 'shareQq'");
        target.shareQzone = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone'"), R.id.share_qzone, "field 'shareQzone'");
        target.shareWeibo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo'"), R.id.share_weibo, "field 'shareWeibo'");
        target.shareBtns = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.share_btns, "field 'shareBtns'"), R.id.share_btns, "field 'shareBtns'");
        target.segmented1 = (View) finder.findRequiredView(source, R.id.segmented1, "field 'segmented1'");
        target.segmented2 = (View) finder.findRequiredView(source, R.id.segmented2, "field 'segmented2'");
        target.lineAd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.line_ad, "field 'lineAd'"), R.id.line_ad, "field 'lineAd'");
        target.adTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'"), R.id.ad_title, "field 'adTitle'");
        target.adImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ad_img, "field 'adImg'"), R.id.ad_img, "field 'adImg'");
        target.careerIlvDendify = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
        target.adAds = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ad_ads, "field 'adAds'"), R.id.ad_ads, "field 'adAds'");
        target.imgAd = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_ad, "field 'imgAd'"), R.id.img_ad, "field 'imgAd'");
        target.adBig = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ad_big, "field 'adBig'"), R.id.ad_big, "field 'adBig'");
        target.tlArt = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tl_art, "field 'tlArt'"), R.id.tl_art, "field 'tlArt'");
        target.segmented5 = (View) finder.findRequiredView(source, R.id.segmented5, "field 'segmented5'");
        target.segmented6 = (View) finder.findRequiredView(source, R.id.segmented6, "field 'segmented6'");
        target.linePush = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.line_push, "field 'linePush'"), R.id.line_push, "field 'linePush'");
        target.recommendArt = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.recommend_art, "field 'recommendArt'"), R.id.recommend_art, "field 'recommendArt'");
        target.auhterHeader = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.auhter_header, "field 'auhterHeader'"), R.id.auhter_header, "field 'auhterHeader'");
        target.auhterName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.auhter_name, "field 'auhterName'"), R.id.auhter_name, "field 'auhterName'");
        target.auhterPosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.auhter_position, "field 'auhterPosition'"), R.id.auhter_position, "field 'auhterPosition'");
        target.auhterFollow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.auhter_follow, "field 'auhterFollow'"), R.id.auhter_follow, "field 'auhterFollow'");
        target.auhterUnfollow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.auhter_unfollow, "field 'auhterUnfollow'"), R.id.auhter_unfollow, "field 'auhterUnfollow'");
        target.rlAutherFollow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_auther_follow, "field 'rlAutherFollow'"), R.id.rl_auther_follow, "field 'rlAutherFollow'");
        target.autherInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.auther_info, "field 'autherInfo'"), R.id.auther_info, "field 'autherInfo'");

        return unbinder;
    }

    /**
     * This protected factory lets a subclass binder supply its own ViewUnbinder, for example one
     * whose unbindViews also clears the subclass's fields.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    /**
     * Keeps a strong reference to the fragment until unbind is called.
     */
    protected static class ViewUnbinder<T extends ArticalDetailFragment> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call throws IllegalStateException because target is nulled after the first. The
         * method is final, so subclasses change behaviour only through unbindViews.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            // Nulling target after the fields are cleared both releases the fragment and marks the
            // bindings as already cleared.
            target = null;
        }

        /**
         * Must null every field that bind assigns. A field added to bind but not here keeps its
         * view reachable after unbind.
         */
        protected void unbindViews(T target) {
            target.imgHeader = null;
            target.name = null;
            target.text2 = null;
            target.imgFollow = null;
            target.imgUnfollow = null;
            target.rlImgFollow = null;
            target.header = null;
            target.artTitle = null;
            target.artLocationTime = null;
            target.segmented = null;
            target.imgCover = null;
            target.artDetal = null;
            target.artMydetal = null;
            target.imgcarefor = null;
            target.tvReply = null;
            target.imgArtReply = null;
            target.rlAdmin = null;
            target.thankfouce = null;
            target.thank = null;
            target.thanknofouce = null;
            target.thanked = null;
            target.segmented3 = null;
            target.segmented4 = null;
            target.lineShare = null;
            target.sharePyq = null;
            target.shareWeixin = null;
            target.shareQq = null;
            target.shareQzone = null;
            target.shareWeibo = null;
            target.shareBtns = null;
            target.segmented1 = null;
            target.segmented2 = null;
            target.lineAd = null;
            target.adTitle = null;
            target.adImg = null;
            target.careerIlvDendify = null;
            target.adAds = null;
            target.imgAd = null;
            target.adBig = null;
            target.tlArt = null;
            target.segmented5 = null;
            target.segmented6 = null;
            target.linePush = null;
            target.recommendArt = null;
            target.auhterHeader = null;
            target.auhterName = null;
            target.auhterPosition = null;
            target.auhterFollow = null;
            target.auhterUnfollow = null;
            target.rlAutherFollow = null;
            target.autherInfo = null;
        }
    }
}
