package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds six row views, including cbDelete. The adapter inflates item_friend, so that layout must
 * contain cb_delete or binding fails.
 */
public class ApplyListAdapter$FriendViewHolder$$ViewBinder<T extends ApplyListAdapter.FriendViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ApplyFriendViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvRank = finder.castView(finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'"), R.id.tv_rank, "field 'tvRank'");
    target.tvAdd = finder.castView(finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'"), R.id.tv_add, "field 'tvAdd'");
    // findRequiredView fails if cb_delete is absent from the inflated row.
    target.cbDelete = finder.castView(finder.findRequiredView(source, R.id.cb_delete, "field 'cbDelete'"), R.id.cb_delete, "field 'cbDelete'");
    target.tvWork = finder.castView(finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'"), R.id.tv_work, "field 'tvWork'");
    return unbinder;
  }

  protected ApplyFriendViewHolderUnbinder<T> createUnbinder(T target) {
    return new ApplyFriendViewHolderUnbinder<T>(target);
  }

  protected static class ApplyFriendViewHolderUnbinder<T extends ApplyListAdapter.FriendViewHolder> implements Unbinder {
    private T target;

    protected ApplyFriendViewHolderUnbinder(T target) {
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
     * No listeners are set during binding, so only the fields need clearing.
     */
    protected void unbind(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvRank = null;
      target.tvAdd = null;
      target.cbDelete = null;
      target.tvWork = null;
    }
  }
}
