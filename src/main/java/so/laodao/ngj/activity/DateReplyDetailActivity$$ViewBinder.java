package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's views by resource id and sends clicks on eight of them to the activity's
 * single onClick. That handler must tell the buttons apart by the view it receives.
 */
public class DateReplyDetailActivity$$ViewBinder<T extends DateReplyDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is bound.
    // unbind later removes listeners from those exact view objects.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so every id bound
    // here must exist in the activity's layout. The description text names the field and method in
    // that failure message.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // A debouncing listener drops a tap that comes in while an earlier debounced click is still
    // being handled, so quick repeated taps do not run onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invitedexperts, "field 'rlInvitedexperts' and method 'onClick'");
    target.rlInvitedexperts = finder.castView(view, R.id.rl_invitedexperts, "field 'rlInvitedexperts'");
    unbinder.rlInvitedexpertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_answerbyme, "field 'rlAnswerbyme' and method 'onClick'");
    target.rlAnswerbyme = finder.castView(view, R.id.rl_answerbyme, "field 'rlAnswerbyme'");
    unbinder.rlAnswerbymeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are assigned directly and not stored on the unbinder, because
    // unbind only needs to null their fields.
    target.footer = finder.castView(finder.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'");
    target.footer0 = finder.castView(finder.findRequiredView(source, R.id.footer_0, "field 'footer0'"), R.id.footer_0, "field 'footer0'");
    target.stickylist = finder.castView(finder.findRequiredView(source, R.id.stickylist, "field 'stickylist'"), R.id.stickylist, "field 'stickylist'");
    target.editReply = finder.castView(finder.findRequiredView(source, R.id.edit_reply, "field 'editReply'"), R.id.edit_reply, "field 'editReply'");
    view = finder.findRequiredView(source, R.id.send_reply, "field 'sendReply' and method 'onClick'");
    target.sendReply = finder.castView(view, R.id.send_reply, "field 'sendReply'");
    unbinder.sendReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.footer1 = finder.castView(finder.findRequiredView(source, R.id.footer_1, "field 'footer1'"), R.id.footer_1, "field 'footer1'");
    view = finder.findRequiredView(source, R.id.add_more, "field 'addMore' and method 'onClick'");
    target.addMore = finder.castView(view, R.id.add_more, "field 'addMore'");
    unbinder.addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_invitexp, "field 'btnInvitexp' and method 'onClick'");
    target.btnInvitexp = finder.castView(view, R.id.btn_invitexp, "field 'btnInvitexp'");
    unbinder.btnInvitexpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_myfourmu, "field 'btnMyfourmu' and method 'onClick'");
    target.btnMyfourmu = finder.castView(view, R.id.btn_myfourmu, "field 'btnMyfourmu'");
    unbinder.btnMyfourmuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moreMenu = finder.castView(finder.findRequiredView(source, R.id.more_menu, "field 'moreMenu'"), R.id.more_menu, "field 'moreMenu'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return an unbinder that clears further bindings.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the clickable views itself because it clears the activity's fields, yet the listeners
   * still have to be detached from the views.
   */
  protected static class ActivityUnbinder<T extends DateReplyDetailActivity> implements Unbinder {
    private T activity;

    View titleBackView;

    View sharedView;

    View rlInvitedexpertsView;

    View rlAnswerbymeView;

    View sendReplyView;

    View addMoreView;

    View btnInvitexpView;

    View btnMyfourmuView;

    protected ActivityUnbinder(T target) {
      this.activity = target;
    }

    /**
     * Valid once per bind. A second call throws because the activity reference is already null.
     */
    @Override
    public final void unbind() {
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);

      this.activity = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target fields, so the order
     * in which fields are nulled does not matter. Dropping the listeners also releases their
     * reference to the target.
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
