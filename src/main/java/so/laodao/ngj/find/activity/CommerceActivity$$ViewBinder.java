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
 * Binds the activity's four views and routes both clickable views to onViewClicked through
 * debouncing listeners.
 */
public class CommerceActivity$$ViewBinder<T extends CommerceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CommerceUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, so every view bound here must
    // exist in it.
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept on the unbinder so clearFields can remove this listener without going through
    // target.llBack.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = (TextView) finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    unbinder.createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
    return unbinder;
  }

  protected CommerceUnbinder<T> createUnbinder(T target) {
    return new CommerceUnbinder<T>(target);
  }

  protected static class CommerceUnbinder<T extends CommerceActivity> implements Unbinder {
    private T target;

    View backView;

    View createView;

    protected CommerceUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is nulled after the first, and fields are cleared before
     * that happens.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      createView.setOnClickListener(null);
      target.tvCreate = null;
      target.xrecyclerview = null;
    }
  }
}
