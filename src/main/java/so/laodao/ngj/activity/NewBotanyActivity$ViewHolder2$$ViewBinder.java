package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four second-page tabs of ViewHolder2. findRequiredView throws when one of these ids is
 * missing from the inflated page.
 */
public class NewBotanyActivity$ViewHolder2$$ViewBinder<T extends so.laodao.ngj.activity.NewBotanyActivity.ViewHolder2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Holder2Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.shifei, "field 'shifei'");
    target.shifei = finder.castView(view, R.id.shifei, "field 'shifei'");
    view = finder.findRequiredView(source, R.id.turang, "field 'turang'");
    target.turang = finder.castView(view, R.id.turang, "field 'turang'");
    view = finder.findRequiredView(source, R.id.shengli, "field 'shengli'");
    target.shengli = finder.castView(view, R.id.shengli, "field 'shengli'");
    view = finder.findRequiredView(source, R.id.yinan, "field 'yinan'");
    target.yinan = finder.castView(view, R.id.yinan, "field 'yinan'");
    return unbinder;
  }

  protected Holder2Unbinder<T> createUnbinder(T target) {
    return new Holder2Unbinder<T>(target);
  }

  protected static class Holder2Unbinder<T extends so.laodao.ngj.activity.NewBotanyActivity.ViewHolder2> implements Unbinder {
    private T target;

    protected Holder2Unbinder(T target) {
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
      target.shifei = null;
      target.turang = null;
      target.shengli = null;
      target.yinan = null;
    }
  }
}
