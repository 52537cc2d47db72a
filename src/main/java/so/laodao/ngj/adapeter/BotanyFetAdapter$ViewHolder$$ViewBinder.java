package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;

/**
 * Fills the nine holder fields from the row view. A missing id makes findRequiredView throw with
 * the field name in the message.
 */
public class BotanyFetAdapter$ViewHolder$$ViewBinder<T extends BotanyFetAdapter.ViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FetHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.new_mothed, "field 'newMothed'");
    target.newMothed = finder.castView(view, R.id.new_mothed, "field 'newMothed'");
    view = finder.findRequiredView(source, R.id.rl_new_mothed, "field 'rlNewMothed'");
    target.rlNewMothed = finder.castView(view, R.id.rl_new_mothed, "field 'rlNewMothed'");
    view = finder.findRequiredView(source, R.id.view_receive_wallet, "field 'viewReceiveWallet'");
    target.viewReceiveWallet = finder.castView(view, R.id.view_receive_wallet, "field 'viewReceiveWallet'");
    view = finder.findRequiredView(source, R.id.line_title, "field 'lineTitle'");
    // lineTitle is declared as a plain View, so it is assigned without a cast.
    target.lineTitle = view;
    view = finder.findRequiredView(source, R.id.peifang_no, "field 'peifangNo'");
    target.peifangNo = finder.castView(view, R.id.peifang_no, "field 'peifangNo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.load_all, "field 'loadAll'");
    target.loadAll = finder.castView(view, R.id.load_all, "field 'loadAll'");
    view = finder.findRequiredView(source, R.id.titlrelayout, "field 'titlrelayout'");
    target.titlrelayout = finder.castView(view, R.id.titlrelayout, "field 'titlrelayout'");
    view = finder.findRequiredView(source, R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    target.lvBotanyDetail = finder.castView(view, R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    return unbinder;
  }

  protected FetHolderUnbinder<T> createUnbinder(T target) {
    return new FetHolderUnbinder<T>(target);
  }

  protected static class FetHolderUnbinder<T extends BotanyFetAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected FetHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * One use only: a second call throws IllegalStateException, because target is nulled after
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
      target.newMothed = null;
      target.rlNewMothed = null;
      target.viewReceiveWallet = null;
      target.lineTitle = null;
      target.peifangNo = null;
      target.tvName = null;
      target.loadAll = null;
      target.titlrelayout = null;
      target.lvBotanyDetail = null;
    }
  }
}
