package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds AddTopicReplyActivity's views and routes clicks on the back bar and the send view to its
 * onClick. A missing id in the layout fails here.
 */
public class AddTopicReplyActivity$$ViewBinder<T extends AddTopicReplyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send view is stored on the unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userArtTitle = finder.castView(finder.findRequiredView(source, R.id.user_art_title, "field 'userArtTitle'"), R.id.user_art_title, "field 'userArtTitle'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * unbind may run once. A second call throws because the target has been cleared.
   */
  protected static class ActivityUnbinder<T extends AddTopicReplyActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must mirror bind: detach both listeners and null all three fields.
     */
    protected void clearViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.userArtTitle = null;
    }
  }
}
