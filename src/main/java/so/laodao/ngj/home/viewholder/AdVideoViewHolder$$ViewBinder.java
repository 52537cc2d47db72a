package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import so.laodao.ngj.R;

public class AdVideoViewHolder$$ViewBinder<T extends AdVideoViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AdVideoViewHolder$$Unbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivIgnor = finder.castView(finder.findRequiredView(source, R.id.iv_ignor, "field 'ivIgnor'"), R.id.iv_ignor, "field 'ivIgnor'");
    target.videoplayer = finder.castView(finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'"), R.id.videoplayer, "field 'videoplayer'");
    target.llSponsor = finder.castView(finder.findRequiredView(source, R.id.ll_sponsor, "field 'llSponsor'"), R.id.ll_sponsor, "field 'llSponsor'");
    return unbinder;
  }

  protected AdVideoViewHolder$$Unbinder<T> createUnbinder(T target) {
    return new AdVideoViewHolder$$Unbinder<T>(target);
  }

  protected static class AdVideoViewHolder$$Unbinder<T extends AdVideoViewHolder> implements Unbinder {
    private T target;

    protected AdVideoViewHolder$$Unbinder(T target) {
      this.target = target;
    }

    /**
     * Allowed once only. target is cleared after the views are nulled, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    /**
     * Drops the view references so the holder no longer keeps the layout alive.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      target.ivIgnor = null;
      target.videoplayer = null;
      target.llSponsor = null;
    }
  }
}
