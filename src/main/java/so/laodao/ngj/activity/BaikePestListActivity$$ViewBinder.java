package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.SideBar;

/**
 * Looks up each bound view, failing if it is absent. It casts each view into the activity's field
 * and routes clicks on the back and mode buttons to onClick.
 */
public class BaikePestListActivity$$ViewBinder<T extends BaikePestListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder keeps the views that get click listeners so it can clear those listeners later.
    BaikePestViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so one tap cannot fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mode_2, "field 'rbMode2' and method 'onClick'");
    target.rbMode2 = finder.castView(view, R.id.rb_mode_2, "field 'rbMode2'");
    unbinder.rbMode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.result_search, "field 'resultSearch'");
    target.resultSearch = finder.castView(view, R.id.result_search, "field 'resultSearch'");
    view = finder.findRequiredView(source, R.id.title_layout_catalog, "field 'titleLayoutCatalog'");
    target.titleLayoutCatalog = finder.castView(view, R.id.title_layout_catalog, "field 'titleLayoutCatalog'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
    target.sidrbar = finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
    return unbinder;
  }

  protected BaikePestViewUnbinder<T> createUnbinder(T target) {
    return new BaikePestViewUnbinder<T>(target);
  }

  /**
   * Undoes the bindings: clears the stored click listeners and nulls every bound field on the
   * activity.
   */
  protected static class BaikePestViewUnbinder<T extends BaikePestListActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View rbMode2View;

    protected BaikePestViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitle = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      rbMode2View.setOnClickListener(null);
      target.rbMode2 = null;

      target.resultSearch = null;
      target.titleLayoutCatalog = null;
      target.titleLayout = null;
      target.dialog = null;
      target.sidrbar = null;
    }
  }
}
