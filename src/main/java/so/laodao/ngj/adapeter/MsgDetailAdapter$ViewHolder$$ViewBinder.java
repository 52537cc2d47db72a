package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Fills each ViewHolder field from the row view by id. The string argument names the field in the
 * error raised when a required view is missing or has another type.
 */
public class MsgDetailAdapter$ViewHolder$$ViewBinder<T extends MsgDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, so every id listed here must be present in
    // the row layout.
    view = finder.findRequiredView(source, R.id.img_header_center, "field 'imgHeaderCenter'");
    target.imgHeaderCenter = (SimpleDraweeView) finder.castView(view, R.id.img_header_center, "field 'imgHeaderCenter'");
    view = finder.findRequiredView(source, R.id.text_center, "field 'textCenter'");
    target.textCenter = (TextView) finder.castView(view, R.id.text_center, "field 'textCenter'");
    view = finder.findRequiredView(source, R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    target.tvLandlordCenter = (TextView) finder.castView(view, R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    view = finder.findRequiredView(source, R.id.tv_fertilizer_center, "field 'tvFertilizerCenter'");
    target.tvFertilizerCenter = (TextView) finder.castView(view, R.id.tv_fertilizer_center, "field 'tvFertilizerCenter'");
    view = finder.findRequiredView(source, R.id.tv_admin_center, "field 'tvAdminCenter'");
    target.tvAdminCenter = (TextView) finder.castView(view, R.id.tv_admin_center, "field 'tvAdminCenter'");
    view = finder.findRequiredView(source, R.id.img_tobiao, "field 'imgTobiao'");
    target.imgTobiao = (ImageView) finder.castView(view, R.id.img_tobiao, "field 'imgTobiao'");
    view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
    target.imgCheck = (ImageView) finder.castView(view, R.id.img_check, "field 'imgCheck'");
    view = finder.findRequiredView(source, R.id.tv_per_position, "field 'tvPerPosition'");
    target.tvPerPosition = (TextView) finder.castView(view, R.id.tv_per_position, "field 'tvPerPosition'");
    view = finder.findRequiredView(source, R.id.rl_per_position, "field 'rlPerPosition'");
    target.rlPerPosition = (RelativeLayout) finder.castView(view, R.id.rl_per_position, "field 'rlPerPosition'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.img_addattention, "field 'imgAddattention'");
    target.imgAddattention = (ImageView) finder.castView(view, R.id.img_addattention, "field 'imgAddattention'");
    view = finder.findRequiredView(source, R.id.img_addfriend, "field 'imgAddfriend'");
    target.imgAddfriend = (ImageView) finder.castView(view, R.id.img_addfriend, "field 'imgAddfriend'");
    view = finder.findRequiredView(source, R.id.rl_person_name, "field 'rlPersonName'");
    target.rlPersonName = (RelativeLayout) finder.castView(view, R.id.rl_person_name, "field 'rlPersonName'");
    // Declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.v_11, "field 'v11'");
    target.v11 = view;
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply an unbinder that clears extra fields.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends MsgDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is an error; the null target records that the bindings were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Drops the holder's references to the row's views so it no longer keeps them alive after
     * unbind.
     */
    protected void clearFields(T target) {
      target.imgHeaderCenter = null;
      target.textCenter = null;
      target.tvLandlordCenter = null;
      target.tvFertilizerCenter = null;
      target.tvAdminCenter = null;
      target.imgTobiao = null;
      target.imgCheck = null;
      target.tvPerPosition = null;
      target.rlPerPosition = null;
      target.tvMore = null;
      target.tvMoney = null;
      target.tvHint = null;
      target.tvTime = null;
      target.imgAddattention = null;
      target.imgAddfriend = null;
      target.rlPersonName = null;
      target.v11 = null;
    }
  }
}
