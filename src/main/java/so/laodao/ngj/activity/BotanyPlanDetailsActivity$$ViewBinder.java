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
 * ButterKnife binder for the activity's own views. It is used by ButterKnife.bind(this) in
 * onCreate.
 */
public class BotanyPlanDetailsActivity$$ViewBinder<T extends BotanyPlanDetailsActivity> implements ViewBinder<T> {


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view whose listener is set can be recorded on it.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleLogin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    View view;
    // findRequiredView throws if the id is missing, with the quoted field name in the message.
    // title_back and send_reply both forward clicks to onClick through a debouncing listener.
    view = (View) finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvBotanyDetail = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_botany_detail, "field 'lvBotanyDetail'"), R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    target.none_gridview = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.none_gridview, "field 'none_gridview'"), R.id.none_gridview, "field 'none_gridview'");
    target.editReply = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_reply, "field 'editReply'"), R.id.edit_reply, "field 'editReply'");
    view = (View) finder.findRequiredView(source, R.id.send_reply, "field 'sendReply' and method 'onClick'");
    target.sendReply = (Button) finder.castView(view, R.id.send_reply, "field 'sendReply'");
    // Kept so that unbind can remove the click listener from this exact view.
    unbinder.sendReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReply = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'"), R.id.ll_reply, "field 'llReply'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends BotanyPlanDetailsActivity> implements Unbinder {
    
    private T target;
    View titleBackView;
    View sendReplyView;
  
    protected ActivityUnbinder(T target) {
      this.target = target;
    }
  
    @Override public final void unbind() {
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }
  
    protected void unbindViews(T target) {
      target.titleLogin = null;
      
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      
      target.lvBotanyDetail = null;
      target.none_gridview = null;
      target.editReply = null;
      
      sendReplyView.setOnClickListener(null);
      target.sendReply = null;
      target.llReply = null;
      
    }
  
  }
}
