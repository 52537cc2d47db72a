package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four view fields of ChangeAddressActivity. title_back, tv_read and footer are routed
 * to target.onClick.
 */
public class ChangeAddressActivity$$ViewBinder<T extends ChangeAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The clickable views are kept on the unbinder so their listeners can be removed on unbind.
    AddressViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'");
    target.tvTitleCenter = finder.castView(view, R.id.tv_title_center, "field 'tvTitleCenter'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled. This keeps
    // a double tap on tv_read from toggling the mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    unbinder.tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_user_address, "field 'lvUserAddress'");
    target.lvUserAddress = finder.castView(view, R.id.lv_user_address, "field 'lvUserAddress'");
    view = finder.findRequiredView(source, R.id.footer, "field 'footer' and method 'onClick'");
    target.footer = finder.castView(view, R.id.footer, "field 'footer'");
    unbinder.footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected AddressViewUnbinder<T> createUnbinder(T target) {
    return new AddressViewUnbinder<T>(target);
  }

  /**
   * Single-use. After unbind() the target is null and a second call throws.
   */
  protected static class AddressViewUnbinder<T extends ChangeAddressActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View tvReadView;

    View footerView;

    protected AddressViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against clearing bindings on an unbinder that has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Removing the listeners releases their captured reference to the activity, and the fields are
     * then nulled.
     */
    protected void unbindViews(T target) {
      target.tvTitleCenter = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      tvReadView.setOnClickListener(null);
      target.tvRead = null;

      target.title = null;
      target.lvUserAddress = null;

      footerView.setOnClickListener(null);
      target.footer = null;
    }
  }
}
