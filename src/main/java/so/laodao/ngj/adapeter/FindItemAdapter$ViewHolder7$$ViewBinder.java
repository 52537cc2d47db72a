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
 * Binds the views of one ViewHolder7 row and returns an Unbinder that can later release them.
 */
public class FindItemAdapter$ViewHolder7$$ViewBinder<T extends FindItemAdapter.ViewHolder7> implements ViewBinder<T> {
  /**
   * Each field is looked up in source by its id. A missing id stops binding with a message naming
   * the field, so the row view must contain all twenty-five ids below.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup, so the returned object already points at target. A lookup that
    // fails later leaves the fields before it set.
    FindItemHolder7Unbinder<T> unbinder = createUnbinder(target);
    // castView converts the found view to the field's declared type and fails on a mismatch,
    // naming the same field in its message.
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // Assigned without castView, so the view under this id is stored as found, whatever its
    // subclass.
    target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.artImgType1 = finder.castView(finder.findRequiredView(source, R.id.art_img_type1, "field 'artImgType1'"), R.id.art_img_type1, "field 'artImgType1'");
    target.itemLvImg1 = finder.castView(finder.findRequiredView(source, R.id.item_lv_img1, "field 'itemLvImg1'"), R.id.item_lv_img1, "field 'itemLvImg1'");
    target.artImgType21 = finder.castView(finder.findRequiredView(source, R.id.art_img_type2_1, "field 'artImgType21'"), R.id.art_img_type2_1, "field 'artImgType21'");
    target.artImgType22 = finder.castView(finder.findRequiredView(source, R.id.art_img_type2_2, "field 'artImgType22'"), R.id.art_img_type2_2, "field 'artImgType22'");
    target.itemLvImg2 = finder.castView(finder.findRequiredView(source, R.id.item_lv_img2, "field 'itemLvImg2'"), R.id.item_lv_img2, "field 'itemLvImg2'");
    target.artImgType31 = finder.castView(finder.findRequiredView(source, R.id.art_img_type3_1, "field 'artImgType31'"), R.id.art_img_type3_1, "field 'artImgType31'");
    target.artImgType32 = finder.castView(finder.findRequiredView(source, R.id.art_img_type3_2, "field 'artImgType32'"), R.id.art_img_type3_2, "field 'artImgType32'");
    target.artImgType33 = finder.castView(finder.findRequiredView(source, R.id.art_img_type3_3, "field 'artImgType33'"), R.id.art_img_type3_3, "field 'artImgType33'");
    target.itemLvImg3 = finder.castView(finder.findRequiredView(source, R.id.item_lv_img3, "field 'itemLvImg3'"), R.id.item_lv_img3, "field 'itemLvImg3'");
    target.careerNumreply = finder.castView(finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumzan = finder.castView(finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
    target.linearLayout2 = finder.castView(finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
    target.imgXiasanjiao = finder.castView(finder.findRequiredView(source, R.id.img_xiasanjiao, "field 'imgXiasanjiao'"), R.id.img_xiasanjiao, "field 'imgXiasanjiao'");
    target.btnLvCenter = finder.castView(finder.findRequiredView(source, R.id.btn_lv_center, "field 'btnLvCenter'"), R.id.btn_lv_center, "field 'btnLvCenter'");
    target.btnLvCenterzip = finder.castView(finder.findRequiredView(source, R.id.btn_lv_center_zip, "field 'btnLvCenterzip'"), R.id.btn_lv_center_zip, "field 'btnLvCenterzip'");
    target.rlFootSee = finder.castView(finder.findRequiredView(source, R.id.rl_foot_see, "field 'rlFootSee'"), R.id.rl_foot_see, "field 'rlFootSee'");
    target.lvReplyContent = finder.castView(finder.findRequiredView(source, R.id.lv_reply_content, "field 'lvReplyContent'"), R.id.lv_reply_content, "field 'lvReplyContent'");
    target.rlReplyContent = finder.castView(finder.findRequiredView(source, R.id.rl_reply_content, "field 'rlReplyContent'"), R.id.rl_reply_content, "field 'rlReplyContent'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return an Unbinder that also clears its own extra fields.
   */
  protected FindItemHolder7Unbinder<T> createUnbinder(T target) {
    return new FindItemHolder7Unbinder<>(target);
  }

  /**
   * Holds the bound target until unbind, then drops the reference so the holder no longer keeps
   * it.
   */
  protected static class FindItemHolder7Unbinder<T extends FindItemAdapter.ViewHolder7> implements Unbinder {
    private T target;

    protected FindItemHolder7Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind is an error, not a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null exactly the fields set in bind. A field added there but left out here keeps its
     * view referenced after unbind.
     */
    protected void clearFields(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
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
      target.itemLvImg3 = null;
      target.careerNumreply = null;
      target.careerNumzan = null;
      target.linearLayout2 = null;
      target.imgXiasanjiao = null;
      target.btnLvCenter = null;
      target.btnLvCenterzip = null;
      target.rlFootSee = null;
      target.lvReplyContent = null;
      target.rlReplyContent = null;
    }
  }
}
