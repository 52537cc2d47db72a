package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four row views by id and returns an unbinder that clears them again.
 */
public class FertilizerResultAdapter$ItemViewHolder$$ViewBinder<T extends FertilizerResultAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FertilizerResultAdapter$ItemViewHolder$$ViewBinder.FertilizerItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks the id, and the quoted field name appears in
    // that error.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    // castView throws if the found view is not an ImageView.
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name_en, "field 'tvNameEn'");
    target.tvNameEn = finder.castView(view, R.id.tv_name_en, "field 'tvNameEn'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    return unbinder;
  }

  protected FertilizerItemUnbinder<T> createUnbinder(T target) {
    return new FertilizerItemUnbinder<T>(target);
  }

  protected static class FertilizerItemUnbinder<T extends FertilizerResultAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected FertilizerItemUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot, so a second call throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulling the fields drops the holder's references to the row views.
     */
    protected void releaseViews(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvNameEn = null;
      target.tvCompany = null;
    }
  }
}
