package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four fields of MySkillsActivity. The back and new-skill views also get debounced
 * clicks routed to onClick. Any missing ID fails the whole bind.
 */
public class MySkillsActivity$$ViewBinder<T extends so.laodao.ngj.activity.MySkillsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    MySkillsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    // new_skill clicks reach onClick, which has no case for them, so they fall to default.
    view = finder.findRequiredView(source, R.id.new_skill, "field 'newSkill' and method 'onClick'");
    target.newSkill = finder.castView(view, R.id.new_skill, "field 'newSkill'");
    unbinder.newSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected MySkillsUnbinder<T> createUnbinder(T target) {
    return new MySkillsUnbinder<T>(target);
  }

  protected static class MySkillsUnbinder<T extends so.laodao.ngj.activity.MySkillsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View newSkillView;

    protected MySkillsUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind is one-shot. A second call throws because the target has already been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored in the unbinder, so the captured target is
     * released even if those views stay alive.
     */
    protected void clearBindings(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.listview = null;
      target.progressBar = null;
      newSkillView.setOnClickListener(null);
      target.newSkill = null;
    }
  }
}
