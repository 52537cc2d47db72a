package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds imgArt and bgCover from item_findcover. getView casts the image's layout params to
 * RelativeLayout.LayoutParams, so img_art's parent must be a RelativeLayout.
 */
public class ShQCoverGVAdapter$ViewHolder$$ViewBinder<T extends ShQCoverGVAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ShQCoverViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_art, "field 'imgArt'");
    target.imgArt = finder.castView(view, R.id.img_art, "field 'imgArt'");
    view = finder.findRequiredView(source, R.id.bg_cover, "field 'bgCover'");
    target.bgCover = finder.castView(view, R.id.bg_cover, "field 'bgCover'");
    return unbinder;
  }

  protected ShQCoverViewUnbinder<T> createUnbinder(T target) {
    return new ShQCoverViewUnbinder<>(target);
  }

  protected static class ShQCoverViewUnbinder<T extends ShQCoverGVAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ShQCoverViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target is dropped after clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clearing both references stops the holder from keeping the inflated row alive.
     */
    protected void clearFields(T target) {
      target.imgArt = null;
      target.bgCover = null;
    }
  }
}
