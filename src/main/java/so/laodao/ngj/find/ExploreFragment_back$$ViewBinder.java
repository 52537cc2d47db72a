package so.laodao.ngj.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import so.laodao.ngj.R;

/**
 * Binds ExploreFragment_back's view fields and its click handler. Every view looked up here is
 * required, and a missing id throws.
 */
public class ExploreFragment_back$$ViewBinder<T extends ExploreFragment_back> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ExploreFragmentBackUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.llBack = finder.castView(finder.findRequiredView(source, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.tvUpdate = finder.castView(finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'"), R.id.tv_update, "field 'tvUpdate'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onViewClicked'");
    target.tvSeeAll = finder.castView(view, R.id.tv_see_all, "field 'tvSeeAll'");
    // Each clickable view is stored in the unbinder so unbind can remove its listener.
    unbinder.tvSeeAllView = view;
    // Debounced: a click that arrives while the previous one is pending is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_encyclopedia, "field 'ivEncyclopedia' and method 'onViewClicked'");
    target.ivEncyclopedia = finder.castView(view, R.id.iv_encyclopedia, "field 'ivEncyclopedia'");
    unbinder.encyclopediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_query, "field 'ivQuery' and method 'onViewClicked'");
    target.ivQuery = finder.castView(view, R.id.iv_query, "field 'ivQuery'");
    unbinder.queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected ExploreFragmentBackUnbinder<T> createUnbinder(T target) {
    return new ExploreFragmentBackUnbinder<>(target);
  }

  protected static class ExploreFragmentBackUnbinder<T extends ExploreFragment_back> implements Unbinder {
    private T target;

    View tvSeeAllView;

    View encyclopediaView;

    View queryView;

    protected ExploreFragmentBackUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Clears all view fields and detaches the listeners on tv_see_all, iv_encyclopedia and
     * iv_query, so the fragment keeps no views after onDestroyView.
     */
    protected void unbindFields(T target) {
      target.banner = null;
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.tvUpdate = null;
      target.recyclerview = null;
      tvSeeAllView.setOnClickListener(null);
      target.tvSeeAll = null;
      encyclopediaView.setOnClickListener(null);
      target.ivEncyclopedia = null;
      queryView.setOnClickListener(null);
      target.ivQuery = null;
    }
  }
}
