package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds tvTitle, tvSubtitle and ivOpen from the body row. A missing id throws during binding, with
 * the field name in the message.
 */
public class LocationAdapter$BodyViewHolder$$ViewBinder<T extends LocationAdapter.BodyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LocationBodyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.iv_open, "field 'ivOpen'");
    target.ivOpen = finder.castView(view, R.id.iv_open, "field 'ivOpen'");
    return unbinder;
  }

  protected LocationBodyUnbinder<T> createUnbinder(T target) {
    return new LocationBodyUnbinder<>(target);
  }

  protected static class LocationBodyUnbinder<T extends LocationAdapter.BodyViewHolder> implements Unbinder {
    private T target;

    protected LocationBodyUnbinder(T target) {
      this.target = target;
    }

    /**
     * One-shot: it nulls the three fields and releases the holder. A second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvSubtitle = null;
      target.ivOpen = null;
    }
  }
}
