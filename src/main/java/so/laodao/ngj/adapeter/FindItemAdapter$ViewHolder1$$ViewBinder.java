package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the 18 views of FindItemAdapter.ViewHolder1, and all 18 ids are required in the layout
 * given as source. Unlike ViewHolder, it adds careerIlvDendify and has none of the tag,
 * image-layout or collect views.
 */
public class FindItemAdapter$ViewHolder1$$ViewBinder<T extends FindItemAdapter.ViewHolder1> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before the lookups, so a throw partway leaves earlier fields set and returns no
        // unbinder.
        ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
        target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
        target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
        // Throws IllegalStateException if career_ilv_dendify is missing or is not of the field's
        // type.
        target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
        target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
        target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
        target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
        target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
        // Stored without castView, so the field's type must accept a plain View.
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

    /**
     * Overridable so a subclass can clear additional fields on unbind.
     */
    protected ViewHolder1Unbinder<T> createUnbinder(T target) {
        return new ViewHolder1Unbinder<T>(target);
    }

    protected static class ViewHolder1Unbinder<T extends FindItemAdapter.ViewHolder1> implements Unbinder {
        private T target;

        protected ViewHolder1Unbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind twice throws. Target becomes null only after its fields are cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Keep this in step with bind: each of the 18 fields bound there is nulled here.
         */
        protected void clearFields(T target) {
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
