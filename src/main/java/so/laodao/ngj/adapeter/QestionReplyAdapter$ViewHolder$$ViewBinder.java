package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills each ViewHolder field from the row view. Each lookup is required, so a layout missing an
 * id fails at bind time instead of leaving a null field.
 */
public class QestionReplyAdapter$ViewHolder$$ViewBinder<T extends QestionReplyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_landlord, "field 'tvLandlord'");
    target.tvLandlord = finder.castView(view, R.id.tv_landlord, "field 'tvLandlord'");
    view = finder.findRequiredView(source, R.id.tv_fertilizer, "field 'tvFertilizer'");
    target.tvFertilizer = finder.castView(view, R.id.tv_fertilizer, "field 'tvFertilizer'");
    view = finder.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin'");
    target.tvAdmin = finder.castView(view, R.id.tv_admin, "field 'tvAdmin'");
    view = finder.findRequiredView(source, R.id.tv_textdes, "field 'tvTextdes'");
    target.tvTextdes = finder.castView(view, R.id.tv_textdes, "field 'tvTextdes'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.img_follow, "field 'imgFollow'");
    target.imgFollow = finder.castView(view, R.id.img_follow, "field 'imgFollow'");
    view = finder.findRequiredView(source, R.id.rl_img_follow, "field 'rlImgFollow'");
    target.rlImgFollow = finder.castView(view, R.id.rl_img_follow, "field 'rlImgFollow'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.img_cai, "field 'imgCai'");
    target.imgCai = finder.castView(view, R.id.img_cai, "field 'imgCai'");
    view = finder.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse'");
    target.tvRefuse = finder.castView(view, R.id.tv_refuse, "field 'tvRefuse'");
    view = finder.findRequiredView(source, R.id.ll_refuse, "field 'llRefuse'");
    target.llRefuse = finder.castView(view, R.id.ll_refuse, "field 'llRefuse'");
    view = finder.findRequiredView(source, R.id.img_zan, "field 'imgZan'");
    target.imgZan = finder.castView(view, R.id.img_zan, "field 'imgZan'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.ll_agree, "field 'llAgree'");
    target.llAgree = finder.castView(view, R.id.ll_agree, "field 'llAgree'");
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
    view = finder.findRequiredView(source, R.id.img_config, "field 'imgConfig'");
    target.imgConfig = finder.castView(view, R.id.img_config, "field 'imgConfig'");
    view = finder.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    // No cast is needed because the field's type is plain View.
    target.viewTopLine = view;
    view = finder.findRequiredView(source, R.id.ques_delete, "field 'quesDelete'");
    target.quesDelete = finder.castView(view, R.id.ques_delete, "field 'quesDelete'");
    return unbinder;
  }

  /**
   * A subclass can override this to return its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends QestionReplyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws. The target is nulled after clearing, so the unbinder no longer
      // holds the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every field that bind sets, so the holder keeps no views. Keep this list in step with
     * bind.
     */
    protected void clearFields(T target) {
      target.imgHeader = null;
      target.name = null;
      target.tvLandlord = null;
      target.tvFertilizer = null;
      target.tvAdmin = null;
      target.tvTextdes = null;
      target.text2 = null;
      target.imgFollow = null;
      target.rlImgFollow = null;
      target.header = null;
      target.tvDes = null;
      target.imgCai = null;
      target.tvRefuse = null;
      target.llRefuse = null;
      target.imgZan = null;
      target.tvAgree = null;
      target.llAgree = null;
      target.llReply = null;
      target.imgConfig = null;
      target.viewTopLine = null;
      target.quesDelete = null;
    }
  }
}
