package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the 10 views of FindItemAdapter.ViewHolder2, the smallest of the three sets.
 * career_art_title and see_morethings occur only in this holder. Every id is required, so a
 * missing one throws IllegalStateException naming the field.
 */
public class FindItemAdapter$ViewHolder2$$ViewBinder<T extends FindItemAdapter.ViewHolder2> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // A failed lookup below leaves earlier fields set and returns no unbinder.
        ViewHolder2Unbinder<T> unbinder = createUnbinder(target);
        target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
        target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
        target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
        target.careerArtTitle = finder.castView(finder.findRequiredView(source, R.id.career_art_title, "field 'careerArtTitle'"), R.id.career_art_title, "field 'careerArtTitle'");
        target.seeMorethings = finder.castView(finder.findRequiredView(source, R.id.see_morethings, "field 'seeMorethings'"), R.id.see_morethings, "field 'seeMorethings'");
        target.careerNumreply = finder.castView(finder.findRequiredView(source, R.id.career_numreply, "field 'careerNumreply'"), R.id.career_numreply, "field 'careerNumreply'");
        target.careerNumzan = finder.castView(finder.findRequiredView(source, R.id.career_numzan, "field 'careerNumzan'"), R.id.career_numzan, "field 'careerNumzan'");
        target.linearLayout2 = finder.castView(finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'"), R.id.linearLayout2, "field 'linearLayout2'");
        target.popViewArtReply = finder.castView(finder.findRequiredView(source, R.id.popView_art_reply, "field 'popViewArtReply'"), R.id.popView_art_reply, "field 'popViewArtReply'");
        target.rlPopViewArtReply = finder.castView(finder.findRequiredView(source, R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'"), R.id.rl_popView_art_reply, "field 'rlPopViewArtReply'");
        return unbinder;
    }

    /**
     * Subclasses may override this to clear additional fields.
     */
    protected ViewHolder2Unbinder<T> createUnbinder(T target) {
        return new ViewHolder2Unbinder<T>(target);
    }

    protected static class ViewHolder2Unbinder<T extends FindItemAdapter.ViewHolder2> implements Unbinder {
        private T target;

        protected ViewHolder2Unbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws. Target is cleared last, so its fields are nulled first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Mirrors the 10 assignments in bind. An omitted field keeps its view referenced after
         * unbind.
         */
        protected void clearFields(T target) {
            target.jobinfoCompHrimg = null;
            target.careerJobername = null;
            target.careerIlvDendify = null;
            target.careerArtTitle = null;
            target.seeMorethings = null;
            target.careerNumreply = null;
            target.careerNumzan = null;
            target.linearLayout2 = null;
            target.popViewArtReply = null;
            target.rlPopViewArtReply = null;
        }
    }
}
