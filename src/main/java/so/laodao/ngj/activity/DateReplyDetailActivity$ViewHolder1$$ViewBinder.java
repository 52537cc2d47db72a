package so.laodao.ngj.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the ad row holder. All thirteen ids are required, so the row layout must hold both the big
 * and the small ad variants at once.
 */
public class DateReplyDetailActivity$ViewHolder1$$ViewBinder<T extends DateReplyDetailActivity.ViewHolder1> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
    // segmented1 and segmented2 are assigned without castView, so their fields take the view as a
    // plain View.
    target.segmented1 = finder.findRequiredView(source, R.id.segmented1, "field 'segmented1'");
    target.segmented2 = finder.findRequiredView(source, R.id.segmented2, "field 'segmented2'");
    target.lineAd = finder.castView(finder.findRequiredView(source, R.id.line_ad, "field 'lineAd'"), R.id.line_ad, "field 'lineAd'");
    target.adTitle = finder.castView(finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'"), R.id.ad_title, "field 'adTitle'");
    target.adImgBtn = finder.castView(finder.findRequiredView(source, R.id.ad_img_btn, "field 'adImgBtn'"), R.id.ad_img_btn, "field 'adImgBtn'");
    target.bigAdImg = finder.castView(finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg'"), R.id.big_ad_img, "field 'bigAdImg'");
    target.adBig = finder.castView(finder.findRequiredView(source, R.id.ad_big, "field 'adBig'"), R.id.ad_big, "field 'adBig'");
    target.adImgSmall = finder.castView(finder.findRequiredView(source, R.id.ad_img_small, "field 'adImgSmall'"), R.id.ad_img_small, "field 'adImgSmall'");
    target.smallAdTitle = finder.castView(finder.findRequiredView(source, R.id.small_ad_title, "field 'smallAdTitle'"), R.id.small_ad_title, "field 'smallAdTitle'");
    target.adAds = finder.castView(finder.findRequiredView(source, R.id.ad_ads, "field 'adAds'"), R.id.ad_ads, "field 'adAds'");
    target.adImgsmallBtn = finder.castView(finder.findRequiredView(source, R.id.ad_imgsmall_btn, "field 'adImgsmallBtn'"), R.id.ad_imgsmall_btn, "field 'adImgsmallBtn'");
    target.adSmall = finder.castView(finder.findRequiredView(source, R.id.ad_small, "field 'adSmall'"), R.id.ad_small, "field 'adSmall'");
    target.llAd = finder.castView(finder.findRequiredView(source, R.id.ll_ad, "field 'llAd'"), R.id.ll_ad, "field 'llAd'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<>(target);
  }

  /**
   * Holds only the holder because nothing in this row gets a listener to detach.
   */
  protected static class ViewHolder1Unbinder<T extends DateReplyDetailActivity.ViewHolder1> implements Unbinder {
    private T holder;

    protected ViewHolder1Unbinder(T target) {
      this.holder = target;
    }

    @Override
    public final void unbind() {
      // Valid once per bind. A second call throws because the holder reference is already null.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(holder);

      this.holder = null;
    }

    protected void unbindViews(T target) {
      target.segmented1 = null;
      target.segmented2 = null;
      target.lineAd = null;
      target.adTitle = null;
      target.adImgBtn = null;
      target.bigAdImg = null;
      target.adBig = null;
      target.adImgSmall = null;
      target.smallAdTitle = null;
      target.adAds = null;
      target.adImgsmallBtn = null;
      target.adSmall = null;
      target.llAd = null;
    }
  }
}
