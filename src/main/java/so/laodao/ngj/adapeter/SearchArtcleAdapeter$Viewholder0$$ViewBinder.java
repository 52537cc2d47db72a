package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the fields of SearchArtcleAdapeter.Viewholder0 by resource id.
 */
public class SearchArtcleAdapeter$Viewholder0$$ViewBinder<T extends SearchArtcleAdapeter.Viewholder0> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Viewholder0Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.showtime, "field 'showtime'");
    target.showtime = finder.castView(view, R.id.showtime, "field 'showtime'");
    view = finder.findRequiredView(source, R.id.duotu, "field 'duotu'");
    target.duotu = finder.castView(view, R.id.duotu, "field 'duotu'");
    // img_comp must be a SimpleDraweeView in the bound layout. castView fails on any other view
    // type, and findRequiredView fails on a missing id.
    view = finder.findRequiredView(source, R.id.img_comp, "field 'imgComp'");
    target.imgComp = finder.castView(view, R.id.img_comp, "field 'imgComp'");
    view = finder.findRequiredView(source, R.id.duotu_arttitle, "field 'duotuArttitle'");
    target.duotuArttitle = finder.castView(view, R.id.duotu_arttitle, "field 'duotuArttitle'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    return unbinder;
  }

  protected Viewholder0Unbinder<T> createUnbinder(T target) {
    return new Viewholder0Unbinder<T>(target);
  }

  protected static class Viewholder0Unbinder<T extends SearchArtcleAdapeter.Viewholder0> implements Unbinder {
    private T target;

    protected Viewholder0Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.showtime = null;
      target.duotu = null;
      target.imgComp = null;
      target.duotuArttitle = null;
      target.tvRead = null;
    }
  }
}
