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
 * Binds eight fields to views by id. Each id must exist in the row view passed as source, or
 * findRequiredView throws.
 */
public class InvisitExcepterAdapter$ViewHolder$$ViewBinder<T extends InvisitExcepterAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps target so that unbind can clear these fields later.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'");
    target.expHeader = finder.castView(view, R.id.exp_header, "field 'expHeader'");
    view = finder.findRequiredView(source, R.id.exp_name, "field 'expName'");
    target.expName = finder.castView(view, R.id.exp_name, "field 'expName'");
    view = finder.findRequiredView(source, R.id.tv_Payattentionto, "field 'tvPayattentionto'");
    target.tvPayattentionto = finder.castView(view, R.id.tv_Payattentionto, "field 'tvPayattentionto'");
    view = finder.findRequiredView(source, R.id.exp_unfollowed, "field 'expUnfollowed'");
    target.expUnfollowed = finder.castView(view, R.id.exp_unfollowed, "field 'expUnfollowed'");
    view = finder.findRequiredView(source, R.id.exp_shuiping, "field 'expShuiping'");
    target.expShuiping = finder.castView(view, R.id.exp_shuiping, "field 'expShuiping'");
    view = finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'");
    target.expZan = finder.castView(view, R.id.exp_zan, "field 'expZan'");
    view = finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'");
    target.expFans = finder.castView(view, R.id.exp_fans, "field 'expFans'");
    view = finder.findRequiredView(source, R.id.shanchang, "field 'shanchang'");
    target.shanchang = finder.castView(view, R.id.shanchang, "field 'shanchang'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends InvisitExcepterAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once only. A second call throws, because target is null after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * The fields nulled here must match those set in bind. A field left out keeps its view
     * reachable through the holder.
     */
    protected void unbindViews(T target) {
      target.expHeader = null;
      target.expName = null;
      target.tvPayattentionto = null;
      target.expUnfollowed = null;
      target.expShuiping = null;
      target.expZan = null;
      target.expFans = null;
      target.shanchang = null;
    }
  }
}
