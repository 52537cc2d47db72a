package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds tipName to tip_name. findRequiredView throws if the cell view has no such id.
 */
public class HotSearchTipAdapter$ViewHolder$$ViewBinder<T extends HotSearchTipAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tip_name, "field 'tipName'");
    target.tipName = finder.castView(view, R.id.tip_name, "field 'tipName'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends HotSearchTipAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once only. A second call throws, because target is nulled after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Any field added to ViewHolder must also be nulled here.
     */
    protected void unbindViews(T target) {
      target.tipName = null;
    }
  }
}
