package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds tvMainTitle and ivOpen. ivOpen uses the same id as in the body row, so each row layout
 * must define it.
 */
public class LocationAdapter$FirstViewHolder$$ViewBinder<T extends LocationAdapter.FirstViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LocationFirstUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_main_title, "field 'tvMainTitle'");
    target.tvMainTitle = finder.castView(view, R.id.tv_main_title, "field 'tvMainTitle'");
    view = finder.findRequiredView(source, R.id.iv_open, "field 'ivOpen'");
    target.ivOpen = finder.castView(view, R.id.iv_open, "field 'ivOpen'");
    return unbinder;
  }

  protected LocationFirstUnbinder<T> createUnbinder(T target) {
    return new LocationFirstUnbinder<>(target);
  }

  protected static class LocationFirstUnbinder<T extends LocationAdapter.FirstViewHolder> implements Unbinder {
    private T target;

    protected LocationFirstUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because the holder reference is cleared right after the fields.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvMainTitle = null;
      target.ivOpen = null;
    }
  }
}
