package so.laodao.ngj.tribe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the activity's fields and routes the four clickable views to onViewClicked.
 */
public class WhoSeeActivity$$ViewBinder<T extends WhoSeeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    WhoSeeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent, so every id bound here must exist in
    // activity_who_see.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Each clickable view is kept on the unbinder so its listener can be removed on unbind.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    unbinder.createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOpen = finder.castView(finder.findRequiredView(source, R.id.iv_open, "field 'ivOpen'"), R.id.iv_open, "field 'ivOpen'");
    target.tvOpen = finder.castView(finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'"), R.id.tv_open, "field 'tvOpen'");
    target.ivPrivate = finder.castView(finder.findRequiredView(source, R.id.iv_private, "field 'ivPrivate'"), R.id.iv_private, "field 'ivPrivate'");
    target.tvPrivate = finder.castView(finder.findRequiredView(source, R.id.tv_private, "field 'tvPrivate'"), R.id.tv_private, "field 'tvPrivate'");
    // rl_public and rl_private have no fields; they are looked up only to attach click listeners.
    view = finder.findRequiredView(source, R.id.rl_public, "method 'onViewClicked'");
    unbinder.publicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_private, "method 'onViewClicked'");
    unbinder.privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected WhoSeeUnbinder<T> createUnbinder(T target) {
    return new WhoSeeUnbinder<T>(target);
  }

  // Keeps the clickable views so their listeners can be cleared on unbind.
  protected static class WhoSeeUnbinder<T extends WhoSeeActivity> implements Unbinder {
    View backView;
    View createView;
    View publicView;
    View privateView;
    private T target;

    protected WhoSeeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed as well as fields nulled, so the views stop referring to the activity
     * through the click handlers.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      createView.setOnClickListener(null);
      target.tvCreate = null;
      target.ivOpen = null;
      target.tvOpen = null;
      target.ivPrivate = null;
      target.tvPrivate = null;
      publicView.setOnClickListener(null);
      privateView.setOnClickListener(null);
    }
  }
}
