package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the view fields and the click handler of OtherMinifeedActivity.
 */
public class OtherMinifeedActivity$$ViewBinder<T extends OtherMinifeedActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    OtherMinifeedActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks the id, naming the field in the message.
    target.tvTitlePerson = finder.castView(finder.findRequiredView(source, R.id.tv_title_person, "field 'tvTitlePerson'"), R.id.tv_title_person, "field 'tvTitlePerson'");
    view = finder.findRequiredView(source, R.id.title_back_person, "field 'titleBackPerson' and method 'onClick'");
    target.titleBackPerson = finder.castView(view, R.id.title_back_person, "field 'titleBackPerson'");
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePerson = finder.castView(finder.findRequiredView(source, R.id.title_person, "field 'titlePerson'"), R.id.title_person, "field 'titlePerson'");
    target.lvContent = finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.totop, "field 'totop' and method 'onClick'");
    target.totop = finder.castView(view, R.id.totop, "field 'totop'");
    unbinder.totopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected OtherMinifeedActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new OtherMinifeedActivity$$ViewBinder.ActivityUnbinder<T>(target);
  }

  /**
   * Keeps the two clickable views so unbind can detach their listeners.
   */
  protected static class ActivityUnbinder<T extends OtherMinifeedActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View totopView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Clears listeners and fields so the views no longer hold the activity.
     */
    protected void clearViews(T target) {
      target.tvTitlePerson = null;
      titleBackView.setOnClickListener(null);
      target.titleBackPerson = null;
      target.titlePerson = null;
      target.lvContent = null;
      totopView.setOnClickListener(null);
      target.totop = null;
    }
  }
}
