package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.vediosuperplayer.VideoSuperPlayer;

public class VideoDetailActivity$$ViewBinder<T extends VideoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    VideoDetailUnbinder<T> unbinder = createUnbinder(target);
    // Each findRequiredView throws if the id is missing from the layout, so the layout and these
    // fields must change together.
    target.mSuperVideoPlayer = finder.castView(finder.findRequiredView(source, R.id.video_player_item_1, "field 'mSuperVideoPlayer'"), R.id.video_player_item_1, "field 'mSuperVideoPlayer'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Only the title back view is stored. It is the only bound view with a listener that unbind
    // must remove.
    unbinder.titleBackView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap finishes the screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.videoTitle = finder.castView(finder.findRequiredView(source, R.id.video_title, "field 'videoTitle'"), R.id.video_title, "field 'videoTitle'");
    target.videoSewNum = finder.castView(finder.findRequiredView(source, R.id.video_sew_num, "field 'videoSewNum'"), R.id.video_sew_num, "field 'videoSewNum'");
    target.videoTip1 = finder.castView(finder.findRequiredView(source, R.id.video_tip1, "field 'videoTip1'"), R.id.video_tip1, "field 'videoTip1'");
    target.videoTip2 = finder.castView(finder.findRequiredView(source, R.id.video_tip2, "field 'videoTip2'"), R.id.video_tip2, "field 'videoTip2'");
    target.adsVideo = finder.castView(finder.findRequiredView(source, R.id.ads_video, "field 'adsVideo'"), R.id.ads_video, "field 'adsVideo'");
    target.aboutVideo = finder.castView(finder.findRequiredView(source, R.id.about_video, "field 'aboutVideo'"), R.id.about_video, "field 'aboutVideo'");
    target.mPlayBtnView = finder.castView(finder.findRequiredView(source, R.id.play_btn, "field 'mPlayBtnView'"), R.id.play_btn, "field 'mPlayBtnView'");
    return unbinder;
  }

  protected VideoDetailUnbinder<T> createUnbinder(T target) {
    return new VideoDetailUnbinder<>(target);
  }

  protected static class VideoDetailUnbinder<T extends VideoDetailActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected VideoDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Clears every field that bind set. A field added to bind needs a matching null here.
     */
    protected void releaseViews(T target) {
      target.mSuperVideoPlayer = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.videoTitle = null;
      target.videoSewNum = null;
      target.videoTip1 = null;
      target.videoTip2 = null;
      target.adsVideo = null;
      target.aboutVideo = null;
      target.mPlayBtnView = null;
    }
  }
}
