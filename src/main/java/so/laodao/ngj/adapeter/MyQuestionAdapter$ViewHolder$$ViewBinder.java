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
 * Binds every ViewHolder field by id. findRequiredView throws if an id is absent from the bound
 * view, so a layout missing any of these views fails at bind time rather than later on first use.
 */
public class MyQuestionAdapter$ViewHolder$$ViewBinder<T extends MyQuestionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the fields are filled so it holds the same target that
    // receives the views.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.jobinfoCompHrimg = finder.castView((View) finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView((View) finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.career_ilv_dendify = finder.castView((View) finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'career_ilv_dendify'"), R.id.career_ilv_dendify, "field 'career_ilv_dendify'");
    target.careerJoberposition = finder.castView((View) finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView((View) finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // divTabBar is declared as View, so no castView is needed. All other fields go through
    // castView, which checks the view against the declared field type.
    target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.imgCount = finder.castView((View) finder.findRequiredView(source, R.id.img_count, "field 'imgCount'"), R.id.img_count, "field 'imgCount'");
    target.rlThreeImg = finder.castView((View) finder.findRequiredView(source, R.id.rl_three_img, "field 'rlThreeImg'"), R.id.rl_three_img, "field 'rlThreeImg'");
    target.artImgType1 = finder.castView((View) finder.findRequiredView(source, R.id.art_img_type1, "field 'artImgType1'"), R.id.art_img_type1, "field 'artImgType1'");
    target.itemLvImg1 = finder.castView((View) finder.findRequiredView(source, R.id.item_lv_img1, "field 'itemLvImg1'"), R.id.item_lv_img1, "field 'itemLvImg1'");
    target.artImgType21 = finder.castView((View) finder.findRequiredView(source, R.id.art_img_type2_1, "field 'artImgType21'"), R.id.art_img_type2_1, "field 'artImgType21'");
    target.artImgType22 = finder.castView((View) finder.findRequiredView(source, R.id.art_img_type2_2, "field 'artImgType22'"), R.id.art_img_type2_2, "field 'artImgType22'");
    target.itemLvImg2 = finder.castView((View) finder.findRequiredView(source, R.id.item_lv_img2, "field 'itemLvImg2'"), R.id.item_lv_img2, "field 'itemLvImg2'");
    target.artImgType31 = finder.castView((View) finder.findRequiredView(source, R.id.art_img_type3_1, "field 'artImgType31'"), R.id.art_img_type3_1, "field 'artImgType31'");
    target.artImgType32 = finder.castView((View) finder.findRequiredView(source, R.id.art_img_type3_2, "field 'artImgType32'"), R.id.art_img_type3_2, "field 'artImgType32'");
    target.artImgType33 = finder.castView((View) finder.findRequiredView(source, R.id.art_img_type3_3, "field 'artImgType33'"), R.id.art_img_type3_3, "field 'artImgType33'");
    target.itemLvImg3 = finder.castView((View) finder.findRequiredView(source, R.id.item_lv_img3, "field 'itemLvImg3'"), R.id.item_lv_img3, "field 'itemLvImg3'");
    target.careerNumreply = finder.castView((View) finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumzan = finder.castView((View) finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
    target.careerFoucenum = finder.castView((View) finder.findRequiredView(source, R.id.career_foucenum, "field 'careerFoucenum'"), R.id.career_foucenum, "field 'careerFoucenum'");
    target.linearLayout2 = finder.castView((View) finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
    target.imgXiasanjiao = finder.castView((View) finder.findRequiredView(source, R.id.img_xiasanjiao, "field 'imgXiasanjiao'"), R.id.img_xiasanjiao, "field 'imgXiasanjiao'");
    target.btnLvCenter = finder.castView((View) finder.findRequiredView(source, R.id.btn_lv_center, "field 'btnLvCenter'"), R.id.btn_lv_center, "field 'btnLvCenter'");
    target.rlFootSee = finder.castView((View) finder.findRequiredView(source, R.id.rl_foot_see, "field 'rlFootSee'"), R.id.rl_foot_see, "field 'rlFootSee'");
    target.lvReplyContent = finder.castView((View) finder.findRequiredView(source, R.id.lv_reply_content, "field 'lvReplyContent'"), R.id.lv_reply_content, "field 'lvReplyContent'");
    target.rlReplyContent = finder.castView((View) finder.findRequiredView(source, R.id.rl_reply_content, "field 'rlReplyContent'"), R.id.rl_reply_content, "field 'rlReplyContent'");
    target.btnLvCenterZip = finder.castView((View) finder.findRequiredView(source, R.id.btn_lv_center_zip, "field 'btnLvCenterZip'"), R.id.btn_lv_center_zip, "field 'btnLvCenterZip'");
    target.quesDelete = finder.castView((View) finder.findRequiredView(source, R.id.ques_delete, "field 'quesDelete'"), R.id.ques_delete, "field 'quesDelete'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Unbinder that clears the holder's bound views when {@link Unbinder#unbind()} is called.
   */
  protected static class HolderUnbinder<T extends MyQuestionAdapter.ViewHolder> implements Unbinder {
    private T holder;

    protected HolderUnbinder(T target) {
      holder = target;
    }

    /**
     * A second call throws, because the holder reference is dropped after the first.
     */
    @Override public final void unbind() {
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(holder);
      // Nulling the holder both marks the bindings as cleared and stops this unbinder from keeping
      // the holder alive.
      holder = null;
    }

    /**
     * Must null every field that bind assigns. A field left out here keeps its view reachable
     * after unbind.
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
      target.rlThreeImg = null;
      target.artImgType1 = null;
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
      target.quesDelete = null;
    }
  }
}
