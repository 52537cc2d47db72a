package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the group row's name, its toggle and its nested list. A missing id or a view of another
 * type makes binding fail.
 */
public class BotanyFetListAdapter$ViewHolder$$ViewBinder<T extends BotanyFetListAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FetListViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.loadAll = finder.castView(finder.findRequiredView(source, R.id.load_all, "field 'loadAll'"), R.id.load_all, "field 'loadAll'");
    target.lvBotanyDetail = finder.castView(finder.findRequiredView(source, R.id.lv_botany_detail, "field 'lvBotanyDetail'"), R.id.lv_botany_detail, "field 'lvBotanyDetail'");
    return unbinder;
  }

  /**
   * Subclasses may override this to supply their own unbinder.
   */
  protected FetListViewHolderUnbinder<T> createUnbinder(T target) {
    return new FetListViewHolderUnbinder<T>(target);
  }

  protected static class FetListViewHolderUnbinder<T extends BotanyFetListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected FetListViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear extra fields.
     */
    protected void clearFields(T target) {
      target.tvName = null;
      target.loadAll = null;
      target.lvBotanyDetail = null;
    }
  }
}
