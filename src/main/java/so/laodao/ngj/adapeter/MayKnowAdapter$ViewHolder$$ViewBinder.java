package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Fills each holder field from the row view by id. findRequiredView fails if an id is missing from
 * the layout, and castView converts the result to the field's type.
 */
public class MayKnowAdapter$ViewHolder$$ViewBinder<T extends MayKnowAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.expHeader = finder.castView(finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'"), R.id.exp_header, "field 'expHeader'");
    target.expName = finder.castView(finder.findRequiredView(source, R.id.exp_name, "field 'expName'"), R.id.exp_name, "field 'expName'");
    target.expUnfollowed = finder.castView(finder.findRequiredView(source, R.id.exp_unfollowed, "field 'expUnfollowed'"), R.id.exp_unfollowed, "field 'expUnfollowed'");
    target.expShuiping = finder.castView(finder.findRequiredView(source, R.id.exp_shuiping, "field 'expShuiping'"), R.id.exp_shuiping, "field 'expShuiping'");
    target.expFans = finder.castView(finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'"), R.id.exp_fans, "field 'expFans'");
    target.expZan = finder.castView(finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'"), R.id.exp_zan, "field 'expZan'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
    target.igornKnow = finder.castView(finder.findRequiredView(source, R.id.igorn_know, "field 'igornKnow'"), R.id.igorn_know, "field 'igornKnow'");
    target.addKnow = finder.castView(finder.findRequiredView(source, R.id.add_know, "field 'addKnow'"), R.id.add_know, "field 'addKnow'");
    // These two fields are plain View, so no cast is needed.
    target.view_left = finder.findRequiredView(source, R.id.view_left, "field 'view_left'");
    target.view_right = finder.findRequiredView(source, R.id.view_right, "field 'view_right'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends MayKnowAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once; a second call throws because target has already been set to null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every field bound above so the holder no longer references the row's views.
     */
    protected void clearFields(T target) {
      target.expHeader = null;
      target.expName = null;
      target.expUnfollowed = null;
      target.expShuiping = null;
      target.expFans = null;
      target.expZan = null;
      target.relativeLayout = null;
      target.igornKnow = null;
      target.addKnow = null;
      target.view_left = null;
      target.view_right = null;
    }
  }
}
