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

public class FeiLiaoQueryResultActivity$$ViewBinder<T extends FeiLiaoQueryResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    FeiLiaoQueryResultUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up as required, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The back view is kept so that unbind can detach its click listener.
    unbinder.backView = view;
    // The debouncing listener drops repeat taps until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
    return unbinder;
  }

  protected FeiLiaoQueryResultUnbinder<T> createUnbinder(T target) {
    return new FeiLiaoQueryResultUnbinder<>(target);
  }

  protected static class FeiLiaoQueryResultUnbinder<T extends FeiLiaoQueryResultActivity> implements Unbinder {
    private T target;

    View backView;

    protected FeiLiaoQueryResultUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind may run only once. A second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Removes the listener and nulls every bound field so the views are not held after unbinding.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.xrecyclerview = null;
    }
  }
}
