package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's views by id and wires the clickable ones to the activity's single
 * onClick(View). The returned Unbinder undoes both.
 */
public class QuestionDetailsActivity$$ViewBinder<T extends QuestionDetailsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {

        // The unbinder is created first so that each clickable view can be recorded on it as it is
        // found. unbind() uses those records to remove the listeners after the activity's fields
        // have been nulled.
        ActivityUnbinder<T> unbinder = createUnbinder(target);

        View view;




        // findRequiredView throws at bind time if the layout has no view with this id. The
        // description string appears only in that error. castView then throws if the view does not
        // match the field's declared type.
        view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
        unbinder.titleBackView = view;



        // Every clickable view shares target.onClick, so that method must tell them apart by the
        // view it is passed. The debouncing listener drops a click that arrives before the
        // previous one has been handled, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onClick(p0);}
        });




        view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
        target.shared = finder.castView(view, R.id.shared, "field 'shared'");
        unbinder.sharedView = view;



        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onClick(p0);}
        });




        view = finder.findRequiredView(source, R.id.rl_invitedexperts, "field 'rlInvitedexperts' and method 'onClick'");
        target.rlInvitedexperts = finder.castView(view, R.id.rl_invitedexperts, "field 'rlInvitedexperts'");
        unbinder.rlInvitedexpertsView = view;



        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onClick(p0);}
        });




        view = finder.findRequiredView(source, R.id.rl_answerbyme, "field 'rlAnswerbyme' and method 'onClick'");
        target.rlAnswerbyme = finder.castView(view, R.id.rl_answerbyme, "field 'rlAnswerbyme'");
        unbinder.rlAnswerbymeView = view;



        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onClick(p0);}
        });




        // Views bound only as fields get no listener, so the unbinder keeps no reference to them.
        // Adding a click handler here also needs a matching field on ActivityUnbinder and a line
        // in unbindViews.
        view = finder.findRequiredView(source, R.id.footer, "field 'footer'");
        target.footer = finder.castView(view, R.id.footer, "field 'footer'");



        view = finder.findRequiredView(source, R.id.footer_0, "field 'footer0'");
        target.footer0 = finder.castView(view, R.id.footer_0, "field 'footer0'");



        view = finder.findRequiredView(source, R.id.stickylist, "field 'stickylist'");
        target.stickylist = finder.castView(view, R.id.stickylist, "field 'stickylist'");



        view = finder.findRequiredView(source, R.id.edit_reply, "field 'editReply'");
        target.editReply = finder.castView(view, R.id.edit_reply, "field 'editReply'");



        view = finder.findRequiredView(source, R.id.send_reply, "field 'sendReply' and method 'onClick'");
        target.sendReply = finder.castView(view, R.id.send_reply, "field 'sendReply'");
        unbinder.sendReplyView = view;



        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onClick(p0);}
        });




        view = finder.findRequiredView(source, R.id.footer_1, "field 'footer1'");
        target.footer1 = finder.castView(view, R.id.footer_1, "field 'footer1'");



        view = finder.findRequiredView(source, R.id.add_more, "field 'addMore' and method 'onClick'");
        target.addMore = finder.castView(view, R.id.add_more, "field 'addMore'");
        unbinder.addMoreView = view;



        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onClick(p0);}
        });




        view = finder.findRequiredView(source, R.id.btn_invitexp, "field 'btnInvitexp' and method 'onClick'");
        target.btnInvitexp = finder.castView(view, R.id.btn_invitexp, "field 'btnInvitexp'");
        unbinder.btnInvitexpView = view;



        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onClick(p0);}
        });




        view = finder.findRequiredView(source, R.id.btn_myfourmu, "field 'btnMyfourmu' and method 'onClick'");
        target.btnMyfourmu = finder.castView(view, R.id.btn_myfourmu, "field 'btnMyfourmu'");
        unbinder.btnMyfourmuView = view;



        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onClick(p0);}
        });




        view = finder.findRequiredView(source, R.id.more_menu, "field 'moreMenu'");
        target.moreMenu = finder.castView(view, R.id.more_menu, "field 'moreMenu'");



        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder that extends unbindViews.
     */
    protected ActivityUnbinder<T> createUnbinder(T target) {return new ActivityUnbinder<T>(target);}


    /**
     * Holds the clickable views apart from the activity's fields. unbindViews nulls those fields
     * but still has to reach the views to clear their listeners.
     */
    protected static class ActivityUnbinder<T extends QuestionDetailsActivity> implements Unbinder {

        private T activity;

        View titleBackView;
        View sharedView;
        View rlInvitedexpertsView;
        View rlAnswerbymeView;
        View sendReplyView;
        View addMoreView;
        View btnInvitexpView;
        View btnMyfourmuView;
        protected ActivityUnbinder(T activity) {this.activity = activity;}


        /**
         * Final, so the once-only check and the release of the activity cannot be bypassed. A
         * second call throws instead of running unbindViews on a null target.
         */
        @Override public final void unbind() {
            if (activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(activity);
            activity = null;
        }

        /**
         * Listeners are cleared through the stored views, not the activity's fields, so the order
         * of these pairs does not matter.
         */
        protected void unbindViews(T target) {
            titleBackView.setOnClickListener(null);
            target.titleBack = null;

            sharedView.setOnClickListener(null);
            target.shared = null;

            rlInvitedexpertsView.setOnClickListener(null);
            target.rlInvitedexperts = null;

            rlAnswerbymeView.setOnClickListener(null);
            target.rlAnswerbyme = null;

            target.footer = null;
            target.footer0 = null;
            target.stickylist = null;
            target.editReply = null;
            sendReplyView.setOnClickListener(null);
            target.sendReply = null;

            target.footer1 = null;
            addMoreView.setOnClickListener(null);
            target.addMore = null;

            btnInvitexpView.setOnClickListener(null);
            target.btnInvitexp = null;

            btnMyfourmuView.setOnClickListener(null);
            target.btnMyfourmu = null;

            target.moreMenu = null;
        }
    }
}
