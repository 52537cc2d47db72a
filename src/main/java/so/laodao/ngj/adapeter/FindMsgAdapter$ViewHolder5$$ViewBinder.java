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
 * Sets every view field of FindMsgAdapter.ViewHolder5 from the friend-invite row; that layout must
 * hold the follow icons and both know views as well.
 */
public class FindMsgAdapter$ViewHolder5$$ViewBinder<T extends FindMsgAdapter.ViewHolder5> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder5Unbinder<T> unbinder = createUnbinder(target);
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

  protected ViewHolder5Unbinder<T> createUnbinder(T target) {
    return new ViewHolder5Unbinder<>(target);
  }

  protected static class ViewHolder5Unbinder<T extends FindMsgAdapter.ViewHolder5> implements Unbinder {
    private T target;

    protected ViewHolder5Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; each binding is unbound exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      this.target = null;
    }

    /**
     * Nulls exactly the fields set in bind; keep both lists in step.
     */
    protected void clearFields(T target) {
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
