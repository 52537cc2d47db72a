package so.laodao.ngj.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * ButterKnife binder for the footer holder; it binds a single button.
 */
public class BotanyPlanDetailsActivity$ViewHolder1$$ViewBinder<T extends BotanyPlanDetailsActivity.ViewHolder1> implements ViewBinder<T> {


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolder1Unbinder<T> unbinder = createUnbinder(target);
    // Throws, naming the field, if the footer layout has no bt_recharge.
    target.btRecharge = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge'"), R.id.bt_recharge, "field 'btRecharge'");
    return unbinder;
  }

  protected ViewHolder1Unbinder<T> createUnbinder(T target) {
    return new ViewHolder1Unbinder<>(target);
  }

  protected static class ViewHolder1Unbinder<T extends BotanyPlanDetailsActivity.ViewHolder1> implements Unbinder {
    
    private T target;
  
    protected ViewHolder1Unbinder(T target) {
      this.target = target;
    }
  
    @Override public final void unbind() {
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }
  
    protected void unbindViews(T target) {
      target.btRecharge = null;
      
    }
  
  }
}
