package so.laodao.ngj.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.CircleImageView;

/**
 * Looks up the activity's views by id and assigns them to its fields. It also hooks the back bar
 * and the header to onClick.
 */
public class PersonDevelopActivity$$ViewBinder<T extends PersonDevelopActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the layout. The quoted field name is
    // used in that error message.
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (LinearLayout) finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The clickable view is kept so unbind can detach its listener after the field itself is
    // cleared.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.title = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.imgHeader = (CircleImageView) finder.castView(finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'"), R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.header, "field 'header' and method 'onClick'");
    target.header = (RelativeLayout) finder.castView(view, R.id.header, "field 'header'");
    unbinder.headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tabs = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
    target.vpView = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.vp_view, "field 'vpView'"), R.id.vp_view, "field 'vpView'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Unbinder that clears all views bound to the activity.
   */
  protected static class ActivityUnbinder<T extends PersonDevelopActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View headerView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Calling this a second time throws IllegalStateException, because target is cleared after the
     * first call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so the views stop calling back into the
     * activity.
     */
    protected void clearViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.title = null;
      target.imgHeader = null;
      headerView.setOnClickListener(null);
      target.header = null;
      target.tabs = null;
      target.vpView = null;
    }
  }
}
