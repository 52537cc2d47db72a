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
 * Binds the back button, list, back-to-top image and manage label. The back button and image both
 * call onClick(View); the manage label calls onClick().
 */
public class MyArticleActivity$$ViewBinder<T extends MyArticleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ArticleActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when an id is missing from the layout, so all four views are
    // mandatory.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // DebouncingOnClickListener ignores a repeat click that comes before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lvArclist = finder.castView(finder.findRequiredView(source, R.id.lv_arclist, "field 'lvArclist'"), R.id.lv_arclist, "field 'lvArclist'");
    view = finder.findRequiredView(source, R.id.img_backtotop, "field 'imgBacktotop' and method 'onClick'");
    target.imgBacktotop = finder.castView(view, R.id.img_backtotop, "field 'imgBacktotop'");
    unbinder.imgBacktotopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.manage, "field 'manage' and method 'onClick'");
    target.manage = finder.castView(view, R.id.manage, "field 'manage'");
    unbinder.manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected ArticleActivityUnbinder<T> createUnbinder(T target) {
    return new ArticleActivityUnbinder<>(target);
  }

  /**
   * Keeps the three clickable views so their listeners can be removed on unbind. unbind() is
   * single-use and throws IllegalStateException on a repeat call.
   */
  protected static class ArticleActivityUnbinder<T extends MyArticleActivity> implements Unbinder {
    View titleBackView;

    View imgBacktotopView;

    View manageView;

    private T target;

    protected ArticleActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.lvArclist = null;
      imgBacktotopView.setOnClickListener(null);
      target.imgBacktotop = null;
      manageView.setOnClickListener(null);
      target.manage = null;
    }
  }
}
