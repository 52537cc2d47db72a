package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the three text views of a search row by id. Binding fails if the row layout lacks any of
 * them or holds another view type under that id.
 */
public class AuthenticSearchAdapter$ViewHolder$$ViewBinder<T extends AuthenticSearchAdapter.ViewHolder> implements ViewBinder<T>{
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AuthenticSearchUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.idname, "field 'idname'");
    target.idname = finder.castView(view, R.id.idname, "field 'idname'");
    view = finder.findRequiredView(source, R.id.kind, "field 'kind'");
    target.kind = finder.castView(view, R.id.kind, "field 'kind'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    return unbinder;
  }

  protected AuthenticSearchUnbinder<T> createUnbinder(T target) {
    return new AuthenticSearchUnbinder<T>(target);
  }

  protected static class AuthenticSearchUnbinder<T extends AuthenticSearchAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected AuthenticSearchUnbinder(T target) {
      this.target = target;
    }

    /**
     * Allowed once per binding. The target is cleared after release, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls every bound field so the holder no longer keeps the row's views.
     */
    protected void releaseViews(T target) {
      target.idname = null;
      target.kind = null;
      target.companyName = null;
    }
  }
}
