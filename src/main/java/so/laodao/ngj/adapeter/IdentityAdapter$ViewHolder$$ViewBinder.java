package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds identityCheckBox to identity_checkbox. A row view without that id makes findRequiredView
 * throw.
 */
public class IdentityAdapter$ViewHolder$$ViewBinder<T extends IdentityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.identity_checkbox, "field 'identityCheckBox'");
    target.identityCheckBox = finder.castView(view, R.id.identity_checkbox, "field 'identityCheckBox'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends IdentityAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once only. A second call throws, because target is nulled after the field is cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the checkbox reference so the holder no longer holds the row view.
     */
    protected void unbindViews(T target) {
      target.identityCheckBox = null;
    }
  }
}
