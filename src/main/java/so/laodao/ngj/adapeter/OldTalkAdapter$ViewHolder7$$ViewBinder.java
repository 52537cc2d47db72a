package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.Button;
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
 * Binds the 28 required views of OldTalkAdapter.ViewHolder7. A missing id or a view of another
 * class throws before bind returns.
 */
public class OldTalkAdapter$ViewHolder7$$ViewBinder<T extends OldTalkAdapter.ViewHolder7>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.jobinfoCompHrimg = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    // The field MSGhint is read from the id msg_hint.
    target.MSGhint = (TextView) finder.castView(finder.findRequiredView(source, R.id.msg_hint, "field 'MSGhint'"), R.id.msg_hint, "field 'MSGhint'");
    target.careerJoberposition = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // There is no castView here. The field's type is plain View, so any view found under
    // div_tab_bar is accepted.
    target.divTabBar = (View) finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // All three image groups (one image, two images, three images) are looked up on every bind, so
    // the layout must contain every id of all three groups.
    target.artImgType1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.art_img_type1, "field 'artImgType1'"), R.id.art_img_type1, "field 'artImgType1'");
    target.itemLvImg1 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.item_lv_img1, "field 'itemLvImg1'"), R.id.item_lv_img1, "field 'itemLvImg1'");
    target.artImgType21 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.art_img_type2_1, "field 'artImgType21'"), R.id.art_img_type2_1, "field 'artImgType21'");
    target.artImgType22 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.art_img_type2_2, "field 'artImgType22'"), R.id.art_img_type2_2, "field 'artImgType22'");
    target.itemLvImg2 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.item_lv_img2, "field 'itemLvImg2'"), R.id.item_lv_img2, "field 'itemLvImg2'");
    target.artImgType31 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.art_img_type3_1, "field 'artImgType31'"), R.id.art_img_type3_1, "field 'artImgType31'");
    target.artImgType32 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.art_img_type3_2, "field 'artImgType32'"), R.id.art_img_type3_2, "field 'artImgType32'");
    target.artImgType33 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.art_img_type3_3, "field 'artImgType33'"), R.id.art_img_type3_3, "field 'artImgType33'");
    target.rlThreeImg = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_three_img, "field 'rlThreeImg'"), R.id.rl_three_img, "field 'rlThreeImg'");
    target.itemLvImg3 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.item_lv_img3, "field 'itemLvImg3'"), R.id.item_lv_img3, "field 'itemLvImg3'");
    // The word order differs: careerNumfouce is read from career_foucenum.
    target.careerNumfouce = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_foucenum, "field 'careerNumfouce'"), R.id.career_foucenum, "field 'careerNumfouce'");
    target.careerNumzan = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
    target.linearLayout2 = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
    target.imgXiasanjiao = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_xiasanjiao, "field 'imgXiasanjiao'"), R.id.img_xiasanjiao, "field 'imgXiasanjiao'");
    // Both buttons are required, btn_lv_center and btn_lv_center_zip, and each must be a Button.
    target.btnLvCenter = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_lv_center, "field 'btnLvCenter'"), R.id.btn_lv_center, "field 'btnLvCenter'");
    target.btnLvCenterzip = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_lv_center_zip, "field 'btnLvCenterzip'"), R.id.btn_lv_center_zip, "field 'btnLvCenterzip'");
    target.rlFootSee = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_foot_see, "field 'rlFootSee'"), R.id.rl_foot_see, "field 'rlFootSee'");
    // The cast is to NoScrollListView from so.laodao.ngj.activity.widget. A list view of another
    // class under lv_reply_content makes castView throw.
    target.lvReplyContent = (NoScrollListView) finder.castView(finder.findRequiredView(source, R.id.lv_reply_content, "field 'lvReplyContent'"), R.id.lv_reply_content, "field 'lvReplyContent'");
    target.rlReplyContent = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_reply_content, "field 'rlReplyContent'"), R.id.rl_reply_content, "field 'rlReplyContent'");
    target.llContents = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_contents, "field 'llContents'"), R.id.ll_contents, "field 'llContents'");
    return unbinder;
  }

  protected OldTalkAdapter$ViewHolder7$$ViewBinder.HolderUnbinder<T> createUnbinder(
      T target) {
    return new OldTalkAdapter$ViewHolder7$$ViewBinder.HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends OldTalkAdapter.ViewHolder7>
      implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Once-only: it clears all 28 fields and drops the target, so calling it again throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Keep this list in step with bind. A field added there without a null here keeps its view
     * after unbind.
     */
    protected void clearViews(@SuppressWarnings("unused") T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.MSGhint = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.divTabBar = null;
      target.tvTitle = null;
      target.artImgType1 = null;
      target.itemLvImg1 = null;
      target.artImgType21 = null;
      target.artImgType22 = null;
      target.itemLvImg2 = null;
      target.artImgType31 = null;
      target.artImgType32 = null;
      target.artImgType33 = null;
      target.rlThreeImg = null;
      target.itemLvImg3 = null;
      target.careerNumfouce = null;
      target.careerNumzan = null;
      target.linearLayout2 = null;
      target.imgXiasanjiao = null;
      target.btnLvCenter = null;
      target.btnLvCenterzip = null;
      target.rlFootSee = null;
      target.lvReplyContent = null;
      target.rlReplyContent = null;
      target.llContents = null;
    }
  }
}
