package so.laodao.ngj.adapeter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds a ViewHolder4 row: the same fields as ViewHolder3 plus imgLeft, imgCenter, imgRight and
 * imgLl. The returned Unbinder clears all of them.
 */
public class FindItemAdapter$ViewHolder4$$ViewBinder<T extends FindItemAdapter.ViewHolder4> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned if every lookup succeeds.
    ViewHolder4Unbinder<T> unbinder = createUnbinder(target);
    // Each required lookup throws when the id is missing or the view has the wrong type, and the
    // error names the quoted field. Fields bound before a failure keep their values.
    target.jobinfoCompHrimg = finder.castView(finder.<View>findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.<View>findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.<View>findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIsfollowed = finder.castView(finder.<View>findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.<View>findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = finder.castView(finder.<View>findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.<View>findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // divTabBar is assigned without castView because its field takes a plain View.
    target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.careerArtTitle = finder.castView(finder.<View>findRequiredView(source, R.id.career_art_title, "field 'careerArtTitle'"), R.id.career_art_title, "field 'careerArtTitle'");
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // All four image views are required, so any layout used with this holder must contain every
    // one of them.
    target.imgLeft = finder.castView(finder.<View>findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.imgCenter = finder.castView(finder.<View>findRequiredView(source, R.id.img_center, "field 'imgCenter'"), R.id.img_center, "field 'imgCenter'");
    target.imgRight = finder.castView(finder.<View>findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.imgLl = finder.castView(finder.<View>findRequiredView(source, R.id.img_ll, "field 'imgLl'"), R.id.img_ll, "field 'imgLl'");
    target.careerNumreply = finder.castView(finder.<View>findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumzan = finder.castView(finder.<View>findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
    target.linearLayout2 = finder.castView(finder.<View>findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
    target.popViewArtReply = finder.castView(finder.<View>findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'"), R.id.popView_art_reply, "field 'popViewArtReply'");
    target.rlPopViewArtReply = finder.castView(finder.<View>findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'"), R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply an unbinder that releases more fields.
   */
  protected ViewHolder4Unbinder<T> createUnbinder(T target) {
    return new ViewHolder4Unbinder<T>(target);
  }

  protected static class ViewHolder4Unbinder<T extends FindItemAdapter.ViewHolder4> implements Unbinder {
    private T target;

    protected ViewHolder4Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind, which would otherwise null the fields of a holder that is
      // no longer tracked.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      // Clearing target makes any later call hit the guard above.
      this.target = null;
    }

    /**
     * Keep in step with bind: each of the nineteen assigned fields is nulled here.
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
      target.imgLeft = null;
      target.imgCenter = null;
      target.imgRight = null;
      target.imgLl = null;
      target.careerNumreply = null;
      target.careerNumzan = null;
      target.linearLayout2 = null;
      target.popViewArtReply = null;
      target.rlPopViewArtReply = null;
    }
  }
}
