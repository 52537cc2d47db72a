package so.laodao.ngj.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the result screen's views and its back button click.
 */
public class SeedQueryResultActivity$$ViewBinder<T extends SeedQueryResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SeedQueryResultUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The view is kept so unbind can remove its click listener.
    unbinder.clickView = view;
    // A debouncing listener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
    return unbinder;
  }

  protected SeedQueryResultUnbinder<T> createUnbinder(T target) {
    return new SeedQueryResultUnbinder<T>(target);
  }

  protected static class SeedQueryResultUnbinder<T extends SeedQueryResultActivity> implements Unbinder {
    private T target;

    View clickView;

    protected SeedQueryResultUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbind may run only once; a second call throws because target has been cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      clickView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.xrecyclerview = null;
    }
  }
}
