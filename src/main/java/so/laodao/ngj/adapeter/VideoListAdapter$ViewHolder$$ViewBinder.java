package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills all ten holder fields from the row view and returns an unbinder that nulls the same ten.
 */
public class VideoListAdapter$ViewHolder$$ViewBinder<T extends VideoListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // Each findRequiredView throws, naming the field, if the id is missing. castView fails if the
    // view's type differs from the field's type. For example, tv_zhuanti must be an ImageView.
    target.videoCover = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.video_cover, "field 'videoCover'"), R.id.video_cover, "field 'videoCover'");
    target.playBtn = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.play_btn, "field 'playBtn'"), R.id.play_btn, "field 'playBtn'");
    target.duringTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.during_time, "field 'duringTime'"), R.id.during_time, "field 'duringTime'");
    target.imgLeft = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    target.videoTip1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.video_tip1, "field 'videoTip1'"), R.id.video_tip1, "field 'videoTip1'");
    target.tvRead = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'"), R.id.tv_read, "field 'tvRead'");
    target.zhuantiImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhuanti, "field 'zhuantiImg'"), R.id.tv_zhuanti, "field 'zhuantiImg'");
    target.imgRead = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_read, "field 'imgRead'"), R.id.img_read, "field 'imgRead'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an unbinder that also clears extra fields.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Keeps the target only until unbind; after that it holds no reference to the holder.
   */
  protected static class HolderUnbinder<T extends VideoListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.videoCover = null;
      target.playBtn = null;
      target.duringTime = null;
      target.imgLeft = null;
      target.tvTitle = null;
      target.tvDes = null;
      target.videoTip1 = null;
      target.tvRead = null;
      target.zhuantiImg = null;
      target.imgRead = null;
    }
  }
}
