package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binder. It assigns the views by id and routes title_back and shared clicks to
 * onClick through a debouncing listener.
 */
public class AddNewActivity$$ViewBinder<T extends so.laodao.ngj.activity.AddNewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AddNewActivity$$ViewBinder.AddNewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    viewBinding.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    viewBinding.sharedView = view;
    // The retry loop's performClick on shared also passes through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userArtTitle = finder.castView(finder.findRequiredView(source, R.id.user_art_title, "field 'userArtTitle'"), R.id.user_art_title, "field 'userArtTitle'");
    target.cerPhoto = finder.castView(finder.findRequiredView(source, R.id.cerPhoto, "field 'cerPhoto'"), R.id.cerPhoto, "field 'cerPhoto'");
    return viewBinding;
  }

  /**
   * Factory hook, so a subclass binder can supply its own unbinder.
   */
  protected AddNewUnbinder<T> createUnbinder(T target){
    return new AddNewUnbinder<T>(target);
  }

  protected static class AddNewUnbinder<T extends so.laodao.ngj.activity.AddNewActivity> implements Unbinder {
    private T target;

    View titleBackView;
    View sharedView;

    protected AddNewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: a second unbind throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views, since the matching activity fields are
     * nulled first.
     */
    protected void clearFields(T target) {
      target.titleBack = null;
      titleBackView.setOnClickListener(null);
      target.shared = null;
      sharedView.setOnClickListener(null);
      target.userArtTitle = null;
      target.cerPhoto = null;
    }
  }
}
