package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds five views, including tvAdd, which the holder hides right after binding. A missing id
 * throws, naming the field.
 */
public class FriendListAdapter$FriendViewHolder$$ViewBinder<T extends FriendListAdapter.FriendViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FriendItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    target.tvWork = finder.castView(view, R.id.tv_work, "field 'tvWork'");
    return unbinder;
  }

  protected FriendItemUnbinder<T> createUnbinder(T target) {
    return new FriendItemUnbinder<>(target);
  }

  protected static class FriendItemUnbinder<T extends FriendListAdapter.FriendViewHolder> implements Unbinder {
    private T target;

    protected FriendItemUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first call does anything. It nulls every field, tvAdd included, then forgets the
     * holder, so any later call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvRank = null;
      target.tvAdd = null;
      target.tvWork = null;
    }
  }
}
