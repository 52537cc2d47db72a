package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds ivHeader, flBody and llEnd. Each id must exist in the inflated row, or binding throws with
 * the field name in the message.
 */
public class EditPostAdapter$ItemViewHolder$$ViewBinder<T extends EditPostAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    EditPostItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.fl_body, "field 'flBody'");
    target.flBody = finder.castView(view, R.id.fl_body, "field 'flBody'");
    view = finder.findRequiredView(source, R.id.ll_end, "field 'llEnd'");
    target.llEnd = finder.castView(view, R.id.ll_end, "field 'llEnd'");
    return unbinder;
  }

  protected EditPostItemUnbinder<T> createUnbinder(T target) {
    return new EditPostItemUnbinder<>(target);
  }

  protected static class EditPostItemUnbinder<T extends EditPostAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected EditPostItemUnbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: it nulls all three fields and then drops the holder, so a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivHeader = null;
      target.flBody = null;
      target.llEnd = null;
    }
  }
}
