package so.laodao.ngj.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ll_back is bound both as the llBack field and as the back-click handler, and one lookup serves
 * both.
 */
public class NewSpecialActivity$$ViewBinder<T extends NewSpecialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    NewSpecialUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup is shared. Its description names both the field and the method in case the view
    // is missing.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept on the unbinder so its listener can be cleared even after the llBack field is nulled.
    unbinder.backView = view;
    // Debounced, so repeated taps within one frame call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.flContent = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
    return unbinder;
  }

  protected NewSpecialUnbinder<T> createUnbinder(T target) {
    return new NewSpecialUnbinder<T>(target);
  }

  protected static class NewSpecialUnbinder<T extends NewSpecialActivity> implements Unbinder {
    private T target;

    View backView;

    protected NewSpecialUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws because target was set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // The listener is cleared before the fields are nulled. backView is the same view as llBack.
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.flContent = null;
    }
  }
}
