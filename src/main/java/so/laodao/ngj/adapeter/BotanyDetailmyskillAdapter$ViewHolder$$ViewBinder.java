package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;

/**
 * Looks up each holder field in the row layout and returns an Unbinder that nulls the fields
 * again.
 */
public class BotanyDetailmyskillAdapter$ViewHolder$$ViewBinder<T extends BotanyDetailmyskillAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and only holds the target, so it does not depend on the
    // lookups below.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws if the id is missing from the layout or the view is not of the field's
    // type. Change the layout and the holder together.
    target.jobinfoCompHrimg1 = (SimpleDraweeView) finder.castView(finder.findRequiredView(source,
        R.id.jobinfo_comp_hrimg1, "field 'jobinfoCompHrimg1'"), R.id.jobinfo_comp_hrimg1, "field 'jobinfoCompHrimg1'");
    target.careerJobername1 = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.career_jobername1, "field 'careerJobername1'"), R.id.career_jobername1, "field 'careerJobername1'");
    target.careerIlvDendify = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerJoberposition1 = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.career_joberposition1, "field 'careerJoberposition1'"), R.id.career_joberposition1, "field 'careerJoberposition1'");
    target.detailsContent = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.details_content, "field 'detailsContent'"), R.id.details_content, "field 'detailsContent'");
    target.readMore = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.read_more, "field 'readMore'"), R.id.read_more, "field 'readMore'");
    target.details = (RelativeLayout) finder.castView(finder.findRequiredView(source,
        R.id.details, "field 'details'"), R.id.details, "field 'details'");
    target.newMothed = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.new_mothed, "field 'newMothed'"), R.id.new_mothed, "field 'newMothed'");
    target.viewReceiveWallet = (ImageView) finder.castView(finder.findRequiredView(source,
        R.id.view_receive_wallet, "field 'viewReceiveWallet'"), R.id.view_receive_wallet, "field 'viewReceiveWallet'");
    target.rlNewMothed = (RelativeLayout) finder.castView(finder.findRequiredView(source,
        R.id.rl_new_mothed, "field 'rlNewMothed'"), R.id.rl_new_mothed, "field 'rlNewMothed'");
    target.tvSentWallet = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.tv_sent_wallet, "field 'tvSentWallet'"), R.id.tv_sent_wallet, "field 'tvSentWallet'");
    target.viewSentWallet = (ImageView) finder.castView(finder.findRequiredView(source,
        R.id.view_sent_wallet, "field 'viewSentWallet'"), R.id.view_sent_wallet, "field 'viewSentWallet'");
    target.rlSentWallet = (RelativeLayout) finder.castView(finder.findRequiredView(source,
        R.id.rl_sent_wallet, "field 'rlSentWallet'"), R.id.rl_sent_wallet, "field 'rlSentWallet'");
    target.llTitle = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.searchSome = (EditText) finder.castView(finder.findRequiredView(source,
        R.id.search_some, "field 'searchSome'"), R.id.search_some, "field 'searchSome'");
    target.sendto = (Button) finder.castView(finder.findRequiredView(source,
        R.id.sendto, "field 'sendto'"), R.id.sendto, "field 'sendto'");
    target.replyContent = (NoScrollListView) finder.castView(finder.findRequiredView(source,
        R.id.reply_content, "field 'replyContent'"), R.id.reply_content, "field 'replyContent'");
    target.llReply = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.ll_reply, "field 'llReply'"), R.id.ll_reply, "field 'llReply'");
    target.jobinfoCompHrimg = (SimpleDraweeView) finder.castView(finder.findRequiredView(source,
        R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.tvLandlordCenter = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.tv_landlord_center, "field 'tvLandlordCenter'"), R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    target.tagArt = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.tag_art, "field 'tagArt'"), R.id.tag_art, "field 'tagArt'");
    target.tagFarm = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.tag_farm, "field 'tagFarm'"), R.id.tag_farm, "field 'tagFarm'");
    target.tagLife = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.tag_life, "field 'tagLife'"), R.id.tag_life, "field 'tagLife'");
    target.tagGoods = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.tag_goods, "field 'tagGoods'"), R.id.tag_goods, "field 'tagGoods'");
    target.tagRecipe = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.tag_recipe, "field 'tagRecipe'"), R.id.tag_recipe, "field 'tagRecipe'");
    target.careerIsfollowed = (ImageView) finder.castView(finder.findRequiredView(source,
        R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = (ImageView) finder.castView(finder.findRequiredView(source,
        R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // There is no cast here because the field is a plain View, so any view type under this id
    // fits.
    target.divTabBar = (View) finder.findRequiredView(source,
        R.id.div_tab_bar, "field 'divTabBar'");
    target.imgOne = (ImageView) finder.castView(finder.findRequiredView(source,
        R.id.img_one, "field 'imgOne'"), R.id.img_one, "field 'imgOne'");
    target.tvTitleOne = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.tv_title_one, "field 'tvTitleOne'"), R.id.tv_title_one, "field 'tvTitleOne'");
    target.tvDesOne = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.tv_des_one, "field 'tvDesOne'"), R.id.tv_des_one, "field 'tvDesOne'");
    target.llOneImg = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.ll_one_img, "field 'llOneImg'"), R.id.ll_one_img, "field 'llOneImg'");

    return unbinder;
  }

  /**
   * This is protected so a subclass can supply its own unbinder.
   */
  protected HolderUnbinder<T> createUnbinder(T arg0) {
    return new HolderUnbinder<T>(arg0);
  }

  /**
   * Holds the target until unbind. After that, the holder no longer references any row views.
   */
  protected static class HolderUnbinder<T extends BotanyDetailmyskillAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T arg0) {
      target = arg0;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. The target is nulled below only after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearViews(target);
      target = null;
    }

    /**
     * This must null every field assigned in bind, including ones getView never uses. A field left
     * out keeps its view reachable from the holder.
     */
    protected void clearViews(T target) {
      target.jobinfoCompHrimg1 = null;
      target.careerJobername1 = null;
      target.careerIlvDendify = null;
      target.careerJoberposition1 = null;
      target.detailsContent = null;
      target.readMore = null;
      target.details = null;
      target.newMothed = null;
      target.viewReceiveWallet = null;
      target.rlNewMothed = null;
      target.tvSentWallet = null;
      target.viewSentWallet = null;
      target.rlSentWallet = null;
      target.llTitle = null;
      target.searchSome = null;
      target.sendto = null;
      target.replyContent = null;
      target.llReply = null;
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.tvLandlordCenter = null;
      target.tagArt = null;
      target.tagFarm = null;
      target.tagLife = null;
      target.tagGoods = null;
      target.tagRecipe = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.divTabBar = null;
      target.imgOne = null;
      target.tvTitleOne = null;
      target.tvDesOne = null;
      target.llOneImg = null;
    }
  }
}
