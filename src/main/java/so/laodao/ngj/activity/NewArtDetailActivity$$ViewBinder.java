package so.laodao.ngj.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's fields and click handlers to the inflated layout. Every id goes through
 * findRequiredView, so a layout missing any of them fails at bind time.
 */
public class NewArtDetailActivity$$ViewBinder<T extends so.laodao.ngj.activity.NewArtDetailActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBinderUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbindViews can detach the listener later.
    unbinder.titleBackView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks. All four
    // handlers route to the same onClick switch.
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
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.vpager_four, "field 'vpagerFour'");
    target.vpagerFour = finder.castView(view, R.id.vpager_four, "field 'vpagerFour'");
    view = finder.findRequiredView(source, R.id.icon_reply, "field 'iconReply'");
    target.iconReply = finder.castView(view, R.id.icon_reply, "field 'iconReply'");
    view = finder.findRequiredView(source, R.id.sendthink, "field 'sendthink'");
    target.sendthink = finder.castView(view, R.id.sendthink, "field 'sendthink'");
    view = finder.findRequiredView(source, R.id.btn_content, "field 'btnContent' and method 'onClick'");
    target.btnContent = finder.castView(view, R.id.btn_content, "field 'btnContent'");
    unbinder.btnContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replycount, "field 'tvReplycount'");
    target.tvReplycount = finder.castView(view, R.id.tv_replycount, "field 'tvReplycount'");
    view = finder.findRequiredView(source, R.id.btn_reply, "field 'btnReply' and method 'onClick'");
    target.btnReply = finder.castView(view, R.id.btn_reply, "field 'btnReply'");
    unbinder.btnReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.footer, "field 'footer'");
    target.footer = finder.castView(view, R.id.footer, "field 'footer'");
    view = finder.findRequiredView(source, R.id.default_page, "field 'defaultPage'");
    target.defaultPage = finder.castView(view, R.id.default_page, "field 'defaultPage'");
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<T>(target);
  }

  protected static class ViewBinderUnbinder<T extends so.laodao.ngj.activity.NewArtDetailActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    View btnContentView;

    View btnReplyView;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: a second unbind throws because target was cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears listeners as well as fields, so the views no longer reach the activity.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.title = null;
      target.vpagerFour = null;
      target.iconReply = null;
      target.sendthink = null;
      btnContentView.setOnClickListener(null);
      target.btnContent = null;
      target.tvReplycount = null;
      btnReplyView.setOnClickListener(null);
      target.btnReply = null;
      target.footer = null;
      target.defaultPage = null;
    }
  }
}
