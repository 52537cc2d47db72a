package so.laodao.ngj.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds four views of AllCropsActivity and routes the back button to the no-argument
 * onViewClicked.
 */
public class AllCropsActivity$$ViewBinder<T extends so.laodao.ngj.find.activity.AllCropsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AllCropsActivity$$ViewBinder.AllCropsUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view0;
    view0 = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view0, R.id.ll_back, "field 'llBack'");
    // The unbinder keeps the back view so unbindViews can remove its click listener.
    unbinder.llBackView = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.allcrops_xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.allcrops_xrecyclerview, "field 'allcrops_xrecyclerview'"), R.id.allcrops_xrecyclerview, "field 'allcrops_xrecyclerview'");
    return unbinder;
  }

  protected AllCropsActivity$$ViewBinder.AllCropsUnbinder<T> createUnbinder(T target) {
    return new AllCropsActivity$$ViewBinder.AllCropsUnbinder<T>(target);
  }

  protected static class AllCropsUnbinder<T extends so.laodao.ngj.find.activity.AllCropsActivity> implements Unbinder {
    private T target;

    View llBackView;

    protected AllCropsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Removes the back listener and nulls every bound field.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      this.llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvCreate = null;
      target.allcrops_xrecyclerview = null;
    }
  }
}
