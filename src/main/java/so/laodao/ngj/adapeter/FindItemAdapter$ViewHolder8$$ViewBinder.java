package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Same binding scheme as ViewHolder7, with nine views including btnMenu and the two follow-state
 * views.
 */
public class FindItemAdapter$ViewHolder8$$ViewBinder<T extends FindItemAdapter.ViewHolder8> implements ViewBinder<T> {
  /**
   * All nine ids are required, and binding stops at the first one the row view lacks.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FindItemHolder8Unbinder<T> unbinder = createUnbinder(target);
    target.btnMenu = finder.castView(finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu'"), R.id.btn_menu, "field 'btnMenu'");
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    target.jishushuiping = finder.castView(finder.findRequiredView(source, R.id.jishushuiping, "field 'jishushuiping'"), R.id.jishushuiping, "field 'jishushuiping'");
    return unbinder;
  }

  /**
   * Override this to hand back an Unbinder whose clearFields covers more fields.
   */
  protected FindItemHolder8Unbinder<T> createUnbinder(T target) {
    return new FindItemHolder8Unbinder<>(target);
  }

  protected static class FindItemHolder8Unbinder<T extends FindItemAdapter.ViewHolder8> implements Unbinder {
    private T target;

    protected FindItemHolder8Unbinder(T target) {
      this.target = target;
    }

    /**
     * Callable once per bind. A repeat call throws because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Keep in step with bind so every view reference set there is released here.
     */
    protected void clearFields(T target) {
      target.btnMenu = null;
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.jishushuiping = null;
    }
  }
}
