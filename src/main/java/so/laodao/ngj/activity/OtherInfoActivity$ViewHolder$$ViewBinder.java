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

public class OtherInfoActivity$ViewHolder$$ViewBinder<T extends so.laodao.ngj.activity.OtherInfoActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> viewBinding = createUnbinder(target);
    // Every header view is required, so header_otherinfo must contain all 22 ids or bind throws
    // naming the missing field. The binding order differs from the declaration order in
    // ViewHolder, which has no effect.
    target.imgHeaderCenter = finder.castView(finder.findRequiredView(source, R.id.img_header_center, "field 'imgHeaderCenter'"), R.id.img_header_center, "field 'imgHeaderCenter'");
    target.textCenterPerson = finder.castView(finder.findRequiredView(source, R.id.text_center_person, "field 'textCenterPerson'"), R.id.text_center_person, "field 'textCenterPerson'");
    target.tvLandlordCenterPerson = finder.castView(finder.findRequiredView(source, R.id.tv_landlord_center_person, "field 'tvLandlordCenterPerson'"), R.id.tv_landlord_center_person, "field 'tvLandlordCenterPerson'");
    target.tvFertilizerCenterPerson = finder.castView(finder.findRequiredView(source, R.id.tv_fertilizer_center_person, "field 'tvFertilizerCenterPerson'"), R.id.tv_fertilizer_center_person, "field 'tvFertilizerCenterPerson'");
    target.tvAdminCenterPerson = finder.castView(finder.findRequiredView(source, R.id.tv_admin_center_person, "field 'tvAdminCenterPerson'"), R.id.tv_admin_center_person, "field 'tvAdminCenterPerson'");
    target.tvPerPositionPerson = finder.castView(finder.findRequiredView(source, R.id.tv_per_position_person, "field 'tvPerPositionPerson'"), R.id.tv_per_position_person, "field 'tvPerPositionPerson'");
    target.imgFollowCenterPerson = finder.castView(finder.findRequiredView(source, R.id.img_follow_center_person, "field 'imgFollowCenterPerson'"), R.id.img_follow_center_person, "field 'imgFollowCenterPerson'");
    target.imgUnfollowCenterPerson = finder.castView(finder.findRequiredView(source, R.id.img_unfollow_center_person, "field 'imgUnfollowCenterPerson'"), R.id.img_unfollow_center_person, "field 'imgUnfollowCenterPerson'");
    target.rlPersonNamePerson = finder.castView(finder.findRequiredView(source, R.id.rl_person_name_person, "field 'rlPersonNamePerson'"), R.id.rl_person_name_person, "field 'rlPersonNamePerson'");
    target.rlHeadNamePerson = finder.castView(finder.findRequiredView(source, R.id.rl_head_name_person, "field 'rlHeadNamePerson'"), R.id.rl_head_name_person, "field 'rlHeadNamePerson'");
    target.tvZan1Person = finder.castView(finder.findRequiredView(source, R.id.tv_zan_1_person, "field 'tvZan1Person'"), R.id.tv_zan_1_person, "field 'tvZan1Person'");
    target.tvZan2Person = finder.castView(finder.findRequiredView(source, R.id.tv_zan_2_person, "field 'tvZan2Person'"), R.id.tv_zan_2_person, "field 'tvZan2Person'");
    target.llZanPerson = finder.castView(finder.findRequiredView(source, R.id.ll_zan_person, "field 'llZanPerson'"), R.id.ll_zan_person, "field 'llZanPerson'");
    target.tvShuiping1Person = finder.castView(finder.findRequiredView(source, R.id.tv_shuiping_1_person, "field 'tvShuiping1Person'"), R.id.tv_shuiping_1_person, "field 'tvShuiping1Person'");
    target.tvShuiping2Person = finder.castView(finder.findRequiredView(source, R.id.tv_shuiping_2_person, "field 'tvShuiping2Person'"), R.id.tv_shuiping_2_person, "field 'tvShuiping2Person'");
    target.llShuiping = finder.castView(finder.findRequiredView(source, R.id.ll_shuiping, "field 'llShuiping'"), R.id.ll_shuiping, "field 'llShuiping'");
    target.tvFensi1Person = finder.castView(finder.findRequiredView(source, R.id.tv_fensi_1_person, "field 'tvFensi1Person'"), R.id.tv_fensi_1_person, "field 'tvFensi1Person'");
    target.tvFensi2Person = finder.castView(finder.findRequiredView(source, R.id.tv_fensi_2_person, "field 'tvFensi2Person'"), R.id.tv_fensi_2_person, "field 'tvFensi2Person'");
    target.llFensiPerson = finder.castView(finder.findRequiredView(source, R.id.ll_fensi_person, "field 'llFensiPerson'"), R.id.ll_fensi_person, "field 'llFensiPerson'");
    target.llPerson1Person = finder.castView(finder.findRequiredView(source, R.id.ll_person_1_person, "field 'llPerson1Person'"), R.id.ll_person_1_person, "field 'llPerson1Person'");
    target.llTupianBgPerson = finder.castView(finder.findRequiredView(source, R.id.ll_tupian_bg_person, "field 'llTupianBgPerson'"), R.id.ll_tupian_bg_person, "field 'llTupianBgPerson'");
    target.tvPersonIntro = finder.castView(finder.findRequiredView(source, R.id.tv_person_intro, "field 'tvPersonIntro'"), R.id.tv_person_intro, "field 'tvPersonIntro'");
    return viewBinding;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * No listeners are set on the header views, so this unbinder keeps no view references. It only
   * nulls the fields.
   */
  protected static class ViewHolderUnbinder<T extends so.laodao.ngj.activity.OtherInfoActivity.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears every field bound above. A field added to ViewHolder must be nulled here too, or it
     * keeps its view after unbind.
     */
    protected void unbindViews(T target) {
      target.imgHeaderCenter = null;

      target.textCenterPerson = null;

      target.tvLandlordCenterPerson = null;

      target.tvFertilizerCenterPerson = null;

      target.tvAdminCenterPerson = null;

      target.tvPerPositionPerson = null;

      target.imgFollowCenterPerson = null;

      target.imgUnfollowCenterPerson = null;

      target.rlPersonNamePerson = null;

      target.rlHeadNamePerson = null;

      target.tvZan1Person = null;

      target.tvZan2Person = null;

      target.llZanPerson = null;

      target.tvShuiping1Person = null;

      target.tvShuiping2Person = null;

      target.llShuiping = null;

      target.tvFensi1Person = null;

      target.tvFensi2Person = null;

      target.llFensiPerson = null;

      target.llPerson1Person = null;

      target.llTupianBgPerson = null;

      target.tvPersonIntro = null;
    }
  }
}
