package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds RuleActivity's three views by id and wires title_back to onClick(). findRequiredView fails
 * if the layout lacks any of these ids.
 */
public class RuleActivity$$ViewBinder<T extends RuleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    RuleUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept on the unbinder so unbindViews can remove the click listener.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvRuledetail = finder.castView(finder.findRequiredView(source, R.id.tv_ruledetail, "field 'tvRuledetail'"), R.id.tv_ruledetail, "field 'tvRuledetail'");
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    return unbinder;
  }

  protected RuleUnbinder<T> createUnbinder(T target) {
    return new RuleUnbinder<T>(target);
  }

  protected static class RuleUnbinder<T extends RuleActivity> implements Unbinder {
    private T target;

    View titleBackView;

    protected RuleUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works only once. target is nulled after the first call, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.tvRuledetail = null;
      target.titleLogin = null;
    }
  }
}
