package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class NewBotanyActivity$$ViewBinder<T extends so.laodao.ngj.activity.NewBotanyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can remove the listener after the field is nulled.
    unbinder.titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vp_menu, "field 'vpMenu'");
    target.vpMenu = finder.castView(view, R.id.vp_menu, "field 'vpMenu'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.topspace, "field 'topspace'");
    // Declared as a plain View, so no cast is needed.
    target.topspace = view;
    view = finder.findRequiredView(source, R.id.navi_disease, "field 'naviDisease'");
    target.naviDisease = finder.castView(view, R.id.navi_disease, "field 'naviDisease'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_innerscroll, "field 'horscroll'");
    target.horscroll = finder.castView(view, R.id.id_stickynavlayout_innerscroll, "field 'horscroll'");
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.navi_crops, "field 'naviCrops'");
    target.naviCrops = finder.castView(view, R.id.navi_crops, "field 'naviCrops'");
    view = finder.findRequiredView(source, R.id.no_result, "field 'noResult'");
    target.noResult = finder.castView(view, R.id.no_result, "field 'noResult'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_innerscrollview, "field 'llview'");
    target.llview = finder.castView(view, R.id.id_stickynavlayout_innerscrollview, "field 'llview'");
    view = finder.findRequiredView(source, R.id.wating_loading, "field 'watingLoading'");
    target.watingLoading = finder.castView(view, R.id.wating_loading, "field 'watingLoading'");
    view = finder.findRequiredView(source, R.id.totop, "field 'totop'");
    target.totop = finder.castView(view, R.id.totop, "field 'totop'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the activity until unbind. A second unbind throws IllegalStateException.
   */
  protected static class ActivityUnbinder<T extends so.laodao.ngj.activity.NewBotanyActivity> implements Unbinder {
    private T target;

    View titleView;

    View searchView;

    View addView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes the three click listeners from the kept views.
     */
    protected void clearViews(T target) {
      target.tvTitle = null;
      target.titleBack = null;
      titleView.setOnClickListener(null);
      target.title = null;
      target.textView9 = null;
      target.rlSearch = null;
      searchView.setOnClickListener(null);
      target.vpMenu = null;
      target.indicator = null;
      target.topspace = null;
      target.naviDisease = null;
      target.horscroll = null;
      target.add = null;
      addView.setOnClickListener(null);
      target.naviCrops = null;
      target.noResult = null;
      target.llview = null;
      target.watingLoading = null;
      target.totop = null;
    }
  }
}
