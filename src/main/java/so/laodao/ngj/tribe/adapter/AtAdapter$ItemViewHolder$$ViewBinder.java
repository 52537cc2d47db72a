package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds ivUser from R.id.iv_user. findRequiredView throws if the inflated row has no view with
 * that id.
 */
public class AtAdapter$ItemViewHolder$$ViewBinder<T extends AtAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AtItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_user, "field 'ivUser'");
    target.ivUser = finder.castView(view, R.id.iv_user, "field 'ivUser'");
    return unbinder;
  }

  protected AtItemUnbinder<T> createUnbinder(T target) {
    return new AtItemUnbinder<>(target);
  }

  protected static class AtItemUnbinder<T extends AtAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected AtItemUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once per bind. After it runs, target is null, so a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivUser = null;
    }
  }
}
