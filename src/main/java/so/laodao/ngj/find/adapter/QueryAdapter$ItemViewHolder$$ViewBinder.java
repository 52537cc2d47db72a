package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Finds and casts the image view and two text views of one query item. Returns an unbinder that
 * nulls them.
 */
public class QueryAdapter$ItemViewHolder$$ViewBinder<T extends QueryAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    QueryAdapter$ItemViewHolder$$ViewBinder.QueryUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing. castView fails if the view is not the field's
    // type.
    target.ivPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDes = finder.castView((View) finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    return unbinder;
  }

  protected QueryUnbinder<T> createUnbinder(T target) {
    return new QueryUnbinder<>(target);
  }

  protected static class QueryUnbinder<T extends QueryAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected QueryUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.ivPic = null;
      target.tvTitle = null;
      target.tvDes = null;
    }
  }
}
