package so.laodao.ngj.adapeter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Binds the row views of OldTalkAdapter.ViewHolder2 to its fields and returns an Unbinder that
 * clears them again.
 */
public class OldTalkAdapter$ViewHolder2$$ViewBinder<T extends OldTalkAdapter.ViewHolder2>
    implements ViewBinder<T> {
  /**
   * Every view here is required. A missing id makes findRequiredView throw, and a view of another
   * class makes castView throw, so the row must hold all seven ids with these classes.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.jobinfoCompHrimg = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIsfollowed = (ImageView) finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = (ImageView) finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = (TextView) finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    return unbinder;
  }

  protected OldTalkAdapter$ViewHolder2$$ViewBinder.HolderUnbinder<T> createUnbinder(
      T target) {
    return new OldTalkAdapter$ViewHolder2$$ViewBinder.HolderUnbinder<T>(target);
  }

  /**
   * Keeps the target only until unbind. A null target also marks the bindings as already cleared.
   */
  protected static class HolderUnbinder<T extends OldTalkAdapter.ViewHolder2>
      implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropped after clearing, so this unbinder no longer keeps the holder reachable.
      target = null;
    }

    protected void clearViews(@SuppressWarnings("unused") T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
    }
  }
}
