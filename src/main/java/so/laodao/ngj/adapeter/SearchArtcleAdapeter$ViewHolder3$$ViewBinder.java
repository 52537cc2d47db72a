package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the fields of SearchArtcleAdapeter.ViewHolder3 by resource id.
 */
public class SearchArtcleAdapeter$ViewHolder3$$ViewBinder<T extends SearchArtcleAdapeter.ViewHolder3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder3Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.ad_cover, "field 'adCover'");
    target.adCover = finder.castView(view, R.id.ad_cover, "field 'adCover'");
    view = finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIlvDendify = finder.castView(view, R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    view = finder.findRequiredView(source, R.id.visibility_percents_top, "field 'visibilityPercentsTop'");
    target.visibilityPercentsTop = finder.castView(view, R.id.visibility_percents_top, "field 'visibilityPercentsTop'");
    view = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn'");
    target.playBtn = finder.castView(view, R.id.play_btn, "field 'playBtn'");
    // Here video_player_item_1 must be a VideoSuperPlayer, while the ViewHolder4 binder reads the
    // same id as an ImageView. A layout therefore fits only one of the two holders. castView fails
    // when the type does not match.
    view = finder.findRequiredView(source, R.id.video_player_item_1, "field 'videoPlayerItem1'");
    target.videoPlayerItem1 = finder.castView(view, R.id.video_player_item_1, "field 'videoPlayerItem1'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    return unbinder;
  }

  protected ViewHolder3Unbinder<T> createUnbinder(T target) {
    return new ViewHolder3Unbinder<T>(target);
  }

  protected static class ViewHolder3Unbinder<T extends SearchArtcleAdapeter.ViewHolder3> implements Unbinder {
    private T target;

    protected ViewHolder3Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.title = null;
      target.adImg = null;
      target.adCover = null;
      target.careerIlvDendify = null;
      target.visibilityPercentsTop = null;
      target.playBtn = null;
      target.videoPlayerItem1 = null;
      target.cardView = null;
    }
  }
}
