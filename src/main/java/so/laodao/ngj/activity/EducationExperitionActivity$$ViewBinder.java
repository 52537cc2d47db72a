package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class EducationExperitionActivity$$ViewBinder<T extends EducationExperitionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Clickable views are kept in the unbinder so unbind can detach their listeners.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession. This works
    // alongside the button disabling done in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleCenter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'"), R.id.tv_title_center, "field 'tvTitleCenter'");
    view = (View) finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
    target.tvRead = (TextView) finder.castView(view, R.id.tv_read, "field 'tvRead'");
    unbinder.tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evSchool = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ev_school, "field 'evSchool'"), R.id.ev_school, "field 'evSchool'");
    target.evMajor = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ev_major, "field 'evMajor'"), R.id.ev_major, "field 'evMajor'");
    view = (View) finder.findRequiredView(source, R.id.endd, "field 'endd' and method 'onClick'");
    target.endd = (TextView) finder.castView(view, R.id.endd, "field 'endd'");
    unbinder.enddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ev_degree, "field 'evDegree' and method 'onClick'");
    target.evDegree = (TextView) finder.castView(view, R.id.ev_degree, "field 'evDegree'");
    unbinder.degreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.strat, "field 'strat_Time' and method 'onClick'");
    target.strat_Time = (TextView) finder.castView(view, R.id.strat, "field 'strat_Time'");
    unbinder.stratView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lab_myedu = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lab_myedu, "field 'lab_myedu'"), R.id.lab_myedu, "field 'lab_myedu'");
    view = (View) finder.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onClick'");
    target.btnDel = (Button) finder.castView(view, R.id.btnDel, "field 'btnDel'");
    unbinder.btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evDes = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ev_des, "field 'evDes'"), R.id.ev_des, "field 'evDes'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends EducationExperitionActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View tvReadView;

    View enddView;

    View degreeView;

    View stratView;

    View btnDelView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because target is cleared after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Detaches listeners first, then nulls the fields. After this, any code reading these fields
     * gets null.
     */
    protected void releaseViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.tvTitleCenter = null;
      tvReadView.setOnClickListener(null);
      target.tvRead = null;
      target.evSchool = null;
      target.evMajor = null;
      enddView.setOnClickListener(null);
      target.endd = null;
      degreeView.setOnClickListener(null);
      target.evDegree = null;
      stratView.setOnClickListener(null);
      target.strat_Time = null;
      target.lab_myedu = null;
      btnDelView.setOnClickListener(null);
      target.btnDel = null;
      target.evDes = null;
    }
  }
}
