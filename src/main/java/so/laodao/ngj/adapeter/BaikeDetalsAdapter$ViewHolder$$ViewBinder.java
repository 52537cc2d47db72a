package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds both text views of a details row. Binding fails if either id is missing from the layout or
 * belongs to another view type.
 */
public class BaikeDetalsAdapter$ViewHolder$$ViewBinder<T extends BaikeDetalsAdapter.ViewHolder> implements ViewBinder<T>{
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BaikeDetailsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.details, "field 'details'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tv_details'");
    target.tv_details = finder.castView(view, R.id.tv_details, "field 'tv_details'");
    return unbinder;
  }

  protected BaikeDetailsUnbinder<T> createUnbinder(T target) {
    return new BaikeDetailsUnbinder<T>(target);
  }

  protected static class BaikeDetailsUnbinder<T extends BaikeDetalsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected BaikeDetailsUnbinder(T target) {
      this.target = target;
    }

    /**
     * May run once per binding. The cleared target makes a second call throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls both fields so the holder releases its views.
     */
    protected void releaseViews(T target) {
      target.details = null;
      target.tv_details = null;
    }
  }
}
