package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the single footer button. bt_recharge must exist in the footer layout.
 */
public class BotanyDetailsActivity$ViewHolder1$$ViewBinder<T extends BotanyDetailsActivity.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge'");
    target.btRecharge = finder.castView(view, R.id.bt_recharge, "field 'btRecharge'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<>(target);
  }

  protected static class ViewHolder1Unbinder<T extends BotanyDetailsActivity.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Works only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    protected void unbindViews(T target) {
      // Only the field is cleared. The click listener set on the button in bindModeListeners stays
      // attached.
      target.btRecharge = null;
    }
  }
}
