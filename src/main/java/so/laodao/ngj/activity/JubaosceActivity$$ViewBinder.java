package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills each view field of the activity by ID. findRequiredView throws when the layout lacks an
 * ID, so every field here must exist in the layout.
 */
public class JubaosceActivity$$ViewBinder<T extends JubaosceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'");
    target.titleLogin = finder.castView(view, R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept in the unbinder so its listener can be detached in unbind.
    unbinder.titleBackView = view;
    // The debouncing listener collapses rapid repeated clicks into one call to onClick. The same
    // happens for the commit and complete buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.headview, "field 'headview'");
    target.headview = finder.castView(view, R.id.headview, "field 'headview'");
    view = finder.findRequiredView(source, R.id.img_confrim1, "field 'imgConfrim1'");
    target.imgConfrim1 = finder.castView(view, R.id.img_confrim1, "field 'imgConfrim1'");
    view = finder.findRequiredView(source, R.id.reason1, "field 'reason1'");
    target.reason1 = finder.castView(view, R.id.reason1, "field 'reason1'");
    view = finder.findRequiredView(source, R.id.edSuggest, "field 'edSuggest'");
    target.edSuggest = finder.castView(view, R.id.edSuggest, "field 'edSuggest'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    unbinder.btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jubao_detail, "field 'jubaoDetail'");
    target.jubaoDetail = finder.castView(view, R.id.jubao_detail, "field 'jubaoDetail'");
    view = finder.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onClick'");
    target.btComplete = finder.castView(view, R.id.bt_complete, "field 'btComplete'");
    unbinder.btCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jubao_complete, "field 'jubaoComplete'");
    target.jubaoComplete = finder.castView(view, R.id.jubao_complete, "field 'jubaoComplete'");
    return unbinder;
  }

  /**
   * This is overridable so a subclass binder can supply its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the three clickable views. Unbinding clears their listeners as well as the activity
   * fields.
   */
  protected static class ViewUnbinder<T extends JubaosceActivity> implements Unbinder {
    private T activity;

    View titleBackView;

    View btCommitView;

    View btCompleteView;

    protected ViewUnbinder(T activity) {
      this.activity = activity;
    }

    @Override public final void unbind() {
      // Unbinding works once only. It nulls the activity, so a second call throws.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      activity = null;
    }

    /**
     * Drops listeners and field references so the views are not kept reachable through the
     * activity after unbind.
     */
    protected void unbindViews(T target) {
      target.titleLogin = null;

      titleBackView.setOnClickListener(null);
      target.titleBack = null;

      target.headview = null;
      target.imgConfrim1 = null;
      target.reason1 = null;
      target.edSuggest = null;

      btCommitView.setOnClickListener(null);
      target.btCommit = null;

      target.jubaoDetail = null;

      btCompleteView.setOnClickListener(null);
      target.btComplete = null;

      target.jubaoComplete = null;
    }
  }
}
