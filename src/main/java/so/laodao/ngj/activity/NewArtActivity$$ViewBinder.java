package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * findRequiredView throws if a view id is missing from the layout, so every field here is non-null
 * after bind.
 */
public class NewArtActivity$$ViewBinder<T extends so.laodao.ngj.activity.NewArtActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept so unbind can detach the click listener.
    unbinder.titleView = view;
    // The debouncing listener drops rapid repeat clicks, so back cannot call finish twice in one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.userArtTitle = finder.castView(finder.findRequiredView(source, R.id.user_art_title, "field 'userArtTitle'"), R.id.user_art_title, "field 'userArtTitle'");
    target.cerPhoto = finder.castView(finder.findRequiredView(source, R.id.cerPhoto, "field 'cerPhoto'"), R.id.cerPhoto, "field 'cerPhoto'");
    target.rootView = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
    target.artTitle = finder.castView(finder.findRequiredView(source, R.id.art_title, "field 'artTitle'"), R.id.art_title, "field 'artTitle'");
    target.richeditor = finder.castView(finder.findRequiredView(source, R.id.richeditor, "field 'richeditor'"), R.id.richeditor, "field 'richeditor'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder(target);
  }

  protected static class ViewUnbinder<T extends so.laodao.ngj.activity.NewArtActivity> implements Unbinder {
    private T target;

    View titleView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once. A second call throws, because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Fields are nulled so the views are not reachable through the activity after unbind.
     */
    protected void clearBindings(T target) {
      titleView.setOnClickListener(null);
      target.titleBack = null;
      target.userArtTitle = null;
      target.cerPhoto = null;
      target.rootView = null;
      target.artTitle = null;
      target.richeditor = null;
    }
  }
}
