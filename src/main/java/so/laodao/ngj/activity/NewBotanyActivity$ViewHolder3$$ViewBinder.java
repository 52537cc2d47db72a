package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the only third-page tab of ViewHolder3. It throws when that id is missing.
 */
public class NewBotanyActivity$ViewHolder3$$ViewBinder<T extends so.laodao.ngj.activity.NewBotanyActivity.ViewHolder3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Holder3Unbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.zhongzi, "field 'zhongzi'");
    target.zhongzi = finder.castView(view, R.id.zhongzi, "field 'zhongzi'");
    return unbinder;
  }

  protected Holder3Unbinder<T> createUnbinder(T target) {
    return new Holder3Unbinder<T>(target);
  }

  protected static class Holder3Unbinder<T extends so.laodao.ngj.activity.NewBotanyActivity.ViewHolder3> implements Unbinder {
    private T target;

    protected Holder3Unbinder(T target) {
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
      target.zhongzi = null;
    }
  }
}
