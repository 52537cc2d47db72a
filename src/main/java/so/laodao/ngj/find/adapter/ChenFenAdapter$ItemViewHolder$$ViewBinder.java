package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills tvName and tvContent of ChenFenAdapter.ItemViewHolder from the row view.
 */
public class ChenFenAdapter$ItemViewHolder$$ViewBinder<T extends ChenFenAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChenFenAdapter$ItemViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each field must exist in the layout with this id, or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChenFenAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding a second time throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
    
    protected void clearBindings(T target) {
      // Releases the bound views so the holder no longer references them.
      target.tvName = null;
      target.tvContent = null;
    }
  }
}
