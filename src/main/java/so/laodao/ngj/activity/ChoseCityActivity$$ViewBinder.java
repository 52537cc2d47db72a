package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import so.laodao.ngj.R;

/**
 * Binds ChoseCityActivity's annotated fields to layout views and wires title_back to onClick().
 * findRequiredView fails if any id is absent from the layout.
 */
public class ChoseCityActivity$$ViewBinder<T extends ChoseCityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ChoseCityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitleCenter = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title_center, "field 'tvTitleCenter'"), R.id.tv_title_center, "field 'tvTitleCenter'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can still reach the view after target.titleBack is set to null.
    unbinder.titleBackView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // onClick() is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvRead = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_read, "field 'tvRead'"), R.id.tv_read, "field 'tvRead'");
    target.title = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.stickyList = (StickyListHeadersListView) finder.castView(finder.findRequiredView(source, R.id.stickylistheaders, "field 'stickyList'"), R.id.stickylistheaders, "field 'stickyList'");
    target.linssid = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linssid, "field 'linssid'"), R.id.linssid, "field 'linssid'");
    return unbinder;
  }

  protected ChoseCityUnbinder<T> createUnbinder(T target) {
    return new ChoseCityUnbinder<>(target);
  }

  protected static class ChoseCityUnbinder<T extends ChoseCityActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected ChoseCityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitleCenter = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.tvRead = null;
      target.title = null;
      target.stickyList = null;
      target.linssid = null;
    }
  }
}
