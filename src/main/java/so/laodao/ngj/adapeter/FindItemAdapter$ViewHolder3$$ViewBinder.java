package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each view of a ViewHolder3 row by resource id and returns an Unbinder that clears the same
 * fields.
 */
public class FindItemAdapter$ViewHolder3$$ViewBinder<T extends FindItemAdapter.ViewHolder3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder3Unbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the field's type. The quoted field name is what the error reports. If a lookup fails
    // partway, the earlier fields stay set.
    target.jobinfoCompHrimg = finder.castView(finder.<View>findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.<View>findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.<View>findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIsfollowed = finder.castView(finder.<View>findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.<View>findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = finder.castView(finder.<View>findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.<View>findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // No cast here, because the divTabBar field takes a plain View.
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
   * Protected so a subclass can return its own unbinder that also clears extra fields.
   */
  protected ViewHolder3Unbinder<T> createUnbinder(T target) {
    return new ViewHolder3Unbinder<T>(target);
  }

  protected static class ViewHolder3Unbinder<T extends FindItemAdapter.ViewHolder3> implements Unbinder {
    private T target;

    protected ViewHolder3Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      // Dropping the reference stops the unbinder from holding the holder and marks it as used.
      this.target = null;
    }

    /**
     * Must list the same fields that bind assigns, or those views stay reachable after unbind.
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
