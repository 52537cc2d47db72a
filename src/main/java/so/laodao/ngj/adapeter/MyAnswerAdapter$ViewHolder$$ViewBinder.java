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
 * Fills every ViewHolder field from the row view by resource id. findRequiredView throws if the
 * layout lacks an id, and castView throws if the view's type does not match the field. The quoted
 * field names appear in those error messages.
 */
public class MyAnswerAdapter$ViewHolder$$ViewBinder<T extends MyAnswerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.jobinfoCompHrimg = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.career_ilv_dendify = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'career_ilv_dendify'"), R.id.career_ilv_dendify, "field 'career_ilv_dendify'");
    target.careerJoberposition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // divTabBar is declared as a plain View, so no castView step is needed.
    target.divTabBar = (View) finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.imgCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.img_count, "field 'imgCount'"), R.id.img_count, "field 'imgCount'");
    target.artImgType1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.art_img_type1, "field 'artImgType1'"), R.id.art_img_type1, "field 'artImgType1'");
    target.quesDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ques_delete, "field 'quesDelete'"), R.id.ques_delete, "field 'quesDelete'");
    target.rlThreeImg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_three_img, "field 'rlThreeImg'"), R.id.rl_three_img, "field 'rlThreeImg'");
    target.itemLvImg1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_lv_img1, "field 'itemLvImg1'"), R.id.item_lv_img1, "field 'itemLvImg1'");
    target.artImgType21 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.art_img_type2_1, "field 'artImgType21'"), R.id.art_img_type2_1, "field 'artImgType21'");
    target.artImgType22 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.art_img_type2_2, "field 'artImgType22'"), R.id.art_img_type2_2, "field 'artImgType22'");
    target.itemLvImg2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_lv_img2, "field 'itemLvImg2'"), R.id.item_lv_img2, "field 'itemLvImg2'");
    target.artImgType31 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.art_img_type3_1, "field 'artImgType31'"), R.id.art_img_type3_1, "field 'artImgType31'");
    target.artImgType32 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.art_img_type3_2, "field 'artImgType32'"), R.id.art_img_type3_2, "field 'artImgType32'");
    target.artImgType33 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.art_img_type3_3, "field 'artImgType33'"), R.id.art_img_type3_3, "field 'artImgType33'");
    target.itemLvImg3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_lv_img3, "field 'itemLvImg3'"), R.id.item_lv_img3, "field 'itemLvImg3'");
    target.careerNumreply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumzan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
    target.careerFoucenum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.career_foucenum, "field 'careerFoucenum'"), R.id.career_foucenum, "field 'careerFoucenum'");
    target.linearLayout2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
    target.imgXiasanjiao = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_xiasanjiao, "field 'imgXiasanjiao'"), R.id.img_xiasanjiao, "field 'imgXiasanjiao'");
    target.btnLvCenter = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_lv_center, "field 'btnLvCenter'"), R.id.btn_lv_center, "field 'btnLvCenter'");
    target.rlFootSee = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_foot_see, "field 'rlFootSee'"), R.id.rl_foot_see, "field 'rlFootSee'");
    target.lvReplyContent = (NoScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_reply_content, "field 'lvReplyContent'"), R.id.lv_reply_content, "field 'lvReplyContent'");
    target.rlReplyContent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_reply_content, "field 'rlReplyContent'"), R.id.rl_reply_content, "field 'rlReplyContent'");
    target.btnLvCenterZip = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_lv_center_zip, "field 'btnLvCenterZip'"), R.id.btn_lv_center_zip, "field 'btnLvCenterZip'");
    target.popViewArtReply = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'"), R.id.popView_art_reply, "field 'popViewArtReply'");
    target.rlPopViewArtReply = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'"), R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    // The returned unbinder is the only way to clear these references later. bind itself keeps
    // nothing.
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can return an unbinder that clears extra fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends MyAnswerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one unbind is allowed; a second call throws because target was already nulled.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Must null exactly the fields set in bind. Any field left out keeps its view, and through it
     * the row, reachable after unbind.
     */
    protected void clearFields(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.career_ilv_dendify = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.divTabBar = null;
      target.tvTitle = null;
      target.imgCount = null;
      target.artImgType1 = null;
      target.quesDelete = null;
      target.rlThreeImg = null;
      target.itemLvImg1 = null;
      target.artImgType21 = null;
      target.artImgType22 = null;
      target.itemLvImg2 = null;
      target.artImgType31 = null;
      target.artImgType32 = null;
      target.artImgType33 = null;
      target.itemLvImg3 = null;
      target.careerNumreply = null;
      target.careerNumzan = null;
      target.careerFoucenum = null;
      target.linearLayout2 = null;
      target.imgXiasanjiao = null;
      target.btnLvCenter = null;
      target.rlFootSee = null;
      target.lvReplyContent = null;
      target.rlReplyContent = null;
      target.btnLvCenterZip = null;
      target.popViewArtReply = null;
      target.rlPopViewArtReply = null;
    }
  }
}
