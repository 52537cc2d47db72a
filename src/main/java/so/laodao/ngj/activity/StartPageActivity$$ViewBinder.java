package so.laodao.ngj.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds rl_startpage to rlStartpage and its click to onClick(). findRequiredView fails if the
 * layout lacks that id.
 */
public class StartPageActivity$$ViewBinder<T extends StartPageActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
      StartPageUnbinder<T> unbinder = createUnbinder(target);
      View view;
      view = (View) finder.findRequiredView(source, R.id.rl_startpage, "field 'rlStartpage' and method 'onClick'");
      target.rlStartpage = (RelativeLayout) finder.castView(view, R.id.rl_startpage, "field 'rlStartpage'");
      // The view is kept so unbind can remove its listener.
      unbinder.clickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
      return unbinder;
    }

    protected StartPageUnbinder<T> createUnbinder(T target) {
      return new StartPageUnbinder<T>(target);
    }

    protected static class StartPageUnbinder<T extends StartPageActivity> implements Unbinder {
      private T target;

      View clickView;

      protected StartPageUnbinder(T target) {
        this.target = target;
      }

      /**
       * Runs once only; a second call throws because target is already null.
       */
      @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        releaseViews(target);
        target = null;
      }

      protected void releaseViews(T target) {
        clickView.setOnClickListener(null);
        target.rlStartpage = null;
      }
  }
}
