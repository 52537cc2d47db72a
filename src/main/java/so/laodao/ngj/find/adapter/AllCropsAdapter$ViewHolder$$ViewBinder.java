package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class AllCropsAdapter$ViewHolder$$ViewBinder<T extends AllCropsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AllCropsAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.tv_crop_name, "field 'tv_crop_name'");
    target.tv_crop_name = finder.castView(view, R.id.tv_crop_name, "field 'tv_crop_name'");
    view = finder.findRequiredView(source, R.id.tv_crop_type, "field 'tv_crop_type'");
    target.tv_crop_type = finder.castView(view, R.id.tv_crop_type, "field 'tv_crop_type'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AllCropsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error. After the first call, target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }
    
    protected void clearBindings(T target) {
      // Only the bound text fields are cleared.
      target.tv_crop_name = null;
      target.tv_crop_type = null;
    }
  }
}
