package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the nine views of a ViewHolder8 row from source and returns an Unbinder that clears them
 * again.
 */
public class OldTalkAdapter$ViewHolder8$$ViewBinder<T extends OldTalkAdapter.ViewHolder8> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first but only returned once all nine lookups succeed. A missing or
    // mistyped view throws midway, and the fields assigned before it stay set.
    OldTalkViewHolder8Unbinder<T> unbinder = createUnbinder(target);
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
   * This is overridable so a subclass binder can return an unbinder that also clears its own
   * fields.
   */
  protected OldTalkViewHolder8Unbinder<T> createUnbinder(T target) {
    return new OldTalkViewHolder8Unbinder<T>(target);
  }

  protected static class OldTalkViewHolder8Unbinder<T extends OldTalkAdapter.ViewHolder8> implements Unbinder {
    private T target;

    protected OldTalkViewHolder8Unbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call fails loudly here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the reference makes this unbinder single-use and stops it from keeping the holder
      // reachable.
      target = null;
    }

    /**
     * This must null exactly the fields that bind assigns, so no view outlives unbind.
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
