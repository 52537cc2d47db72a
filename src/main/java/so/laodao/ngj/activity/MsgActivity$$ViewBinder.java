package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binder for MsgActivity. A missing required view throws while binding.
 */
public class MsgActivity$$ViewBinder<T extends so.laodao.ngj.activity.MsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_person, "field 'tvTitlePerson'");
    target.tvTitlePerson = finder.castView(view, R.id.tv_title_person, "field 'tvTitlePerson'");
    view = finder.findRequiredView(source, R.id.title_back_person, "field 'titleBackPerson' and method 'onClick'");
    target.titleBackPerson = finder.castView(view, R.id.title_back_person, "field 'titleBackPerson'");
    // rootView keeps the one view that got a click listener, so releaseViews can clear it.
    unbinder.rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title_person, "field 'titlePerson'");
    target.titlePerson = finder.castView(view, R.id.title_person, "field 'titlePerson'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends so.laodao.ngj.activity.MsgActivity> implements Unbinder {
    private T target;

    View rootView;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvTitlePerson = null;
      // The listener is removed before the fields are nulled, so the view no longer holds a
      // reference back to the activity.
      rootView.setOnClickListener(null);
      target.titleBackPerson = null;
      target.titlePerson = null;
      target.lvContent = null;
    }
  }
}
