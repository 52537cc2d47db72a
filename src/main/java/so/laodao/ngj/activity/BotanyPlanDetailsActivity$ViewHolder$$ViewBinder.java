package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.convenientbanner.ConvenientBanner;

/**
 * ButterKnife binder for the header holder. source is the inflated header view, so lookups search
 * only that view tree.
 */
public class BotanyPlanDetailsActivity$ViewHolder$$ViewBinder<T extends BotanyPlanDetailsActivity.ViewHolder> implements ViewBinder<T> {


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each required lookup throws, naming the field, if the header layout lacks the id.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.imgViewer = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.img_viewer, "field 'imgViewer'"), R.id.img_viewer, "field 'imgViewer'");
    target.rbMode1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_mode_1, "field 'rbMode1'"), R.id.rb_mode_1, "field 'rbMode1'");
    target.rbMode2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_mode_2, "field 'rbMode2'"), R.id.rb_mode_2, "field 'rbMode2'");
    target.rbMode3 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_mode_3, "field 'rbMode3'"), R.id.rb_mode_3, "field 'rbMode3'");
    target.rgMode = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_mode, "field 'rgMode'"), R.id.rg_mode, "field 'rgMode'");
    target.rlCenter = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter'"), R.id.rl_center, "field 'rlCenter'");
    target.tvAbs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'"), R.id.tv_abs, "field 'tvAbs'");
    target.tvMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'"), R.id.tv_more, "field 'tvMore'");
    target.newMothed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.new_mothed, "field 'newMothed'"), R.id.new_mothed, "field 'newMothed'");
    // The view_receive id is bound to the field named viewCollection.
    target.viewCollection = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.view_receive, "field 'viewCollection'"), R.id.view_receive, "field 'viewCollection'");
    target.rlNewMothed = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_new_mothed, "field 'rlNewMothed'"), R.id.rl_new_mothed, "field 'rlNewMothed'");
    target.tvSentWallet = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sent_wallet, "field 'tvSentWallet'"), R.id.tv_sent_wallet, "field 'tvSentWallet'");
    // Fields typed as plain View skip castView, because any view fits.
    target.viewSentWallet = (View) finder.findRequiredView(source, R.id.view_sent_wallet, "field 'viewSentWallet'");
    target.viewReceiveWallet = (View) finder.findRequiredView(source, R.id.view_receive_wallet, "field 'viewReceiveWallet'");
    target.rlSentWallet = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sent_wallet, "field 'rlSentWallet'"), R.id.rl_sent_wallet, "field 'rlSentWallet'");
    target.llTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.llPlanHead = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_plan_head, "field 'llPlanHead'"), R.id.ll_plan_head, "field 'llPlanHead'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.loadAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.load_all, "field 'loadAll'"), R.id.load_all, "field 'loadAll'");
    target.tvYaodian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yaodian, "field 'tvYaodian'"), R.id.tv_yaodian, "field 'tvYaodian'");
    target.readMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.read_more, "field 'readMore'"), R.id.read_more, "field 'readMore'");
    target.tvName1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'"), R.id.tv_name1, "field 'tvName1'");
    target.loadAll1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.load_all1, "field 'loadAll1'"), R.id.load_all1, "field 'loadAll1'");
    target.titlrelayout1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlrelayout1, "field 'titlrelayout1'"), R.id.titlrelayout1, "field 'titlrelayout1'");
    target.myspace1 = (View) finder.findRequiredView(source, R.id.myspace1, "field 'myspace1'");
    target.lvMode1 = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_mode1, "field 'lvMode1'"), R.id.lv_mode1, "field 'lvMode1'");
    target.tvName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'"), R.id.tv_name2, "field 'tvName2'");
    target.loadAll2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.load_all2, "field 'loadAll2'"), R.id.load_all2, "field 'loadAll2'");
    target.titlrelayout2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlrelayout2, "field 'titlrelayout2'"), R.id.titlrelayout2, "field 'titlrelayout2'");
    target.myspace2 = (View) finder.findRequiredView(source, R.id.myspace2, "field 'myspace2'");
    target.lvMode2 = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_mode2, "field 'lvMode2'"), R.id.lv_mode2, "field 'lvMode2'");
    target.tvName3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name3, "field 'tvName3'"), R.id.tv_name3, "field 'tvName3'");
    target.loadAll3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.load_all3, "field 'loadAll3'"), R.id.load_all3, "field 'loadAll3'");
    target.titlrelayout3 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.titlrelayout3, "field 'titlrelayout3'"), R.id.titlrelayout3, "field 'titlrelayout3'");
    target.myspace3 = (View) finder.findRequiredView(source, R.id.myspace3, "field 'myspace3'");
    target.lvMode3 = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_mode3, "field 'lvMode3'"), R.id.lv_mode3, "field 'lvMode3'");
    // lv_reply is also a NoScrollListView, like the three mode lists.
    target.lv_reply = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_reply, "field 'lv_reply'"), R.id.lv_reply, "field 'lv_reply'");
    target.newCollect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.new_collect, "field 'newCollect'"), R.id.new_collect, "field 'newCollect'");
    target.rlNewCollect = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_new_collect, "field 'rlNewCollect'"), R.id.rl_new_collect, "field 'rlNewCollect'");
    target.tvSentReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sent_reply, "field 'tvSentReply'"), R.id.tv_sent_reply, "field 'tvSentReply'");
    target.rlSentReply = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sent_reply, "field 'rlSentReply'"), R.id.rl_sent_reply, "field 'rlSentReply'");
    // This llReply is found inside the header. It is a separate field from the activity's llReply,
    // which is bound with the same id.
    target.llReply = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'"), R.id.ll_reply, "field 'llReply'");
    target.HeadInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.head_info, "field 'HeadInfo'"), R.id.head_info, "field 'HeadInfo'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends BotanyPlanDetailsActivity.ViewHolder> implements Unbinder {
    
    private T target;
  
    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }
  
    /**
     * A second unbind throws, because target is cleared after the first one.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }
  
    /**
     * Nulls every bound field. No listeners are set in bind, so none are removed here.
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
      target.viewCollection = null;
      target.rlNewMothed = null;
      target.tvSentWallet = null;
      target.viewSentWallet = null;
      target.viewReceiveWallet = null;
      target.rlSentWallet = null;
      target.llTitle = null;
      target.llPlanHead = null;
      target.tvName = null;
      target.loadAll = null;
      target.tvYaodian = null;
      target.readMore = null;
      target.tvName1 = null;
      target.loadAll1 = null;
      target.titlrelayout1 = null;
      target.myspace1 = null;
      target.lvMode1 = null;
      target.tvName2 = null;
      target.loadAll2 = null;
      target.titlrelayout2 = null;
      target.myspace2 = null;
      target.lvMode2 = null;
      target.tvName3 = null;
      target.loadAll3 = null;
      target.titlrelayout3 = null;
      target.myspace3 = null;
      target.lvMode3 = null;
      target.lv_reply = null;
      target.newCollect = null;
      target.rlNewCollect = null;
      target.tvSentReply = null;
      target.rlSentReply = null;
      target.llReply = null;
      target.HeadInfo = null;
      
    }
  
  }
}
