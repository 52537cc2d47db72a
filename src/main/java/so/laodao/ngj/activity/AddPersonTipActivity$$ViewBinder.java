package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the fields by id and routes clicks on back, rule and delete to onClick. A required view
 * missing from the layout fails binding.
 */
public class AddPersonTipActivity$$ViewBinder<T extends AddPersonTipActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept separately so unbind can clear its listener after the target field is
    // nulled.
    unbinder.titleBackView = view;
    // Repeat taps arriving before the previous click is processed are dropped, so a double tap on
    // rule posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = (TextView) finder.castView(view, R.id.rule, "field 'rule'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.title = (RelativeLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.lab_planting_acreage, "field 'labPlantingAcreage'"), R.id.lab_planting_acreage, "field 'labPlantingAcreage'");
    target.labPlantingAcreage = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.tv_place_num, "field 'tvPlaceNum'"), R.id.tv_place_num, "field 'tvPlaceNum'");
    target.tvPlaceNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends AddPersonTipActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View ruleView;

    View deleteView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared along with the fields so the views stop referencing the activity.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      ruleView.setOnClickListener(null);
      target.rule = null;

      target.title = null;
      target.labPlantingAcreage = null;
      target.tvPlaceNum = null;

      deleteView.setOnClickListener(null);
      target.tvDelete = null;
    }
  }
}
