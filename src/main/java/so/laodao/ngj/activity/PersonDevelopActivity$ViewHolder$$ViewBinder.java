package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds the list and the "to top" image inside one page. Both ids are required, so a page layout
 * missing either one fails at bind time.
 */
public class PersonDevelopActivity$ViewHolder$$ViewBinder<T extends PersonDevelopActivity.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.lvContent = (XListView) finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
    target.totop = (ImageView) finder.castView(finder.findRequiredView(source, R.id.totop, "field 'totop'"), R.id.totop, "field 'totop'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<>(target);
  }

  /**
   * Neither view gets a listener, so this unbinder only nulls the two fields. A second unbind
   * throws.
   */
  protected static class HolderUnbinder<T extends PersonDevelopActivity.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.lvContent = null;
      target.totop = null;
    }
  }
}
