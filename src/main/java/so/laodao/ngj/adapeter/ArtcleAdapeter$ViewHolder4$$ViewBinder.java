package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the ViewHolder4 fields. Here video_player_item_1 is cast to ImageView, unlike in
 * ViewHolder3, so the view type in that layout must match.
 */
public class ArtcleAdapeter$ViewHolder4$$ViewBinder<T extends ArtcleAdapeter.ViewHolder4> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target until unbind clears it.
    ViewHolder4Unbinder<T> unbinder = createUnbinder(target);
    
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.visibilityPercentsTop = finder.castView(finder.findRequiredView(source, R.id.visibility_percents_top, "field 'visibilityPercentsTop'"), R.id.visibility_percents_top, "field 'visibilityPercentsTop'");
    target.videoPlayerItem1 = finder.castView(finder.findRequiredView(source, R.id.video_player_item_1, "field 'videoPlayerItem1'"), R.id.video_player_item_1, "field 'videoPlayerItem1'");
    target.playBtn = finder.castView(finder.findRequiredView(source, R.id.play_btn, "field 'playBtn'"), R.id.play_btn, "field 'playBtn'");
    target.videoCover = finder.castView(finder.findRequiredView(source, R.id.video_cover, "field 'videoCover'"), R.id.video_cover, "field 'videoCover'");
    target.videoTip1 = finder.castView(finder.findRequiredView(source, R.id.video_tip1, "field 'videoTip1'"), R.id.video_tip1, "field 'videoTip1'");
    target.videoTip2 = finder.castView(finder.findRequiredView(source, R.id.video_tip2, "field 'videoTip2'"), R.id.video_tip2, "field 'videoTip2'");
    target.replyNum = finder.castView(finder.findRequiredView(source, R.id.reply_num, "field 'replyNum'"), R.id.reply_num, "field 'replyNum'");
    return unbinder;
  }

  protected ViewHolder4Unbinder<T> createUnbinder(T target) {
    return new ViewHolder4Unbinder<>(target);
  }

  protected static class ViewHolder4Unbinder<T extends ArtcleAdapeter.ViewHolder4> implements Unbinder {
    private T target;

    protected ViewHolder4Unbinder(T target) {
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
