package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds ivPic, tvTitle and tvAbs by id; findRequiredView throws if any of them is missing from the
 * layout.
 */
public class AdSmallImgViewHolder$$ViewBinder<T extends AdSmallImgViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SmallImgUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'");
    target.tvAbs = finder.castView(view, R.id.tv_abs, "field 'tvAbs'");
    return unbinder;
  }

  protected SmallImgUnbinder<T> createUnbinder(T target) {
    return new SmallImgUnbinder<>(target);
  }

  protected static class SmallImgUnbinder<T extends AdSmallImgViewHolder> implements Unbinder {
    private T target;

    protected SmallImgUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once, and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Dropping the target reference lets the holder be collected.
      target = null;
    }

    protected void unbindFields(T target) {
      target.ivPic = null;
      target.tvTitle = null;
      target.tvAbs = null;
    }
  }
}
