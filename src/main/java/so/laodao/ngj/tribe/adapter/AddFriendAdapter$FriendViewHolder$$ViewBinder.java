package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the five row views of item_friend. No click listeners are set, so the unbinder only has
 * fields to clear.
 */
public class AddFriendAdapter$FriendViewHolder$$ViewBinder<T extends AddFriendAdapter.FriendViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FriendViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if an id is absent, so each of these ids must exist in the inflated
    // row layout.
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvRank = finder.castView(finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'"), R.id.tv_rank, "field 'tvRank'");
    target.tvAdd = finder.castView(finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'"), R.id.tv_add, "field 'tvAdd'");
    target.tvWork = finder.castView(finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'"), R.id.tv_work, "field 'tvWork'");
    return unbinder;
  }

  protected FriendViewHolderUnbinder<T> createUnbinder(T target) {
    return new FriendViewHolderUnbinder<T>(target);
  }

  protected static class FriendViewHolderUnbinder<T extends AddFriendAdapter.FriendViewHolder> implements Unbinder {
    private T target;

    protected FriendViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields so the holder no longer keeps the row's views.
     */
    protected void unbind(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvRank = null;
      target.tvAdd = null;
      target.tvWork = null;
    }
  }
}
