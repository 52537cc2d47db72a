package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the ad row's three fields. A missing id or a view that is not the field's type throws, so
 * the layout must contain all three ids.
 */
public class SpecialAdapeter$ViewHolder2$$ViewBinder<T extends SpecialAdapeter.ViewHolder2> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'");
    target.adTitle = finder.castView(view, R.id.ad_title, "field 'adTitle'");
    view = finder.findRequiredView(source, R.id.ad_img, "field 'adImg'");
    target.adImg = finder.castView(view, R.id.ad_img, "field 'adImg'");
    view = finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg'");
    target.bigAdImg = finder.castView(view, R.id.big_ad_img, "field 'bigAdImg'");
    return unbinder;
  }

  protected ViewHolder2Unbinder<T> createUnbinder(T target) {
    return new ViewHolder2Unbinder<T>(target);
  }

  protected static class ViewHolder2Unbinder<T extends SpecialAdapeter.ViewHolder2> implements Unbinder {
    private T target;

    protected ViewHolder2Unbinder(T target) {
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
     * Must clear exactly the fields bound above.
     */
    protected void clearFields(T target) {
      target.adTitle = null;
      target.adImg = null;
      target.bigAdImg = null;
    }
  }
}
