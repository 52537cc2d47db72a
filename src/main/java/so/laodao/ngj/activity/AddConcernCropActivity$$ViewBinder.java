package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binder: puts the views into the activity's fields and sends four clicks to onClick.
 * findRequiredView throws if a view is missing from the layout, and the description string names
 * the field for that error.
 */
public class AddConcernCropActivity$$ViewBinder<T extends so.laodao.ngj.activity.AddConcernCropActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddConcernCropActivity$$ViewBinder.AddConcernCropUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on confirm cannot
    // post the same crop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = finder.castView(view, R.id.rule, "field 'rule'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.imgCropRiight = finder.castView(finder.findRequiredView(source, R.id.img_crop_riight, "field 'imgCropRiight'"), R.id.img_crop_riight, "field 'imgCropRiight'");
    view = finder.findRequiredView(source, R.id.tv_choose_crop, "field 'tvChooseCrop' and method 'onClick'");
    target.tvChooseCrop = finder.castView(view, R.id.tv_choose_crop, "field 'tvChooseCrop'");
    unbinder.chooseCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labPlantingAcreage = finder.castView(finder.findRequiredView(source, R.id.lab_planting_acreage, "field 'labPlantingAcreage'"), R.id.lab_planting_acreage, "field 'labPlantingAcreage'");
    target.tvPlaceNum = finder.castView(finder.findRequiredView(source, R.id.tv_place_num, "field 'tvPlaceNum'"), R.id.tv_place_num, "field 'tvPlaceNum'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected AddConcernCropUnbinder<T> createUnbinder(T target) {
    return new AddConcernCropUnbinder<T>(target);
  }

  /**
   * Holds the four views that received click listeners, so unbind can detach those listeners after
   * the activity's fields are nulled.
   */
  protected static class AddConcernCropUnbinder<T extends so.laodao.ngj.activity.AddConcernCropActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View ruleView;

    View chooseCropView;

    View deleteView;

    protected AddConcernCropUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws because target is cleared below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the target fields, because those
     * fields are nulled in the same pass.
     */
    protected void clearFields(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      ruleView.setOnClickListener(null);
      target.rule = null;
      target.title = null;
      target.imgCropRiight = null;
      chooseCropView.setOnClickListener(null);
      target.tvChooseCrop = null;
      target.labPlantingAcreage = null;
      target.tvPlaceNum = null;
      deleteView.setOnClickListener(null);
      target.tvDelete = null;
    }
  }
}
