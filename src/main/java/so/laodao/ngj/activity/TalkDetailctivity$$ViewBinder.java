package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the title bar, the new-topic button and the list of TalkDetailctivity. Both buttons send
 * taps to target.onClick through a debouncing listener, which drops rapid repeat taps.
 */
public class TalkDetailctivity$$ViewBinder<T extends TalkDetailctivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    View titleBack;
    titleBack = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(titleBack, R.id.title_back, "field 'titleBack'");
    // The clickable views are kept so that unbind can remove their listeners.
    unbinder.titleBackView = titleBack;
    titleBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View newTalk;
    newTalk = finder.findRequiredView(source, R.id.new_talk, "field 'newTalk' and method 'onClick'");
    target.newTalk = finder.castView(newTalk, R.id.new_talk, "field 'newTalk'");
    unbinder.newTalkView = newTalk;
    newTalk.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvFind = finder.castView(finder.findRequiredView(source, R.id.lv_find, "field 'lvFind'"), R.id.lv_find, "field 'lvFind'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends TalkDetailctivity> implements Unbinder {
    private T target;

    View titleBackView;

    View newTalkView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding happens only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.titleText = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      newTalkView.setOnClickListener(null);
      target.newTalk = null;
      target.lvFind = null;
    }
  }
}
