package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds a ViewHolder6 row by resource id, using the same fifteen fields and ids as ViewHolder3,
 * and returns an Unbinder that clears them.
 */
public class FindItemAdapter$ViewHolder6$$ViewBinder<T extends FindItemAdapter.ViewHolder6> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before the lookups but is only handed back once all of them succeed.
    ViewHolder6Unbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, and castView throws on a type mismatch. Both
    // report the quoted field name, and fields set before the failure remain set.
    target.jobinfoCompHrimg = finder.castView(finder.<View>findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.<View>findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.<View>findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIsfollowed = finder.castView(finder.<View>findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.<View>findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = finder.castView(finder.<View>findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.<View>findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // No castView call, because divTabBar is declared to take a plain View.
    target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.careerArtTitle = finder.castView(finder.<View>findRequiredView(source, R.id.career_art_title, "field 'careerArtTitle'"), R.id.career_art_title, "field 'careerArtTitle'");
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.careerNumreply = finder.castView(finder.<View>findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumzan = finder.castView(finder.<View>findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
    target.linearLayout2 = finder.castView(finder.<View>findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
    target.popViewArtReply = finder.castView(finder.<View>findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'"), R.id.popView_art_reply, "field 'popViewArtReply'");
    target.rlPopViewArtReply = finder.castView(finder.<View>findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'"), R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder with a larger releaseFields.
   */
  protected ViewHolder6Unbinder<T> createUnbinder(T target) {
    return new ViewHolder6Unbinder<T>(target);
  }

  protected static class ViewHolder6Unbinder<T extends FindItemAdapter.ViewHolder6> implements Unbinder {
    private T target;

    protected ViewHolder6Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws instead of being ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      // Releasing the holder reference also arms the guard above for any later call.
      this.target = null;
    }

    /**
     * Must match the fields assigned in bind, or the unlisted views outlive unbind.
     */
    protected void releaseFields(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.divTabBar = null;
      target.careerArtTitle = null;
      target.tvTitle = null;
      target.careerNumreply = null;
      target.careerNumzan = null;
      target.linearLayout2 = null;
      target.popViewArtReply = null;
      target.rlPopViewArtReply = null;
    }
  }
}
