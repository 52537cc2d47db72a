package so.laodao.ngj.adapeter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds seven required views of a TalkAdapter.ViewHolder5 row. bind throws on a missing id or on a
 * view of the wrong type.
 */
public class TalkAdapter$ViewHolder5$$ViewBinder<T extends TalkAdapter.ViewHolder5> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolder5Unbinder<T> unbinder = createUnbinder(target);
    // adImg comes from big_ad_img and adImgsmall from ad_img_small, so both the large and the
    // small variant must exist in one layout.
    target.adImg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.big_ad_img, "field 'adImg'"), R.id.big_ad_img, "field 'adImg'");
    // The field careerIlvDendify is filled from the ad_title id, not from a career_* id.
    target.careerIlvDendify = (TextView) finder.castView(finder.findRequiredView(source, R.id.ad_title, "field 'careerIlvDendify'"), R.id.ad_title, "field 'careerIlvDendify'");
    target.adBig = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ad_big, "field 'adBig'"), R.id.ad_big, "field 'adBig'");
    target.careerArtTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_art_title, "field 'careerArtTitle'"), R.id.career_art_title, "field 'careerArtTitle'");
    target.seeMorethings = (TextView) finder.castView(finder.findRequiredView(source, R.id.see_morethings, "field 'seeMorethings'"), R.id.see_morethings, "field 'seeMorethings'");
    target.adImgsmall = (ImageView) finder.castView(finder.findRequiredView(source, R.id.ad_img_small, "field 'adImgsmall'"), R.id.ad_img_small, "field 'adImgsmall'");
    target.adSmall = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ad_small, "field 'adSmall'"), R.id.ad_small, "field 'adSmall'");
    return unbinder;
  }

  protected ViewHolder5Unbinder<T> createUnbinder(T target) {
    return new ViewHolder5Unbinder<>(target);
  }

  protected static class ViewHolder5Unbinder<T extends TalkAdapter.ViewHolder5> implements Unbinder {
    private T target;

    protected ViewHolder5Unbinder(T target) {
      this.target = target;
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
      // A second unbind throws.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(this.target);
      this.target = null;
    }

    /**
     * Mirrors bind field for field. A field set there but missing here stays referenced after
     * unbind.
     */
    protected void clearFields(T target) {
      target.adImg = null;
      target.careerIlvDendify = null;
      target.adBig = null;
      target.careerArtTitle = null;
      target.seeMorethings = null;
      target.adImgsmall = null;
      target.adSmall = null;
    }
  }
}
