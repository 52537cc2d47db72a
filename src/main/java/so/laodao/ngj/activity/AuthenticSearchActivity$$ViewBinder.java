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

public class AuthenticSearchActivity$$ViewBinder<T extends so.laodao.ngj.activity.AuthenticSearchActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id. The text names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept so unbind can detach its click listener later.
    unbinder.titleBackView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchSome = finder.castView(finder.findRequiredView(source, R.id.search_some, "field 'searchSome'"), R.id.search_some, "field 'searchSome'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resultSearch = finder.castView(finder.findRequiredView(source, R.id.result_search, "field 'resultSearch'"), R.id.result_search, "field 'resultSearch'");
    target.noResult = finder.castView(finder.findRequiredView(source, R.id.find_no_search, "field 'noResult'"), R.id.find_no_search, "field 'noResult'");
    target.footer = finder.castView(finder.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends so.laodao.ngj.activity.AuthenticSearchActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View cancelView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Click listeners are removed before the fields are nulled, so the views no longer call back
     * into the activity.
     */
    protected void clearFields(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.searchSome = null;
      cancelView.setOnClickListener(null);
      target.cancel = null;
      target.resultSearch = null;
      target.noResult = null;
      target.footer = null;
    }
  }
}
