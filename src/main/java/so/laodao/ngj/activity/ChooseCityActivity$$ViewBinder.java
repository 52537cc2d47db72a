package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Wires the annotated fields and click handlers onto the activity. Each findRequiredView fails if
 * its view id is missing from the layout.
 */
public class ChooseCityActivity$$ViewBinder<T extends ChooseCityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The clickable views are kept so unbind can detach their listeners.
    unbinder.titleBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btCommit is bound as a field only, with no click handler.
    target.btCommit = finder.castView(finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit'"), R.id.bt_commit, "field 'btCommit'");
    target.gvHistoryCity = finder.castView(finder.findRequiredView(source, R.id.gv_history_city, "field 'gvHistoryCity'"), R.id.gv_history_city, "field 'gvHistoryCity'");
    target.rlHistory = finder.castView(finder.findRequiredView(source, R.id.rl_history, "field 'rlHistory'"), R.id.rl_history, "field 'rlHistory'");
    view = finder.findRequiredView(source, R.id.tv_history_clear, "field 'tvHistoryClear' and method 'onClick'");
    target.tvHistoryClear = finder.castView(view, R.id.tv_history_clear, "field 'tvHistoryClear'");
    unbinder.historyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends ChooseCityActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View historyClearView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice is an error. target is cleared only after the views are released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.btCommit = null;
      target.gvHistoryCity = null;
      target.rlHistory = null;
      historyClearView.setOnClickListener(null);
      target.tvHistoryClear = null;
    }
  }
}
