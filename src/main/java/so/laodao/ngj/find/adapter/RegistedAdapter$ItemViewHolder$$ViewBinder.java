package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Finds and casts the cover image and two text views of one item. Returns an unbinder that nulls
 * them.
 */
public class RegistedAdapter$ItemViewHolder$$ViewBinder<T extends RegistedAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RegistedAdapter$ItemViewHolder$$ViewBinder.RegistedUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if an id is absent from the layout. The quoted field name appears in
    // that error.
    target.ivHeader = finder.castView((View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNameEn = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_en, "field 'tvNameEn'"), R.id.tv_name_en, "field 'tvNameEn'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply an unbinder that clears additional fields.
   */
  protected RegistedUnbinder<T> createUnbinder(T target) {
    return new RegistedUnbinder<>(target);
  }

  protected static class RegistedUnbinder<T extends RegistedAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected RegistedUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvNameEn = null;
    }
  }
}
