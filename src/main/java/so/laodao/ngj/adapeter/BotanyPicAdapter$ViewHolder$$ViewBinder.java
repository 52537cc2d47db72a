package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the picture row. The drawee view and the three text views must all exist in item_lv_botany
 * with matching types.
 */
public class BotanyPicAdapter$ViewHolder$$ViewBinder<T extends BotanyPicAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PicViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.imageView2 = finder.castView(finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'"), R.id.imageView2, "field 'imageView2'");
    target.tvImgcount = finder.castView(finder.findRequiredView(source, R.id.tv_imgcount, "field 'tvImgcount'"), R.id.tv_imgcount, "field 'tvImgcount'");
    target.tvAbs = finder.castView(finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'"), R.id.tv_abs, "field 'tvAbs'");
    return unbinder;
  }

  protected PicViewHolderUnbinder<T> createUnbinder(T target) {
    return new PicViewHolderUnbinder<T>(target);
  }

  protected static class PicViewHolderUnbinder<T extends BotanyPicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PicViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Fields are cleared once; calling unbind again throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * After this the holder no longer points at the row's views.
     */
    protected void clearFields(T target) {
      target.tvName = null;
      target.imageView2 = null;
      target.tvImgcount = null;
      target.tvAbs = null;
    }
  }
}
