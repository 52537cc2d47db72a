package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the ViewHolder3 fields, including both player views. Every id is required, so the layout
 * must contain all of them even where a field stays unused.
 */
public class ArtcleAdapeter$ViewHolder3$$ViewBinder<T extends ArtcleAdapeter.ViewHolder3> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target until unbind clears it.
    ViewHolder3Unbinder<T> unbinder = createUnbinder(target);
    
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.adImg = finder.castView(finder.findRequiredView(source, R.id.ad_img, "field 'adImg'"), R.id.ad_img, "field 'adImg'");
    target.adCover = finder.castView(finder.findRequiredView(source, R.id.ad_cover, "field 'adCover'"), R.id.ad_cover, "field 'adCover'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.visibilityPercentsTop = finder.castView(finder.findRequiredView(source, R.id.visibility_percents_top, "field 'visibilityPercentsTop'"), R.id.visibility_percents_top, "field 'visibilityPercentsTop'");
    target.playBtn = finder.castView(finder.findRequiredView(source, R.id.play_btn, "field 'playBtn'"), R.id.play_btn, "field 'playBtn'");
    target.videoPlayerItem1 = finder.castView(finder.findRequiredView(source, R.id.video_player_item_1, "field 'videoPlayerItem1'"), R.id.video_player_item_1, "field 'videoPlayerItem1'");
    target.cardView = finder.castView(finder.findRequiredView(source, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'");
    target.playerStandard = finder.castView(finder.findRequiredView(source, R.id.videoplayer, "field 'playerStandard'"), R.id.videoplayer, "field 'playerStandard'");
    return unbinder;
  }

  protected ViewHolder3Unbinder<T> createUnbinder(T target) {
    return new ViewHolder3Unbinder<>(target);
  }

  protected static class ViewHolder3Unbinder<T extends ArtcleAdapeter.ViewHolder3> implements Unbinder {
    private T target;

    protected ViewHolder3Unbinder(T target) {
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
      target.title = null;
      target.adImg = null;
      target.adCover = null;
      target.careerIlvDendify = null;
      target.visibilityPercentsTop = null;
      target.playBtn = null;
      target.videoPlayerItem1 = null;
      target.cardView = null;
      target.playerStandard = null;
    }
  }
}
