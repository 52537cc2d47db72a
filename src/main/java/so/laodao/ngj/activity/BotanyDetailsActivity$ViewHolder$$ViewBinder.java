package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the header views into ViewHolder. All sixteen ids must be present in the inflated header,
 * or binding fails at findRequiredView.
 */
public class BotanyDetailsActivity$ViewHolder$$ViewBinder<T extends BotanyDetailsActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_viewer, "field 'imgViewer'");
    target.imgViewer = finder.castView(view, R.id.img_viewer, "field 'imgViewer'");
    view = finder.findRequiredView(source, R.id.rb_mode_1, "field 'rbMode1'");
    target.rbMode1 = finder.castView(view, R.id.rb_mode_1, "field 'rbMode1'");
    view = finder.findRequiredView(source, R.id.rb_mode_2, "field 'rbMode2'");
    target.rbMode2 = finder.castView(view, R.id.rb_mode_2, "field 'rbMode2'");
    view = finder.findRequiredView(source, R.id.rb_mode_3, "field 'rbMode3'");
    target.rbMode3 = finder.castView(view, R.id.rb_mode_3, "field 'rbMode3'");
    view = finder.findRequiredView(source, R.id.rg_mode, "field 'rgMode'");
    target.rgMode = finder.castView(view, R.id.rg_mode, "field 'rgMode'");
    view = finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter'");
    target.rlCenter = finder.castView(view, R.id.rl_center, "field 'rlCenter'");
    view = finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'");
    target.tvAbs = finder.castView(view, R.id.tv_abs, "field 'tvAbs'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.new_mothed, "field 'newMothed'");
    target.newMothed = finder.castView(view, R.id.new_mothed, "field 'newMothed'");
    view = finder.findRequiredView(source, R.id.view_receive_wallet, "field 'viewReceiveWallet'");
    // Plain View fields take the found view directly, with no cast.
    target.viewReceiveWallet = view;
    view = finder.findRequiredView(source, R.id.rl_new_mothed, "field 'rlNewMothed'");
    target.rlNewMothed = finder.castView(view, R.id.rl_new_mothed, "field 'rlNewMothed'");
    view = finder.findRequiredView(source, R.id.tv_sent_wallet, "field 'tvSentWallet'");
    target.tvSentWallet = finder.castView(view, R.id.tv_sent_wallet, "field 'tvSentWallet'");
    view = finder.findRequiredView(source, R.id.view_sent_wallet, "field 'viewSentWallet'");
    target.viewSentWallet = view;
    view = finder.findRequiredView(source, R.id.rl_sent_wallet, "field 'rlSentWallet'");
    target.rlSentWallet = finder.castView(view, R.id.rl_sent_wallet, "field 'rlSentWallet'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.botany_title, "field 'botanyTitle'");
    target.botanyTitle = finder.castView(view, R.id.botany_title, "field 'botanyTitle'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  /**
   * Clears fields only. Listeners that the activity attached to these views are not removed here.
   */
  protected static class ViewHolderUnbinder<T extends BotanyDetailsActivity.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Works only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * After this, any header listener that reads these fields gets null.
     */
    protected void unbindViews(T target) {
      target.imgViewer = null;
      target.rbMode1 = null;
      target.rbMode2 = null;
      target.rbMode3 = null;
      target.rgMode = null;
      target.rlCenter = null;
      target.tvAbs = null;
      target.tvMore = null;
      target.newMothed = null;
      target.viewReceiveWallet = null;
      target.rlNewMothed = null;
      target.tvSentWallet = null;
      target.viewSentWallet = null;
      target.rlSentWallet = null;
      target.llTitle = null;
      target.botanyTitle = null;
    }
  }
}
