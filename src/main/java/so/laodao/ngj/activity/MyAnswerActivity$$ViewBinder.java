package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds the back button and list view to the activity and sends back clicks to onClick().
 */
public class MyAnswerActivity$$ViewBinder<T extends MyAnswerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AnswerActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks the id, so both views must exist.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.lvContent = finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
    return unbinder;
  }

  protected AnswerActivityUnbinder<T> createUnbinder(T target) {
    return new AnswerActivityUnbinder<>(target);
  }

  /**
   * Keeps the back button view so its listener can be cleared. unbind() works once; a second call
   * throws IllegalStateException.
   */
  protected static class AnswerActivityUnbinder<T extends MyAnswerActivity> implements Unbinder {
    View titleBackView;

    private T target;

    protected AnswerActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.lvContent = null;
    }
  }
}
