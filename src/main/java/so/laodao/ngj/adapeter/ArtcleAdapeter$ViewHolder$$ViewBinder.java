package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills each ViewHolder field with the view of the matching id. findRequiredView throws when an id
 * is missing from the layout, so the failure shows at bind time rather than as a null field later.
 */
public class ArtcleAdapeter$ViewHolder$$ViewBinder<T extends ArtcleAdapeter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target until unbind clears it.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    target.tvRead = finder.castView(finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'"), R.id.tv_read, "field 'tvRead'");
    target.btnIgorne = finder.castView(finder.findRequiredView(source, R.id.btn_igor, "field 'btnIgorne'"), R.id.btn_igor, "field 'btnIgorne'");
    target.tvComment = finder.castView(finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'");
    target.tvZhuanti = finder.castView(finder.findRequiredView(source, R.id.tv_zhuanti, "field 'tvZhuanti'"), R.id.tv_zhuanti, "field 'tvZhuanti'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends ArtcleAdapeter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // unbind works once; a second call throws because the target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      // Cleared after the fields, so a repeated unbind is reported rather than silently ignored.
      this.target = null;
    }

    protected void unbindFields(T target) {
      target.imgLeft = null;
      target.tvTitle = null;
      target.tvDes = null;
      target.tvRead = null;
      target.btnIgorne = null;
      target.tvComment = null;
      target.tvZhuanti = null;
    }
  }
}
