package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Finds each bound view in the seed item layout and assigns it to the matching holder field. The
 * returned unbinder nulls those fields again.
 */
public class SeedResultAdapter$ItemViewHolder$$ViewBinder<T extends so.laodao.ngj.find.adapter.SeedResultAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before lookup and keeps the target until unbind is called.
    SeedResultAdapter$ItemViewHolder$$ViewBinder.SeedItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id. castView throws if the view
    // is not of the field's type.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name_en, "field 'tvNameEn'");
    target.tvNameEn = finder.castView(view, R.id.tv_name_en, "field 'tvNameEn'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    return unbinder;
  }

  protected SeedResultAdapter$ItemViewHolder$$ViewBinder.SeedItemUnbinder<T> createUnbinder(T target) {
    return new SeedResultAdapter$ItemViewHolder$$ViewBinder.SeedItemUnbinder<T>(target);
  }

  protected static class SeedItemUnbinder<T extends so.laodao.ngj.find.adapter.SeedResultAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected SeedItemUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvNameEn = null;
      target.tvCompany = null;
    }
  }
}
