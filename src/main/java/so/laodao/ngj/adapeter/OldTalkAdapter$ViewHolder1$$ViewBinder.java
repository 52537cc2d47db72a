package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds ViewHolder1, which holds fewer fields than ViewHolder plus careerIlvDendify. Fields shared
 * with ViewHolder use the same R.id constants, so renaming one of those ids touches both binders.
 */
public class OldTalkAdapter$ViewHolder1$$ViewBinder<T extends OldTalkAdapter.ViewHolder1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // If a required lookup below throws, this unbinder is never returned and the fields already
    // set stay assigned.
    OldTalkAdapter$ViewHolder1$$ViewBinder.ViewHolder1$$Unbinder<T> unbinder = createUnbinder(target);
    // Every id below must exist in the layout this holder is built from, with a view type matching
    // the field, or bind throws.
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
    target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
    target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
    target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
    // divTabBar gets the plain found view with no castView, so no type check applies to it.
    target.divTabBar = finder.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.imgCenter = finder.castView(finder.findRequiredView(source, R.id.img_center, "field 'imgCenter'"), R.id.img_center, "field 'imgCenter'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.imgLl = finder.castView(finder.findRequiredView(source, R.id.img_ll, "field 'imgLl'"), R.id.img_ll, "field 'imgLl'");
    target.careerNumreply = finder.castView(finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
    target.careerNumzan = finder.castView(finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
    target.linearLayout2 = finder.castView(finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
    target.popViewArtReply = finder.castView(finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'"), R.id.popView_art_reply, "field 'popViewArtReply'");
    target.rlPopViewArtReply = finder.castView(finder.findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'"), R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
    return unbinder;
  }

  protected ViewHolder1$$Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1$$Unbinder<T>(target);
  }

  protected static class ViewHolder1$$Unbinder<T extends OldTalkAdapter.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1$$Unbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws IllegalStateException. Target is nulled only after all fields are
     * cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Must clear exactly the fields bind sets, including careerIlvDendify, which the ViewHolder
     * binder does not bind.
     */
    protected void unbindViews(T target) {
      target.jobinfoCompHrimg = null;
      target.careerJobername = null;
      target.careerIlvDendify = null;
      target.careerIsfollowed = null;
      target.careerUnfollowed = null;
      target.careerJoberposition = null;
      target.careerSendtime = null;
      target.divTabBar = null;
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
