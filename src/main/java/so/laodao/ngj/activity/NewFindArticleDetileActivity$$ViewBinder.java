package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's views and routes title_back, shared and sendto clicks to target.onClick.
 * Every view is required, so a layout missing one fails at bind time with the quoted description.
 */
public class NewFindArticleDetileActivity$$ViewBinder<T extends NewFindArticleDetileActivity> implements
    ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can detach the listener set below.
    unbinder.titleBackView = view;
    // Debouncing collapses rapid repeat taps into one onClick call.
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
    target.commentlist = finder.castView(finder.findRequiredView(source, R.id.commentlist, "field 'commentlist'"), R.id.commentlist, "field 'commentlist'");
    target.sendthink = finder.castView(finder.findRequiredView(source, R.id.sendthink, "field 'sendthink'"), R.id.sendthink, "field 'sendthink'");
    view = finder.findRequiredView(source, R.id.sendto, "field 'sendto' and method 'onClick'");
    target.sendto = finder.castView(view, R.id.sendto, "field 'sendto'");
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.noResult = finder.castView(finder.findRequiredView(source, R.id.no_result, "field 'noResult'"), R.id.no_result, "field 'noResult'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends NewFindArticleDetileActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    View sendView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared before the fields are nulled, using the stored views.
     */
    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      sharedView.setOnClickListener(null);
      target.shared = null;

      target.commentlist = null;
      target.sendthink = null;

      sendView.setOnClickListener(null);
      target.sendto = null;

      target.tvTitle = null;
      target.noResult = null;
    }
  }
}
