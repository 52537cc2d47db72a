package so.laodao.ngj.adapeter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.HorizontalListView;

/**
 * Binds the two views of a TalkAdapter.ViewHolder3 row. Both ids are required.
 */
public class TalkAdapter$ViewHolder3$$ViewBinder<T extends TalkAdapter.ViewHolder3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolder3Unbinder<T> unbinder = createUnbinder(target);
    target.gotoDetailList = (TextView) finder.castView(finder.findRequiredView(source, R.id.goto_detail_list, "field 'gotoDetailList'"), R.id.goto_detail_list, "field 'gotoDetailList'");
    // fklist must be a HorizontalListView in the layout, or castView throws.
    target.fklist = (HorizontalListView) finder.castView(finder.findRequiredView(source, R.id.fklist, "field 'fklist'"), R.id.fklist, "field 'fklist'");
    return unbinder;
  }

  protected ViewHolder3Unbinder<T> createUnbinder(T target) {
    return new ViewHolder3Unbinder<>(target);
  }

  protected static class ViewHolder3Unbinder<T extends TalkAdapter.ViewHolder3> implements Unbinder {
    private T target;

    protected ViewHolder3Unbinder(T target) {
      this.target = target;
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
      // A second unbind throws, because the target is released after the first.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearFields(this.target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.gotoDetailList = null;
      target.fklist = null;
    }
  }
}
