package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import so.laodao.ngj.R;

/**
 * Fills every ViewHolder field from the row view by id. Each entry here must have a matching null
 * in releaseFields so that unbind drops every reference.
 */
public class ReportAdapter$ViewHolder$$ViewBinder<T extends ReportAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a lookup throws, the holder is left partly
    // bound and no unbinder is returned.
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, and castView fails when the view is not the
    // field's type. The quoted field name appears in those error messages.
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // divTabBar is declared as a plain View, so no cast is needed.
    target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.llContents = finder.castView(finder.findRequiredView(source, R.id.ll_contents, "field 'llContents'"), R.id.ll_contents, "field 'llContents'");
    target.rlThreeImg = finder.castView(finder.findRequiredView(source, R.id.rl_three_img, "field 'rlThreeImg'"), R.id.rl_three_img, "field 'rlThreeImg'");
    target.seeMorethings = finder.castView(finder.findRequiredView(source, R.id.see_morethings, "field 'seeMorethings'"), R.id.see_morethings, "field 'seeMorethings'");
    target.artImgType1 = finder.castView(finder.findRequiredView(source, R.id.art_img_type1, "field 'artImgType1'"), R.id.art_img_type1, "field 'artImgType1'");
    target.itemLvImg1 = finder.castView(finder.findRequiredView(source, R.id.item_lv_img1, "field 'itemLvImg1'"), R.id.item_lv_img1, "field 'itemLvImg1'");
    target.artImgType21 = finder.castView(finder.findRequiredView(source, R.id.art_img_type2_1, "field 'artImgType21'"), R.id.art_img_type2_1, "field 'artImgType21'");
    target.artImgType22 = finder.castView(finder.findRequiredView(source, R.id.art_img_type2_2, "field 'artImgType22'"), R.id.art_img_type2_2, "field 'artImgType22'");
    target.itemLvImg2 = finder.castView(finder.findRequiredView(source, R.id.item_lv_img2, "field 'itemLvImg2'"), R.id.item_lv_img2, "field 'itemLvImg2'");
    target.artImgType31 = finder.castView(finder.findRequiredView(source, R.id.art_img_type3_1, "field 'artImgType31'"), R.id.art_img_type3_1, "field 'artImgType31'");
    target.artImgType32 = finder.castView(finder.findRequiredView(source, R.id.art_img_type3_2, "field 'artImgType32'"), R.id.art_img_type3_2, "field 'artImgType32'");
    target.artImgType33 = finder.castView(finder.findRequiredView(source, R.id.art_img_type3_3, "field 'artImgType33'"), R.id.art_img_type3_3, "field 'artImgType33'");
    target.itemLvImg3 = finder.castView(finder.findRequiredView(source, R.id.item_lv_img3, "field 'itemLvImg3'"), R.id.item_lv_img3, "field 'itemLvImg3'");
    target.llQuestion = finder.castView(finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion'"), R.id.ll_question, "field 'llQuestion'");
    target.adTitle = finder.castView(finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'"), R.id.ad_title, "field 'adTitle'");
    target.adImgBtn = finder.castView(finder.findRequiredView(source, R.id.ad_img_btn, "field 'adImgBtn'"), R.id.ad_img_btn, "field 'adImgBtn'");
    target.ImgBtnmenu = finder.castView(finder.findRequiredView(source, R.id.btn_menu, "field 'ImgBtnmenu'"), R.id.btn_menu, "field 'ImgBtnmenu'");
    target.bigAdImg = finder.castView(finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg'"), R.id.big_ad_img, "field 'bigAdImg'");
    target.adBig = finder.castView(finder.findRequiredView(source, R.id.ad_big, "field 'adBig'"), R.id.ad_big, "field 'adBig'");
    target.adImgSmall = finder.castView(finder.findRequiredView(source, R.id.ad_img_small, "field 'adImgSmall'"), R.id.ad_img_small, "field 'adImgSmall'");
    target.smallAdTitle = finder.castView(finder.findRequiredView(source, R.id.small_ad_title, "field 'smallAdTitle'"), R.id.small_ad_title, "field 'smallAdTitle'");
    target.adAds = finder.castView(finder.findRequiredView(source, R.id.ad_ads, "field 'adAds'"), R.id.ad_ads, "field 'adAds'");
    target.adSmall = finder.castView(finder.findRequiredView(source, R.id.ad_small, "field 'adSmall'"), R.id.ad_small, "field 'adSmall'");
    target.llAd = finder.castView(finder.findRequiredView(source, R.id.ll_ad, "field 'llAd'"), R.id.ll_ad, "field 'llAd'");
    target.expHeader = finder.castView(finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'"), R.id.exp_header, "field 'expHeader'");
    target.expName = finder.castView(finder.findRequiredView(source, R.id.exp_name, "field 'expName'"), R.id.exp_name, "field 'expName'");
    target.expIsfollowed = finder.castView(finder.findRequiredView(source, R.id.exp_isfollowed, "field 'expIsfollowed'"), R.id.exp_isfollowed, "field 'expIsfollowed'");
    target.expShuiping = finder.castView(finder.findRequiredView(source, R.id.exp_shuiping, "field 'expShuiping'"), R.id.exp_shuiping, "field 'expShuiping'");
    target.expZan = finder.castView(finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'"), R.id.exp_zan, "field 'expZan'");
    target.expFans = finder.castView(finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'"), R.id.exp_fans, "field 'expFans'");
    target.llInvitexcepter = finder.castView(finder.findRequiredView(source, R.id.ll_invitexcepter, "field 'llInvitexcepter'"), R.id.ll_invitexcepter, "field 'llInvitexcepter'");
    target.imgCount = finder.castView(finder.findRequiredView(source, R.id.img_count, "field 'imgCount'"), R.id.img_count, "field 'imgCount'");
    target.tvAgree = finder.castView(finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'"), R.id.tv_agree, "field 'tvAgree'");
    target.tvDisagree = finder.castView(finder.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree'"), R.id.tv_disagree, "field 'tvDisagree'");
    target.rlAgree = finder.castView(finder.findRequiredView(source, R.id.rl_agree, "field 'rlAgree'"), R.id.rl_agree, "field 'rlAgree'");
    target.rlDisagree = finder.castView(finder.findRequiredView(source, R.id.rl_disagree, "field 'rlDisagree'"), R.id.rl_disagree, "field 'rlDisagree'");
    target.rlComment = finder.castView(finder.findRequiredView(source, R.id.rl_comment, "field 'rlComment'"), R.id.rl_comment, "field 'rlComment'");
    target.ivPraise = finder.castView(finder.findRequiredView(source, R.id.iv_praise, "field 'ivPraise'"), R.id.iv_praise, "field 'ivPraise'");
    target.ivDispraise = finder.castView(finder.findRequiredView(source, R.id.iv_dispraise, "field 'ivDispraise'"), R.id.iv_dispraise, "field 'ivDispraise'");
    target.rlAd = finder.castView(finder.findRequiredView(source, R.id.rl_ad, "field 'rlAd'"), R.id.rl_ad, "field 'rlAd'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'tvTitle'"), R.id.title, "field 'tvTitle'");
    target.adImg = finder.castView(finder.findRequiredView(source, R.id.ad_img, "field 'adImg'"), R.id.ad_img, "field 'adImg'");
    target.videoPlayer = finder.castView(finder.findRequiredView(source, R.id.videoplayer, "field 'videoPlayer'"), R.id.videoplayer, "field 'videoPlayer'");
    return unbinder;
  }

  /**
   * Protected so a subclass binding a ViewHolder subclass can supply an unbinder that releases its
   * extra fields.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind. After that the target is null, which marks the bindings as
   * cleared.
   */
  protected static class HolderUnbinder<T extends ReportAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbind works once. A second call throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are released before target is cleared, because releaseFields needs the target.
      releaseFields(target);
      target = null;
    }

    /**
     * Sets every bound field to null so the holder no longer keeps views alive. A field added to
     * bind must be added here too.
     */
    protected void releaseFields(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.divTabBar = null;
      target.llContents = null;
      target.rlThreeImg = null;
      target.seeMorethings = null;
      target.artImgType1 = null;
      target.itemLvImg1 = null;
      target.artImgType21 = null;
      target.artImgType22 = null;
      target.itemLvImg2 = null;
      target.artImgType31 = null;
      target.artImgType32 = null;
      target.artImgType33 = null;
      target.itemLvImg3 = null;
      target.llQuestion = null;
      target.adTitle = null;
      target.adImgBtn = null;
      target.ImgBtnmenu = null;
      target.bigAdImg = null;
      target.adBig = null;
      target.adImgSmall = null;
      target.smallAdTitle = null;
      target.adAds = null;
      target.adSmall = null;
      target.llAd = null;
      target.expHeader = null;
      target.expName = null;
      target.expIsfollowed = null;
      target.expShuiping = null;
      target.expZan = null;
      target.expFans = null;
      target.llInvitexcepter = null;
      target.imgCount = null;
      target.tvAgree = null;
      target.tvDisagree = null;
      target.rlAgree = null;
      target.rlDisagree = null;
      target.rlComment = null;
      target.ivPraise = null;
      target.ivDispraise = null;
      target.rlAd = null;
      target.tvTitle = null;
      target.adImg = null;
      target.videoPlayer = null;
    }
  }
}
