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
import so.laodao.ngj.widget.CircleImageView;
import so.laodao.ngj.widget.MyImageTextView;

/**
 * Binds the views of one FindArtDetailsActivity.ViewHolder into its fields. No listeners are set
 * here, so unbinding only has fields to null.
 */
public class FindArtDetailsActivity$ViewHolder$$ViewBinder<T extends FindArtDetailsActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but only returned once all fields are set. If a
    // required lookup throws, no unbinder is returned and the fields already assigned stay set.
    ViewHolderUnbinder unbinder = createUnbinder(target);
    View view;
    // Every lookup is required. The layout must contain all of these ids, including the ad and
    // share views, even where a row hides them; a missing id makes bind throw with the quoted
    // field name in the message.
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    // castView throws, naming the field, when the found view is not of the field's declared type,
    // for example a TextView id bound to an ImageView field.
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.tal_fangfa, "field 'talFangfa'");
    target.talFangfa = finder.castView(view, R.id.tal_fangfa, "field 'talFangfa'");
    view = finder.findRequiredView(source, R.id.tal_bingHai, "field 'talBingHai'");
    target.talBingHai = finder.castView(view, R.id.tal_bingHai, "field 'talBingHai'");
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
    // segmented skips castView, so its field must accept a plain View. Giving the field a narrower
    // type means adding a castView call like the other fields have.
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
    view = finder.findRequiredView(source, R.id.thank, "field 'thank'");
    target.thank = finder.castView(view, R.id.thank, "field 'thank'");
    view = finder.findRequiredView(source, R.id.thanked, "field 'thanked'");
    target.thanked = finder.castView(view, R.id.thanked, "field 'thanked'");
    view = finder.findRequiredView(source, R.id.thankuser, "field 'thankuser'");
    target.thankuser = finder.castView(view, R.id.thankuser, "field 'thankuser'");
    view = finder.findRequiredView(source, R.id.img_ad, "field 'imgAd'");
    target.imgAd = finder.castView(view, R.id.img_ad, "field 'imgAd'");
    view = finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'");
    target.adTitle = finder.castView(view, R.id.ad_title, "field 'adTitle'");
    view = finder.findRequiredView(source, R.id.ad_ads, "field 'adAbs'");
    target.adAbs = finder.castView(view, R.id.ad_ads, "field 'adAbs'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.ad_img_btn, "field 'imgAdBtn'");
    target.imgAdBtn = finder.castView(view, R.id.ad_img_btn, "field 'imgAdBtn'");
    view = finder.findRequiredView(source, R.id.tl_art, "field 'tlArt'");
    target.tlArt = finder.castView(view, R.id.tl_art, "field 'tlArt'");
    view = finder.findRequiredView(source, R.id.hotnum, "field 'hotnum'");
    target.hotnum = finder.castView(view, R.id.hotnum, "field 'hotnum'");
    view = finder.findRequiredView(source, R.id.line_ad, "field 'lineAd'");
    target.lineAd = finder.castView(view, R.id.line_ad, "field 'lineAd'");
    view = finder.findRequiredView(source, R.id.ad_big, "field 'AdBig'");
    target.AdBig = finder.castView(view, R.id.ad_big, "field 'AdBig'");
    view = finder.findRequiredView(source, R.id.ll_img_covers, "field 'llImgCovers'");
    target.llImgCovers = finder.castView(view, R.id.ll_img_covers, "field 'llImgCovers'");
    view = finder.findRequiredView(source, R.id.title_comment, "field 'titleComment'");
    target.titleComment = finder.castView(view, R.id.title_comment, "field 'titleComment'");
    view = finder.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin'");
    target.shareWeixin = finder.castView(view, R.id.share_weixin, "field 'shareWeixin'");
    view = finder.findRequiredView(source, R.id.share_pyq, "field 'sharePyq'");
    target.sharePyq = finder.castView(view, R.id.share_pyq, "field 'sharePyq'");
    view = finder.findRequiredView(source, R.id.share_qq, "field 'shareQq'");
    target.shareQq = finder.castView(view, R.id.share_qq, "field 'shareQq'");
    view = finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone'");
    target.shareQzone = finder.castView(view, R.id.share_qzone, "field 'shareQzone'");
    view = finder.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo'");
    target.shareWeibo = finder.castView(view, R.id.share_weibo, "field 'shareWeibo'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own ViewHolderUnbinder subclass with extra
   * clearing.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * Holds only the target; with no listeners to detach, it keeps no view references.
   */
  protected static class ViewHolderUnbinder<T extends FindArtDetailsActivity.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice on the same unbinder throws; target is nulled below to mark it spent.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every bound field so the holder stops referencing the row's views. This list must stay
     * in step with bind when a binding is added or removed, or a stale view reference survives
     * unbinding.
     */
    protected void clearFields(T target) {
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
