package so.laodao.ngj.tribe.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each ItemViewHolder field to its view by id. findRequiredView fails with the quoted field
 * name when the layout lacks the id.
 */
public class RemindAdapter$ItemViewHolder$$ViewBinder<T extends RemindAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RemindAdapter$ItemViewHolder$$ViewBinder.RemindUnbinder<T> unbinder = createUnbinder(target);
    target.ivCheck = finder.castView(finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'"), R.id.iv_check, "field 'ivCheck'");
    target.ivUser = finder.castView(finder.findRequiredView(source, R.id.iv_user, "field 'ivUser'"), R.id.iv_user, "field 'ivUser'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass can return its own unbinder.
   */
  protected RemindUnbinder<T> createUnbinder(T target) {
    return new RemindUnbinder<T>(target);
  }

  protected static class RemindUnbinder<T extends RemindAdapter.ItemViewHolder> implements Unbinder {
    private T holder;

    protected RemindUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      T target = this.holder;
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // The holder is dropped last, so the check above catches any repeated call.
      holder = null;
    }

    protected void clearFields(T target) {
      target.ivCheck = null;
      target.ivUser = null;
      target.tvName = null;
    }
  }
}
