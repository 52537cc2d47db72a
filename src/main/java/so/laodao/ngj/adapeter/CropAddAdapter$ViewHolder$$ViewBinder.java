package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Fills each ViewHolder field from the row view by id. It throws if an id is missing from
 * item_lv_ask_botany or its view has the wrong type.
 */
public class CropAddAdapter$ViewHolder$$ViewBinder<T extends CropAddAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CropAddAdapter$ViewHolder$$Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_top, "field 'imageTop'");
    target.imageTop = finder.castView(view, R.id.image_top, "field 'imageTop'");
    view = finder.findRequiredView(source, R.id.tv_zhq, "field 'tvZhq'");
    target.tvZhq = finder.castView(view, R.id.tv_zhq, "field 'tvZhq'");
    view = finder.findRequiredView(source, R.id.addcrop, "field 'addcrop'");
    target.addcrop = finder.castView(view, R.id.addcrop, "field 'addcrop'");
    view = finder.findRequiredView(source, R.id.removecrop, "field 'removecrop'");
    target.removecrop = finder.castView(view, R.id.removecrop, "field 'removecrop'");
    return unbinder;
  }

  protected CropAddAdapter$ViewHolder$$Unbinder<T> createUnbinder(T target) {
    return new CropAddAdapter$ViewHolder$$Unbinder<T>(target);
  }

  protected static class CropAddAdapter$ViewHolder$$Unbinder<T extends CropAddAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected CropAddAdapter$ViewHolder$$Unbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because target is cleared after the first one.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * This must list every field set in bind, or that field keeps its view after unbind.
     */
    protected void clearFields(T target) {
      target.imageTop = null;
      target.tvZhq = null;
      target.addcrop = null;
      target.removecrop = null;
    }
  }
}
