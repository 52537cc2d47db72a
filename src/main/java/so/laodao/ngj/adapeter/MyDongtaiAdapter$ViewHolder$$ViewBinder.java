package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the five ViewHolder fields to the row views and returns an unbinder that clears them.
 */
public class MyDongtaiAdapter$ViewHolder$$ViewBinder<T extends MyDongtaiAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if an id is missing from item_mydongtai.
    view = finder.findRequiredView(source, R.id.art_cover, "field 'artCover'");
    target.artCover = finder.castView(view, R.id.art_cover, "field 'artCover'");
    view = finder.findRequiredView(source, R.id.art_title, "field 'artTitle'");
    target.artTitle = finder.castView(view, R.id.art_title, "field 'artTitle'");
    view = finder.findRequiredView(source, R.id.art_abs, "field 'artAbs'");
    target.artAbs = finder.castView(view, R.id.art_abs, "field 'artAbs'");
    view = finder.findRequiredView(source, R.id.rl_rd1, "field 'rlRd1'");
    target.rlRd1 = finder.castView(view, R.id.rl_rd1, "field 'rlRd1'");
    view = finder.findRequiredView(source, R.id.v_11, "field 'v11'");
    // v11 is declared as a plain View, so it is assigned without a cast.
    target.v11 = view;
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends MyDongtaiAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls every bound field so the holder drops its references to the row's views.
     */
    protected void clearFields(T target) {
      target.artCover = null;
      target.artTitle = null;
      target.artAbs = null;
      target.rlRd1 = null;
      target.v11 = null;

    }
  }
}
