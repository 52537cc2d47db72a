package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the holder's view fields from the row. findRequiredView fails when the layout lacks any of
 * these ids.
 */
public class WorkExpNewAdapter$ViewHolder$$ViewBinder<T extends WorkExpNewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvJobData1 = finder.castView(finder.findRequiredView(source, R.id.tv_job_data1, "field 'tvJobData1'"), R.id.tv_job_data1, "field 'tvJobData1'");
    target.llEditwork = finder.castView(finder.findRequiredView(source, R.id.llEditwork, "field 'llEditwork'"), R.id.llEditwork, "field 'llEditwork'");
    target.tvJobName = finder.castView(finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'"), R.id.tv_job_name, "field 'tvJobName'");
    target.tvJobJieshao = finder.castView(finder.findRequiredView(source, R.id.tv_job_jieshao, "field 'tvJobJieshao'"), R.id.tv_job_jieshao, "field 'tvJobJieshao'");
    target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    target.timeAll = finder.castView(finder.findRequiredView(source, R.id.tv_time_all, "field 'timeAll'"), R.id.tv_time_all, "field 'timeAll'");
    // The edit icon is kept so unbind can detach its click listener.
    unbinder.target = finder.findRequiredView(source, R.id.img_job_edit, "method 'onClick'");
    // The debouncing listener ignores repeated taps until the main loop has handled the first one.
    unbinder.target.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends WorkExpNewAdapter.ViewHolder> implements Unbinder {
    View target;

    private T holder;

    protected ViewHolderUnbinder(T target) {
      this.holder = target;
    }

    /**
     * Allowed once: holder is null afterwards, so a second call throws.
     */
    @Override public final void unbind() {
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(holder);
      holder = null;
    }

    /**
     * Only the field references are cleared; the views themselves stay in the row.
     */
    protected void unbindViews(T target) {
      target.tvJobData1 = null;
      target.llEditwork = null;
      target.tvJobName = null;
      target.tvJobJieshao = null;
      target.tvCompanyName = null;
      target.timeAll = null;

      this.target.setOnClickListener(null);
    }
  }
}
