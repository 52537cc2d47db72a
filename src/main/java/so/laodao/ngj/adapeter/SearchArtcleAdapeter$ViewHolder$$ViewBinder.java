package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each field of SearchArtcleAdapeter.ViewHolder to the view with the matching resource id.
 */
public class SearchArtcleAdapeter$ViewHolder$$ViewBinder<T extends SearchArtcleAdapeter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when an id is absent, so every layout bound to this holder must
    // contain all five ids, btn_igor included.
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    view = finder.findRequiredView(source, R.id.btn_igor, "field 'btn_igor'");
    target.btn_igor = finder.castView(view, R.id.btn_igor, "field 'btn_igor'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends SearchArtcleAdapeter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.imgLeft = null;
      target.tvTitle = null;
      target.tvDes = null;
      target.tvRead = null;
      target.btn_igor = null;
    }
  }
}
