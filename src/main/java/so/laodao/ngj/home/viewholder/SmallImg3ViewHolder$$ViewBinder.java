package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the seven view fields. Each lookup throws if its id is absent from the item layout, with
 * the field named in the message.
 */
public class SmallImg3ViewHolder$$ViewBinder<T extends SmallImg3ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SmallImg3Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.img_center, "field 'imgCenter'");
    target.imgCenter = finder.castView(view, R.id.img_center, "field 'imgCenter'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'");
    view = finder.findRequiredView(source, R.id.btn_igor, "field 'btnIgor'");
    target.btnIgor = finder.castView(view, R.id.btn_igor, "field 'btnIgor'");
    return unbinder;
  }

  protected SmallImg3Unbinder<T> createUnbinder(T target) {
    return new SmallImg3Unbinder<T>(target);
  }

  /**
   * Holds the target until unbind, then drops it so the holder and its views can be released.
   */
  protected static class SmallImg3Unbinder<T extends SmallImg3ViewHolder> implements Unbinder {
    private T target;

    protected SmallImg3Unbinder(T target) {
      this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override public final void unbind() {
      // Unbinding twice is an error, since target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Every field set in bind is cleared here. A new binding needs a matching line in both places.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      target.imgLeft = null;
      target.imgCenter = null;
      target.imgRight = null;
      target.tvRead = null;
      target.tvSpecial = null;
      target.btnIgor = null;
    }
  }
}
