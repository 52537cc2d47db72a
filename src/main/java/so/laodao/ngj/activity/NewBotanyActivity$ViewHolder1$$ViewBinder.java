package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four first-page tabs of ViewHolder1. findRequiredView throws when one of these ids is
 * missing from the inflated page.
 */
public class NewBotanyActivity$ViewHolder1$$ViewBinder<T extends so.laodao.ngj.activity.NewBotanyActivity.ViewHolder1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Holder1Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.binghai, "field 'binghai'");
    target.binghai = finder.castView(view, R.id.binghai, "field 'binghai'");
    view = finder.findRequiredView(source, R.id.chonghai, "field 'chonghai'");
    target.chonghai = finder.castView(view, R.id.chonghai, "field 'chonghai'");
    view = finder.findRequiredView(source, R.id.caohai, "field 'caohai'");
    target.caohai = finder.castView(view, R.id.caohai, "field 'caohai'");
    view = finder.findRequiredView(source, R.id.quesu, "field 'quesu'");
    target.quesu = finder.castView(view, R.id.quesu, "field 'quesu'");
    return unbinder;
  }

  protected Holder1Unbinder<T> createUnbinder(T target) {
    return new Holder1Unbinder<T>(target);
  }

  protected static class Holder1Unbinder<T extends so.laodao.ngj.activity.NewBotanyActivity.ViewHolder1> implements Unbinder {
    private T target;

    protected Holder1Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearHolder(target);
      target = null;
    }

    protected void clearHolder(T target) {
      target.binghai = null;
      target.chonghai = null;
      target.caohai = null;
      target.quesu = null;
    }
  }
}
