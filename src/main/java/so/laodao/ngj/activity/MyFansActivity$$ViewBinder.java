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
 * Binds MyFansActivity's views by id and routes the four clickable views to onClick.
 * findRequiredView throws if an id is absent, so every listed id must exist in activity_myfans.
 */
public class MyFansActivity$$ViewBinder<T extends MyFansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept so unbind can remove its click listener later.
    unbinder.titleView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    unbinder.tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    unbinder.tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    unbinder.tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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

  protected static class ActivityUnbinder<T extends MyFansActivity> implements Unbinder {
    private T target;

    View titleView;
    View tvOneView;
    View tvTwoView;
    View tvThreeView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears listeners and fields only once. A second call throws because target is already null.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      titleView.setOnClickListener(null);
      target.titleBack = null;
      tvOneView.setOnClickListener(null);
      target.tvOne = null;
      tvTwoView.setOnClickListener(null);
      target.tvTwo = null;
      tvThreeView.setOnClickListener(null);
      target.tvThree = null;
      // These views had no listener set, so only the fields are cleared.
      target.pagerNavi = null;
      target.imgCursor = null;
      target.vpagerFour = null;
    }
  }
}
