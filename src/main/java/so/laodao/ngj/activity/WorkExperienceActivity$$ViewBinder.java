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

/**
 * Binds every annotated view by id and sends the five clickable views to
 * WorkExperienceActivity.onClick.
 */
@SuppressWarnings("unchecked")
public class WorkExperienceActivity$$ViewBinder<T extends so.laodao.ngj.activity.WorkExperienceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout lacks this id. The text names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept apart from the activity field so its listener can still be removed after
    // the field is nulled.
    unbinder.titleBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier click's
    // re-enable has run on the main thread. This applies across all such listeners, not per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleCenter = finder.castView(finder.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'"), R.id.tv_title_center, "field 'tvTitleCenter'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    unbinder.tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.evComNmae = finder.castView(finder.findRequiredView(source, R.id.evComNmae, "field 'evComNmae'"), R.id.evComNmae, "field 'evComNmae'");
    target.evWorkName = finder.castView(finder.findRequiredView(source, R.id.evWorkName, "field 'evWorkName'"), R.id.evWorkName, "field 'evWorkName'");
    view = finder.findRequiredView(source, R.id.evGoTime, "field 'evGoTime' and method 'onClick'");
    target.evGoTime = finder.castView(view, R.id.evGoTime, "field 'evGoTime'");
    unbinder.goTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.evLeaveTime, "field 'evLeaveTime' and method 'onClick'");
    target.evLeaveTime = finder.castView(view, R.id.evLeaveTime, "field 'evLeaveTime'");
    unbinder.leaveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evWorkComment = finder.castView(finder.findRequiredView(source, R.id.evWorkComment, "field 'evWorkComment'"), R.id.evWorkComment, "field 'evWorkComment'");
    view = finder.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onClick'");
    target.btnDel = finder.castView(view, R.id.btnDel, "field 'btnDel'");
    unbinder.delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the activity until unbind() and keeps the click views needed to detach their listeners.
   */
  protected static class ViewUnbinder<T extends so.laodao.ngj.activity.WorkExperienceActivity> implements Unbinder {
    private T activity;

    View titleBackView;

    View tvReadView;

    View goTimeView;

    View leaveTimeView;

    View delView;

    protected ViewUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws rather than silently doing nothing.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(activity);
      activity = null;
    }

    /**
     * Listeners are removed so the views no longer reference the activity. Views without click
     * handlers only have their fields cleared.
     */
    protected void clearViews(T activity) {
      titleBackView.setOnClickListener(null);
      activity.titleBack = null;
      activity.tvTitleCenter = null;
      tvReadView.setOnClickListener(null);
      activity.tvRead = null;
      activity.title = null;
      activity.evComNmae = null;
      activity.evWorkName = null;
      goTimeView.setOnClickListener(null);
      activity.evGoTime = null;
      leaveTimeView.setOnClickListener(null);
      activity.evLeaveTime = null;
      activity.evWorkComment = null;
      delView.setOnClickListener(null);
      activity.btnDel = null;
    }
  }
}
