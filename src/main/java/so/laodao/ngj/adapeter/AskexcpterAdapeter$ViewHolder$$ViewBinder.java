package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

// Generated code from Butter Knife. Do not modify!
public class AskexcpterAdapeter$ViewHolder$$ViewBinder<T extends AskexcpterAdapeter.ViewHolder> implements ViewBinder<T> {
  /**
   * Binds each ViewHolder field by id from the source view, in declaration order. Returns an
   * Unbinder that clears them again.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the field name in the message when an id is missing from the
    // inflated layout. Every id here therefore has to exist in item_askexpert.
    view = finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    // castView checks that the found view fits the field's declared type and fails with the same
    // description if it doesn't.
    target.jobinfoCompHrimg = finder.castView(view, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    view = finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'");
    target.careerJobername = finder.castView(view, R.id.career_jobername, "field 'careerJobername'");
    view = finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIlvDendify = finder.castView(view, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    view = finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerIsfollowed = finder.castView(view, R.id.career_isfollowed, "field 'careerIsfollowed'");
    view = finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerUnfollowed = finder.castView(view, R.id.career_unfollowed, "field 'careerUnfollowed'");
    view = finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerJoberposition = finder.castView(view, R.id.career_joberposition, "field 'careerJoberposition'");
    view = finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'");
    target.careerSendtime = finder.castView(view, R.id.career_sendtime, "field 'careerSendtime'");
    view = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    // Assigned without castView because the field is declared as plain View.
    target.divTabBar = view;
    view = finder.findRequiredView(source, R.id.ll_contents, "field 'llContents'");
    target.llContents = finder.castView(view, R.id.ll_contents, "field 'llContents'");
    view = finder.findRequiredView(source, R.id.rl_three_img, "field 'rlThreeImg'");
    target.rlThreeImg = finder.castView(view, R.id.rl_three_img, "field 'rlThreeImg'");
    view = finder.findRequiredView(source, R.id.see_morethings, "field 'seeMorethings'");
    target.seeMorethings = finder.castView(view, R.id.see_morethings, "field 'seeMorethings'");
    view = finder.findRequiredView(source, R.id.art_img_type1, "field 'artImgType1'");
    target.artImgType1 = finder.castView(view, R.id.art_img_type1, "field 'artImgType1'");
    view = finder.findRequiredView(source, R.id.item_lv_img1, "field 'itemLvImg1'");
    target.itemLvImg1 = finder.castView(view, R.id.item_lv_img1, "field 'itemLvImg1'");
    view = finder.findRequiredView(source, R.id.art_img_type2_1, "field 'artImgType21'");
    target.artImgType21 = finder.castView(view, R.id.art_img_type2_1, "field 'artImgType21'");
    view = finder.findRequiredView(source, R.id.art_img_type2_2, "field 'artImgType22'");
    target.artImgType22 = finder.castView(view, R.id.art_img_type2_2, "field 'artImgType22'");
    view = finder.findRequiredView(source, R.id.item_lv_img2, "field 'itemLvImg2'");
    target.itemLvImg2 = finder.castView(view, R.id.item_lv_img2, "field 'itemLvImg2'");
    view = finder.findRequiredView(source, R.id.art_img_type3_1, "field 'artImgType31'");
    target.artImgType31 = finder.castView(view, R.id.art_img_type3_1, "field 'artImgType31'");
    view = finder.findRequiredView(source, R.id.art_img_type3_2, "field 'artImgType32'");
    target.artImgType32 = finder.castView(view, R.id.art_img_type3_2, "field 'artImgType32'");
    view = finder.findRequiredView(source, R.id.art_img_type3_3, "field 'artImgType33'");
    target.artImgType33 = finder.castView(view, R.id.art_img_type3_3, "field 'artImgType33'");
    view = finder.findRequiredView(source, R.id.item_lv_img3, "field 'itemLvImg3'");
    target.itemLvImg3 = finder.castView(view, R.id.item_lv_img3, "field 'itemLvImg3'");
    view = finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumreply = finder.castView(view, R.id.career_numreply, "field 'careerNumreply'");
    view = finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'");
    target.careerNumzan = finder.castView(view, R.id.career_numzan, "field 'careerNumzan'");
    view = finder.findRequiredView(source, R.id.career_foucenum, "field 'careerNumCare'");
    target.careerNumCare = finder.castView(view, R.id.career_foucenum, "field 'careerNumCare'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'");
    target.popViewArtReply = finder.castView(view, R.id.popView_art_reply, "field 'popViewArtReply'");
    view = finder.findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    target.rlPopViewArtReply = finder.castView(view, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    view = finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion'");
    target.llQuestion = finder.castView(view, R.id.ll_question, "field 'llQuestion'");
    view = finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'");
    target.adTitle = finder.castView(view, R.id.ad_title, "field 'adTitle'");
    view = finder.findRequiredView(source, R.id.ad_img_btn, "field 'adImgBtn'");
    target.adImgBtn = finder.castView(view, R.id.ad_img_btn, "field 'adImgBtn'");
    view = finder.findRequiredView(source, R.id.btn_menu, "field 'ImgBtnmenu'");
    target.ImgBtnmenu = finder.castView(view, R.id.btn_menu, "field 'ImgBtnmenu'");
    view = finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg'");
    target.bigAdImg = finder.castView(view, R.id.big_ad_img, "field 'bigAdImg'");
    view = finder.findRequiredView(source, R.id.ad_big, "field 'adBig'");
    target.adBig = finder.castView(view, R.id.ad_big, "field 'adBig'");
    view = finder.findRequiredView(source, R.id.ad_img_small, "field 'adImgSmall'");
    target.adImgSmall = finder.castView(view, R.id.ad_img_small, "field 'adImgSmall'");
    view = finder.findRequiredView(source, R.id.small_ad_title, "field 'smallAdTitle'");
    target.smallAdTitle = finder.castView(view, R.id.small_ad_title, "field 'smallAdTitle'");
    view = finder.findRequiredView(source, R.id.ad_ads, "field 'adAds'");
    target.adAds = finder.castView(view, R.id.ad_ads, "field 'adAds'");
    view = finder.findRequiredView(source, R.id.ad_imgsmall_btn, "field 'adImgsmallBtn'");
    target.adImgsmallBtn = finder.castView(view, R.id.ad_imgsmall_btn, "field 'adImgsmallBtn'");
    view = finder.findRequiredView(source, R.id.ad_small, "field 'adSmall'");
    target.adSmall = finder.castView(view, R.id.ad_small, "field 'adSmall'");
    view = finder.findRequiredView(source, R.id.ll_ad, "field 'llAd'");
    target.llAd = finder.castView(view, R.id.ll_ad, "field 'llAd'");
    view = finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'");
    target.expHeader = finder.castView(view, R.id.exp_header, "field 'expHeader'");
    view = finder.findRequiredView(source, R.id.exp_name, "field 'expName'");
    target.expName = finder.castView(view, R.id.exp_name, "field 'expName'");
    view = finder.findRequiredView(source, R.id.exp_isfollowed, "field 'expIsfollowed'");
    target.expIsfollowed = finder.castView(view, R.id.exp_isfollowed, "field 'expIsfollowed'");
    view = finder.findRequiredView(source, R.id.exp_shuiping, "field 'expShuiping'");
    target.expShuiping = finder.castView(view, R.id.exp_shuiping, "field 'expShuiping'");
    view = finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'");
    target.expZan = finder.castView(view, R.id.exp_zan, "field 'expZan'");
    view = finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'");
    target.expFans = finder.castView(view, R.id.exp_fans, "field 'expFans'");
    view = finder.findRequiredView(source, R.id.ll_invitexcepter, "field 'llInvitexcepter'");
    target.llInvitexcepter = finder.castView(view, R.id.ll_invitexcepter, "field 'llInvitexcepter'");
    view = finder.findRequiredView(source, R.id.img_count, "field 'imgCount'");
    target.imgCount = finder.castView(view, R.id.img_count, "field 'imgCount'");
    view = finder.findRequiredView(source, R.id.rl_ad, "field 'rlAd'");
    target.rlAd = finder.castView(view, R.id.rl_ad, "field 'rlAd'");
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, R.id.videoplayer, "field 'videoPlayer'");
    // Only the unbinder is returned. The bound views live in the target's fields.
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return an unbinder that releases more fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, then drops it so the ViewHolder can be released.
   */
  protected static class ViewHolderUnbinder<T extends AskexcpterAdapeter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws, because the target reference is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      // Cleared last, after releaseFields has already nulled every view reference on the target.
      target = null;
    }

    /**
     * Nulls every bound field. After this, using any ViewHolder view throws NullPointerException.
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
      target.careerNumreply = null;
      target.careerNumzan = null;
      target.careerNumCare = null;
      target.linearLayout2 = null;
      target.popViewArtReply = null;
      target.rlPopViewArtReply = null;
      target.llQuestion = null;
      target.adTitle = null;
      target.adImgBtn = null;
      target.ImgBtnmenu = null;
      target.bigAdImg = null;
      target.adBig = null;
      target.adImgSmall = null;
      target.smallAdTitle = null;
      target.adAds = null;
      target.adImgsmallBtn = null;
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
      target.rlAd = null;
      target.tvTitle = null;
      target.adImg = null;
      target.videoPlayer = null;
    }
  }
}
