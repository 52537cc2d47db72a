package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Same binding scheme as the seed row, here for the icon and title views of a subscribe row.
 */
public class SubscribeDetailAdapter$ItemViewHolder$$ViewBinder<T extends so.laodao.ngj.find.adapter.SubscribeDetailAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SubscribeDetailAdapter$ItemViewHolder$$ViewBinder.SubscribeItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if the layout lacks the id or the view has another type than the field.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected SubscribeDetailAdapter$ItemViewHolder$$ViewBinder.SubscribeItemUnbinder<T> createUnbinder(
      T target) {
    return new SubscribeDetailAdapter$ItemViewHolder$$ViewBinder.SubscribeItemUnbinder<T>(target);
  }

  protected static class SubscribeItemUnbinder<T extends so.laodao.ngj.find.adapter.SubscribeDetailAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected SubscribeItemUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a second unbind after the target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.ivPic = null;
      target.tvTitle = null;
    }
  }
}
