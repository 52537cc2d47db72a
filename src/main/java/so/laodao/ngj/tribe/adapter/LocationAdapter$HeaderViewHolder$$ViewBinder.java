package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the header's etSearch, tvCancle and llTip. The field name in each message identifies which
 * one is missing when binding throws.
 */
public class LocationAdapter$HeaderViewHolder$$ViewBinder<T extends LocationAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LocationHeaderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    return unbinder;
  }

  protected LocationHeaderUnbinder<T> createUnbinder(T target) {
    return new LocationHeaderUnbinder<>(target);
  }

  protected static class LocationHeaderUnbinder<T extends LocationAdapter.HeaderViewHolder> implements Unbinder {
    private T target;

    protected LocationHeaderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears etSearch, tvCancle and llTip once. Afterwards target is null, and any further call
     * throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etSearch = null;
      target.tvCancle = null;
      target.llTip = null;
    }
  }
}
