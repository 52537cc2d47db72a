package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds the title, back button and list for SpecialActivity. Only the back button gets a click
 * handler, and it calls onClick(), which finishes the screen.
 */
public class SpecialActivity$$ViewBinder<T extends SpecialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SpecialActivity$$ViewBinder.SpecialUnbinder<T> unbinder = createUnbinder(target);
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    View view;
    // Throws if the layout lacks title_back, so the layout and this id must change together.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.lvSpecial = finder.castView(finder.findRequiredView(source, R.id.lv_special, "field 'lvSpecial'"), R.id.lv_special, "field 'lvSpecial'");
    return unbinder;
  }

  protected SpecialActivity$$ViewBinder.SpecialUnbinder<T> createUnbinder(T target) {
    return new SpecialActivity$$ViewBinder.SpecialUnbinder<T>(target);
  }

  protected static class SpecialUnbinder<T extends SpecialActivity> implements Unbinder {
    View titleBackView;
    private T target;

    protected SpecialUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind() a second time throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the listener and the fields so the views no longer reach the activity.
     */
    protected void unbindViews(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.lvSpecial = null;
    }
  }
}
