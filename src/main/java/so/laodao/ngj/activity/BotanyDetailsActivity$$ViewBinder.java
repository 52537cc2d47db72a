package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's views and its two click handlers. Every id must exist in the layout,
 * because findRequiredView fails on a missing one.
 */
public class BotanyDetailsActivity$$ViewBinder<T extends BotanyDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder2<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'");
    target.titleLogin = finder.castView(view, R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept so that unbind can remove its listener.
    unbinder.titleBackView = view;
    // Routes title_back to onClick(View). The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    target.lvBotanyDetail = finder.castView(view, R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    view = finder.findRequiredView(source, R.id.edit_reply, "field 'editReply'");
    target.editReply = finder.castView(view, R.id.edit_reply, "field 'editReply'");
    view = finder.findRequiredView(source, R.id.send_reply, "field 'sendReply' and method 'onClick'");
    target.sendReply = finder.castView(view, R.id.send_reply, "field 'sendReply'");
    unbinder.sendReplyView = view;
    // Routes send_reply to the no-argument onClick overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'Llreply'");
    target.Llreply = finder.castView(view, R.id.ll_reply, "field 'Llreply'");
    return unbinder;
  }

  protected Unbinder2<T> createUnbinder(T target) {
    return new Unbinder2<>(target);
  }

  protected static class Unbinder2<T extends BotanyDetailsActivity> implements Unbinder {
    private T target;

    View sendReplyView;

    View titleBackView;

    protected Unbinder2(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Works only once; a second call throws because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * Listeners are removed from the kept views, so no click reaches the activity after its fields
     * are nulled.
     */
    protected void unbindViews(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.lvBotanyDetail = null;
      target.editReply = null;
      sendReplyView.setOnClickListener(null);
      target.sendReply = null;
      target.Llreply = null;
    }
  }
}
