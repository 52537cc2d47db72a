package so.laodao.ngj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds every article_header view into ViewHolder when its constructor calls ButterKnife.bind.
 * findRequiredView throws with the quoted field name if an id is absent from the layout.
 */
public class NewFindArticleDetileActivity$ViewHolder$$ViewBinder<T extends NewFindArticleDetileActivity.ViewHolder> implements
    ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.imgHeader = finder.castView(finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.text2 = finder.castView(finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'");
    target.talFangfa = finder.castView(finder.findRequiredView(source, R.id.tal_fangfa, "field 'talFangfa'"), R.id.tal_fangfa, "field 'talFangfa'");
    target.talBingHai = finder.castView(finder.findRequiredView(source, R.id.tal_bingHai, "field 'talBingHai'"), R.id.tal_bingHai, "field 'talBingHai'");
    target.imgFollow = finder.castView(finder.findRequiredView(source, R.id.img_follow, "field 'imgFollow'"), R.id.img_follow, "field 'imgFollow'");
    target.imgUnfollow = finder.castView(finder.findRequiredView(source, R.id.img_unfollow, "field 'imgUnfollow'"), R.id.img_unfollow, "field 'imgUnfollow'");
    target.rlImgFollow = finder.castView(finder.findRequiredView(source, R.id.rl_img_follow, "field 'rlImgFollow'"), R.id.rl_img_follow, "field 'rlImgFollow'");
    target.header = finder.castView(finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
    target.artTitle = finder.castView(finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
    target.artLocationTime = finder.castView(finder.findRequiredView(source, R.id.art_location_time, "field 'artLocationTime'"), R.id.art_location_time, "field 'artLocationTime'");
    // segmented is kept as a plain View, so no cast is needed.
    target.segmented = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
    target.imgCover = finder.castView(finder.findRequiredView(source, R.id.img_cover, "field 'imgCover'"), R.id.img_cover, "field 'imgCover'");
    target.artDetal = finder.castView(finder.findRequiredView(source, R.id.art_detal, "field 'artDetal'"), R.id.art_detal, "field 'artDetal'");
    target.artMydetal = finder.castView(finder.findRequiredView(source, R.id.art_mydetal, "field 'artMydetal'"), R.id.art_mydetal, "field 'artMydetal'");
    target.imgcarefor = finder.castView(finder.findRequiredView(source, R.id.imgcarefor, "field 'imgcarefor'"), R.id.imgcarefor, "field 'imgcarefor'");
    target.tvReply = finder.castView(finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'"), R.id.tv_reply, "field 'tvReply'");
    target.imgArtReply = finder.castView(finder.findRequiredView(source, R.id.img_art_reply, "field 'imgArtReply'"), R.id.img_art_reply, "field 'imgArtReply'");
    target.rlAdmin = finder.castView(finder.findRequiredView(source, R.id.rl_admin, "field 'rlAdmin'"), R.id.rl_admin, "field 'rlAdmin'");
    // thank and thanked are both bound; the activity shows exactly one of them based on IsThank.
    target.thank = finder.castView(finder.findRequiredView(source, R.id.thank, "field 'thank'"), R.id.thank, "field 'thank'");
    target.thanked = finder.castView(finder.findRequiredView(source, R.id.thanked, "field 'thanked'"), R.id.thanked, "field 'thanked'");
    target.thankuser = finder.castView(finder.findRequiredView(source, R.id.thankuser, "field 'thankuser'"), R.id.thankuser, "field 'thankuser'");
    // Must be a NoScrollGridView; the activity sets its columns and RelativeLayout params per
    // thanker count.
    target.gvThankuser = finder.castView(finder.findRequiredView(source, R.id.gv_thankuser, "field 'gvThankuser'"), R.id.gv_thankuser, "field 'gvThankuser'");
    target.imgAd = finder.castView(finder.findRequiredView(source, R.id.img_ad, "field 'imgAd'"), R.id.img_ad, "field 'imgAd'");
    target.adTitle = finder.castView(finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'"), R.id.ad_title, "field 'adTitle'");
    target.adAbs = finder.castView(finder.findRequiredView(source, R.id.ad_ads, "field 'adAbs'"), R.id.ad_ads, "field 'adAbs'");
    target.adImg = finder.castView(finder.findRequiredView(source, R.id.ad_img, "field 'adImg'"), R.id.ad_img, "field 'adImg'");
    target.imgAdBtn = finder.castView(finder.findRequiredView(source, R.id.ad_img_btn, "field 'imgAdBtn'"), R.id.ad_img_btn, "field 'imgAdBtn'");
    target.tlArt = finder.castView(finder.findRequiredView(source, R.id.tl_art, "field 'tlArt'"), R.id.tl_art, "field 'tlArt'");
    target.hotnum = finder.castView(finder.findRequiredView(source, R.id.hotnum, "field 'hotnum'"), R.id.hotnum, "field 'hotnum'");
    target.lineAd = finder.castView(finder.findRequiredView(source, R.id.line_ad, "field 'lineAd'"), R.id.line_ad, "field 'lineAd'");
    target.AdBig = finder.castView(finder.findRequiredView(source, R.id.ad_big, "field 'AdBig'"), R.id.ad_big, "field 'AdBig'");
    target.llImgCovers = finder.castView(finder.findRequiredView(source, R.id.ll_img_covers, "field 'llImgCovers'"), R.id.ll_img_covers, "field 'llImgCovers'");
    target.titleComment = finder.castView(finder.findRequiredView(source, R.id.title_comment, "field 'titleComment'"), R.id.title_comment, "field 'titleComment'");
    // The five share containers get their click handlers in the activity; their ids are what
    // shareArticle switches on.
    target.shareWeixin = finder.castView(finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'"), R.id.share_weixin, "field 'shareWeixin'");
    target.sharePyq = finder.castView(finder.findRequiredView(source, R.id.share_pyq, "field 'sharePyq'"), R.id.share_pyq, "field 'sharePyq'");
    target.shareQq = finder.castView(finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'"), R.id.share_qq, "field 'shareQq'");
    target.shareQzone = finder.castView(finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone'"), R.id.share_qzone, "field 'shareQzone'");
    target.shareWeibo = finder.castView(finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo'"), R.id.share_weibo, "field 'shareWeibo'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Only nulls fields. No listeners are set by this binder, so handlers attached by the activity
   * stay on the views.
   */
  protected static class HolderUnbinder<T extends NewFindArticleDetileActivity.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.imgHeader = null;

      target.name = null;

      target.text2 = null;

      target.talFangfa = null;

      target.talBingHai = null;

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

      target.thank = null;

      target.thanked = null;

      target.thankuser = null;

      target.gvThankuser = null;

      target.imgAd = null;

      target.adTitle = null;

      target.adAbs = null;

      target.adImg = null;

      target.imgAdBtn = null;

      target.tlArt = null;

      target.hotnum = null;

      target.lineAd = null;

      target.AdBig = null;

      target.llImgCovers = null;

      target.titleComment = null;

      target.shareWeixin = null;

      target.sharePyq = null;

      target.shareQq = null;

      target.shareQzone = null;

      target.shareWeibo = null;
    }
  }
}
