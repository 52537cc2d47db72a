package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the ViewHolder1 fields by id. A missing id throws at bind time, and castView fails if the
 * view is not of the field's type.
 */
public class ArtcleAdapeter$ViewHolder1$$ViewBinder<T extends ArtcleAdapeter.ViewHolder1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target until unbind clears it.
    ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
    
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.imgCenter = finder.castView(finder.findRequiredView(source, R.id.img_center, "field 'imgCenter'"), R.id.img_center, "field 'imgCenter'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvRead = finder.castView(finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'"), R.id.tv_read, "field 'tvRead'");
    target.btn_igor = finder.castView(finder.findRequiredView(source, R.id.btn_igor, "field 'btn_igor'"), R.id.btn_igor, "field 'btn_igor'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<>(target);
  }

  protected static class ViewHolder1Unbinder<T extends ArtcleAdapeter.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1Unbinder(T target) {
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
      target.tvTitle = null;
      target.imgLeft = null;
      target.imgCenter = null;
      target.imgRight = null;
      target.tvRead = null;
      target.btn_igor = null;
    }
  }
}
