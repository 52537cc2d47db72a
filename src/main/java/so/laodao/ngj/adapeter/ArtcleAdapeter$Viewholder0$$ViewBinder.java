package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the Viewholder0 fields by id. A missing id in the header layout throws at bind time.
 */
public class ArtcleAdapeter$Viewholder0$$ViewBinder<T extends ArtcleAdapeter.Viewholder0> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target until unbind clears it.
    Viewholder0Unbinder<T> unbinder = createUnbinder(target);
    
    target.showtime = finder.castView(finder.findRequiredView(source, R.id.showtime, "field 'showtime'"), R.id.showtime, "field 'showtime'");
    target.duotu = finder.castView(finder.findRequiredView(source, R.id.duotu, "field 'duotu'"), R.id.duotu, "field 'duotu'");
    target.imgComp = finder.castView(finder.findRequiredView(source, R.id.img_comp, "field 'imgComp'"), R.id.img_comp, "field 'imgComp'");
    target.duotuArttitle = finder.castView(finder.findRequiredView(source, R.id.duotu_arttitle, "field 'duotuArttitle'"), R.id.duotu_arttitle, "field 'duotuArttitle'");
    target.tvRead = finder.castView(finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'"), R.id.tv_read, "field 'tvRead'");
    return unbinder;
  }

  protected Viewholder0Unbinder<T> createUnbinder(T target) {
    return new Viewholder0Unbinder<>(target);
  }

  protected static class Viewholder0Unbinder<T extends ArtcleAdapeter.Viewholder0> implements Unbinder {
    private T target;

    protected Viewholder0Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one already dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      // Reset after the fields are cleared, so only the first call succeeds.
      this.target = null;
    }

    protected void unbindFields(T target) {
      target.showtime = null;
      target.duotu = null;
      target.imgComp = null;
      target.duotuArttitle = null;
      target.tvRead = null;
    }
  }
}
