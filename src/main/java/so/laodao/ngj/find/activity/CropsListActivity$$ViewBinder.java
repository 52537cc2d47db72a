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
 * Only ll_back gets a click listener, while tv_create and the list are bound as fields only.
 */
public class CropsListActivity$$ViewBinder<T extends CropsListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CropsListUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept so clearFields can remove the listener without relying on target.llBack.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The bound method takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    target.tvCreate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.crops_list_xrecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.crops_list_xrecyclerview, "field 'crops_list_xrecyclerview'"), R.id.crops_list_xrecyclerview, "field 'crops_list_xrecyclerview'");
    return unbinder;
  }

  protected CropsListUnbinder<T> createUnbinder(T target) {
    return new CropsListUnbinder<T>(target);
  }

  protected static class CropsListUnbinder<T extends CropsListActivity> implements Unbinder {
    private T target;

    View backView;

    protected CropsListUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, and target is cleared only after its fields are nulled.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.tvTitle = null;
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvCreate = null;
      target.crops_list_xrecyclerview = null;
    }
  }
}
