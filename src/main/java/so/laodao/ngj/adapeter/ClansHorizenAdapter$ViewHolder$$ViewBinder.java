package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds all seven holder fields. Each lookup is required, so the item layout must define every one
 * of these ids or binding fails at once, even for views getView never uses. The order of the
 * lookups does not matter, since each one stands alone.
 */
public class ClansHorizenAdapter$ViewHolder$$ViewBinder<T extends ClansHorizenAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    target.expHeader = finder.castView(finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'"), R.id.exp_header, "field 'expHeader'");
    target.expName = finder.castView(finder.findRequiredView(source, R.id.exp_name, "field 'expName'"), R.id.exp_name, "field 'expName'");
    target.expFans = finder.castView(finder.findRequiredView(source, R.id.exp_fans, "field 'expFans'"), R.id.exp_fans, "field 'expFans'");
    target.expZan = finder.castView(finder.findRequiredView(source, R.id.exp_zan, "field 'expZan'"), R.id.exp_zan, "field 'expZan'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
    target.llRenmai = finder.castView(finder.findRequiredView(source, R.id.ll_renmai, "field 'llRenmai'"), R.id.ll_renmai, "field 'llRenmai'");
    target.applyClansBtn = finder.castView(finder.findRequiredView(source, R.id.apply_clans_btn, "field 'applyClansBtn'"), R.id.apply_clans_btn, "field 'applyClansBtn'");
    return unbinder;
  }

  protected ClansHorizenAdapter$ViewHolder$$ViewBinder.HolderUnbinder<T> createUnbinder(T target) {
    return new ClansHorizenAdapter$ViewHolder$$ViewBinder.HolderUnbinder<>(target);
  }

  protected static class HolderUnbinder<T extends ClansHorizenAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is allowed once; calling it again throws because target is cleared after the first
     * call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls all seven references, including the unused ones, so the holder keeps no views alive.
     */
    protected void clearFields(T target) {
      target.expHeader = null;
      target.expName = null;
      target.expFans = null;
      target.expZan = null;
      target.relativeLayout = null;
      target.llRenmai = null;
      target.applyClansBtn = null;
    }
  }
}
