package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds title_back, new_create and lv_formula from activity_formula. A missing id throws in
 * findRequiredView. Both buttons reach onClick through a debouncing listener, which ignores a tap
 * that follows another too closely.
 */
public class MyFormulaActivity$$ViewBinder<T extends MyFormulaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    MyFormulaActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbindViews can remove the listener.
    unbinder.titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_create, "field 'newCreate' and method 'onClick'");
    target.newCreate = finder.castView(view, R.id.new_create, "field 'newCreate'");
    unbinder.newCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvFormula = finder.castView(finder.findRequiredView(source, R.id.lv_formula, "field 'lvFormula'"), R.id.lv_formula, "field 'lvFormula'");
    return unbinder;
  }

  protected MyFormulaActivityUnbinder<T> createUnbinder(T target) {
    return new MyFormulaActivityUnbinder<T>(target);
  }

  protected static class MyFormulaActivityUnbinder<T extends MyFormulaActivity> implements Unbinder {
    private T target;

    View titleView;
    View newCreateView;

    protected MyFormulaActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: target is nulled after clearing, and a repeat call throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      titleView.setOnClickListener(null);
      target.titleBack = null;
      newCreateView.setOnClickListener(null);
      target.newCreate = null;
      target.lvFormula = null;
    }
  }
}
