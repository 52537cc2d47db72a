package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.ListViewCompat;

/**
 * Puts the two annotated views onto the activity and returns an unbinder that clears them again.
 */
public class PersonMsgActivity$$ViewBinder<T extends so.laodao.ngj.activity.PersonMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PersonMsgUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The title view is kept so unbind can later remove its click listener.
    unbinder.titleView = view;
    // The debouncing listener passes clicks on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lv_msg, "field 'lvMsg'");
    target.lvMsg = (ListViewCompat) finder.castView(view, R.id.lv_msg, "field 'lvMsg'");
    return unbinder;
  }

  protected PersonMsgUnbinder<T> createUnbinder(T target) {
    return new PersonMsgUnbinder<>(target);
  }

  protected static class PersonMsgUnbinder<T extends so.laodao.ngj.activity.PersonMsgActivity> implements Unbinder {
    private T target;

    View titleView;

    protected PersonMsgUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails instead of repeating; target is cleared only after the views are
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      titleView.setOnClickListener(null);
      target.titleBack = null;
      target.lvMsg = null;
    }
  }
}
