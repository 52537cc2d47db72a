package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each view by id. A missing view makes findRequiredView throw while binding.
 */
public class PersoninfoEditActivity$$ViewBinder<T extends PersoninfoEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PersoninfoEditUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_job, "field 'tvTitleJob'");
    target.tvTitleJob = finder.castView(view, R.id.tv_title_job, "field 'tvTitleJob'");
    view = finder.findRequiredView(source, R.id.jobinfo_back, "field 'jobinfoBack' and method 'onClick'");
    target.jobinfoBack = finder.castView(view, R.id.jobinfo_back, "field 'jobinfoBack'");
    // Only views that get a listener are kept on the unbinder, so unbind can detach those
    // listeners.
    unbinder.jobinfoBackView = view;
    // The debouncing listener lets through only one click from a rapid series, so a double tap on
    // save posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_info, "field 'edInfo'");
    target.edInfo = finder.castView(view, R.id.ed_info, "field 'edInfo'");
    view = finder.findRequiredView(source, R.id.tv_abs, "field 'tvAbs'");
    target.tvAbs = finder.castView(view, R.id.tv_abs, "field 'tvAbs'");
    return unbinder;
  }

  protected PersoninfoEditUnbinder<T> createUnbinder(T target) {
    return new PersoninfoEditUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. The target is null afterwards, which marks the bindings as
   * cleared.
   */
  protected static class PersoninfoEditUnbinder<T extends PersoninfoEditActivity> implements Unbinder {
    private T target;

    View jobinfoBackView;

    View saveView;

    protected PersoninfoEditUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws instead of clearing fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitleJob = null;

      jobinfoBackView.setOnClickListener(null);
      target.jobinfoBack = null;

      saveView.setOnClickListener(null);
      target.save = null;

      target.edInfo = null;
      target.tvAbs = null;
    }
  }
}
