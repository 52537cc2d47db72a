package so.laodao.ngj.find;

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

public class ExploreFragment$$ViewBinder<T extends ExploreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ExploreFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.llBack = finder.castView(finder.findRequiredView(source, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.iv_encyclopedia, "field 'ivEncyclopedia' and method 'onViewClicked'");
    target.ivEncyclopedia = finder.castView(view, R.id.iv_encyclopedia, "field 'ivEncyclopedia'");
    // The clickable views are kept in the unbinder so unbind can detach their listeners later.
    unbinder.encyclopediaView = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still
    // pending, so a double tap opens only one screen.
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
    // iv_hospital has no field; only its listener is bound.
    view = finder.findRequiredView(source, R.id.iv_hospital, "method 'onViewClicked'");
    unbinder.hospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected ExploreFragmentUnbinder<T> createUnbinder(T target) {
    return new ExploreFragmentUnbinder<>(target);
  }

  protected static class ExploreFragmentUnbinder<T extends ExploreFragment> implements Unbinder {
    private T target;

    View encyclopediaView;

    View queryView;

    View hospitalView;

    protected ExploreFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "already cleared" flag, so a second unbind fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Drops every view reference and listener, so the fragment holds no views after onDestroyView.
     */
    protected void unbindFields(T target) {
      target.banner = null;
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      encyclopediaView.setOnClickListener(null);
      target.ivEncyclopedia = null;
      queryView.setOnClickListener(null);
      target.ivQuery = null;
      hospitalView.setOnClickListener(null);
    }
  }
}
