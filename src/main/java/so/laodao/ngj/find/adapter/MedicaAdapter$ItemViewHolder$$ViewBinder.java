package so.laodao.ngj.find.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the title and count views, so a missing id fails at bind time rather than on first use.
 */
public class MedicaAdapter$ItemViewHolder$$ViewBinder<T extends MedicaAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MedicaAdapter$ItemViewHolder$$ViewBinder.MedicaItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks the id, and the quoted field name appears in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    return unbinder;
  }

  protected MedicaItemUnbinder<T> createUnbinder(T target) {
    return new MedicaItemUnbinder<T>(target);
  }

  protected static class MedicaItemUnbinder<T extends MedicaAdapter.ItemViewHolder> implements Unbinder {
    private T target;

    protected MedicaItemUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears both view fields so the holder no longer holds the row views.
     */
    protected void releaseViews(T target) {
      target.tvTitle = null;
      target.tvCount = null;
    }
  }
}
