package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's fields to its layout and routes title_back and sendto to onClick.
 * findRequiredView fails the bind if any of these ids is missing from the layout.
 */
public class TopicDetailActivity$$ViewBinder<T extends so.laodao.ngj.activity.TopicDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    TopicDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'");
    target.titleLogin = finder.castView(view, R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can remove this listener.
    unbinder.titleBackView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.commentlist, "field 'commentlist'");
    target.commentlist = finder.castView(view, R.id.commentlist, "field 'commentlist'");
    view = finder.findRequiredView(source, R.id.sendthink, "field 'sendthink'");
    target.sendthink = finder.castView(view, R.id.sendthink, "field 'sendthink'");
    view = finder.findRequiredView(source, R.id.sendto, "field 'sendto' and method 'onClick'");
    target.sendto = finder.castView(view, R.id.sendto, "field 'sendto'");
    unbinder.sendtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.footer, "field 'footer'");
    target.footer = finder.castView(view, R.id.footer, "field 'footer'");
    return unbinder;
  }

  protected TopicDetailUnbinder<T> createUnbinder(T target) {
    return new TopicDetailUnbinder<T>(target);
  }

  /**
   * Releases what bind set up. The target is held only until unbind.
   */
  protected static class TopicDetailUnbinder<T extends so.laodao.ngj.activity.TopicDetailActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sendtoView;

    protected TopicDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Listeners are cleared as well as fields, because each listener holds the activity.
     */
    protected void releaseViews(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.title = null;
      target.commentlist = null;
      target.sendthink = null;
      sendtoView.setOnClickListener(null);
      target.sendto = null;
      target.footer = null;
    }
  }
}
