package so.laodao.ngj.adapeter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.HorizontalListView;

/**
 * Binds the two views of OldTalkAdapter.ViewHolder3. Both ids are required, and bind throws if
 * either is absent or of another class.
 */
public class OldTalkAdapter$ViewHolder3$$ViewBinder<T extends OldTalkAdapter.ViewHolder3>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // Here goto_detail_list must be a TextView. ViewHolder4 reads the same id as an ImageView, so
    // each holder's layout decides the class.
    target.gotoDetailList = (TextView) finder.castView(finder.findRequiredView(source, R.id.goto_detail_list, "field 'gotoDetailList'"), R.id.goto_detail_list, "field 'gotoDetailList'");
    target.fklist = (HorizontalListView) finder.castView(finder.findRequiredView(source, R.id.fklist, "field 'fklist'"), R.id.fklist, "field 'fklist'");
    return unbinder;
  }

  protected OldTalkAdapter$ViewHolder3$$ViewBinder.HolderUnbinder<T> createUnbinder(
      T target) {
    return new OldTalkAdapter$ViewHolder3$$ViewBinder.HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends OldTalkAdapter.ViewHolder3>
      implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(@SuppressWarnings("unused") T target) {
      target.gotoDetailList = null;
      target.fklist = null;
    }
  }
}
