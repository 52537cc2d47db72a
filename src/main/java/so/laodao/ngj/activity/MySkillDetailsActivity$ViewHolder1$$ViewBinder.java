package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the 13 footer ad fields of ViewHolder1. All are required, so the footer layout must
 * contain each id.
 */
public class MySkillDetailsActivity$ViewHolder1$$ViewBinder<T extends so.laodao.ngj.activity.MySkillDetailsActivity.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Holder1Unbinder<T> unbinder = createUnbinder(target);
    // segmented1 and segmented2 are declared as plain View, so no castView type check is needed.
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
    // There are no click bindings, so the unbinder holds only the target.
    return unbinder;
  }

  protected Holder1Unbinder<T> createUnbinder(T target) {
    return new Holder1Unbinder<T>(target);
  }

  protected static class Holder1Unbinder<T extends so.laodao.ngj.activity.MySkillDetailsActivity.ViewHolder1> implements Unbinder {
    private T target;

    protected Holder1Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Must clear exactly the fields set in bind, so the holder stops referencing the footer views.
     */
    protected void releaseViews(T target) {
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
