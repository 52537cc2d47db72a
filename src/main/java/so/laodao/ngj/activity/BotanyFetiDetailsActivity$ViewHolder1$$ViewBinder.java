package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the footer holder's single required button. A footer layout without that id makes bind
 * throw.
 */
public class BotanyFetiDetailsActivity$ViewHolder1$$ViewBinder<T extends so.laodao.ngj.activity.BotanyFetiDetailsActivity.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
    target.btRecharge = finder.castView(finder.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge'"), R.id.bt_recharge, "field 'btRecharge'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<>(target);
  }

  protected static class ViewHolder1Unbinder<T extends so.laodao.ngj.activity.BotanyFetiDetailsActivity.ViewHolder1> implements Unbinder {
    private T target;

    protected ViewHolder1Unbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once, and a second call throws. Clearing target stops the holder from
     * being retained.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btRecharge = null;
    }
  }
}
