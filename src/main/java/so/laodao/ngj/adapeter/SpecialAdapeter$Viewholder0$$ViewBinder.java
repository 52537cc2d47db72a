package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Fills the header fields. img_comp must be a SimpleDraweeView and duotu_arttitle a TextView, or
 * castView throws.
 */
public class SpecialAdapeter$Viewholder0$$ViewBinder<T extends SpecialAdapeter.Viewholder0> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_comp, "field 'imgComp'");
    target.imgComp = finder.castView(view, R.id.img_comp, "field 'imgComp'");
    view = finder.findRequiredView(source, R.id.duotu_arttitle, "field 'duotuArttitle'");
    target.duotuArttitle = finder.castView(view, R.id.duotu_arttitle, "field 'duotuArttitle'");
    return unbinder;
  }

  protected Viewholder0Unbinder<T> createUnbinder(T target) {
    return new Viewholder0Unbinder<T>(target);
  }

  protected static class Viewholder0Unbinder<T extends SpecialAdapeter.Viewholder0> implements Unbinder {
    private T target;

    protected Viewholder0Unbinder(T target) {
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
      target.imgComp = null;
      target.duotuArttitle = null;
    }
  }
}
