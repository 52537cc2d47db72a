package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds four views for MyzhuanArticleActivity. title_back and img_backtotop both call
 * onClick(View), which switches on the view id. manage calls the no-argument onClick. All views
 * are required.
 */
public class MyzhuanArticleActivity$$ViewBinder<T extends MyzhuanArticleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Every view that gets a listener is kept in the unbinder so clearFields can detach it after
    // the target's fields are nulled.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // lvArclist gets no listener here, so unbinding only clears its field.
    view = finder.findRequiredView(source, R.id.lv_arclist, "field 'lvArclist'");
    target.lvArclist = finder.castView(view, R.id.lv_arclist, "field 'lvArclist'");
    view = finder.findRequiredView(source, R.id.img_backtotop, "field 'imgBacktotop' and method 'onClick'");
    target.imgBacktotop = finder.castView(view, R.id.img_backtotop, "field 'imgBacktotop'");
    unbinder.backToTopView = view;
    // Each debouncing listener ignores taps that come before the previous click has finished
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.manage, "field 'manage' and method 'onClick'");
    target.manage = finder.castView(view, R.id.manage, "field 'manage'");
    unbinder.manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends MyzhuanArticleActivity> implements Unbinder {
    private T target;

    View titleBackView;
    View backToTopView;
    View manageView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once. A second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views, not the target's fields. Each field is
     * cleared right after its listener is removed.
     */
    protected void clearFields(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.lvArclist = null;
      backToTopView.setOnClickListener(null);
      target.imgBacktotop = null;
      manageView.setOnClickListener(null);
      target.manage = null;
    }
  }
}
