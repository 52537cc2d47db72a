package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import so.laodao.ngj.R;

/**
 * Binds the title and player fields. A missing id for either throws from findRequiredView.
 */
public class VideoViewHolder$$ViewBinder<T extends VideoViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    VideoViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'");
    target.videoplayer = finder.castView(view, R.id.videoplayer, "field 'videoplayer'");
    return unbinder;
  }

  protected VideoViewHolderUnbinder<T> createUnbinder(T target) {
    return new VideoViewHolderUnbinder<T>(target);
  }

  protected static class VideoViewHolderUnbinder<T extends VideoViewHolder> implements Unbinder {
    private T target;

    protected VideoViewHolderUnbinder(T target) {
      this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override public final void unbind() {
      // A second unbind throws, because target is nulled once the views are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitle = null;
      target.videoplayer = null;
    }
  }
}
