package so.laodao.ngj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds BotanySearchActivity's views by id and routes the cancel view to onClick().
 * findRequiredView fails if the layout lacks any of these ids.
 */
public class BotanySearchActivity$$ViewBinder<T extends BotanySearchActivity> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, T target, Object source) {
    BotanySearchUnbinder<T> unbinder = createUnbinder(target);
    target.searchSome = finder.castView(finder.findRequiredView(source, R.id.search_some, "field 'searchSome'"), R.id.search_some, "field 'searchSome'");
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // The cancel view is kept so unbind can remove its click listener.
    unbinder.cancelView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so one double tap
    // does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    target.footer = finder.castView(finder.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'");
    target.resultSearch = finder.castView(finder.findRequiredView(source, R.id.result_search, "field 'resultSearch'"), R.id.result_search, "field 'resultSearch'");
    target.findNoSearch = finder.castView(finder.findRequiredView(source, R.id.find_no_search, "field 'findNoSearch'"), R.id.find_no_search, "field 'findNoSearch'");
    return unbinder;
  }

  protected BotanySearchUnbinder<T> createUnbinder(T target) {
    return new BotanySearchUnbinder<>(target);
  }

  protected static class BotanySearchUnbinder<T extends BotanySearchActivity> implements Unbinder {
    private T target;

    View cancelView;

    protected BotanySearchUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind()
    {
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared after release so a repeated unbind is detected.
      target = null;
    }

    protected void releaseViews(T target) {
      target.searchSome = null;
      cancelView.setOnClickListener(null);
      target.cancel = null;
      target.footer = null;
      target.resultSearch = null;
      target.findNoSearch = null;
    }
  }
}
