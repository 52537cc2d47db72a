package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds the detail screen's views into the activity's fields and sets four click handlers; the
 * returned Unbinder undoes both.
 */
public class FindArtDetailsActivity$$ViewBinder<T extends FindArtDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder unbinder = createUnbinder(target);
    View view;
    // Every id is required; if the layout lacks one, bind throws and the message quotes this
    // description.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // Debouncing drops a repeat click that arrives before the listener re-arms, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commentlist, "field 'commentlist'");
    target.commentlist = finder.castView(view, R.id.commentlist, "field 'commentlist'");
    view = finder.findRequiredView(source, R.id.sendthink, "field 'sendthink'");
    target.sendthink = finder.castView(view, R.id.sendthink, "field 'sendthink'");
    view = finder.findRequiredView(source, R.id.sendto, "field 'sendto' and method 'onClick'");
    target.sendto = finder.castView(view, R.id.sendto, "field 'sendto'");
    unbinder.sendtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = finder.castView(view, R.id.btn_refresh, "field 'btnRefresh'");
    unbinder.btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The refresh button calls the no-argument onClick, while the other three share
        // onClick(View) and must tell their views apart by the view passed in.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.no_result, "field 'noResult'");
    target.noResult = finder.castView(view, R.id.no_result, "field 'noResult'");
    view = finder.findRequiredView(source, R.id.footer, "field 'footer'");
    target.footer = finder.castView(view, R.id.footer, "field 'footer'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps only the views that got listeners, so clearFields can detach them.
   */
  protected static class ActivityUnbinder<T extends FindArtDetailsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    View sendtoView;

    View btnRefreshView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws; nulling target below is what marks this unbinder as spent.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      // Removing the listener drops the handler that holds the activity, so the view stops
      // referencing it.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      sharedView.setOnClickListener(null);
      target.shared = null;
      target.commentlist = null;
      target.sendthink = null;

      sendtoView.setOnClickListener(null);
      target.sendto = null;
      target.tvTitle = null;

      btnRefreshView.setOnClickListener(null);
      target.btnRefresh = null;
      target.noResult = null;
      target.footer = null;
    }
  }
}
