/*
 * Connects a RecommendViewHolder to its layout. bind looks up the image view and the two text
 * views by id in source, casts each to its field's type and stores it on the target. It then
 * returns the unbinder made by createUnbinder. That unbinder holds the target only until unbind
 * runs, which nulls the same three fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class RecommendViewHolder$$ViewBinder<T extends RecommendViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    RecommendViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails, naming the quoted field, when the id is absent from source, so all
    // three ids must exist in the row layout bound here.
    target.ivPic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvReadCount = finder.castView(finder.findRequiredView(source, R.id.tv_read_count, "field 'tvReadCount'"), R.id.tv_read_count, "field 'tvReadCount'");
    return unbinder;
  }

  protected RecommendViewHolderUnbinder<T> createUnbinder(T target) {
    return new RecommendViewHolderUnbinder<T>(target);
  }

  protected static class RecommendViewHolderUnbinder<T extends RecommendViewHolder> implements Unbinder {
    private T target;

    protected RecommendViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must clear exactly the fields that bind assigns, or a view would stay referenced by the
     * holder after unbind.
     */
    protected void clearFields(T target) {
      target.ivPic = null;
      target.tvTitle = null;
      target.tvReadCount = null;
    }
  }
}
