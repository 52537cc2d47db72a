package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds all nine ViewHolder2 fields. Both the big and small ad views must be present in the same
 * layout, since every lookup is required.
 */
public class ArtcleAdapeter$ViewHolder2$$ViewBinder<T extends ArtcleAdapeter.ViewHolder2> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target until unbind clears it.
    ViewHolder2Unbinder<T> unbinder = createUnbinder(target);
    
    target.adTitle = finder.castView(finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'"), R.id.ad_title, "field 'adTitle'");
    target.adImg = finder.castView(finder.findRequiredView(source, R.id.ad_img, "field 'adImg'"), R.id.ad_img, "field 'adImg'");
    target.bigAdImg = finder.castView(finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg'"), R.id.big_ad_img, "field 'bigAdImg'");
    target.adBig = finder.castView(finder.findRequiredView(source, R.id.ad_big, "field 'adBig'"), R.id.ad_big, "field 'adBig'");
    target.adSmall = finder.castView(finder.findRequiredView(source, R.id.ad_small, "field 'adSmall'"), R.id.ad_small, "field 'adSmall'");
    target.adSmallTitle = finder.castView(finder.findRequiredView(source, R.id.career_art_title, "field 'adSmallTitle'"), R.id.career_art_title, "field 'adSmallTitle'");
    target.adSmallAbs = finder.castView(finder.findRequiredView(source, R.id.see_morethings, "field 'adSmallAbs'"), R.id.see_morethings, "field 'adSmallAbs'");
    target.adbtsmall = finder.castView(finder.findRequiredView(source, R.id.ad_imgsmall, "field 'adbtsmall'"), R.id.ad_imgsmall, "field 'adbtsmall'");
    target.SmallAdImg = finder.castView(finder.findRequiredView(source, R.id.ad_img_small, "field 'SmallAdImg'"), R.id.ad_img_small, "field 'SmallAdImg'");
    return unbinder;
  }

  protected ViewHolder2Unbinder<T> createUnbinder(T target) {
    return new ViewHolder2Unbinder<>(target);
  }

  protected static class ViewHolder2Unbinder<T extends ArtcleAdapeter.ViewHolder2> implements Unbinder {
    private T target;

    protected ViewHolder2Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one already dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      // Reset after the fields are cleared, so only the first call succeeds.
      this.target = null;
    }

    protected void unbindFields(T target) {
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
