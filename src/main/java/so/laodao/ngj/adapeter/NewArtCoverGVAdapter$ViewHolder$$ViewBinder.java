package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the image and delete views by id; both are required in the layout.
 */
public class NewArtCoverGVAdapter$ViewHolder$$ViewBinder<T extends NewArtCoverGVAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    NewArtViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.imgArt = finder.castView(finder.findRequiredView(source, R.id.img_art, "field 'imgArt'"), R.id.img_art, "field 'imgArt'");
    target.deleteImg = finder.castView(finder.findRequiredView(source, R.id.delete_img, "field 'deleteImg'"), R.id.delete_img, "field 'deleteImg'");
    return unbinder;
  }

  protected NewArtViewHolderUnbinder<T> createUnbinder(T target) {
    return new NewArtViewHolderUnbinder(target);
  }

  protected static class NewArtViewHolderUnbinder<T extends NewArtCoverGVAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected NewArtViewHolderUnbinder(T target) { this.target = target; }

    /**
     * Unbinding works only once. A repeated call throws because the target is already null.
     */
    @Override public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(this.target);
      this.target = null;
    }

    /**
     * Drops both view references from the holder.
     */
    protected void releaseViews(T target) {
      target.imgArt = null;
      target.deleteImg = null;
    }
  }
}
