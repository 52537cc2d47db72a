package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the five view fields by id. findRequiredView throws if the layout lacks any of them,
 * naming the field in the message.
 */
public class SmallImg1ViewHolder$$ViewBinder<T extends SmallImg1ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SmallImg1Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    view = finder.findRequiredView(source, R.id.btn_igor, "field 'btnIgor'");
    target.btnIgor = finder.castView(view, R.id.btn_igor, "field 'btnIgor'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'");
    return unbinder;
  }

  protected SmallImg1Unbinder<T> createUnbinder(T target) {
    return new SmallImg1Unbinder<T>(target);
  }

  /**
   * Clears the bound view fields so the holder stops referencing them.
   */
  protected static class SmallImg1Unbinder<T extends SmallImg1ViewHolder> implements Unbinder {
    private T target;

    protected SmallImg1Unbinder(T target) {
      this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override public final void unbind() {
      // A second unbind throws rather than passing silently, since target is nulled after the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.ivImg = null;
      target.tvTitle = null;
      target.tvRead = null;
      target.btnIgor = null;
      target.tvSpecial = null;
    }
  }
}
