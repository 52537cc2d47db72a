package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds AddTopicActivity's views and sends clicks on the back bar and the commit button to its
 * onClick. findRequiredView fails at bind time if the layout lacks one of these ids.
 */
public class AddTopicActivity$$ViewBinder<T extends AddTopicActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The clickable view is kept on the unbinder so clearViews can detach its listener.
    unbinder.titleBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edEmail = finder.castView(finder.findRequiredView(source, R.id.edEmail, "field 'edEmail'"), R.id.edEmail, "field 'edEmail'");
    target.edSuggest = finder.castView(finder.findRequiredView(source, R.id.edSuggest, "field 'edSuggest'"), R.id.edSuggest, "field 'edSuggest'");
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
    unbinder.btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends AddTopicActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View btnCommitView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is allowed once. The target is nulled afterwards, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * This must reset every field and listener set in bind. Keep it in step when a binding is
     * added.
     */
    protected void clearViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.edEmail = null;
      target.edSuggest = null;
      btnCommitView.setOnClickListener(null);
      target.btnCommit = null;
    }
  }
}
