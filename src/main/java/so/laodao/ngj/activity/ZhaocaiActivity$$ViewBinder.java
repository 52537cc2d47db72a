package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds every view ButterKnife annotates in ZhaocaiActivity. Each view is required, so a missing
 * id fails in bind instead of leaving a null field.
 */
public class ZhaocaiActivity$$ViewBinder<T extends so.laodao.ngj.activity.ZhaocaiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Views that also have an onClick binding get a debouncing listener that forwards to
    // target.onClick. The view is stored in the unbinder so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = finder.castView(view, R.id.rule, "field 'rule'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views get no listener and are not kept in the unbinder.
    target.tvOne = finder.castView((View) finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'"), R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.rl_artcount, "field 'rlArtcount' and method 'onClick'");
    target.rlArtcount = finder.castView(view, R.id.rl_artcount, "field 'rlArtcount'");
    unbinder.rlArtcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwo = finder.castView((View) finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'"), R.id.tv_two, "field 'tvTwo'");
    target.tvThree = finder.castView((View) finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'"), R.id.tv_three, "field 'tvThree'");
    target.llDes = finder.castView((View) finder.findRequiredView(source, R.id.ll_des, "field 'llDes'"), R.id.ll_des, "field 'llDes'");
    target.apply = finder.castView((View) finder.findRequiredView(source, R.id.apply, "field 'apply'"), R.id.apply, "field 'apply'");
    target.horscroll = finder.castView((View) finder.findRequiredView(source, R.id.horscroll, "field 'horscroll'"), R.id.horscroll, "field 'horscroll'");
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idStickynavlayoutInnerscrollview = finder.castView((View) finder.findRequiredView(source, R.id.id_stickynavlayout_innerscrollview, "field 'idStickynavlayoutInnerscrollview'"), R.id.id_stickynavlayout_innerscrollview, "field 'idStickynavlayoutInnerscrollview'");
    target.refreshView = finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'"), R.id.refresh_view, "field 'refreshView'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Keeps only the four views that got click listeners, since only those need anything beyond
   * nulling fields.
   */
  protected static class ViewUnbinder<T extends so.laodao.ngj.activity.ZhaocaiActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View ruleView;

    View rlArtcountView;

    View addView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled below, so a second unbind throws instead of releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Removes the listeners before nulling the fields, so stored views stop forwarding clicks to
     * the activity.
     */
    protected void releaseViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      ruleView.setOnClickListener(null);
      target.rule = null;
      target.tvOne = null;
      rlArtcountView.setOnClickListener(null);
      target.rlArtcount = null;
      target.tvTwo = null;
      target.tvThree = null;
      target.llDes = null;
      target.apply = null;
      target.horscroll = null;
      addView.setOnClickListener(null);
      target.add = null;
      target.idStickynavlayoutInnerscrollview = null;
      target.refreshView = null;
    }
  }
}
