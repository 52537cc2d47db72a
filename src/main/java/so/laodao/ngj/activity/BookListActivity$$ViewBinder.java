package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;
import so.laodao.ngj.widget.nicespinner.NiceSpinner;

/**
 * Binds the title, back button, spinner and list into the activity. A missing view fails at bind
 * time, and a back tap calls the no-argument onClick.
 */
public class BookListActivity$$ViewBinder<T extends BookListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BookListViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // Debounced, so a quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.sort_spinner, "field 'sortSpinner'");
    target.sortSpinner = finder.castView(view, R.id.sort_spinner, "field 'sortSpinner'");
    view = finder.findRequiredView(source, R.id.lv_booklist, "field 'lvBooklist'");
    target.lvBooklist = finder.castView(view, R.id.lv_booklist, "field 'lvBooklist'");
    return unbinder;
  }

  protected BookListViewUnbinder<T> createUnbinder(T target) {
    return new BookListViewUnbinder<T>(target);
  }

  /**
   * Holds the back button view so its click listener can be removed when the bindings are cleared.
   */
  protected static class BookListViewUnbinder<T extends BookListActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected BookListViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The bindings can be cleared only once, and a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Removes the back button's listener first, then nulls every field that bind set.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      target.title = null;
      target.sortSpinner = null;
      target.lvBooklist = null;
    }
  }
}
