package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills each ViewHolder1 field from the view with the matching id in source. A missing id or a
 * wrong view type throws. tv_zhuanti must be an ImageView here, while ViewHolder expects a
 * TextView under the same id.
 */
public class SpecialAdapeter$ViewHolder1$$ViewBinder<T extends SpecialAdapeter.ViewHolder1> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.img_center, "field 'imgCenter'");
    target.imgCenter = finder.castView(view, R.id.img_center, "field 'imgCenter'");
    view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'zhuanti'");
    target.zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'zhuanti'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.btn_igor, "field 'ivIgnor'");
    target.ivIgnor = finder.castView(view, R.id.btn_igor, "field 'ivIgnor'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<T>(target);
  }

  protected static class ViewHolder1Unbinder<T extends SpecialAdapeter.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1Unbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws. Nulling target releases the holder.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Mirrors every field bound above, so both lists must change together.
     */
    protected void clearFields(T target) {
      target.tvTitle = null;
      target.imgLeft = null;
      target.imgCenter = null;
      target.zhuanti = null;
      target.imgRight = null;
      target.ivIgnor = null;
      target.tvRead = null;
    }
  }
}
