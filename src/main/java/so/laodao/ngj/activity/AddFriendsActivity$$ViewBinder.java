package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds AddFriendsActivity's views by id. findRequiredView fails if the layout lacks any of them.
 */
public class AddFriendsActivity$$ViewBinder<T extends AddFriendsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddFriendsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The back view is kept here so unbind can still detach its listener after the target field is
    // nulled.
    unbinder.titleBackView = view;
    // Repeated taps arriving before the first is handled are dropped, so finish() runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.search_img, "field 'searchImg'");
    target.searchImg = finder.castView(view, R.id.search_img, "field 'searchImg'");
    view = finder.findRequiredView(source, R.id.search_some, "field 'searchSome'");
    target.searchSome = finder.castView(view, R.id.search_some, "field 'searchSome'");
    return unbinder;
  }

  protected AddFriendsUnbinder<T> createUnbinder(T target) {
    return new AddFriendsUnbinder<T>(target);
  }

  protected static class AddFriendsUnbinder<T extends AddFriendsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected AddFriendsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * The click listener is removed first, so the view no longer holds the activity.
     */
    protected void clearFields(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.title = null;
      target.lvContent = null;
      target.searchImg = null;
      target.searchSome = null;
    }
  }
}
