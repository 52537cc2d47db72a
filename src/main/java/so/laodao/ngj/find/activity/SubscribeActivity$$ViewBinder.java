package so.laodao.ngj.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the subscription screen's views. Back and manage taps both go to onViewClicked(View).
 */
public class SubscribeActivity$$ViewBinder<T extends SubscribeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SubscribeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The clickable views are stored on the unbinder so their listeners can be removed later.
    unbinder.llBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // tv_create is bound both as a field and as a click source, so it is fetched once and reused.
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    unbinder.tvCreateView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  protected SubscribeUnbinder<T> createUnbinder(T target) {
    return new SubscribeUnbinder<T>(target);
  }

  protected static class SubscribeUnbinder<T extends SubscribeActivity> implements Unbinder {
    private T target;

    View llBackView;

    View tvCreateView;

    protected SubscribeUnbinder(T target) {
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
      llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      tvCreateView.setOnClickListener(null);
      target.tvCreate = null;
      target.recyclerview = null;
    }
  }
}
