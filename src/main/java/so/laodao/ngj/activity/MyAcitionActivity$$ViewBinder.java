package so.laodao.ngj.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's views by id and routes clicks on the back button and the three tabs to
 * onClick. findRequiredView throws when an id is absent from the layout.
 */
public class MyAcitionActivity$$ViewBinder<T extends MyAcitionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.backView = view;
    // The debouncing listener ignores a click that follows a handled one too closely, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    unbinder.oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    unbinder.twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    unbinder.threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pagerNavi = finder.castView(finder.findRequiredView(source, R.id.pager_navi, "field 'pagerNavi'"), R.id.pager_navi, "field 'pagerNavi'");
    target.imgCursor = finder.castView(finder.findRequiredView(source, R.id.img_cursor, "field 'imgCursor'"), R.id.img_cursor, "field 'imgCursor'");
    target.vpagerFour = finder.castView(finder.findRequiredView(source, R.id.vpager_four, "field 'vpagerFour'"), R.id.vpager_four, "field 'vpagerFour'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps the four clickable views so their click listeners can be removed on unbind.
   */
  protected static class ActivityUnbinder<T extends MyAcitionActivity> implements Unbinder {
    private T target;

    View backView;

    View oneView;

    View twoView;

    View threeView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is cleared only after the first one has released
      // the views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      backView.setOnClickListener(null);
      target.titleBack = null;

      oneView.setOnClickListener(null);
      target.tvOne = null;

      twoView.setOnClickListener(null);
      target.tvTwo = null;

      threeView.setOnClickListener(null);
      target.tvThree = null;

      target.pagerNavi = null;
      target.imgCursor = null;
      target.vpagerFour = null;
    }
  }
}
