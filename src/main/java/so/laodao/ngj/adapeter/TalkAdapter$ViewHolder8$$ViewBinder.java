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
 * Binds ViewHolder8 fields by id. Each id is required, so binding against a layout missing one
 * throws rather than leaving a null field.
 */
public class TalkAdapter$ViewHolder8$$ViewBinder<T extends TalkAdapter.ViewHolder8> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // castView verifies the found view fits the field's type. A type change in the layout must be
    // matched on the field.
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.igornKnow = finder.castView(finder.findRequiredView(source, R.id.igorn_know, "field 'igornKnow'"), R.id.igorn_know, "field 'igornKnow'");
    target.agreeKnow = finder.castView(finder.findRequiredView(source, R.id.agree_know, "field 'agreeKnow'"), R.id.agree_know, "field 'agreeKnow'");
    target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    return unbinder;
  }

  /**
   * Overridable hook for subclasses that need to clear additional fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends TalkAdapter.ViewHolder8> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Valid once: after the first call target is null, and a repeat call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns, no more and no fewer.
     */
    protected void releaseViews(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.igornKnow = null;
      target.agreeKnow = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
    }
  }
}
