/*
 * Wires the article screen's title bar, comment list, input box, footer and retry views onto an
 * ArticleDetileActivity, and routes clicks on back, share, send and refresh to the activity's two
 * onClick handlers. bind finds each required view in source and casts it into the target's field.
 * For each clickable view it also records the view on the unbinder and installs a debouncing
 * listener. The returned unbinder may be used once: unbind removes those listeners, nulls every
 * bound field and then drops its target.
 */
package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class ArticleDetileActivity$$ViewBinder<T extends so.laodao.ngj.activity.ArticleDetileActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as it is
    // bound; clearViews later needs all four stored views.
    ArticleDetileActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // findRequiredView fails when the id is absent from source, so the layout must contain every
    // id listed here.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // This listener calls target.onClick(View), which switches on the view id, so back, share and
    // send all share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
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
    view = finder.findRequiredView(source, R.id.no_result, "field 'noResult'");
    target.noResult = finder.castView(view, R.id.no_result, "field 'noResult'");
    view = finder.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = finder.castView(view, R.id.btn_refresh, "field 'btnRefresh'");
    unbinder.refreshView = view;
    // Unlike the other three clickable views, the refresh button goes to the no-argument onClick
    // overload, which reloads the article.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a binder subclass can return its own unbinder subclass that clears extra
   * views.
   */
  protected ArticleDetileActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new ArticleDetileActivity$$ViewBinder.ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends so.laodao.ngj.activity.ArticleDetileActivity> implements Unbinder {
    private T target;

    /**
     * The click views are kept here so their listeners can still be removed after the target's
     * fields are nulled.
     */
    View titleBackView;

    View sharedView;

    View sendtoView;

    View refreshView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews((T) target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvTitle = null;
      // Each listener is removed before its field is nulled, so the view stops holding a listener
      // that refers back to the target.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.title = null;
      target.commentlist = null;
      target.sendthink = null;
      sendtoView.setOnClickListener(null);
      target.sendto = null;
      target.footer = null;
      target.noResult = null;
      refreshView.setOnClickListener(null);
      target.btnRefresh = null;
    }
  }
}
