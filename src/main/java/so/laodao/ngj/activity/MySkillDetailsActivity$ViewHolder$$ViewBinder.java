package so.laodao.ngj.activity;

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
import so.laodao.ngj.convenientbanner.ConvenientBanner;

/**
 * Binds the 30 header fields of ViewHolder. ButterKnife.bind(this, view) in its constructor
 * reaches this class.
 */
public class MySkillDetailsActivity$ViewHolder$$ViewBinder<T extends so.laodao.ngj.activity.MySkillDetailsActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required. A missing id throws with a message naming the field, and castView
    // fails if the view is not the declared type. The binding order here does not matter, since
    // each field is independent.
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
    // No click listeners are bound, so the unbinder keeps no views of its own.
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Holds the bound ViewHolder until unbind. Nulling the fields drops its references to header
   * views.
   */
  protected static class HolderUnbinder<T extends so.laodao.ngj.activity.MySkillDetailsActivity.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind is one-shot. A second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears every field set in bind. A field added to bind should also be cleared here.
     */
    protected void releaseViews(T target) {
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
