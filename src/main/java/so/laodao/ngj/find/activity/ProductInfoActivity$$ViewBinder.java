package so.laodao.ngj.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the info activity's views by id. Both the back view and tv_add route to the single
 * onViewClicked(View) handler. All ids are required, so the layout must contain each one.
 */
public class ProductInfoActivity$$ViewBinder<T extends ProductInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ProductInfoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // The clicked view is passed on because the shared handler switches on its id to tell back
        // from add.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.ivHeader = finder.<ImageView>castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNameEn = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_name_en, "field 'tvNameEn'"), R.id.tv_name_en, "field 'tvNameEn'");
    // Same pattern as the back view. The view is looked up once, cast into the field, kept for
    // unbinding and given a debounced listener.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    // Stored so unbind can clear this second listener as well.
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // recyclerview gets no listener, so unbind only nulls the field.
    target.recyclerview = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  protected ProductInfoUnbinder<T> createUnbinder(T target) {
    return new ProductInfoUnbinder<T>(target);
  }

  protected static class ProductInfoUnbinder<T extends ProductInfoActivity> implements Unbinder {
    private T target;

    View backView;

    View addView;

    protected ProductInfoUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding is one-shot. A second call throws because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Both click listeners are removed here (see also addView below), so neither view keeps the
      // activity reachable after unbind.
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.ivHeader = null;
      target.tvName = null;
      target.tvNameEn = null;
      addView.setOnClickListener(null);
      target.tvAdd = null;
      target.recyclerview = null;
    }
  }
}
