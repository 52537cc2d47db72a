package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the fields of ViewHolder1. As with the other holder, nothing gets a click listener, so
 * unbinding only nulls fields.
 */
public class QuestionDetailsActivity$ViewHolder1$$ViewBinder<T extends QuestionDetailsActivity.ViewHolder1> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        ViewHolder1Unbinder<T> unbinder = createUnbinder(target);

        View view;




        // All thirteen lookups are required. The source must contain the title, small and video
        // groups together even if a row shows only one of them. A missing id or a mismatched view
        // type throws during bind.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");



        view = finder.findRequiredView(source, R.id.iv_ignor, "field 'ivIgnor'");
        target.ivIgnor = finder.castView(view, R.id.iv_ignor, "field 'ivIgnor'");



        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");



        view = finder.findRequiredView(source, R.id.ll_big, "field 'llBig'");
        target.llBig = finder.castView(view, R.id.ll_big, "field 'llBig'");



        view = finder.findRequiredView(source, R.id.iv_small, "field 'ivSmall'");
        target.ivSmall = finder.castView(view, R.id.iv_small, "field 'ivSmall'");



        view = finder.findRequiredView(source, R.id.tv_small_title, "field 'tvSmallTitle'");
        target.tvSmallTitle = finder.castView(view, R.id.tv_small_title, "field 'tvSmallTitle'");



        view = finder.findRequiredView(source, R.id.tv_small_abs, "field 'tvSmallAbs'");
        target.tvSmallAbs = finder.castView(view, R.id.tv_small_abs, "field 'tvSmallAbs'");



        view = finder.findRequiredView(source, R.id.iv_small_ignor, "field 'ivSmallIgnor'");
        target.ivSmallIgnor = finder.castView(view, R.id.iv_small_ignor, "field 'ivSmallIgnor'");



        view = finder.findRequiredView(source, R.id.ll_small, "field 'llSmall'");
        target.llSmall = finder.castView(view, R.id.ll_small, "field 'llSmall'");



        view = finder.findRequiredView(source, R.id.tv_video_title, "field 'tvVideoTitle'");
        target.tvVideoTitle = finder.castView(view, R.id.tv_video_title, "field 'tvVideoTitle'");



        view = finder.findRequiredView(source, R.id.iv_video_ignor, "field 'ivVideoIgnor'");
        target.ivVideoIgnor = finder.castView(view, R.id.iv_video_ignor, "field 'ivVideoIgnor'");



        view = finder.findRequiredView(source, R.id.videoplayer, "field 'videoplayer'");
        target.videoplayer = finder.castView(view, R.id.videoplayer, "field 'videoplayer'");



        view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo'");
        target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");



        return unbinder;
    }

    protected ViewHolder1Unbinder<T> createUnbinder(T target) {return new ViewHolder1Unbinder<T>(target);}


    protected static class ViewHolder1Unbinder<T extends QuestionDetailsActivity.ViewHolder1> implements Unbinder {

        private T holder;

        protected ViewHolder1Unbinder(T holder) {this.holder = holder;}


        /**
         * A second call throws because holder was cleared by the first.
         */
        @Override public final void unbind() {
            if (holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(holder);
            holder = null;
        }

        /**
         * Only nulls fields, and it must list every field that bind() assigns, or that view stays
         * referenced after unbinding.
         */
        protected void unbindViews(T target) {
            target.tvTitle = null;

            target.ivIgnor = null;

            target.ivCover = null;

            target.llBig = null;

            target.ivSmall = null;

            target.tvSmallTitle = null;

            target.tvSmallAbs = null;

            target.ivSmallIgnor = null;

            target.llSmall = null;

            target.tvVideoTitle = null;

            target.ivVideoIgnor = null;

            target.videoplayer = null;

            target.llVideo = null;

        }
    }
}
