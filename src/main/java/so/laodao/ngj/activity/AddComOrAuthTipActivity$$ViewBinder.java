package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's views and routes clicks on title_back and rule to onClick through a
 * debouncing listener.
 */
public class AddComOrAuthTipActivity$$ViewBinder<T extends AddComOrAuthTipActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AddComOrAuthTipUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks the ID, naming the field in the message.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so releaseViews can remove the click listener.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = finder.castView(view, R.id.rule, "field 'rule'");
    unbinder.ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.lvComppnature = finder.castView(finder.findRequiredView(source, R.id.lv_comppnature, "field 'lvComppnature'"), R.id.lv_comppnature, "field 'lvComppnature'");
    return unbinder;
  }

  protected AddComOrAuthTipUnbinder<T> createUnbinder(T target) {
    return new AddComOrAuthTipUnbinder<T>(target);
  }

  /**
   * Holds the target between bind and unbind and clears its bound fields.
   */
  protected static class AddComOrAuthTipUnbinder<T extends AddComOrAuthTipActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View ruleView;

    protected AddComOrAuthTipUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only one unbind is allowed; target is null afterwards.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Removes both click listeners and nulls all five bound fields.
     */
    protected void releaseViews(T target) {
      target.tvTitle = null;
      this.titleBackView.setOnClickListener(null);
      target.titleBack = null;
      this.ruleView.setOnClickListener(null);
      target.rule = null;
      target.title = null;
      target.lvComppnature = null;
    }
  }
}
