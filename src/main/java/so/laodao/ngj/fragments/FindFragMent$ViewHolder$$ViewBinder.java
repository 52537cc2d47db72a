package so.laodao.ngj.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds lvContent and totop of one ViewHolder page. Both ids must be in the layout, or bind
 * throws.
 */
public class FindFragMent$ViewHolder$$ViewBinder<T extends so.laodao.ngj.fragments.FindFragMent.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.lvContent = finder.castView((View) finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
    target.totop = finder.castView((View) finder.findRequiredView(source, R.id.totop, "field 'totop'"), R.id.totop, "field 'totop'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<>(target);
  }

  /**
   * Unbinding nulls both fields, and a second unbind throws.
   */
  protected static class HolderUnbinder<T extends so.laodao.ngj.fragments.FindFragMent.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.lvContent = null;
      target.totop = null;
    }
  }
}
