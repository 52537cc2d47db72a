package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the view fields of a TalkAdapter.ViewHolder from its item layout. Every field in the list
 * is required, so the layout passed in as source must contain all of these ids.
 */
public class TalkAdapter$ViewHolder$$ViewBinder<T extends TalkAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup and cast fails with an IllegalStateException naming the field if the id is absent
   * or the view has the wrong type. Binding stops at the first failure, so fields assigned before
   * it stay set and no Unbinder is returned. Nothing here checks for duplicate or repeated calls;
   * a second bind simply overwrites each field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but only handed back at the end. A caller never
    // receives it for a half-bound holder.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.jobinfoCompHrimg = finder.castView(view, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    view = finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'");
    target.careerJobername = finder.castView(view, R.id.career_jobername, "field 'careerJobername'");
    view = finder.findRequiredView(source, R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    target.tvLandlordCenter = finder.castView(view, R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    view = finder.findRequiredView(source, R.id.tag_art, "field 'tagArt'");
    target.tagArt = finder.castView(view, R.id.tag_art, "field 'tagArt'");
    view = finder.findRequiredView(source, R.id.tag_farm, "field 'tagFarm'");
    target.tagFarm = finder.castView(view, R.id.tag_farm, "field 'tagFarm'");
    view = finder.findRequiredView(source, R.id.tag_life, "field 'tagLife'");
    target.tagLife = finder.castView(view, R.id.tag_life, "field 'tagLife'");
    view = finder.findRequiredView(source, R.id.tag_goods, "field 'tagGoods'");
    target.tagGoods = finder.castView(view, R.id.tag_goods, "field 'tagGoods'");
    view = finder.findRequiredView(source, R.id.tag_recipe, "field 'tagRecipe'");
    target.tagRecipe = finder.castView(view, R.id.tag_recipe, "field 'tagRecipe'");
    view = finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerIsfollowed = finder.castView(view, R.id.career_isfollowed, "field 'careerIsfollowed'");
    view = finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerUnfollowed = finder.castView(view, R.id.career_unfollowed, "field 'careerUnfollowed'");
    view = finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerJoberposition = finder.castView(view, R.id.career_joberposition, "field 'careerJoberposition'");
    view = finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'");
    target.careerSendtime = finder.castView(view, R.id.career_sendtime, "field 'careerSendtime'");
    // divTabBar is declared as a plain View, so the found view is stored directly with no cast
    // step.
    view = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.divTabBar = view;
    view = finder.findRequiredView(source, R.id.img_one, "field 'imgOne'");
    target.imgOne = finder.castView(view, R.id.img_one, "field 'imgOne'");
    view = finder.findRequiredView(source, R.id.tv_title_one, "field 'tvTitleOne'");
    target.tvTitleOne = finder.castView(view, R.id.tv_title_one, "field 'tvTitleOne'");
    view = finder.findRequiredView(source, R.id.tv_des_one, "field 'tvDesOne'");
    target.tvDesOne = finder.castView(view, R.id.tv_des_one, "field 'tvDesOne'");
    view = finder.findRequiredView(source, R.id.ll_one_img, "field 'llOneImg'");
    target.llOneImg = finder.castView(view, R.id.ll_one_img, "field 'llOneImg'");
    view = finder.findRequiredView(source, R.id.tv_title_noimg, "field 'tvTitleNoimg'");
    target.tvTitleNoimg = finder.castView(view, R.id.tv_title_noimg, "field 'tvTitleNoimg'");
    view = finder.findRequiredView(source, R.id.tv_des_noimg, "field 'tvDesNoimg'");
    target.tvDesNoimg = finder.castView(view, R.id.tv_des_noimg, "field 'tvDesNoimg'");
    view = finder.findRequiredView(source, R.id.ll_noimg, "field 'llNoimg'");
    target.llNoimg = finder.castView(view, R.id.ll_noimg, "field 'llNoimg'");
    view = finder.findRequiredView(source, R.id.tv_title_one_big, "field 'tvTitleOneBig'");
    target.tvTitleOneBig = finder.castView(view, R.id.tv_title_one_big, "field 'tvTitleOneBig'");
    view = finder.findRequiredView(source, R.id.tv_des_one_big, "field 'tvDesOneBig'");
    target.tvDesOneBig = finder.castView(view, R.id.tv_des_one_big, "field 'tvDesOneBig'");
    view = finder.findRequiredView(source, R.id.img1_one_big, "field 'img1OneBig'");
    target.img1OneBig = finder.castView(view, R.id.img1_one_big, "field 'img1OneBig'");
    view = finder.findRequiredView(source, R.id.ll_one_big_img, "field 'llOneBigImg'");
    target.llOneBigImg = finder.castView(view, R.id.ll_one_big_img, "field 'llOneBigImg'");
    view = finder.findRequiredView(source, R.id.tv_title_two, "field 'tvTitleTwo'");
    target.tvTitleTwo = finder.castView(view, R.id.tv_title_two, "field 'tvTitleTwo'");
    view = finder.findRequiredView(source, R.id.tv_des_two, "field 'tvDesTwo'");
    target.tvDesTwo = finder.castView(view, R.id.tv_des_two, "field 'tvDesTwo'");
    view = finder.findRequiredView(source, R.id.img1_two, "field 'img1Two'");
    target.img1Two = finder.castView(view, R.id.img1_two, "field 'img1Two'");
    view = finder.findRequiredView(source, R.id.img2_two, "field 'img2Two'");
    target.img2Two = finder.castView(view, R.id.img2_two, "field 'img2Two'");
    view = finder.findRequiredView(source, R.id.ll_two_img, "field 'llTwoImg'");
    target.llTwoImg = finder.castView(view, R.id.ll_two_img, "field 'llTwoImg'");
    view = finder.findRequiredView(source, R.id.gong_three, "field 'gongThree'");
    target.gongThree = finder.castView(view, R.id.gong_three, "field 'gongThree'");
    view = finder.findRequiredView(source, R.id.tv_title_threeimg, "field 'tvTitleThreeimg'");
    target.tvTitleThreeimg = finder.castView(view, R.id.tv_title_threeimg, "field 'tvTitleThreeimg'");
    view = finder.findRequiredView(source, R.id.tv_des_threeimg, "field 'tvDesThreeimg'");
    target.tvDesThreeimg = finder.castView(view, R.id.tv_des_threeimg, "field 'tvDesThreeimg'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.img_center, "field 'imgCenter'");
    target.imgCenter = finder.castView(view, R.id.img_center, "field 'imgCenter'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.img_ll, "field 'imgLl'");
    target.imgLl = finder.castView(view, R.id.img_ll, "field 'imgLl'");
    view = finder.findRequiredView(source, R.id.ll_three_img, "field 'llThreeImg'");
    target.llThreeImg = finder.castView(view, R.id.ll_three_img, "field 'llThreeImg'");
    view = finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumreply = finder.castView(view, R.id.career_numreply, "field 'careerNumreply'");
    view = finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'");
    target.careerNumzan = finder.castView(view, R.id.career_numzan, "field 'careerNumzan'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'");
    target.popViewArtReply = finder.castView(view, R.id.popView_art_reply, "field 'popViewArtReply'");
    view = finder.findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    target.rlPopViewArtReply = finder.castView(view, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    view = finder.findRequiredView(source, R.id.collect_other_art, "field 'collectOtherArt'");
    target.collectOtherArt = finder.castView(view, R.id.collect_other_art, "field 'collectOtherArt'");
    view = finder.findRequiredView(source, R.id.ll_collect_otherart, "field 'llCollectOtherart'");
    target.llCollectOtherart = finder.castView(view, R.id.ll_collect_otherart, "field 'llCollectOtherart'");
    // The field name does not follow the id here (llZhuanTitle for zhuan_title). The quoted
    // description must name the field, not the id, so that failure messages point at the right
    // member.
    view = finder.findRequiredView(source, R.id.zhuan_title, "field 'llZhuanTitle'");
    target.llZhuanTitle = finder.castView(view, R.id.zhuan_title, "field 'llZhuanTitle'");
    view = finder.findRequiredView(source, R.id.img_arcontent, "field 'imgArcontent'");
    target.imgArcontent = finder.castView(view, R.id.img_arcontent, "field 'imgArcontent'");
    view = finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'");
    target.tvAbs = finder.castView(view, R.id.tv_abs, "field 'tvAbs'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_contents, "field 'llContents'");
    target.llContents = finder.castView(view, R.id.ll_contents, "field 'llContents'");
    view = finder.findRequiredView(source, R.id.art_menu, "field 'artMenu'");
    target.artMenu = finder.castView(view, R.id.art_menu, "field 'artMenu'");
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return its own unbinder subclass that clears extra
   * fields it adds in bind.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * Holds the bound holder until unbind. Keeping this reference keeps every bound view reachable,
   * so unbind is what releases them.
   */
  protected static class ViewHolderUnbinder<T extends TalkAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so a subclass cannot skip the guard or the release of target. It may only add to
     * clearFields.
     */
    @Override public final void unbind() {
      // A second unbind throws instead of silently clearing an already cleared holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference both releases the holder and arms the guard above for any later
      // call.
      target = null;
    }

    /**
     * Must null exactly the fields assigned in bind. A field missed here keeps its view referenced
     * after unbind.
     */
    protected void clearFields(T target) {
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
      target.collectOtherArt = null;
      target.llCollectOtherart = null;
      target.llZhuanTitle = null;
      target.imgArcontent = null;
      target.tvAbs = null;
      target.tvTitle = null;
      target.llContents = null;
      target.artMenu = null;
    }
  }
}
