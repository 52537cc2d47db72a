package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.widget.NoScrollListView;

/**
 * Fills the holder's three view fields from the row view. findRequiredView throws, naming the
 * field, if an id is absent from the inflated layout.
 */
public class BotanyDetailsAdapter$ViewHolder$$ViewBinder<T extends BotanyDetailsAdapter.ViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.load_all, "field 'loadAll'");
    target.loadAll = finder.castView(view, R.id.load_all, "field 'loadAll'");
    view = finder.findRequiredView(source, R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    target.lvBotanyDetail = finder.castView(view, R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends BotanyDetailsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is nulled after the first. Clearing the fields drops the
     * holder's references to the row views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvName = null;
      target.loadAll = null;
      target.lvBotanyDetail = null;
    }
  }
}
