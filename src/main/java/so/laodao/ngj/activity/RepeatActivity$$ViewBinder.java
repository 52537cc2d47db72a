package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Butter Knife binding for RepeatActivity. It looks up each view, stores it in the matching field,
 * and routes both buttons to the single onClick, which switches on the view id.
 */
public class RepeatActivity$$ViewBinder<T extends RepeatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps the views that got listeners so unbind can detach them.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // in that error.
    unbinder.titleBackView = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(unbinder.titleBackView, R.id.title_back, "field 'titleBack'");
    // A DebouncingOnClickListener filters rapid repeated taps before they reach onClick.
    unbinder.titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    unbinder.sharedView = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(unbinder.sharedView, R.id.shared, "field 'shared'");
    unbinder.sharedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.etEdit = finder.castView(finder.findRequiredView(source, R.id.et_edit, "field 'etEdit'"), R.id.et_edit, "field 'etEdit'");
    target.imgDes = finder.castView(finder.findRequiredView(source, R.id.img_des, "field 'imgDes'"), R.id.img_des, "field 'imgDes'");
    target.artDes = finder.castView(finder.findRequiredView(source, R.id.art_des, "field 'artDes'"), R.id.art_des, "field 'artDes'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends RepeatActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. Setting target to null below marks the bindings as cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvTitle = null;

      // Removing the listener means the view no longer holds a reference to the activity.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      sharedView.setOnClickListener(null);
      target.shared = null;

      target.title = null;
      target.etEdit = null;
      target.imgDes = null;
      target.artDes = null;
    }
  }
}
