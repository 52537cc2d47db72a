package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the fields of SearchArtcleAdapeter.ViewHolder4 by resource id.
 */
public class SearchArtcleAdapeter$ViewHolder4$$ViewBinder<T extends SearchArtcleAdapeter.ViewHolder4> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder4Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.visibility_percents_top, "field 'visibilityPercentsTop'");
    target.visibilityPercentsTop = finder.castView(view, R.id.visibility_percents_top, "field 'visibilityPercentsTop'");
    // Here video_player_item_1 is read as an ImageView, while the ViewHolder3 binder expects a
    // VideoSuperPlayer for the same id. Each layout suits only one of the two holders.
    view = finder.findRequiredView(source, R.id.video_player_item_1, "field 'videoPlayerItem1'");
    target.videoPlayerItem1 = finder.castView(view, R.id.video_player_item_1, "field 'videoPlayerItem1'");
    view = finder.findRequiredView(source, R.id.play_btn, "field 'playBtn'");
    target.playBtn = finder.castView(view, R.id.play_btn, "field 'playBtn'");
    view = finder.findRequiredView(source, R.id.video_cover, "field 'videoCover'");
    target.videoCover = finder.castView(view, R.id.video_cover, "field 'videoCover'");
    view = finder.findRequiredView(source, R.id.video_tip1, "field 'videoTip1'");
    target.videoTip1 = finder.castView(view, R.id.video_tip1, "field 'videoTip1'");
    view = finder.findRequiredView(source, R.id.video_tip2, "field 'videoTip2'");
    target.videoTip2 = finder.castView(view, R.id.video_tip2, "field 'videoTip2'");
    view = finder.findRequiredView(source, R.id.reply_num, "field 'replyNum'");
    target.replyNum = finder.castView(view, R.id.reply_num, "field 'replyNum'");
    return unbinder;
  }

  protected ViewHolder4Unbinder<T> createUnbinder(T target) {
    return new ViewHolder4Unbinder<T>(target);
  }

  protected static class ViewHolder4Unbinder<T extends SearchArtcleAdapeter.ViewHolder4> implements Unbinder {
    private T target;

    protected ViewHolder4Unbinder(T target) {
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
      target.title = null;
      target.visibilityPercentsTop = null;
      target.videoPlayerItem1 = null;
      target.playBtn = null;
      target.videoCover = null;
      target.videoTip1 = null;
      target.videoTip2 = null;
      target.replyNum = null;
    }
  }
}
