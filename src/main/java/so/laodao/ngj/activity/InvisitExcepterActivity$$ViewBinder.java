package so.laodao.ngj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the views of InvisitExcepterActivity by ID and routes clicks on the back button and both
 * tabs to its onClick.
 */
public class InvisitExcepterActivity$$ViewBinder<T extends InvisitExcepterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InvisitExcepterUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept in the unbinder so that its click listener can be removed in clearViews.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been passed
    // on, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mode_1, "field 'rbMode1' and method 'onClick'");
    target.rbMode1 = finder.castView(view, R.id.rb_mode_1, "field 'rbMode1'");
    unbinder.rbMode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mode_2, "field 'rbMode2' and method 'onClick'");
    target.rbMode2 = finder.castView(view, R.id.rb_mode_2, "field 'rbMode2'");
    unbinder.rbMode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView throws if the ID is absent, so the layout must contain every bound ID.
    view = finder.findRequiredView(source, R.id.result_search, "field 'resultSearch'");
    target.resultSearch = finder.castView(view, R.id.result_search, "field 'resultSearch'");
    return unbinder;
  }

  protected InvisitExcepterUnbinder<T> createUnbinder(T target) {
    return new InvisitExcepterUnbinder<T>(target);
  }

  protected static class InvisitExcepterUnbinder<T extends InvisitExcepterActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View rbMode1View;

    View rbMode2View;

    protected InvisitExcepterUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once. A second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      rbMode1View.setOnClickListener(null);
      target.rbMode1 = null;
      rbMode2View.setOnClickListener(null);
      target.rbMode2 = null;
      target.resultSearch = null;
    }
  }
}
