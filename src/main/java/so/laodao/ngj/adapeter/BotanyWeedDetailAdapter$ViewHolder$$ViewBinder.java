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
 * Fills the twelve recipe-row fields by id; each id must exist in item_botany_details_item_new or
 * findRequiredView throws.
 */
public class BotanyWeedDetailAdapter$ViewHolder$$ViewBinder<T extends BotanyWeedDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    DetailViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView checks the found view against the field's type, and binding fails, naming the
    // field, if the layout holds a different class.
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
    // segmented and line2 are declared as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
    target.segmented = view;
    view = finder.findRequiredView(source, R.id.tv_query_count, "field 'tvQueryCount'");
    target.tvQueryCount = finder.castView(view, R.id.tv_query_count, "field 'tvQueryCount'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    return unbinder;
  }

  protected DetailViewHolderUnbinder<T> createUnbinder(T target) {
    return new DetailViewHolderUnbinder<>(target);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class DetailViewHolderUnbinder<T extends BotanyWeedDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected DetailViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws; the target is dropped only after its fields are cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must list every field set in bind; a field added to the holder has to be added both there
     * and here, or it keeps its view reference.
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
      target.tvQueryCount = null;
      target.line2 = null;
    }
  }
}
