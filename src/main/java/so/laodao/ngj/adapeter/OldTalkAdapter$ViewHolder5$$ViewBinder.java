package so.laodao.ngj.adapeter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds seven required views of OldTalkAdapter.ViewHolder5. A missing id or a view of the wrong
 * class throws during bind.
 */
public class OldTalkAdapter$ViewHolder5$$ViewBinder<T extends OldTalkAdapter.ViewHolder5>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // The field name and the id differ here: adImg is read from big_ad_img.
    target.adImg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.big_ad_img, "field 'adImg'"), R.id.big_ad_img, "field 'adImg'");
    // Here careerIlvDendify is filled from ad_title. ViewHolder2 and ViewHolder7 fill it from
    // career_ilv_dendify instead.
    target.careerIlvDendify = (TextView) finder.castView(finder.findRequiredView(source, R.id.ad_title, "field 'careerIlvDendify'"), R.id.ad_title, "field 'careerIlvDendify'");
    target.adBig = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ad_big, "field 'adBig'"), R.id.ad_big, "field 'adBig'");
    target.careerArtTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_art_title, "field 'careerArtTitle'"), R.id.career_art_title, "field 'careerArtTitle'");
    target.seeMorethings = (TextView) finder.castView(finder.findRequiredView(source, R.id.see_morethings, "field 'seeMorethings'"), R.id.see_morethings, "field 'seeMorethings'");
    target.adImgsmall = (ImageView) finder.castView(finder.findRequiredView(source, R.id.ad_img_small, "field 'adImgsmall'"), R.id.ad_img_small, "field 'adImgsmall'");
    target.adSmall = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ad_small, "field 'adSmall'"), R.id.ad_small, "field 'adSmall'");
    return unbinder;
  }

  protected OldTalkAdapter$ViewHolder5$$ViewBinder.HolderUnbinder<T> createUnbinder(
      T target) {
    return new OldTalkAdapter$ViewHolder5$$ViewBinder.HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends OldTalkAdapter.ViewHolder5>
      implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws on a second call, because the target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(@SuppressWarnings("unused") T target) {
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
