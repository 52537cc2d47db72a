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
 * Binds each ViewHolder field to its view by id. Every view is required, so a layout missing one
 * of these ids fails at bind time.
 */
public class MyAcitionAdapter$ViewHolder$$ViewBinder<T extends MyAcitionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first, but returned only after all six fields have been assigned.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_header_center, "field 'imgHeaderCenter'");
    target.imgHeaderCenter = finder.castView(view, R.id.img_header_center, "field 'imgHeaderCenter'");
    view = finder.findRequiredView(source, R.id.text_center, "field 'textCenter'");
    target.textCenter = finder.castView(view, R.id.text_center, "field 'textCenter'");
    view = finder.findRequiredView(source, R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    target.tvLandlordCenter = finder.castView(view, R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    view = finder.findRequiredView(source, R.id.tv_per_position, "field 'tvPerPosition'");
    target.tvPerPosition = finder.castView(view, R.id.tv_per_position, "field 'tvPerPosition'");
    view = finder.findRequiredView(source, R.id.img_addattention, "field 'imgAddattention'");
    target.imgAddattention = finder.castView(view, R.id.img_addattention, "field 'imgAddattention'");
    view = finder.findRequiredView(source, R.id.img_unfollowed, "field 'imgUnfollowed'");
    target.imgUnfollowed = finder.castView(view, R.id.img_unfollowed, "field 'imgUnfollowed'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply its own unbinder.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends MyAcitionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Nulls every bound field so the holder no longer keeps the views. A field added to ViewHolder
     * needs a line here and one in bind.
     */
    protected void clearBindings(T target) {
      target.imgHeaderCenter = null;
      target.textCenter = null;
      target.tvLandlordCenter = null;
      target.tvPerPosition = null;
      target.imgAddattention = null;
      target.imgUnfollowed = null;
    }
  }
}
