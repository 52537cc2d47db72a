package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Finds and casts the four text views of one pest item view. Returns an unbinder that nulls them
 * again.
 */
public class PestInfoAdapter$ItemViewHolder$$ViewBinder<T extends PestInfoAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PestInfoAdapter$ItemViewHolder$$ViewBinder.PestInfoUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from the inflated layout. The quoted field name
    // goes into that error message.
    target.tvCrop = finder.castView((View) finder.findRequiredView(source, R.id.tv_crop, "field 'tvCrop'"), R.id.tv_crop, "field 'tvCrop'");
    target.tvObject = finder.castView((View) finder.findRequiredView(source, R.id.tv_object, "field 'tvObject'"), R.id.tv_object, "field 'tvObject'");
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvFunc = finder.castView((View) finder.findRequiredView(source, R.id.tv_func, "field 'tvFunc'"), R.id.tv_func, "field 'tvFunc'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return an unbinder that also clears its own extra fields.
   */
  protected PestInfoUnbinder<T> createUnbinder(T target) {
    return new PestInfoUnbinder<>(target);
  }

  protected static class PestInfoUnbinder<T extends PestInfoAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected PestInfoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvCrop = null;
      target.tvObject = null;
      target.tvContent = null;
      target.tvFunc = null;
    }
  }
}
