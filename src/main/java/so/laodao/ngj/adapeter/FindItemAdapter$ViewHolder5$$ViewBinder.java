package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the seven views of a ViewHolder5 row, and the returned Unbinder clears those same seven.
 */
public class FindItemAdapter$ViewHolder5$$ViewBinder<T extends FindItemAdapter.ViewHolder5> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder5Unbinder<T> unbinder = createUnbinder(target);
    target.adImg = finder.castView(finder.<View>findRequiredView(source, R.id.big_ad_img, "field 'adImg'"), R.id.big_ad_img, "field 'adImg'");
    // careerIlvDendify is filled from R.id.ad_title, not career_ilv_dendify. Errors name the
    // field, so a missing ad_title is reported as 'careerIlvDendify'.
    target.careerIlvDendify = finder.castView(finder.<View>findRequiredView(source, R.id.ad_title, "field 'careerIlvDendify'"), R.id.ad_title, "field 'careerIlvDendify'");
    target.adBig = finder.castView(finder.<View>findRequiredView(source, R.id.ad_big, "field 'adBig'"), R.id.ad_big, "field 'adBig'");
    target.careerArtTitle = finder.castView(finder.<View>findRequiredView(source, R.id.career_art_title, "field 'careerArtTitle'"), R.id.career_art_title, "field 'careerArtTitle'");
    target.seeMorethings = finder.castView(finder.<View>findRequiredView(source, R.id.see_morethings, "field 'seeMorethings'"), R.id.see_morethings, "field 'seeMorethings'");
    target.adImgsmall = finder.castView(finder.<View>findRequiredView(source, R.id.ad_img_small, "field 'adImgsmall'"), R.id.ad_img_small, "field 'adImgsmall'");
    target.adSmall = finder.castView(finder.<View>findRequiredView(source, R.id.ad_small, "field 'adSmall'"), R.id.ad_small, "field 'adSmall'");
    return unbinder;
  }

  protected ViewHolder5Unbinder<T> createUnbinder(T target) {
    return new ViewHolder5Unbinder<T>(target);
  }

  protected static class ViewHolder5Unbinder<T extends FindItemAdapter.ViewHolder5> implements Unbinder {
    private T target;

    protected ViewHolder5Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than repeating the release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Nulls the same seven fields that bind assigned.
     */
    protected void releaseFields(T target) {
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
