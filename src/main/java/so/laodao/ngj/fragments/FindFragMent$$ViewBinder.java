package so.laodao.ngj.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.RedTipTextView;

/**
 * Binds the tab labels, cursor, pager and date header of FindFragMent, and routes tab label clicks
 * to its onClick.
 */
public class FindFragMent$$ViewBinder<T extends so.laodao.ngj.fragments.FindFragMent> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    View view;
    ViewsUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks the id, so every field here is set once bind
    // returns.
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    unbinder.tvOneView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    unbinder.tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    unbinder.tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.imgCursor = finder.castView((View) finder.findRequiredView(source, R.id.img_cursor, "field 'imgCursor'"), R.id.img_cursor, "field 'imgCursor'");
    target.vpagerFour = finder.castView((View) finder.findRequiredView(source, R.id.vpager_four, "field 'vpagerFour'"), R.id.vpager_four, "field 'vpagerFour'");
    target.showtime = finder.castView((View) finder.findRequiredView(source, R.id.showtime, "field 'showtime'"), R.id.showtime, "field 'showtime'");
    return unbinder;
  }

  protected ViewsUnbinder<T> createUnbinder(T target) {
    return new ViewsUnbinder<>(target);
  }

  /**
   * Keeps the clickable views so that unbind can clear their listeners as well as null the target
   * fields.
   */
  protected static class ViewsUnbinder<T extends so.laodao.ngj.fragments.FindFragMent> implements Unbinder {
    private T target;

    View tvOneView;

    View tvTwoView;

    View tvThreeView;

    protected ViewsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      tvOneView.setOnClickListener(null);
      target.tvOne = null;
      tvTwoView.setOnClickListener(null);
      target.tvTwo = null;
      tvThreeView.setOnClickListener(null);
      target.tvThree = null;
      target.imgCursor = null;
      target.vpagerFour = null;
      target.showtime = null;
    }
  }
}
