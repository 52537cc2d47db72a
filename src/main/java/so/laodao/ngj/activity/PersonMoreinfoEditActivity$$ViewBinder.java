package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the PersonMoreinfoEditActivity views and routes its four clickable ids to onClick.
 */
public class PersonMoreinfoEditActivity$$ViewBinder<T extends so.laodao.ngj.activity.PersonMoreinfoEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PersonMoreinfoEditActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.tvTitleJob = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title_job, "field 'tvTitleJob'"), R.id.tv_title_job, "field 'tvTitleJob'");
    // The required lookup throws if the id is absent from the layout. Each clickable view is kept
    // in the unbinder so its listener can be cleared.
    view = finder.findRequiredView(source, R.id.jobinfo_back, "field 'jobinfoBack' and method 'onClick'");
    target.jobinfoBack = finder.castView(view, R.id.jobinfo_back, "field 'jobinfoBack'");
    unbinder.jobinfoBackView = view;
    // Debounced: a quick second tap is ignored until the first has been handled.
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
    target.tvHometown = finder.castView(finder.<View>findRequiredView(source, R.id.tv_hometown, "field 'tvHometown'"), R.id.tv_hometown, "field 'tvHometown'");
    view = finder.findRequiredView(source, R.id.rl_hometown, "field 'rlHometown' and method 'onClick'");
    target.rlHometown = finder.castView(view, R.id.rl_hometown, "field 'rlHometown'");
    unbinder.hometownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBirthday = finder.castView(finder.<View>findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'"), R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick'");
    target.rlBirthday = finder.castView(view, R.id.rl_birthday, "field 'rlBirthday'");
    unbinder.birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends so.laodao.ngj.activity.PersonMoreinfoEditActivity> implements Unbinder {
    private T target;

    View jobinfoBackView;

    View saveView;

    View hometownView;

    View birthdayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. The target is cleared only after its fields are nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * After this, every bound field on the activity is null and no click listener remains.
     */
    protected void unbindViews(T target) {
      target.tvTitleJob = null;
      jobinfoBackView.setOnClickListener(null);
      target.jobinfoBack = null;
      saveView.setOnClickListener(null);
      target.save = null;
      target.tvHometown = null;
      hometownView.setOnClickListener(null);
      target.rlHometown = null;
      target.tvBirthday = null;
      birthdayView.setOnClickListener(null);
      target.rlBirthday = null;
    }
  }
}
