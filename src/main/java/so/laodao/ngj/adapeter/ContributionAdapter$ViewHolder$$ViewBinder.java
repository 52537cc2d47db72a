package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.CircleImageView;

/**
 * Fills each ViewHolder field from the row view by id. findRequiredView throws if the id is
 * missing from item_contribution, and castView throws if the view is not of the field's type.
 */
public class ContributionAdapter$ViewHolder$$ViewBinder<T extends ContributionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ContributionAdapter$ViewHolder$$Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.tv_landlord, "field 'tvLandlord'");
    target.tvLandlord = finder.castView(view, R.id.tv_landlord, "field 'tvLandlord'");
    view = finder.findRequiredView(source, R.id.tv_fertilizer, "field 'tvFertilizer'");
    target.tvFertilizer = finder.castView(view, R.id.tv_fertilizer, "field 'tvFertilizer'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    return unbinder;
  }

  protected ContributionAdapter$ViewHolder$$Unbinder<T> createUnbinder(T target) {
    return new ContributionAdapter$ViewHolder$$Unbinder<T>(target);
  }

  /**
   * Keeps the holder until unbind, which nulls every bound field.
   */
  protected static class ContributionAdapter$ViewHolder$$Unbinder<T extends ContributionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ContributionAdapter$ViewHolder$$Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * This must list every field set in bind, or that field keeps its view after unbind.
     */
    protected void clearFields(T target) {
      target.imgHeader = null;
      target.tvNum = null;
      target.text = null;
      target.tvLandlord = null;
      target.tvFertilizer = null;
      target.text2 = null;
      target.tvTime = null;
      target.header = null;
    }
  }
}
