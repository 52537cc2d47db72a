package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the title, the three image slots and the read label of SearchArtcleAdapeter.ViewHolder1 by
 * resource id.
 */
public class SearchArtcleAdapeter$ViewHolder1$$ViewBinder<T extends SearchArtcleAdapeter.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every id must exist in the bound layout, including img_right, even for rows that load only
    // two photos.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.img_center, "field 'imgCenter'");
    target.imgCenter = finder.castView(view, R.id.img_center, "field 'imgCenter'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<T>(target);
  }

  protected static class ViewHolder1Unbinder<T extends SearchArtcleAdapeter.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvTitle = null;
      target.imgLeft = null;
      target.imgCenter = null;
      target.imgRight = null;
      target.tvRead = null;
    }
  }
}
