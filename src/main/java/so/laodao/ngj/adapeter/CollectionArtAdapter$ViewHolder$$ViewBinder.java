package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Assigns each holder field from the row view by id. findRequiredView throws when an id is not in
 * the layout, and castView throws when the view's class does not match the field's type. The
 * quoted field name goes into that error message.
 */
public class CollectionArtAdapter$ViewHolder$$ViewBinder<T extends CollectionArtAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the fields are set and returned afterwards, holding the same target.
    HolderUnbinder<T> unbinder = createUnbinder(target);

    // Cast to SimpleDraweeView, so a plain ImageView with this id in the layout fails here.
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.tvLandlordCenter = finder.castView(finder.findRequiredView(source, R.id.tv_landlord_center, "field 'tvLandlordCenter'"), R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    target.tagArt = finder.castView(finder.findRequiredView(source, R.id.tag_art, "field 'tagArt'"), R.id.tag_art, "field 'tagArt'");
    target.llContents = finder.castView(finder.findRequiredView(source, R.id.ll_contents, "field 'llContents'"), R.id.ll_contents, "field 'llContents'");
    target.tagFarm = finder.castView(finder.findRequiredView(source, R.id.tag_farm, "field 'tagFarm'"), R.id.tag_farm, "field 'tagFarm'");
    target.tagLife = finder.castView(finder.findRequiredView(source, R.id.tag_life, "field 'tagLife'"), R.id.tag_life, "field 'tagLife'");
    target.tagGoods = finder.castView(finder.findRequiredView(source, R.id.tag_goods, "field 'tagGoods'"), R.id.tag_goods, "field 'tagGoods'");
    target.tagRecipe = finder.castView(finder.findRequiredView(source, R.id.tag_recipe, "field 'tagRecipe'"), R.id.tag_recipe, "field 'tagRecipe'");
    target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // This field is typed as plain View, so no cast is applied.
    target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.collectOtherArt = finder.castView(finder.findRequiredView(source, R.id.collect_other_art, "field 'collectOtherArt'"), R.id.collect_other_art, "field 'collectOtherArt'");
    target.imgArcontent = finder.castView(finder.findRequiredView(source, R.id.img_arcontent, "field 'imgArcontent'"), R.id.img_arcontent, "field 'imgArcontent'");
    target.artMenu = finder.castView(finder.findRequiredView(source, R.id.art_menu, "field 'artMenu'"), R.id.art_menu, "field 'artMenu'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvAbs = finder.castView(finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'"), R.id.tv_abs, "field 'tvAbs'");
    target.tvComment = finder.castView(finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'");
    target.rlMyarc = finder.castView(finder.findRequiredView(source, R.id.rl_myarc, "field 'rlMyarc'"), R.id.rl_myarc, "field 'rlMyarc'");
    target.llCollectOtherart = finder.castView(finder.findRequiredView(source, R.id.ll_collect_otherart, "field 'llCollectOtherart'"), R.id.ll_collect_otherart, "field 'llCollectOtherart'");
    target.imgOne = finder.castView(finder.findRequiredView(source, R.id.img_one, "field 'imgOne'"), R.id.img_one, "field 'imgOne'");
    target.tvTitleOne = finder.castView(finder.findRequiredView(source, R.id.tv_title_one, "field 'tvTitleOne'"), R.id.tv_title_one, "field 'tvTitleOne'");
    target.tvDesOne = finder.castView(finder.findRequiredView(source, R.id.tv_des_one, "field 'tvDesOne'"), R.id.tv_des_one, "field 'tvDesOne'");
    target.llOneImg = finder.castView(finder.findRequiredView(source, R.id.ll_one_img, "field 'llOneImg'"), R.id.ll_one_img, "field 'llOneImg'");
    target.tvTitleNoimg = finder.castView(finder.findRequiredView(source, R.id.tv_title_noimg, "field 'tvTitleNoimg'"), R.id.tv_title_noimg, "field 'tvTitleNoimg'");
    target.tvDesNoimg = finder.castView(finder.findRequiredView(source, R.id.tv_des_noimg, "field 'tvDesNoimg'"), R.id.tv_des_noimg, "field 'tvDesNoimg'");
    target.llNoimg = finder.castView(finder.findRequiredView(source, R.id.ll_noimg, "field 'llNoimg'"), R.id.ll_noimg, "field 'llNoimg'");
    target.tvTitleOneBig = finder.castView(finder.findRequiredView(source, R.id.tv_title_one_big, "field 'tvTitleOneBig'"), R.id.tv_title_one_big, "field 'tvTitleOneBig'");
    target.tvDesOneBig = finder.castView(finder.findRequiredView(source, R.id.tv_des_one_big, "field 'tvDesOneBig'"), R.id.tv_des_one_big, "field 'tvDesOneBig'");
    target.img1OneBig = finder.castView(finder.findRequiredView(source, R.id.img1_one_big, "field 'img1OneBig'"), R.id.img1_one_big, "field 'img1OneBig'");
    target.llOneBigImg = finder.castView(finder.findRequiredView(source, R.id.ll_one_big_img, "field 'llOneBigImg'"), R.id.ll_one_big_img, "field 'llOneBigImg'");
    target.tvTitleTwo = finder.castView(finder.findRequiredView(source, R.id.tv_title_two, "field 'tvTitleTwo'"), R.id.tv_title_two, "field 'tvTitleTwo'");
    target.tvDesTwo = finder.castView(finder.findRequiredView(source, R.id.tv_des_two, "field 'tvDesTwo'"), R.id.tv_des_two, "field 'tvDesTwo'");
    target.img1Two = finder.castView(finder.findRequiredView(source, R.id.img1_two, "field 'img1Two'"), R.id.img1_two, "field 'img1Two'");
    target.img2Two = finder.castView(finder.findRequiredView(source, R.id.img2_two, "field 'img2Two'"), R.id.img2_two, "field 'img2Two'");
    target.llTwoImg = finder.castView(finder.findRequiredView(source, R.id.ll_two_img, "field 'llTwoImg'"), R.id.ll_two_img, "field 'llTwoImg'");
    target.gongThree = finder.castView(finder.findRequiredView(source, R.id.gong_three, "field 'gongThree'"), R.id.gong_three, "field 'gongThree'");
    target.tvTitleThreeimg = finder.castView(finder.findRequiredView(source, R.id.tv_title_threeimg, "field 'tvTitleThreeimg'"), R.id.tv_title_threeimg, "field 'tvTitleThreeimg'");
    target.tvDesThreeimg = finder.castView(finder.findRequiredView(source, R.id.tv_des_threeimg, "field 'tvDesThreeimg'"), R.id.tv_des_threeimg, "field 'tvDesThreeimg'");
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.imgCenter = finder.castView(finder.findRequiredView(source, R.id.img_center, "field 'imgCenter'"), R.id.img_center, "field 'imgCenter'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.imgLl = finder.castView(finder.findRequiredView(source, R.id.img_ll, "field 'imgLl'"), R.id.img_ll, "field 'imgLl'");
    target.llThreeImg = finder.castView(finder.findRequiredView(source, R.id.ll_three_img, "field 'llThreeImg'"), R.id.ll_three_img, "field 'llThreeImg'");
    target.careerNumreply = finder.castView(finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumzan = finder.castView(finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
    target.linearLayout2 = finder.castView(finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
    target.popViewArtReply = finder.castView(finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'"), R.id.popView_art_reply, "field 'popViewArtReply'");
    target.rlPopViewArtReply = finder.castView(finder.findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'"), R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return an unbinder that also clears extra fields.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Drops the holder's view references. Each field assigned in bind must also be nulled in
   * clearFields.
   */
  protected static class HolderUnbinder<T extends CollectionArtAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of doing nothing, because the first call set the target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Cleared only after clearFields, so the fields are nulled before the guard above marks this
      // unbinder as spent.
      target = null;
    }

    /**
     * Must list exactly the fields assigned in bind. A field left out keeps its view referenced
     * after unbinding.
     */
    protected void clearFields(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.tvLandlordCenter = null;
      target.tagArt = null;
      target.llContents = null;
      target.tagFarm = null;
      target.tagLife = null;
      target.tagGoods = null;
      target.tagRecipe = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.divTabBar = null;
      target.collectOtherArt = null;
      target.imgArcontent = null;
      target.artMenu = null;
      target.tvTitle = null;
      target.tvAbs = null;
      target.tvComment = null;
      target.rlMyarc = null;
      target.llCollectOtherart = null;
      target.imgOne = null;
      target.tvTitleOne = null;
      target.tvDesOne = null;
      target.llOneImg = null;
      target.tvTitleNoimg = null;
      target.tvDesNoimg = null;
      target.llNoimg = null;
      target.tvTitleOneBig = null;
      target.tvDesOneBig = null;
      target.img1OneBig = null;
      target.llOneBigImg = null;
      target.tvTitleTwo = null;
      target.tvDesTwo = null;
      target.img1Two = null;
      target.img2Two = null;
      target.llTwoImg = null;
      target.gongThree = null;
      target.tvTitleThreeimg = null;
      target.tvDesThreeimg = null;
      target.imgLeft = null;
      target.imgCenter = null;
      target.imgRight = null;
      target.imgLl = null;
      target.llThreeImg = null;
      target.careerNumreply = null;
      target.careerNumzan = null;
      target.linearLayout2 = null;
      target.popViewArtReply = null;
      target.rlPopViewArtReply = null;
    }
  }
}
