package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Wires the activity's fields and click handlers to views in its layout. findRequiredView throws
 * if an id is absent, so a missing view fails at bind time.
 */
public class GoodsDetailsActivity$$ViewBinder<T extends GoodsDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps the clickable views so it can clear their listeners after the target's
    // fields are nulled.
    ActivityUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.shared = finder.castView(finder.findRequiredView(source, R.id.shared, "field 'shared'"), R.id.shared, "field 'shared'");
    target.commentlist = finder.castView(finder.findRequiredView(source, R.id.commentlist, "field 'commentlist'"), R.id.commentlist, "field 'commentlist'");
    target.sendthink = finder.castView(finder.findRequiredView(source, R.id.sendthink, "field 'sendthink'"), R.id.sendthink, "field 'sendthink'");
    view = finder.findRequiredView(source, R.id.sendto, "field 'sendto' and method 'onClick'");
    target.sendto = finder.castView(view, R.id.sendto, "field 'sendto'");
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends GoodsDetailsActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sendView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one unbind is allowed. A second call throws because target is cleared after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {

      // Listeners are detached through the stored views, not the target's fields, which are nulled
      // on the next lines.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.shared = null;
      target.commentlist = null;
      target.sendthink = null;
      sendView.setOnClickListener(null);
      target.sendto = null;
    }
  }
}
