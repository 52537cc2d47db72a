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
 * Binds nine holder fields from the row view by id and returns an unbinder that nulls the same
 * nine.
 */
public class WorkExpAdapter$ViewHolder$$ViewBinder<T extends WorkExpAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        HolderUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView throws, naming the field, when the layout lacks the id. castView fails
        // when the view's type differs from the field's type.
        target.imgJob1 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_job_1, "field 'imgJob1'"), R.id.img_job_1, "field 'imgJob1'");
        target.tvJobData1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_job_data1, "field 'tvJobData1'"), R.id.tv_job_data1, "field 'tvJobData1'");
        target.imgJobEdit = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_job_edit, "field 'imgJobEdit'"), R.id.img_job_edit, "field 'imgJobEdit'");
        // llEditwork has to be present in every row, because getView sets its visibility and click
        // listener unconditionally.
        target.llEditwork = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llEditwork, "field 'llEditwork'"), R.id.llEditwork, "field 'llEditwork'");
        target.llJob1 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_job_1, "field 'llJob1'"), R.id.ll_job_1, "field 'llJob1'");
        target.tvJobName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'"), R.id.tv_job_name, "field 'tvJobName'");
        target.tvJobJieshao = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_job_jieshao, "field 'tvJobJieshao'"), R.id.tv_job_jieshao, "field 'tvJobJieshao'");
        target.layoutJob = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_job, "field 'layoutJob'"), R.id.layout_job, "field 'layoutJob'");
        target.rlJobGo2 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_job_go_2, "field 'rlJobGo2'"), R.id.rl_job_go_2, "field 'rlJobGo2'");
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can supply an unbinder that clears extra fields too.
     */
    protected WorkExpAdapter$ViewHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
        return new WorkExpAdapter$ViewHolder$$ViewBinder.HolderUnbinder<>(target);
    }

    /**
     * Holds the target only until unbind, after which it keeps no reference to the holder.
     */
    protected static class HolderUnbinder<T extends WorkExpAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected HolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbind works once; after target is nulled, any further call throws.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        protected void clearFields(T target) {
            target.imgJob1 = null;
            target.tvJobData1 = null;
            target.imgJobEdit = null;
            target.llEditwork = null;
            target.llJob1 = null;
            target.tvJobName = null;
            target.tvJobJieshao = null;
            target.layoutJob = null;
            target.rlJobGo2 = null;
        }
    }
}
