package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds CropViewActivity's views: the three crop-option buttons route to ontouchclick, the back
 * and share buttons to onClick, each passing the clicked view.
 */
public class CropViewActivity$$ViewBinder<T extends CropViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.cropImageView = finder.castView(finder.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'"), R.id.cropImageView, "field 'cropImageView'");
    view = finder.findRequiredView(source, R.id.buttonRotateImage, "field 'buttonRotateImage' and method 'ontouchclick'");
    target.buttonRotateImage = finder.castView(view, R.id.buttonRotateImage, "field 'buttonRotateImage'");
    // Each clickable view is stored on the unbinder so its listener can be removed after the
    // matching target field has been nulled.
    unbinder.rotateView = view;
    // Debouncing drops rapid repeated clicks, so a quick double tap triggers the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontouchclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button1_1, "field 'button11' and method 'ontouchclick'");
    target.button11 = finder.castView(view, R.id.button1_1, "field 'button11'");
    unbinder.oneToOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontouchclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buttonCircle, "field 'buttonCircle' and method 'ontouchclick'");
    target.buttonCircle = finder.castView(view, R.id.buttonCircle, "field 'buttonCircle'");
    unbinder.circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontouchclick(p0);
      }
    });
    // rl_tab_bar and cropImageView are bound without listeners, so the unbinder only nulls them.
    target.rl_tab_bar = finder.castView(finder.findRequiredView(source, R.id.tab_bar, "field 'rl_tab_bar'"), R.id.tab_bar, "field 'rl_tab_bar'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends CropViewActivity> implements Unbinder {
    private T target;

    View rotateView;
    View oneToOneView;
    View circleView;
    View titleBackView;
    View sharedView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because the target is cleared after the first
      // release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears every field set in bind; a view added to bind must also be released here.
     */
    protected void releaseViews(T target) {
      target.cropImageView = null;
      rotateView.setOnClickListener(null);
      target.buttonRotateImage = null;
      oneToOneView.setOnClickListener(null);
      target.button11 = null;
      circleView.setOnClickListener(null);
      target.buttonCircle = null;
      target.rl_tab_bar = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
    }
  }
}
