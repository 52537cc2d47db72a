package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills every ViewHolder field from its layout id; findRequiredView fails with an exception if the
 * row layout lacks one of these ids.
 */
public class ArticleReplyAdapter$ViewHolder$$ViewBinder<T extends ArticleReplyAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so it can clear exactly the fields assigned below.
        ReplyHolderUnbinder<T> unbinder = createUnbinder(target);
        target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
        target.careerJobername = finder.castView(finder.findRequiredView(source, R.id.career_jobername, "field 'careerJobername'"), R.id.career_jobername, "field 'careerJobername'");
        target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
        target.careerIsfollowed = finder.castView(finder.findRequiredView(source, R.id.career_isfollowed, "field 'careerIsfollowed'"), R.id.career_isfollowed, "field 'careerIsfollowed'");
        target.careerUnfollowed = finder.castView(finder.findRequiredView(source, R.id.career_unfollowed, "field 'careerUnfollowed'"), R.id.career_unfollowed, "field 'careerUnfollowed'");
        target.careerJoberposition = finder.castView(finder.findRequiredView(source, R.id.career_joberposition, "field 'careerJoberposition'"), R.id.career_joberposition, "field 'careerJoberposition'");
        target.careerSendtime = finder.castView(finder.findRequiredView(source, R.id.career_sendtime, "field 'careerSendtime'"), R.id.career_sendtime, "field 'careerSendtime'");
        target.replyContent = finder.castView(finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'"), R.id.reply_content, "field 'replyContent'");
        target.zancount = finder.castView(finder.findRequiredView(source, R.id.tv_reply_zancount, "field 'zancount'"), R.id.tv_reply_zancount, "field 'zancount'");
        target.rlSentWallet = finder.castView(finder.findRequiredView(source, R.id.rl_sent_wallet, "field 'rlSentWallet'"), R.id.rl_sent_wallet, "field 'rlSentWallet'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply an unbinder that clears extra fields.
     */
    protected ReplyHolderUnbinder<T> createUnbinder(T target) {
        return new ReplyHolderUnbinder<>(target);
    }

    protected static class ReplyHolderUnbinder<T extends ArticleReplyAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected ReplyHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * Callable once only; a second call throws because the target has already been dropped.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Nulls each bound view so the holder stops referencing the row after unbinding.
         */
        protected void clearFields(T target) {
            target.jobinfoCompHrimg = null;
            target.careerJobername = null;
            target.careerIlvDendify = null;
            target.careerIsfollowed = null;
            target.careerUnfollowed = null;
            target.careerJoberposition = null;
            target.careerSendtime = null;
            target.replyContent = null;
            target.zancount = null;
            target.rlSentWallet = null;
        }
    }
}
