package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds the four reply-page fields. All are required and no listeners are attached.
 */
public class NewArtDetailActivity$ViewHolder2$$ViewBinder<T extends so.laodao.ngj.activity.NewArtDetailActivity.ViewHolder2>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder2Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_hot, "field 'imgHot'");
    target.imgHot = finder.castView(view, R.id.img_hot, "field 'imgHot'");
    view = finder.findRequiredView(source, R.id.hotnum, "field 'hotnum'");
    target.hotnum = finder.castView(view, R.id.hotnum, "field 'hotnum'");
    view = finder.findRequiredView(source, R.id.title_comment, "field 'titleComment'");
    target.titleComment = finder.castView(view, R.id.title_comment, "field 'titleComment'");
    view = finder.findRequiredView(source, R.id.lv_art_reply, "field 'lvArtReply'");
    target.lvArtReply = finder.castView(view, R.id.lv_art_reply, "field 'lvArtReply'");
    return unbinder;
  }

  protected ViewHolder2Unbinder<T> createUnbinder(T target) {
    return new ViewHolder2Unbinder<T>(target);
  }

  protected static class ViewHolder2Unbinder<T extends so.laodao.ngj.activity.NewArtDetailActivity.ViewHolder2> implements Unbinder {
    private T target;

    protected ViewHolder2Unbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: a second call throws because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must list the same fields that bind assigns.
     */
    protected void unbindViews(T target) {
      target.imgHot = null;
      target.hotnum = null;
      target.titleComment = null;
      target.lvArtReply = null;
    }
  }
}
