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
 * Fills all 13 ViewHolder fields from the row view by id. A missing id, or a view of another type,
 * makes bind fail, so the row layout must contain every one of them. A field added to the holder
 * needs a line here and a reset in unbindViews.
 */
public class MyOrderAdapter$ViewHolder$$ViewBinder<T extends MyOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    OrderUnbinder<T> unbinder = createUnbinder(target);
    target.imgCheck = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'");
    target.imgHeaderCenter = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_header_center, "field 'imgHeaderCenter'"), R.id.img_header_center, "field 'imgHeaderCenter'");
    target.textCenter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_center, "field 'textCenter'"), R.id.text_center, "field 'textCenter'");
    target.imgTobiao = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_tobiao, "field 'imgTobiao'"), R.id.img_tobiao, "field 'imgTobiao'");
    target.tvPerPosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_per_position, "field 'tvPerPosition'"), R.id.tv_per_position, "field 'tvPerPosition'");
    target.rlPerPosition = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_per_position, "field 'rlPerPosition'"), R.id.rl_per_position, "field 'rlPerPosition'");
    target.tvMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'"), R.id.tv_more, "field 'tvMore'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.rlPersonName = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_person_name, "field 'rlPersonName'"), R.id.rl_person_name, "field 'rlPersonName'");
    target.rlOrderInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_order_info, "field 'rlOrderInfo'"), R.id.rl_order_info, "field 'rlOrderInfo'");
    // v11 is a plain View, so no cast check is made and any view with this id is accepted.
    target.v11 = (View) finder.findRequiredView(source, R.id.v_11, "field 'v11'");
    target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that clears more fields.
   */
  protected OrderUnbinder<T> createUnbinder(T target) {
    return new OrderUnbinder<T>(target);
  }

  protected static class OrderUnbinder<T extends MyOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected OrderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Can be called once only. A second call throws, because target is cleared after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls every field bound above. Keep this list in step with bind.
     */
    protected void unbindViews(T target) {
      target.imgCheck = null;
      target.imgHeaderCenter = null;
      target.textCenter = null;
      target.imgTobiao = null;
      target.tvPerPosition = null;
      target.rlPerPosition = null;
      target.tvMore = null;
      target.tvTime = null;
      target.rlPersonName = null;
      target.rlOrderInfo = null;
      target.v11 = null;
      target.tvCount = null;
      target.tvPrice = null;
    }
  }
}
