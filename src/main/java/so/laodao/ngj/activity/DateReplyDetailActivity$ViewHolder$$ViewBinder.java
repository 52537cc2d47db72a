package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the holder's thirty views from source, usually an inflated row. Every id is required, so
 * the row layout must contain all of them, including the follow and question parts.
 */
public class DateReplyDetailActivity$ViewHolder$$ViewBinder<T extends DateReplyDetailActivity.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Nothing is stored on this unbinder because no listeners are attached here, so unbinding only
    // means nulling fields.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // castView throws when the found view cannot be assigned to the field's type. The description
    // identifies the field in that error.
    target.imgHeader = finder.castView(finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");
    target.open = finder.castView(finder.findRequiredView(source, R.id.open, "field 'open'"), R.id.open, "field 'open'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.text2 = finder.castView(finder.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'");
    target.header = finder.castView(finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
    target.questionImgHeader = finder.castView(finder.findRequiredView(source, R.id.question_img_header, "field 'questionImgHeader'"), R.id.question_img_header, "field 'questionImgHeader'");
    target.text = finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    target.tvLandlord = finder.castView(finder.findRequiredView(source, R.id.tv_landlord, "field 'tvLandlord'"), R.id.tv_landlord, "field 'tvLandlord'");
    target.tvFertilizer = finder.castView(finder.findRequiredView(source, R.id.tv_fertilizer, "field 'tvFertilizer'"), R.id.tv_fertilizer, "field 'tvFertilizer'");
    target.tvAdmin = finder.castView(finder.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin'"), R.id.tv_admin, "field 'tvAdmin'");
    target.questionText2 = finder.castView(finder.findRequiredView(source, R.id.question_text2, "field 'questionText2'"), R.id.question_text2, "field 'questionText2'");
    target.llNameTitle = finder.castView(finder.findRequiredView(source, R.id.ll_name_title, "field 'llNameTitle'"), R.id.ll_name_title, "field 'llNameTitle'");
    target.imgFollow = finder.castView(finder.findRequiredView(source, R.id.img_follow, "field 'imgFollow'"), R.id.img_follow, "field 'imgFollow'");
    target.imgUnfollow = finder.castView(finder.findRequiredView(source, R.id.img_unfollow, "field 'imgUnfollow'"), R.id.img_unfollow, "field 'imgUnfollow'");
    target.rlImgFollow = finder.castView(finder.findRequiredView(source, R.id.rl_img_follow, "field 'rlImgFollow'"), R.id.rl_img_follow, "field 'rlImgFollow'");
    target.questionHeader = finder.castView(finder.findRequiredView(source, R.id.question_header, "field 'questionHeader'"), R.id.question_header, "field 'questionHeader'");
    target.viewflow = finder.castView(finder.findRequiredView(source, R.id.viewflow, "field 'viewflow'"), R.id.viewflow, "field 'viewflow'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    target.rlViewflow = finder.castView(finder.findRequiredView(source, R.id.rl_viewflow, "field 'rlViewflow'"), R.id.rl_viewflow, "field 'rlViewflow'");
    target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    target.imgDefault = finder.castView(finder.findRequiredView(source, R.id.img_default, "field 'imgDefault'"), R.id.img_default, "field 'imgDefault'");
    target.tvChakan = finder.castView(finder.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan'"), R.id.tv_chakan, "field 'tvChakan'");
    target.tvDiagnosis = finder.castView(finder.findRequiredView(source, R.id.tv_diagnosis, "field 'tvDiagnosis'"), R.id.tv_diagnosis, "field 'tvDiagnosis'");
    target.rlQuezhen = finder.castView(finder.findRequiredView(source, R.id.rl_quezhen, "field 'rlQuezhen'"), R.id.rl_quezhen, "field 'rlQuezhen'");
    target.segmentImg = finder.castView(finder.findRequiredView(source, R.id.segment_img, "field 'segmentImg'"), R.id.segment_img, "field 'segmentImg'");
    target.tvPayattentionto = finder.castView(finder.findRequiredView(source, R.id.tv_Payattentionto, "field 'tvPayattentionto'"), R.id.tv_Payattentionto, "field 'tvPayattentionto'");
    target.tvAnswers = finder.castView(finder.findRequiredView(source, R.id.tv_answers, "field 'tvAnswers'"), R.id.tv_answers, "field 'tvAnswers'");
    target.titrLayout = finder.castView(finder.findRequiredView(source, R.id.titr_layout, "field 'titrLayout'"), R.id.titr_layout, "field 'titrLayout'");
    target.imgConfig = finder.castView(finder.findRequiredView(source, R.id.img_config, "field 'imgConfig'"), R.id.img_config, "field 'imgConfig'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return an unbinder that clears further bindings.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  /**
   * Keeps only the holder. Clearing its fields lets the row views be released even if the holder
   * object itself stays referenced.
   */
  protected static class ViewHolderUnbinder<T extends DateReplyDetailActivity.ViewHolder> implements Unbinder {
    private T holder;

    protected ViewHolderUnbinder(T target) {
      this.holder = target;
    }

    @Override
    public final void unbind() {
      // Valid once per bind. A second call throws because the holder reference is already null.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(holder);

      this.holder = null;
    }

    /**
     * Clears every field set in bind. A field added to bind must also be nulled here, or it keeps
     * its view alive after unbind.
     */
    protected void unbindViews(T target) {
      target.imgHeader = null;
      target.open = null;
      target.name = null;
      target.text2 = null;
      target.header = null;
      target.questionImgHeader = null;
      target.text = null;
      target.tvLandlord = null;
      target.tvFertilizer = null;
      target.tvAdmin = null;
      target.questionText2 = null;
      target.llNameTitle = null;
      target.imgFollow = null;
      target.imgUnfollow = null;
      target.rlImgFollow = null;
      target.questionHeader = null;
      target.viewflow = null;
      target.tvCount = null;
      target.rlViewflow = null;
      target.tvDes = null;
      target.llContent = null;
      target.imgDefault = null;
      target.tvChakan = null;
      target.tvDiagnosis = null;
      target.rlQuezhen = null;
      target.segmentImg = null;
      target.tvPayattentionto = null;
      target.tvAnswers = null;
      target.titrLayout = null;
      target.imgConfig = null;
    }
  }
}
