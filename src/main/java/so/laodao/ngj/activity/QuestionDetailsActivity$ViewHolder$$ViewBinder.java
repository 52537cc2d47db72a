package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the ViewHolder's fields from the given source view. No view gets a click listener, so
 * unbinding only has to null fields.
 */
public class QuestionDetailsActivity$ViewHolder$$ViewBinder<T extends QuestionDetailsActivity.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        // Nothing is recorded on the unbinder during binding, since no listeners are set here.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;




        // Every lookup is required. bind throws on the first id the source lacks, or on the first
        // view whose type does not match its field. Fields assigned before that point stay set and
        // later ones stay untouched. Any layout this holder is bound to must therefore contain all
        // of these ids, including ones a given row leaves hidden.
        view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
        target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");



        view = finder.findRequiredView(source, R.id.open, "field 'open'");
        target.open = finder.castView(view, R.id.open, "field 'open'");



        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");



        view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
        target.text2 = finder.castView(view, R.id.text2, "field 'text2'");



        view = finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = finder.castView(view, R.id.header, "field 'header'");



        view = finder.findRequiredView(source, R.id.question_img_header, "field 'questionImgHeader'");
        target.questionImgHeader = finder.castView(view, R.id.question_img_header, "field 'questionImgHeader'");



        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");



        view = finder.findRequiredView(source, R.id.tv_landlord, "field 'tvLandlord'");
        target.tvLandlord = finder.castView(view, R.id.tv_landlord, "field 'tvLandlord'");



        view = finder.findRequiredView(source, R.id.tv_fertilizer, "field 'tvFertilizer'");
        target.tvFertilizer = finder.castView(view, R.id.tv_fertilizer, "field 'tvFertilizer'");



        view = finder.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin'");
        target.tvAdmin = finder.castView(view, R.id.tv_admin, "field 'tvAdmin'");



        view = finder.findRequiredView(source, R.id.question_text2, "field 'questionText2'");
        target.questionText2 = finder.castView(view, R.id.question_text2, "field 'questionText2'");



        view = finder.findRequiredView(source, R.id.ll_name_title, "field 'llNameTitle'");
        target.llNameTitle = finder.castView(view, R.id.ll_name_title, "field 'llNameTitle'");



        view = finder.findRequiredView(source, R.id.img_follow, "field 'imgFollow'");
        target.imgFollow = finder.castView(view, R.id.img_follow, "field 'imgFollow'");



        view = finder.findRequiredView(source, R.id.img_unfollow, "field 'imgUnfollow'");
        target.imgUnfollow = finder.castView(view, R.id.img_unfollow, "field 'imgUnfollow'");



        view = finder.findRequiredView(source, R.id.rl_img_follow, "field 'rlImgFollow'");
        target.rlImgFollow = finder.castView(view, R.id.rl_img_follow, "field 'rlImgFollow'");



        view = finder.findRequiredView(source, R.id.question_header, "field 'questionHeader'");
        target.questionHeader = finder.castView(view, R.id.question_header, "field 'questionHeader'");



        view = finder.findRequiredView(source, R.id.viewflow, "field 'viewflow'");
        target.viewflow = finder.castView(view, R.id.viewflow, "field 'viewflow'");



        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");



        view = finder.findRequiredView(source, R.id.rl_viewflow, "field 'rlViewflow'");
        target.rlViewflow = finder.castView(view, R.id.rl_viewflow, "field 'rlViewflow'");



        view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
        target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");



        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");



        view = finder.findRequiredView(source, R.id.img_default, "field 'imgDefault'");
        target.imgDefault = finder.castView(view, R.id.img_default, "field 'imgDefault'");



        view = finder.findRequiredView(source, R.id.tv_chakan, "field 'tvChakan'");
        target.tvChakan = finder.castView(view, R.id.tv_chakan, "field 'tvChakan'");



        view = finder.findRequiredView(source, R.id.tv_diagnosis, "field 'tvDiagnosis'");
        target.tvDiagnosis = finder.castView(view, R.id.tv_diagnosis, "field 'tvDiagnosis'");



        view = finder.findRequiredView(source, R.id.rl_quezhen, "field 'rlQuezhen'");
        target.rlQuezhen = finder.castView(view, R.id.rl_quezhen, "field 'rlQuezhen'");



        view = finder.findRequiredView(source, R.id.segment_img, "field 'segmentImg'");
        target.segmentImg = finder.castView(view, R.id.segment_img, "field 'segmentImg'");



        view = finder.findRequiredView(source, R.id.tv_Payattentionto, "field 'tvPayattentionto'");
        target.tvPayattentionto = finder.castView(view, R.id.tv_Payattentionto, "field 'tvPayattentionto'");



        view = finder.findRequiredView(source, R.id.tv_answers, "field 'tvAnswers'");
        target.tvAnswers = finder.castView(view, R.id.tv_answers, "field 'tvAnswers'");



        view = finder.findRequiredView(source, R.id.titr_layout, "field 'titrLayout'");
        target.titrLayout = finder.castView(view, R.id.titr_layout, "field 'titrLayout'");



        view = finder.findRequiredView(source, R.id.img_config, "field 'imgConfig'");
        target.imgConfig = finder.castView(view, R.id.img_config, "field 'imgConfig'");



        // The returned unbinder is the only handle that clears these fields. A caller that drops
        // it leaves the holder referencing its views for as long as the holder lives.
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply an unbinder whose unbindViews also clears the
     * subclass's own fields.
     */
    protected ViewHolderUnbinder<T> createUnbinder(T target) {return new ViewHolderUnbinder<T>(target);}


    /**
     * Keeps only the holder. No views need separate handling because none has a listener to
     * remove.
     */
    protected static class ViewHolderUnbinder<T extends QuestionDetailsActivity.ViewHolder> implements Unbinder {

        private T holder;

        protected ViewHolderUnbinder(T holder) {this.holder = holder;}


        /**
         * Final, so the once-only rule also holds for subclasses. A second call throws
         * IllegalStateException because holder is already null.
         */
        @Override public final void unbind() {
            if (holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(holder);
            holder = null;
        }

        /**
         * Nulls every field assigned in bind(). A field added to bind() needs a matching line
         * here, or the holder keeps that view after unbinding.
         */
        protected void unbindViews(T target) {
            target.imgHeader = null;

            target.open = null;

            target.name = null;

            target.text2 = null;

            target.header = null;

            target.questionImgHeader = null;

            target.text = null;

            target.tvLandlord = null;

            target.tvFertilizer = null;

            target.tvAdmin = null;

            target.questionText2 = null;

            target.llNameTitle = null;

            target.imgFollow = null;

            target.imgUnfollow = null;

            target.rlImgFollow = null;

            target.questionHeader = null;

            target.viewflow = null;

            target.tvCount = null;

            target.rlViewflow = null;

            target.tvDes = null;

            target.llContent = null;

            target.imgDefault = null;

            target.tvChakan = null;

            target.tvDiagnosis = null;

            target.rlQuezhen = null;

            target.segmentImg = null;

            target.tvPayattentionto = null;

            target.tvAnswers = null;

            target.titrLayout = null;

            target.imgConfig = null;

        }
    }
}
