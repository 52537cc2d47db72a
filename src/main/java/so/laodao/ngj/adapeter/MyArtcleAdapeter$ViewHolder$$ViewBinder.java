package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds each ViewHolder field to its view in the row layout and returns an unbinder that clears
 * them again.
 */
public class MyArtcleAdapeter$ViewHolder$$ViewBinder<T extends MyArtcleAdapeter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so every id here must
    // exist in item_myarticle. castView then throws if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.sendtime, "field 'sendtime'");
    target.sendtime = finder.castView(view, R.id.sendtime, "field 'sendtime'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_my_reply, "field 'tvRead'");
    target.tvRead = finder.castView(view, R.id.tv_my_reply, "field 'tvRead'");
    view = finder.findRequiredView(source, R.id.rl_new_mothed, "field 'rlNewMothed'");
    target.rlNewMothed = finder.castView(view, R.id.rl_new_mothed, "field 'rlNewMothed'");
    view = finder.findRequiredView(source, R.id.rl_sent_wallet, "field 'rlSentWallet'");
    target.rlSentWallet = finder.castView(view, R.id.rl_sent_wallet, "field 'rlSentWallet'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends MyArtcleAdapeter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls every bound field so the holder no longer references the row's views.
     */
    protected void clearFields(T target) {
      target.sendtime = null;
      target.imgLeft = null;
      target.tvTitle = null;
      target.tvDes = null;
      target.tvComment = null;
      target.tvRead = null;
      target.rlNewMothed = null;
      target.rlSentWallet = null;
      target.llTitle = null;

    }
  }
}
