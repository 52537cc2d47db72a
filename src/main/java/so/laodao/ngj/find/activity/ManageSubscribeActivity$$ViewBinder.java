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
 * ButterKnife binder for the manage screen. It sets the bound views and routes ll_back clicks to
 * onViewClicked.
 */
public class ManageSubscribeActivity$$ViewBinder<T extends ManageSubscribeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ManageSubscribeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookups, so a layout missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The reference is stored so unbinding can clear the click listener set on it.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  protected ManageSubscribeUnbinder<T> createUnbinder(T target) {
    return new ManageSubscribeUnbinder<>(target);
  }

  protected static class ManageSubscribeUnbinder<T extends ManageSubscribeActivity> implements Unbinder {
    private T target;

    View backView;

    protected ManageSubscribeUnbinder(T target) {
      this.target = target;
    }

    /**
     * A single unbind is allowed. Calling it again throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the back listener and nulls the activity's bound fields.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.recyclerview = null;
    }
  }
}
