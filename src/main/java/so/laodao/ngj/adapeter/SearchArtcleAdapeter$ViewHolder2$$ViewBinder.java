package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the fields of SearchArtcleAdapeter.ViewHolder2, covering both the big and the small ad
 * variant.
 */
public class SearchArtcleAdapeter$ViewHolder2$$ViewBinder<T extends SearchArtcleAdapeter.ViewHolder2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder2Unbinder<T> unbinder = createUnbinder(target);
    View view;
    // All nine ids are looked up whatever the adtype, so the ad layout must contain both variants.
    // findRequiredView fails on any missing id, and castView fails when a view's type does not
    // match its field.
    view = finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'");
    target.adTitle = finder.castView(view, R.id.ad_title, "field 'adTitle'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg'");
    target.bigAdImg = finder.castView(view, R.id.big_ad_img, "field 'bigAdImg'");
    view = finder.findRequiredView(source, R.id.ad_big, "field 'adBig'");
    target.adBig = finder.castView(view, R.id.ad_big, "field 'adBig'");
    view = finder.findRequiredView(source, R.id.ad_small, "field 'adSmall'");
    target.adSmall = finder.castView(view, R.id.ad_small, "field 'adSmall'");
    view = finder.findRequiredView(source, R.id.career_art_title, "field 'adSmallTitle'");
    target.adSmallTitle = finder.castView(view, R.id.career_art_title, "field 'adSmallTitle'");
    view = finder.findRequiredView(source, R.id.see_morethings, "field 'adSmallAbs'");
    target.adSmallAbs = finder.castView(view, R.id.see_morethings, "field 'adSmallAbs'");
    view = finder.findRequiredView(source, R.id.ad_imgsmall, "field 'adbtsmall'");
    target.adbtsmall = finder.castView(view, R.id.ad_imgsmall, "field 'adbtsmall'");
    view = finder.findRequiredView(source, R.id.ad_img_small, "field 'SmallAdImg'");
    target.SmallAdImg = finder.castView(view, R.id.ad_img_small, "field 'SmallAdImg'");
    return unbinder;
  }

  protected ViewHolder2Unbinder<T> createUnbinder(T target) {
    return new ViewHolder2Unbinder<T>(target);
  }

  protected static class ViewHolder2Unbinder<T extends SearchArtcleAdapeter.ViewHolder2> implements Unbinder {
    private T target;

    protected ViewHolder2Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clearing the fields drops this holder's references to the bound views.
     */
    protected void clearFields(T target) {
      target.adTitle = null;
      target.adImg = null;
      target.bigAdImg = null;
      target.adBig = null;
      target.adSmall = null;
      target.adSmallTitle = null;
      target.adSmallAbs = null;
      target.adbtsmall = null;
      target.SmallAdImg = null;
    }
  }
}
