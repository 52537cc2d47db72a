package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds all ten holder fields. Each id must exist in item_botany_details_item or binding throws.
 */
public class BotanyDetailsItemAdapter$ViewHolder$$ViewBinder<T extends BotanyDetailsItemAdapter.ViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon_peifang, "field 'iconPeifang'");
    target.iconPeifang = finder.castView(view, R.id.icon_peifang, "field 'iconPeifang'");
    view = finder.findRequiredView(source, R.id.tv_query_left, "field 'tvQueryLeft'");
    target.tvQueryLeft = finder.castView(view, R.id.tv_query_left, "field 'tvQueryLeft'");
    view = finder.findRequiredView(source, R.id.view_receive_wallet, "field 'viewReceiveWallet'");
    target.viewReceiveWallet = finder.castView(view, R.id.view_receive_wallet, "field 'viewReceiveWallet'");
    view = finder.findRequiredView(source, R.id.new_mothed, "field 'newMothed'");
    target.newMothed = finder.castView(view, R.id.new_mothed, "field 'newMothed'");
    view = finder.findRequiredView(source, R.id.rl_new_mothed, "field 'rlNewMothed'");
    target.rlNewMothed = finder.castView(view, R.id.rl_new_mothed, "field 'rlNewMothed'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.tv_query_1, "field 'tvQuery1'");
    target.tvQuery1 = finder.castView(view, R.id.tv_query_1, "field 'tvQuery1'");
    view = finder.findRequiredView(source, R.id.tv_query_4, "field 'tvQuery4'");
    target.tvQuery4 = finder.castView(view, R.id.tv_query_4, "field 'tvQuery4'");
    view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
    // segmented is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
    target.segmented = view;
    return unbinder;
  }

  protected ItemHolderUnbinder<T> createUnbinder(T target) {
    return new ItemHolderUnbinder<T>(target);
  }

  protected static class ItemHolderUnbinder<T extends BotanyDetailsItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ItemHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws IllegalStateException, because the first call nulls target after
     * clearing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every bound field so the holder no longer references the row's views.
     */
    protected void clearFields(T target) {
      target.iconPeifang = null;
      target.tvQueryLeft = null;
      target.viewReceiveWallet = null;
      target.newMothed = null;
      target.rlNewMothed = null;
      target.llTitle = null;
      target.tvQuery1 = null;
      target.tvQuery4 = null;
      target.ll1 = null;
      target.segmented = null;
    }
  }
}
