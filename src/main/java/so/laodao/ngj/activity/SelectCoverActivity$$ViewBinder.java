package so.laodao.ngj.activity;

import android.view.View;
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
 * Binds the views of SelectCoverActivity and routes taps on title_back and shared to onClick.
 * DebouncingOnClickListener collapses rapid repeated taps into one call.
 */
public class SelectCoverActivity$$ViewBinder<T extends SelectCoverActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SelectCoverViewUnbinder<T> unbinder = createUnbinder(target);
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The clickable view is kept in the unbinder so unbind can detach its listener later.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headview = finder.castView(finder.findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    target.gvCovers = finder.castView(finder.findRequiredView(source, R.id.gv_covers, "field 'gvCovers'"), R.id.gv_covers, "field 'gvCovers'");
    return unbinder;
  }

  protected SelectCoverViewUnbinder<T> createUnbinder(T target) {
    return new SelectCoverViewUnbinder<T>(target);
  }

  protected static class SelectCoverViewUnbinder<T extends SelectCoverActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    protected SelectCoverViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind may run only once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Releasing the target keeps the unbinder from holding on to the activity.
      target = null;
    }

    protected void unbindViews(T target) {
          target.titleText = null;
          // Listeners are removed so the views stop calling back into the activity after
          // unbinding.
          titleBackView.setOnClickListener(null);
          target.titleBack = null;
          sharedView.setOnClickListener(null);
          target.shared = null;
          target.headview = null;
          target.gvCovers = null;
    }
  }
}
