package so.laodao.ngj.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds three fields plus a click handler on ll_back. ll_back is not a field, so only the unbinder
 * keeps a reference to it.
 */
public class NewChannelActivity$$ViewBinder<T extends NewChannelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    NewChannelUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    // The back view is kept on the unbinder so unbindViews can clear its click listener.
    unbinder.backView = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only once.
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected NewChannelUnbinder<T> createUnbinder(T target) {
    return new NewChannelUnbinder<T>(target);
  }

  protected static class NewChannelUnbinder<T extends NewChannelActivity> implements Unbinder {
    private T target;

    View backView;

    protected NewChannelUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws here because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitle = null;
      target.tvCreate = null;
      target.recyclerview = null;
      // Clears the listener so the view no longer refers to the activity through target.
      backView.setOnClickListener(null);
    }
  }
}
