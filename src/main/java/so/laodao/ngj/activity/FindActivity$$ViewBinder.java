package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds FindActivity's views and click handlers.
 */
public class FindActivity$$ViewBinder<T extends FindActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FindViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    // findRequiredView throws if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can remove this listener.
    unbinder.titleBackView = view;
    // Debounced, so a rapid second tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_talk, "field 'newTalk' and method 'onClick'");
    target.newTalk = finder.castView(view, R.id.new_talk, "field 'newTalk'");
    unbinder.newTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // List view only. Its listeners are set by the activity, not here.
    view = finder.findRequiredView(source, R.id.lv_find, "field 'lvFind'");
    target.lvFind = finder.castView(view, R.id.lv_find, "field 'lvFind'");
    return unbinder;
  }

  protected FindViewUnbinder<T> createUnbinder(T target) {
    return new FindViewUnbinder<>(target);
  }

  protected static class FindViewUnbinder<T extends FindActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View newTalkView;

    protected FindViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Can run only once. A second call throws, because target is cleared at the end.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the listeners along with the fields, so the views no longer call into the activity.
     */
    protected void unbindViews(T target) {
      target.titleText = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      newTalkView.setOnClickListener(null);
      target.newTalk = null;
      target.lvFind = null;
    }
  }
}
