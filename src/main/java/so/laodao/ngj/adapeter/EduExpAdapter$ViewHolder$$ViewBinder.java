package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds all nine holder fields by id. Each lookup throws if the id is missing from the inflated
 * layout or the view is not the declared type.
 */
public class EduExpAdapter$ViewHolder$$ViewBinder<T extends EduExpAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    EduExpViewBinderUnbinder<T> unbinder = createUnbinder(target);
    target.tvJobData1 = finder.castView(finder.findRequiredView(source, R.id.tv_job_data1, "field 'tvJobData1'"), R.id.tv_job_data1, "field 'tvJobData1'");
    target.imgJobEdit = finder.castView(finder.findRequiredView(source, R.id.img_job_edit, "field 'imgJobEdit'"), R.id.img_job_edit, "field 'imgJobEdit'");
    target.llEditwork = finder.castView(finder.findRequiredView(source, R.id.llEditwork, "field 'llEditwork'"), R.id.llEditwork, "field 'llEditwork'");
    target.llJob1 = finder.castView(finder.findRequiredView(source, R.id.ll_job_1, "field 'llJob1'"), R.id.ll_job_1, "field 'llJob1'");
    target.tvJobName = finder.castView(finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'"), R.id.tv_job_name, "field 'tvJobName'");
    target.tvJobJieshao = finder.castView(finder.findRequiredView(source, R.id.tv_job_jieshao, "field 'tvJobJieshao'"), R.id.tv_job_jieshao, "field 'tvJobJieshao'");
    target.layoutJob = finder.castView(finder.findRequiredView(source, R.id.layout_job, "field 'layoutJob'"), R.id.layout_job, "field 'layoutJob'");
    target.imgJob1 = finder.castView(finder.findRequiredView(source, R.id.img_job_1, "field 'imgJob1'"), R.id.img_job_1, "field 'imgJob1'");
    target.rlJobGo2 = finder.castView(finder.findRequiredView(source, R.id.rl_job_go_2, "field 'rlJobGo2'"), R.id.rl_job_go_2, "field 'rlJobGo2'");
    return unbinder;
  }

  protected EduExpViewBinderUnbinder<T> createUnbinder(T target) {
    return new EduExpViewBinderUnbinder<>(target);
  }

  protected static class EduExpViewBinderUnbinder<T extends EduExpAdapter.ViewHolder>
      implements Unbinder {
    private T target;

    protected EduExpViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must cover every field set in bind so that no view reference outlives the unbind.
     */
    protected void clearFields(T target) {
      target.tvJobData1 = null;
      target.imgJobEdit = null;
      target.llEditwork = null;
      target.llJob1 = null;
      target.tvJobName = null;
      target.tvJobJieshao = null;
      target.layoutJob = null;
      target.imgJob1 = null;
      target.rlJobGo2 = null;
    }
  }
}
