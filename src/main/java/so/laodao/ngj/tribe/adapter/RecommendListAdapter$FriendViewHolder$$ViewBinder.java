package so.laodao.ngj.tribe.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each FriendViewHolder field to its view by id. findRequiredView fails with the quoted
 * field name when the layout lacks the id, and castView fails when the view's type does not match
 * the field.
 */
public class RecommendListAdapter$FriendViewHolder$$ViewBinder<T extends RecommendListAdapter.FriendViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RecommendListAdapter$FriendViewHolder$$ViewBinder.HolderUnbinder<T> unbinder = createUnbinder(target);
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvRank = finder.castView(finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'"), R.id.tv_rank, "field 'tvRank'");
    target.tvAdd = finder.castView(finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'"), R.id.tv_add, "field 'tvAdd'");
    target.cbDelete = finder.castView(finder.findRequiredView(source, R.id.cb_delete, "field 'cbDelete'"), R.id.cb_delete, "field 'cbDelete'");
    target.tvWork = finder.castView(finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'"), R.id.tv_work, "field 'tvWork'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass can return its own unbinder.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends RecommendListAdapter.FriendViewHolder> implements Unbinder {
    private T holder;

    protected HolderUnbinder(T holder) {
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
      target.ivHeader = null;
      target.tvName = null;
      target.tvRank = null;
      target.tvAdd = null;
      target.cbDelete = null;
      target.tvWork = null;
    }
  }
}
