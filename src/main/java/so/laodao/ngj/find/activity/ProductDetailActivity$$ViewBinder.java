package so.laodao.ngj.find.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import so.laodao.ngj.R;

/**
 * Binds the detail activity's views by id and wires the back view to onViewClicked(). Every id
 * here is required, so a layout missing one fails at bind time.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ProductDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept only so unbind can detach the click listener from this view.
    unbinder.backView = view;
    // Repeat clicks that arrive before the previous one is handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    // The banner and tvContent are bound as plain fields with no listeners, so unbind only nulls
    // them.
    target.banner = finder.<BGABanner>castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.tvContent = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    return unbinder;
  }

  protected ProductDetailUnbinder<T> createUnbinder(T target) {
    return new ProductDetailUnbinder<T>(target);
  }

  protected static class ProductDetailUnbinder<T extends ProductDetailActivity> implements Unbinder {
    private T target;

    View backView;

    protected ProductDetailUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding is one-shot. Calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Detaching the listener drops the view's reference back to the activity.
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.banner = null;
      target.tvContent = null;
    }
  }
}
