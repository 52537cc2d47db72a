package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the seven ViewHolder fields to views in the row layout and returns an unbinder for them.
 */
public class MyArtcleZhuanAdapeter$ViewHolder$$ViewBinder<T extends MyArtcleZhuanAdapeter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every id must exist in item_myarticle_zhuan. findRequiredView throws on a missing one, and
    // castView throws on a view of the wrong type.
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_zhuancount, "field 'tvZhuancount'");
    target.tvZhuancount = finder.castView(view, R.id.tv_zhuancount, "field 'tvZhuancount'");
    view = finder.findRequiredView(source, R.id.tv_allcount, "field 'tvAllcount'");
    target.tvAllcount = finder.castView(view, R.id.tv_allcount, "field 'tvAllcount'");
    view = finder.findRequiredView(source, R.id.tv_mycount, "field 'tvMycount'");
    target.tvMycount = finder.castView(view, R.id.tv_mycount, "field 'tvMycount'");
    view = finder.findRequiredView(source, R.id.rl_artcle_item, "field 'rlArtcleItem'");
    target.rlArtcleItem = finder.castView(view, R.id.rl_artcle_item, "field 'rlArtcleItem'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends MyArtcleZhuanAdapeter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears every field so the holder drops its references to the row's views.
     */
    protected void clearFields(T target) {
      target.imgLeft = null;
      target.tvTitle = null;
      target.tvDes = null;
      target.tvZhuancount = null;
      target.tvAllcount = null;
      target.tvMycount = null;
      target.rlArtcleItem = null;

    }
  }
}
