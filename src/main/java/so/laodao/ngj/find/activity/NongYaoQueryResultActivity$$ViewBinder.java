package so.laodao.ngj.find.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import so.laodao.ngj.R;

/**
 * Binds the activity's fields and back-click handler by view id. findRequiredView fails if the
 * layout lacks any of these ids.
 */
public class NongYaoQueryResultActivity$$ViewBinder<T extends NongYaoQueryResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    NongYaoQueryResultUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept so unbind can remove the listener after the field on the activity has been nulled.
    unbinder.backView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.xrecyclerview = finder.<XRecyclerView>castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
    return unbinder;
  }

  protected NongYaoQueryResultUnbinder<T> createUnbinder(T target) {
    return new NongYaoQueryResultUnbinder<T>(target);
  }

  protected static class NongYaoQueryResultUnbinder<T extends NongYaoQueryResultActivity> implements Unbinder {
    private T target;

    View backView;

    protected NongYaoQueryResultUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding works once only. A second call throws rather than running on a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Removes the anonymous listener, which holds a reference to the activity.
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.xrecyclerview = null;
    }
  }
}
