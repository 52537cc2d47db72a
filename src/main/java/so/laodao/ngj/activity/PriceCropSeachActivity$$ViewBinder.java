package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds the activity's views by ID and wires both clickable views to onClick. A required view
 * missing from the layout makes binding throw.
 */
public class PriceCropSeachActivity$$ViewBinder<T extends PriceCropSeachActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can detach the click listener later.
    unbinder.titleBackView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchSome = finder.castView(finder.findRequiredView(source, R.id.search_some, "field 'searchSome'"), R.id.search_some, "field 'searchSome'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.resultSearch = finder.castView(finder.findRequiredView(source, R.id.result_search, "field 'resultSearch'"), R.id.result_search, "field 'resultSearch'");
    target.noResult = finder.castView(finder.findRequiredView(source, R.id.find_no_search, "field 'noResult'"), R.id.find_no_search, "field 'noResult'");
    target.refreshHint = finder.castView(finder.findRequiredView(source, R.id.refresh_hint, "field 'refreshHint'"), R.id.refresh_hint, "field 'refreshHint'");
    target.footer = finder.castView(finder.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Undoes the bindings. It can be used only once.
   */
  protected static class ActivityUnbinder<T extends PriceCropSeachActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View cancelView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected rather than silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Removes the listeners and nulls every bound field, so the activity holds no views after
     * unbinding.
     */
    protected void releaseViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.searchSome = null;
      cancelView.setOnClickListener(null);
      target.cancel = null;
      target.resultSearch = null;
      target.noResult = null;
      target.refreshHint = null;
      target.footer = null;
    }
  }
}
