package so.laodao.ngj.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.MyRadioHorizontalScrollView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) { 
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is missing, so every bound id
    // must exist in the view passed as source.
    target.horscroll = (MyRadioHorizontalScrollView) finder.castView((View) finder.findRequiredView(source,
        R.id.horscroll, "field 'horscroll'"), R.id.horscroll, "field 'horscroll'");
    view = (View) finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = (ImageView) finder.castView(view, R.id.add, "field 'add'");
    // The clicked view is kept so unbind can remove its listener.
    unbinder.clickView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) { 
        target.onClick(); 
      }
    });
    target.idStickynavlayoutIndicator = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'"), R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'");
    target.vpagerFour = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vpager_four,
        "field 'vpagerFour'"), R.id.vpager_four, "field 'vpagerFour'");
    target.loading = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.loading,
        "field 'loading'"), R.id.loading, "field 'loading'");
    target.refreshHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.refresh_hint,
        "field 'refreshHint'"), R.id.refresh_hint, "field 'refreshHint'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) { 
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View clickView;

    protected ViewUnbinder(T target) { 
      this.target = target;
    }

    /**
     * unbind may run only once; a second call throws.
     */
    @Override public final void unbind() { 
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every field so the fragment keeps no views after unbinding.
     */
    protected void clearFields(T target) { 
      target.horscroll = null;
      clickView.setOnClickListener(null);
      target.add = null;
      target.idStickynavlayoutIndicator = null;
      target.vpagerFour = null;
      target.loading = null;
      target.refreshHint = null;
    }
  }
}
