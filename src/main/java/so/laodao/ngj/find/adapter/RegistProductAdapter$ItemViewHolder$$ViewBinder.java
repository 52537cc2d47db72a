package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Finds and casts the header image and three text views of one product item, including the edit
 * view. Returns an unbinder that clears them.
 */
public class RegistProductAdapter$ItemViewHolder$$ViewBinder<T extends RegistProductAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RegistProductAdapter$ItemViewHolder$$ViewBinder.RegistProductUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks an id. castView fails if the view has the wrong
    // type for the field.
    target.ivHeader = finder.castView((View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNameEn = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_en, "field 'tvNameEn'"), R.id.tv_name_en, "field 'tvNameEn'");
    target.tvEdit = finder.castView((View) finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'"), R.id.tv_edit, "field 'tvEdit'");
    return unbinder;
  }

  protected RegistProductUnbinder<T> createUnbinder(T target) {
    // Protected, so a subclass can return an unbinder that also nulls fields it adds.
    return new RegistProductUnbinder<>(target);
  }

  protected static class RegistProductUnbinder<T extends RegistProductAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected RegistProductUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws instead of clearing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvNameEn = null;
      target.tvEdit = null;
    }
  }
}
