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
 * Binds the header holder's fields. Every id is required in the header layout, and a missing one
 * makes bind throw.
 */
public class BotanyFetiDetailsActivity$ViewHolder$$ViewBinder<T extends so.laodao.ngj.activity.BotanyFetiDetailsActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // No clickable views here, so the unbinder only needs the target.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.imgViewer = finder.castView(finder.findRequiredView(source, R.id.img_viewer, "field 'imgViewer'"), R.id.img_viewer, "field 'imgViewer'");
    target.rbMode1 = finder.castView(finder.findRequiredView(source, R.id.rb_mode_1, "field 'rbMode1'"), R.id.rb_mode_1, "field 'rbMode1'");
    target.rbMode2 = finder.castView(finder.findRequiredView(source, R.id.rb_mode_2, "field 'rbMode2'"), R.id.rb_mode_2, "field 'rbMode2'");
    target.rbMode3 = finder.castView(finder.findRequiredView(source, R.id.rb_mode_3, "field 'rbMode3'"), R.id.rb_mode_3, "field 'rbMode3'");
    target.rgMode = finder.castView(finder.findRequiredView(source, R.id.rg_mode, "field 'rgMode'"), R.id.rg_mode, "field 'rgMode'");
    target.rlCenter = finder.castView(finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter'"), R.id.rl_center, "field 'rlCenter'");
    target.tvAbs = finder.castView(finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'"), R.id.tv_abs, "field 'tvAbs'");
    target.tvMore = finder.castView(finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'"), R.id.tv_more, "field 'tvMore'");
    target.newMothed = finder.castView(finder.findRequiredView(source, R.id.new_mothed, "field 'newMothed'"), R.id.new_mothed, "field 'newMothed'");
    // Plain View fields need no cast, so the found view is assigned directly.
    target.viewReceiveWallet = finder.findRequiredView(source, R.id.view_receive_wallet, "field 'viewReceiveWallet'");
    target.rlNewMothed = finder.castView(finder.findRequiredView(source, R.id.rl_new_mothed, "field 'rlNewMothed'"), R.id.rl_new_mothed, "field 'rlNewMothed'");
    target.tvSentWallet = finder.castView(finder.findRequiredView(source, R.id.tv_sent_wallet, "field 'tvSentWallet'"), R.id.tv_sent_wallet, "field 'tvSentWallet'");
    target.viewSentWallet = finder.findRequiredView(source, R.id.view_sent_wallet, "field 'viewSentWallet'");
    target.rlSentWallet = finder.castView(finder.findRequiredView(source, R.id.rl_sent_wallet, "field 'rlSentWallet'"), R.id.rl_sent_wallet, "field 'rlSentWallet'");
    target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.segmentImg1 = finder.castView(finder.findRequiredView(source, R.id.segment_img1, "field 'segmentImg1'"), R.id.segment_img1, "field 'segmentImg1'");
    target.tvName1 = finder.castView(finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'"), R.id.tv_name1, "field 'tvName1'");
    target.loadAll1 = finder.castView(finder.findRequiredView(source, R.id.load_all1, "field 'loadAll1'"), R.id.load_all1, "field 'loadAll1'");
    target.titlrelayout1 = finder.castView(finder.findRequiredView(source, R.id.titlrelayout1, "field 'titlrelayout1'"), R.id.titlrelayout1, "field 'titlrelayout1'");
    target.myspace1 = finder.findRequiredView(source, R.id.myspace1, "field 'myspace1'");
    target.lvMode1 = finder.castView(finder.findRequiredView(source, R.id.lv_mode1, "field 'lvMode1'"), R.id.lv_mode1, "field 'lvMode1'");
    target.segmentImg2 = finder.castView(finder.findRequiredView(source, R.id.segment_img2, "field 'segmentImg2'"), R.id.segment_img2, "field 'segmentImg2'");
    target.tvName2 = finder.castView(finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'"), R.id.tv_name2, "field 'tvName2'");
    target.loadAll2 = finder.castView(finder.findRequiredView(source, R.id.load_all2, "field 'loadAll2'"), R.id.load_all2, "field 'loadAll2'");
    target.titlrelayout2 = finder.castView(finder.findRequiredView(source, R.id.titlrelayout2, "field 'titlrelayout2'"), R.id.titlrelayout2, "field 'titlrelayout2'");
    target.myspace2 = finder.findRequiredView(source, R.id.myspace2, "field 'myspace2'");
    target.lvMode2 = finder.castView(finder.findRequiredView(source, R.id.lv_mode2, "field 'lvMode2'"), R.id.lv_mode2, "field 'lvMode2'");
    target.segmentImg3 = finder.castView(finder.findRequiredView(source, R.id.segment_img3, "field 'segmentImg3'"), R.id.segment_img3, "field 'segmentImg3'");
    target.tvName3 = finder.castView(finder.findRequiredView(source, R.id.tv_name3, "field 'tvName3'"), R.id.tv_name3, "field 'tvName3'");
    target.loadAll3 = finder.castView(finder.findRequiredView(source, R.id.load_all3, "field 'loadAll3'"), R.id.load_all3, "field 'loadAll3'");
    target.titlrelayout3 = finder.castView(finder.findRequiredView(source, R.id.titlrelayout3, "field 'titlrelayout3'"), R.id.titlrelayout3, "field 'titlrelayout3'");
    target.myspace3 = finder.findRequiredView(source, R.id.myspace3, "field 'myspace3'");
    target.lvMode3 = finder.castView(finder.findRequiredView(source, R.id.lv_mode3, "field 'lvMode3'"), R.id.lv_mode3, "field 'lvMode3'");
    target.headInfo = finder.castView(finder.findRequiredView(source, R.id.head_info, "field 'headInfo'"), R.id.head_info, "field 'headInfo'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends so.laodao.ngj.activity.BotanyFetiDetailsActivity.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once, and a second call throws. Clearing target stops the holder from
     * being retained.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only nulls fields, since no listeners were attached by this binder.
     */
    protected void unbind(T target) {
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
      target.segmentImg1 = null;
      target.tvName1 = null;
      target.loadAll1 = null;
      target.titlrelayout1 = null;
      target.myspace1 = null;
      target.lvMode1 = null;
      target.segmentImg2 = null;
      target.tvName2 = null;
      target.loadAll2 = null;
      target.titlrelayout2 = null;
      target.myspace2 = null;
      target.lvMode2 = null;
      target.segmentImg3 = null;
      target.tvName3 = null;
      target.loadAll3 = null;
      target.titlrelayout3 = null;
      target.myspace3 = null;
      target.lvMode3 = null;
      target.headInfo = null;
    }
  }
}
