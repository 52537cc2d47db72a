package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;

/**
 * Binds the activity's fields. Every view is required, so a layout without one of these ids makes
 * bind throw instead of leaving a null field.
 */
public class BotanyFetiDetailsActivity$$ViewBinder<T extends so.laodao.ngj.activity.BotanyFetiDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder keeps the two clickable views so unbind can remove their listeners.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // ButterKnife's debouncing listener swallows rapid repeated clicks, so a quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvBotanyDetail = finder.castView(finder.findRequiredView(source, R.id.lv_botany_detail, "field 'lvBotanyDetail'"), R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    target.none_gridview = finder.castView(finder.findRequiredView(source, R.id.none_gridview, "field 'none_gridview'"), R.id.none_gridview, "field 'none_gridview'");
    target.editReply = finder.castView(finder.findRequiredView(source, R.id.edit_reply, "field 'editReply'"), R.id.edit_reply, "field 'editReply'");
    view = finder.findRequiredView(source, R.id.send_reply, "field 'sendReply' and method 'onClick'");
    target.sendReply = finder.castView(view, R.id.send_reply, "field 'sendReply'");
    unbinder.sendReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Llreply = finder.castView(finder.findRequiredView(source, R.id.ll_reply, "field 'Llreply'"), R.id.ll_reply, "field 'Llreply'");
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends so.laodao.ngj.activity.BotanyFetiDetailsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sendReplyView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once, and a second call throws. Clearing target stops the unbinder from
     * keeping the activity alive.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved in the unbinder, because the target's fields
     * are being nulled at the same time.
     */
    protected void unbind(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.lvBotanyDetail = null;
      target.none_gridview = null;
      target.editReply = null;
      sendReplyView.setOnClickListener(null);
      target.sendReply = null;
      target.Llreply = null;
    }
  }
}
