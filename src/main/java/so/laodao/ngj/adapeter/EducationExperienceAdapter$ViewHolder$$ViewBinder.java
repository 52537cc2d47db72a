package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds four TextViews by id. The view with id img_job_edit must be a TextView in this layout, or
 * castView throws.
 */
public class EducationExperienceAdapter$ViewHolder$$ViewBinder<T extends EducationExperienceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    EducationExperienceViewBinderUnbinder<T> unbinder = createUnbinder(target);
    target.tvWorkData = finder.castView(finder.findRequiredView(source, R.id.tv_work_data, "field 'tvWorkData'"), R.id.tv_work_data, "field 'tvWorkData'");
    target.imgJobEdit = finder.castView(finder.findRequiredView(source, R.id.img_job_edit, "field 'imgJobEdit'"), R.id.img_job_edit, "field 'imgJobEdit'");
    target.tvWorkName = finder.castView(finder.findRequiredView(source, R.id.tv_work_name, "field 'tvWorkName'"), R.id.tv_work_name, "field 'tvWorkName'");
    target.tvWorkComment = finder.castView(finder.findRequiredView(source, R.id.tv_work_comment, "field 'tvWorkComment'"), R.id.tv_work_comment, "field 'tvWorkComment'");
    return unbinder;
  }

  protected EducationExperienceViewBinderUnbinder<T> createUnbinder(T target) {
    return new EducationExperienceViewBinderUnbinder<>(target);
  }

  protected static class EducationExperienceViewBinderUnbinder<T extends EducationExperienceAdapter.ViewHolder>
      implements Unbinder {
    private T target;

    protected EducationExperienceViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Drops the holder's view references, so a holder kept after its row is gone no longer retains
     * those views.
     */
    protected void clearFields(T target) {
      target.tvWorkData = null;
      target.imgJobEdit = null;
      target.tvWorkName = null;
      target.tvWorkComment = null;
    }
  }
}
