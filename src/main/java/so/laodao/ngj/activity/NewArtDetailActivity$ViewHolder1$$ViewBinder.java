package so.laodao.ngj.activity;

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

/**
 * Binds every ViewHolder1 field from the given source view. Each lookup is required, so every id
 * below must exist in that layout. No click listeners are attached, so the unbinder keeps no view
 * references.
 */
public class NewArtDetailActivity$ViewHolder1$$ViewBinder<T extends so.laodao.ngj.activity.NewArtDetailActivity.ViewHolder1>
    implements ViewBinder<T> {
  /**
   * Lookups run in this fixed order. The first missing id throws and leaves the later fields
   * unset.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder1Unbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.img_follow, "field 'imgFollow'");
    target.imgFollow = finder.castView(view, R.id.img_follow, "field 'imgFollow'");
    view = finder.findRequiredView(source, R.id.img_unfollow, "field 'imgUnfollow'");
    target.imgUnfollow = finder.castView(view, R.id.img_unfollow, "field 'imgUnfollow'");
    view = finder.findRequiredView(source, R.id.rl_img_follow, "field 'rlImgFollow'");
    target.rlImgFollow = finder.castView(view, R.id.rl_img_follow, "field 'rlImgFollow'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.art_title, "field 'artTitle'");
    target.artTitle = finder.castView(view, R.id.art_title, "field 'artTitle'");
    view = finder.findRequiredView(source, R.id.art_location_time, "field 'artLocationTime'");
    target.artLocationTime = finder.castView(view, R.id.art_location_time, "field 'artLocationTime'");
    view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
    // The segmented fields are declared as plain View, so they are stored without castView. Giving
    // them a narrower type would need a cast here.
    target.segmented = view;
    view = finder.findRequiredView(source, R.id.img_cover, "field 'imgCover'");
    target.imgCover = finder.castView(view, R.id.img_cover, "field 'imgCover'");
    view = finder.findRequiredView(source, R.id.art_detal, "field 'artDetal'");
    target.artDetal = finder.castView(view, R.id.art_detal, "field 'artDetal'");
    view = finder.findRequiredView(source, R.id.art_mydetal, "field 'artMydetal'");
    target.artMydetal = finder.castView(view, R.id.art_mydetal, "field 'artMydetal'");
    view = finder.findRequiredView(source, R.id.imgcarefor, "field 'imgcarefor'");
    target.imgcarefor = finder.castView(view, R.id.imgcarefor, "field 'imgcarefor'");
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.img_art_reply, "field 'imgArtReply'");
    target.imgArtReply = finder.castView(view, R.id.img_art_reply, "field 'imgArtReply'");
    view = finder.findRequiredView(source, R.id.rl_admin, "field 'rlAdmin'");
    target.rlAdmin = finder.castView(view, R.id.rl_admin, "field 'rlAdmin'");
    view = finder.findRequiredView(source, R.id.thankfouce, "field 'thankfouce'");
    target.thankfouce = finder.castView(view, R.id.thankfouce, "field 'thankfouce'");
    view = finder.findRequiredView(source, R.id.thank, "field 'thank'");
    target.thank = finder.castView(view, R.id.thank, "field 'thank'");
    view = finder.findRequiredView(source, R.id.thanknofouce, "field 'thanknofouce'");
    target.thanknofouce = finder.castView(view, R.id.thanknofouce, "field 'thanknofouce'");
    view = finder.findRequiredView(source, R.id.thanked, "field 'thanked'");
    target.thanked = finder.castView(view, R.id.thanked, "field 'thanked'");
    view = finder.findRequiredView(source, R.id.segmented3, "field 'segmented3'");
    target.segmented3 = view;
    view = finder.findRequiredView(source, R.id.segmented4, "field 'segmented4'");
    target.segmented4 = view;
    view = finder.findRequiredView(source, R.id.line_share, "field 'lineShare'");
    target.lineShare = finder.castView(view, R.id.line_share, "field 'lineShare'");
    view = finder.findRequiredView(source, R.id.share_pyq, "field 'sharePyq'");
    target.sharePyq = finder.castView(view, R.id.share_pyq, "field 'sharePyq'");
    view = finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'");
    target.shareWeixin = finder.castView(view, R.id.share_weixin, "field 'shareWeixin'");
    view = finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'");
    target.shareQq = finder.castView(view, R.id.share_qq, "field 'shareQq'");
    view = finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone'");
    target.shareQzone = finder.castView(view, R.id.share_qzone, "field 'shareQzone'");
    view = finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo'");
    target.shareWeibo = finder.castView(view, R.id.share_weibo, "field 'shareWeibo'");
    view = finder.findRequiredView(source, R.id.share_btns, "field 'shareBtns'");
    target.shareBtns = finder.castView(view, R.id.share_btns, "field 'shareBtns'");
    view = finder.findRequiredView(source, R.id.segmented1, "field 'segmented1'");
    target.segmented1 = view;
    view = finder.findRequiredView(source, R.id.segmented2, "field 'segmented2'");
    target.segmented2 = view;
    view = finder.findRequiredView(source, R.id.line_ad, "field 'lineAd'");
    target.lineAd = finder.castView(view, R.id.line_ad, "field 'lineAd'");
    view = finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'");
    target.adTitle = finder.castView(view, R.id.ad_title, "field 'adTitle'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIlvDendify = finder.castView(view, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    view = finder.findRequiredView(source, R.id.ad_ads, "field 'adAds'");
    target.adAds = finder.castView(view, R.id.ad_ads, "field 'adAds'");
    view = finder.findRequiredView(source, R.id.img_ad, "field 'imgAd'");
    target.imgAd = finder.castView(view, R.id.img_ad, "field 'imgAd'");
    view = finder.findRequiredView(source, R.id.ad_big, "field 'adBig'");
    target.adBig = finder.castView(view, R.id.ad_big, "field 'adBig'");
    view = finder.findRequiredView(source, R.id.tl_art, "field 'tlArt'");
    target.tlArt = finder.castView(view, R.id.tl_art, "field 'tlArt'");
    view = finder.findRequiredView(source, R.id.segmented5, "field 'segmented5'");
    target.segmented5 = view;
    view = finder.findRequiredView(source, R.id.segmented6, "field 'segmented6'");
    target.segmented6 = view;
    view = finder.findRequiredView(source, R.id.line_push, "field 'linePush'");
    target.linePush = finder.castView(view, R.id.line_push, "field 'linePush'");
    view = finder.findRequiredView(source, R.id.recommend_art, "field 'recommendArt'");
    target.recommendArt = finder.castView(view, R.id.recommend_art, "field 'recommendArt'");
    view = finder.findRequiredView(source, R.id.auhter_header, "field 'auhterHeader'");
    target.auhterHeader = finder.castView(view, R.id.auhter_header, "field 'auhterHeader'");
    view = finder.findRequiredView(source, R.id.auhter_name, "field 'auhterName'");
    target.auhterName = finder.castView(view, R.id.auhter_name, "field 'auhterName'");
    view = finder.findRequiredView(source, R.id.auhter_position, "field 'auhterPosition'");
    target.auhterPosition = finder.castView(view, R.id.auhter_position, "field 'auhterPosition'");
    view = finder.findRequiredView(source, R.id.auhter_follow, "field 'auhterFollow'");
    target.auhterFollow = finder.castView(view, R.id.auhter_follow, "field 'auhterFollow'");
    view = finder.findRequiredView(source, R.id.auhter_unfollow, "field 'auhterUnfollow'");
    target.auhterUnfollow = finder.castView(view, R.id.auhter_unfollow, "field 'auhterUnfollow'");
    view = finder.findRequiredView(source, R.id.rl_auther_follow, "field 'rlAutherFollow'");
    target.rlAutherFollow = finder.castView(view, R.id.rl_auther_follow, "field 'rlAutherFollow'");
    view = finder.findRequiredView(source, R.id.auther_info, "field 'autherInfo'");
    target.autherInfo = finder.castView(view, R.id.auther_info, "field 'autherInfo'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<T>(target);
  }

  /**
   * Holds the target only so unbind can clear it.
   */
  protected static class ViewHolder1Unbinder<T extends so.laodao.ngj.activity.NewArtDetailActivity.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1Unbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: a second call throws because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls every field so the holder stops referencing the views. This list must stay in step
     * with the fields bound above.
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
