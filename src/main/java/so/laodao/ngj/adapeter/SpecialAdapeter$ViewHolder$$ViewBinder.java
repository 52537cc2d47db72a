package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills each ViewHolder field from the view with the matching id in source. findRequiredView
 * throws when an id is absent, and castView throws when the view is not the field's type. Every
 * layout bound this way must contain all seven ids with compatible views.
 */
public class SpecialAdapeter$ViewHolder$$ViewBinder<T extends SpecialAdapeter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_zhuanti, "field 'zhuanti'");
    target.zhuanti = finder.castView(view, R.id.tv_zhuanti, "field 'zhuanti'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.btn_igor, "field 'ivIgnor'");
    target.ivIgnor = finder.castView(view, R.id.btn_igor, "field 'ivIgnor'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends SpecialAdapeter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws. Nulling target means this unbinder no longer holds the holder.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every field bound above, so a field added to bind must be cleared here too.
     */
    protected void clearFields(T target) {
      target.imgLeft = null;
      target.tvTitle = null;
      target.tvDes = null;
      target.zhuanti = null;
      target.tvRead = null;
      target.tvComment = null;
      target.ivIgnor = null;
    }
  }
}
