package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binder for EdushowActivity. title_back is bound as a field and a click target;
 * icon_add is bound only for clicks.
 */
public class EdushowActivity$$ViewBinder<T extends EdushowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EdushowUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eduExpList = finder.castView(finder.findRequiredView(source, R.id.edu_exp_list, "field 'eduExpList'"), R.id.edu_exp_list, "field 'eduExpList'");
    // icon_add has no field on the activity, so its view is kept only in the unbinder to clear its
    // listener later.
    view = finder.findRequiredView(source, R.id.icon_add, "method 'onClick'");
    unbinder.addIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected EdushowUnbinder<T> createUnbinder(T target) {
    return new EdushowUnbinder<T>(target);
  }

  protected static class EdushowUnbinder<T extends EdushowActivity> implements Unbinder {
    private T target;

    View titleBackView;
    View addIconView;
    protected EdushowUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once. A second call throws because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.eduExpList = null;
      addIconView.setOnClickListener(null);
    }
  }
}
