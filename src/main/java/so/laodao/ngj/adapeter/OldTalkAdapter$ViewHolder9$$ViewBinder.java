package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the nine views of a ViewHolder9 row. It uses the same ids as ViewHolder8, so both row
 * layouts must contain all of them.
 */
public class OldTalkAdapter$ViewHolder9$$ViewBinder<T extends OldTalkAdapter.ViewHolder9> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Returned only after every lookup succeeds. Any missing id throws, and the fields set before
    // it are left assigned.
    OldTalkViewHolder9Unbinder<T> unbinder = createUnbinder(target);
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
   * This is overridable so a subclass binder can supply an unbinder that clears extra fields.
   */
  protected OldTalkViewHolder9Unbinder<T> createUnbinder(T target) {
    return new OldTalkViewHolder9Unbinder<T>(target);
  }

  protected static class OldTalkViewHolder9Unbinder<T extends OldTalkAdapter.ViewHolder9> implements Unbinder {
    private T target;

    protected OldTalkViewHolder9Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbind may run only once, and a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Nulling target marks this unbinder as spent and releases the holder.
      target = null;
    }

    /**
     * This must mirror the assignments in bind field for field.
     */
    protected void clearViews(T target) {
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
