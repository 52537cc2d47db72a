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
 * Binds the activity's views by id and sends clicks on the back button and both mode buttons to
 * onClick through debounced listeners.
 */
public class BaikeDetailsActivity$$ViewBinder<T extends BaikeDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps the three clickable views so unbind can remove their listeners later.
    BaikeDetailsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout lacks the id. The string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mode_1, "field 'rbMode1' and method 'onClick'");
    target.rbMode1 = finder.castView(view, R.id.rb_mode_1, "field 'rbMode1'");
    unbinder.rbMode1View = view;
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

  protected BaikeDetailsUnbinder<T> createUnbinder(T target) {
    return new BaikeDetailsUnbinder<T>(target);
  }

  protected static class BaikeDetailsUnbinder<T extends BaikeDetailsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View rbMode1View;

    View rbMode2View;

    protected BaikeDetailsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Removes the click listeners that call back into target and nulls every bound field, so the
     * views stop referencing the activity.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      rbMode1View.setOnClickListener(null);
      target.rbMode1 = null;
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
