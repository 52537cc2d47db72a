package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the detail screen's fields. Both clickable views call onClick(View), which tells them
 * apart by id.
 */
public class RenmaiDetailActivity$$ViewBinder<T extends so.laodao.ngj.activity.RenmaiDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RenmaiDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Stored so that unbind can remove this listener.
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_hint_renmai, "field 'tvHintRenmai'");
    target.tvHintRenmai = finder.castView(view, R.id.tv_hint_renmai, "field 'tvHintRenmai'");
    view = finder.findRequiredView(source, R.id.btn_see_more, "field 'btnSeeMore' and method 'onClick'");
    target.btnSeeMore = finder.castView(view, R.id.btn_see_more, "field 'btnSeeMore'");
    // The see-more view is kept for the same reason as the back view. Its listener has to be
    // removed on unbind as well.
    unbinder.seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    return unbinder;
  }

  protected RenmaiDetailUnbinder<T> createUnbinder(T target) {
    return new RenmaiDetailUnbinder(target);
  }

  protected static class RenmaiDetailUnbinder<T extends so.laodao.ngj.activity.RenmaiDetailActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View seeMoreView;

    protected RenmaiDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws once the target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled. Both stored views are set only in bind,
     * so this method requires bind to have run.
     */
    protected void clearViews(T target) {
      target.tvTitle = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.title = null;
      target.tvHintRenmai = null;
      seeMoreView.setOnClickListener(null);
      target.btnSeeMore = null;
      target.lvContent = null;
    }
  }
}
