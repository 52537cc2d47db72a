package so.laodao.ngj.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import so.laodao.ngj.R;

/**
 * Binds the activity's views by id; findRequiredView fails if any of these ids is missing from the
 * layout.
 */
public class MicroQueryResultActivity$$ViewBinder<T extends MicroQueryResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The back view is kept so that unbind can remove its click listener.
    unbinder.backView = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends MicroQueryResultActivity> implements Unbinder {
    private T activity;

    View backView;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // Bindings can be cleared only once; a second unbind throws.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);

      // A null activity marks these bindings as cleared and releases the activity.
      activity = null;
    }

    protected void unbindViews(T activity) {
      backView.setOnClickListener(null);
      activity.llBack = null;
      activity.tvTitle = null;
      activity.tvCreate = null;
      activity.xrecyclerview = null;
    }
  }
}
