/*
 * Binds the views of the article header layout into an ArticleDetileActivity.ViewHolder, one
 * lookup and cast per field, and returns an unbinder that nulls the same fields. No listeners are
 * installed here; the activity attaches its click handlers to these views after the holder is
 * built. Each lookup fails at bind time if its id is missing from source, so the header layout
 * must contain every id used here. The unbinder may be used once; after that its target is null
 * and unbind throws.
 */
package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fields are assigned directly from this class, so the holder's bound fields cannot be private.
 * The bound on T also allows subclasses of the holder.
 */
public class ArticleDetileActivity$ViewHolder$$ViewBinder<T extends so.laodao.ngj.activity.ArticleDetileActivity.ViewHolder> implements ViewBinder<T> {
  /**
   * source is the view whose subtree is searched for each id; the quoted description only names
   * the field in the error raised when lookup or cast fails.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ArticleDetileActivity$ViewHolder$$ViewBinder.HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Binding stops at the first id that is not found, and every field after it stays unset.
    view = finder.findRequiredView(source, R.id.art_title, "field 'artTitle'");
    target.artTitle = finder.castView(view, R.id.art_title, "field 'artTitle'");
    view = finder.findRequiredView(source, R.id.art_location_time, "field 'artLocationTime'");
    target.artLocationTime = finder.castView(view, R.id.art_location_time, "field 'artLocationTime'");
    view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
    // segmented is declared as a plain View, so the found view is stored without castView. The
    // same applies to segmented1 through segmented4.
    target.segmented = view;
    view = finder.findRequiredView(source, R.id.img_cover, "field 'imgCover'");
    // castView checks the view against the field's declared type; imgCover is a SimpleDraweeView,
    // so a different widget under this id fails here.
    target.imgCover = finder.castView(view, R.id.img_cover, "field 'imgCover'");
    view = finder.findRequiredView(source, R.id.art_detal, "field 'artDetal'");
    target.artDetal = finder.castView(view, R.id.art_detal, "field 'artDetal'");
    view = finder.findRequiredView(source, R.id.art_mydetal, "field 'artMydetal'");
    // artMydetal is a MyImageTextView; the activity puts the article's contents text into it.
    target.artMydetal = finder.castView(view, R.id.art_mydetal, "field 'artMydetal'");
    view = finder.findRequiredView(source, R.id.imgcarefor, "field 'imgcarefor'");
    // imgcarefor, tvReply and imgArtReply are bound like the rest. Of these three, only tvReply
    // later gets a click handler from the activity.
    target.imgcarefor = finder.castView(view, R.id.imgcarefor, "field 'imgcarefor'");
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.img_art_reply, "field 'imgArtReply'");
    target.imgArtReply = finder.castView(view, R.id.img_art_reply, "field 'imgArtReply'");
    view = finder.findRequiredView(source, R.id.rl_admin, "field 'rlAdmin'");
    target.rlAdmin = finder.castView(view, R.id.rl_admin, "field 'rlAdmin'");
    view = finder.findRequiredView(source, R.id.thank, "field 'thank'");
    // thank and thanked are the two containers whose clicks the activity routes to the red packet
    // popup, or to the login popup when logged out.
    target.thank = finder.castView(view, R.id.thank, "field 'thank'");
    view = finder.findRequiredView(source, R.id.thanked, "field 'thanked'");
    target.thanked = finder.castView(view, R.id.thanked, "field 'thanked'");
    view = finder.findRequiredView(source, R.id.gv_thankuser, "field 'gvThankuser'");
    // gvThankuser is the GridView that the activity feeds with ThankerAdapter and resizes to one
    // column per thanking user.
    target.gvThankuser = finder.castView(view, R.id.gv_thankuser, "field 'gvThankuser'");
    view = finder.findRequiredView(source, R.id.thankuser, "field 'thankuser'");
    target.thankuser = finder.castView(view, R.id.thankuser, "field 'thankuser'");
    view = finder.findRequiredView(source, R.id.segmented3, "field 'segmented3'");
    target.segmented3 = view;
    view = finder.findRequiredView(source, R.id.segmented4, "field 'segmented4'");
    target.segmented4 = view;
    view = finder.findRequiredView(source, R.id.line_share, "field 'lineShare'");
    target.lineShare = finder.castView(view, R.id.line_share, "field 'lineShare'");
    view = finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'");
    // The five share rows are bound without listeners; the activity's bindShareButtons sends all
    // of them to the same shareVia method, which branches on the view id.
    target.shareWeixin = finder.castView(view, R.id.share_weixin, "field 'shareWeixin'");
    view = finder.findRequiredView(source, R.id.share_pyq, "field 'sharePyq'");
    target.sharePyq = finder.castView(view, R.id.share_pyq, "field 'sharePyq'");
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
    // lineAd and adBig are hidden together when the article has no ad, or when the reader
    // dismisses the ad through the popup.
    target.lineAd = finder.castView(view, R.id.line_ad, "field 'lineAd'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    // adImg is the anchor whose click opens the small popup for hiding the ad; imgAd is the image
    // that opens the ad itself.
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'");
    target.adTitle = finder.castView(view, R.id.ad_title, "field 'adTitle'");
    view = finder.findRequiredView(source, R.id.ad_ads, "field 'adAds'");
    target.adAds = finder.castView(view, R.id.ad_ads, "field 'adAds'");
    view = finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIlvDendify = finder.castView(view, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    view = finder.findRequiredView(source, R.id.ad_big, "field 'adBig'");
    target.adBig = finder.castView(view, R.id.ad_big, "field 'adBig'");
    view = finder.findRequiredView(source, R.id.img_ad, "field 'imgAd'");
    target.imgAd = finder.castView(view, R.id.img_ad, "field 'imgAd'");
    view = finder.findRequiredView(source, R.id.tl_art, "field 'tlArt'");
    target.tlArt = finder.castView(view, R.id.tl_art, "field 'tlArt'");
    view = finder.findRequiredView(source, R.id.img_hot, "field 'imgHot'");
    target.imgHot = finder.castView(view, R.id.img_hot, "field 'imgHot'");
    view = finder.findRequiredView(source, R.id.hotnum, "field 'hotnum'");
    // hotnum shows the comment counter that the activity keeps in step with posts and deletions.
    target.hotnum = finder.castView(view, R.id.hotnum, "field 'hotnum'");
    view = finder.findRequiredView(source, R.id.title_comment, "field 'titleComment'");
    target.titleComment = finder.castView(view, R.id.title_comment, "field 'titleComment'");
    view = finder.findRequiredView(source, R.id.auhter_header, "field 'auhterHeader'");
    target.auhterHeader = finder.castView(view, R.id.auhter_header, "field 'auhterHeader'");
    view = finder.findRequiredView(source, R.id.auhter_name, "field 'auhterName'");
    target.auhterName = finder.castView(view, R.id.auhter_name, "field 'auhterName'");
    view = finder.findRequiredView(source, R.id.auhter_position, "field 'auhterPosition'");
    target.auhterPosition = finder.castView(view, R.id.auhter_position, "field 'auhterPosition'");
    view = finder.findRequiredView(source, R.id.auhter_follow, "field 'auhterFollow'");
    // auhterFollow and auhterUnfollow act as a pair: the activity always shows exactly one of
    // them, based on its follow flag.
    target.auhterFollow = finder.castView(view, R.id.auhter_follow, "field 'auhterFollow'");
    view = finder.findRequiredView(source, R.id.auhter_unfollow, "field 'auhterUnfollow'");
    target.auhterUnfollow = finder.castView(view, R.id.auhter_unfollow, "field 'auhterUnfollow'");
    view = finder.findRequiredView(source, R.id.auther_info, "field 'autherInfo'");
    // autherInfo wraps the whole author block, which is hidden when the article's FromUserID is
    // not above 1.
    target.autherInfo = finder.castView(view, R.id.auther_info, "field 'autherInfo'");
    return unbinder;
  }

  /**
   * Protected, so a binder subclass can supply a HolderUnbinder subclass.
   */
  protected ArticleDetileActivity$ViewHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
    return new ArticleDetileActivity$ViewHolder$$ViewBinder.HolderUnbinder<T>(target);
  }

  /**
   * Holds only the target: this binder installs no listeners, so unbinding has nothing to detach
   * beyond nulling the fields.
   */
  protected static class HolderUnbinder<T extends so.laodao.ngj.activity.ArticleDetileActivity.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled by the first unbind, so a repeated unbind throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews((T) target);
      target = null;
    }

    protected void clearViews(T target) {
      // Fields are cleared in the same order they were bound, so that the holder no longer
      // references any header view.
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
      target.gvThankuser = null;
      target.thankuser = null;
      target.segmented3 = null;
      target.segmented4 = null;
      target.lineShare = null;
      target.shareWeixin = null;
      target.sharePyq = null;
      target.shareQq = null;
      target.shareQzone = null;
      target.shareWeibo = null;
      target.shareBtns = null;
      target.segmented1 = null;
      target.segmented2 = null;
      target.lineAd = null;
      target.adImg = null;
      target.adTitle = null;
      target.adAds = null;
      target.careerIlvDendify = null;
      target.adBig = null;
      target.imgAd = null;
      target.tlArt = null;
      target.imgHot = null;
      target.hotnum = null;
      target.titleComment = null;
      target.auhterHeader = null;
      target.auhterName = null;
      target.auhterPosition = null;
      target.auhterFollow = null;
      target.auhterUnfollow = null;
      target.autherInfo = null;
    }
  }
}
