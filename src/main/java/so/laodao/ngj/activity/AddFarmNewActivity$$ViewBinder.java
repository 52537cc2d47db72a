package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollGridView;

/**
 * ButterKnife binder for the post screen. Only back and share get click listeners; the grid and
 * the two text fields are plain field bindings.
 */
public class AddFarmNewActivity$$ViewBinder<T extends so.laodao.ngj.activity.AddFarmNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AddFarmNewActivity$$ViewBinder.AddFarmNewUnbinder<T> unbinder = createUnbinder(target);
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
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    // Share runs through the debouncing listener, so rapid taps are collapsed. The timed
    // performClick retries also arrive through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cerPhoto = finder.castView(finder.findRequiredView(source, R.id.cerPhoto, "field 'cerPhoto'"), R.id.cerPhoto, "field 'cerPhoto'");
    target.addTitle = finder.castView(finder.findRequiredView(source, R.id.add_title, "field 'addTitle'"), R.id.add_title, "field 'addTitle'");
    target.addContent = finder.castView(finder.findRequiredView(source, R.id.add_content, "field 'addContent'"), R.id.add_content, "field 'addContent'");
    return unbinder;
  }

  protected AddFarmNewUnbinder<T> createUnbinder(T target) {
    return new AddFarmNewUnbinder<T>(target);
  }

  /**
   * Keeps the two clickable views so their listeners can be detached during unbind.
   */
  protected static class AddFarmNewUnbinder<T extends so.laodao.ngj.activity.AddFarmNewActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    protected AddFarmNewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target was cleared on the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.cerPhoto = null;
      target.addTitle = null;
      target.addContent = null;
    }
  }
}
