package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.convenientbanner.ConvenientBanner;
import so.laodao.ngj.widget.MyImageTextView;

/**
 * Binds each view by id; findRequiredView throws if the layout lacks one of them.
 */
public class GoodDetailsActivity$$ViewBinder<T extends GoodDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // This view and btn_duihuan both route to onClick, which switches on the clicked id.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The view is kept in the unbinder so its click listener can be removed on unbind.
    unbinder.titleBackView = view;
    // The debouncing listener drops rapid repeated clicks, so double taps don't open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.goodsImg = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'goodsImg'"), R.id.banner, "field 'goodsImg'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.goodsScore = finder.castView(finder.findRequiredView(source, R.id.goods_score, "field 'goodsScore'"), R.id.goods_score, "field 'goodsScore'");
    target.goodsPrice = finder.castView(finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'"), R.id.goods_price, "field 'goodsPrice'");
    view = finder.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onClick'");
    target.btnDuihuan = finder.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'");
    unbinder.btnDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.goodsAbs = finder.castView(finder.findRequiredView(source, R.id.goods_abs, "field 'goodsAbs'"), R.id.goods_abs, "field 'goodsAbs'");
    target.goodsScale = finder.castView(finder.findRequiredView(source, R.id.goods_scale, "field 'goodsScale'"), R.id.goods_scale, "field 'goodsScale'");
    target.goodsInfo = finder.castView(finder.findRequiredView(source, R.id.goods_info, "field 'goodsInfo'"), R.id.goods_info, "field 'goodsInfo'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends GoodDetailsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View btnDuihuanView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Removes both click listeners so the views no longer call back into the activity.
     */
    protected void clearFields(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.goodsImg = null;
      target.name = null;
      target.goodsScore = null;
      target.goodsPrice = null;
      btnDuihuanView.setOnClickListener(null);
      target.btnDuihuan = null;
      target.goodsAbs = null;
      target.goodsScale = null;
      target.goodsInfo = null;
    }
  }
}
