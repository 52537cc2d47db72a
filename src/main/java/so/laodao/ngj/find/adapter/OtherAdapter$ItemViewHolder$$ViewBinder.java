package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the three text views by id and returns an unbinder that clears them again.
 */
public class OtherAdapter$ItemViewHolder$$ViewBinder<T extends OtherAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    OtherAdapter$ItemViewHolder$$ViewBinder.OtherItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks the id, and the quoted field name appears in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_object, "field 'tvObject'");
    target.tvObject = finder.castView(view, R.id.tv_object, "field 'tvObject'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_func, "field 'tvFunc'");
    target.tvFunc = finder.castView(view, R.id.tv_func, "field 'tvFunc'");
    return unbinder;
  }

  protected OtherItemUnbinder<T> createUnbinder(T target) {
    return new OtherItemUnbinder<T>(target);
  }

  protected static class OtherItemUnbinder<T extends OtherAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected OtherItemUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot, so a second call throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulling the fields drops the holder's references to the row views.
     */
    protected void releaseViews(T target) {
      target.tvObject = null;
      target.tvContent = null;
      target.tvFunc = null;
    }
  }
}
