package so.laodao.ngj.adapeter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the six views of a member row holder. Every id is required, so a row layout missing any of
 * them fails at bind time.
 */
public class SortGroupMemberAdapter$ViewHolder$$ViewBinder<T extends SortGroupMemberAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the fields are filled and keeps the same target.
    MemberUnbinder<T> unbinder = createUnbinder(target);
    target.catalog = finder.castView(finder.findRequiredView(source, R.id.catalog, "field 'catalog'"), R.id.catalog, "field 'catalog'");
    target.itemCheck = finder.castView(finder.findRequiredView(source, R.id.item_check, "field 'itemCheck'"), R.id.item_check, "field 'itemCheck'");
    target.jobinfoCompHrimg = finder.castView(finder.findRequiredView(source, R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'"), R.id.jobinfo_comp_hrimg, "field 'jobinfoCompHrimg'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.careerIlvDendify = finder.castView(finder.findRequiredView(source, R.id.career_ilv_dendify, "field 'careerIlvDendify'"), R.id.career_ilv_dendify, "field 'careerIlvDendify'");
    target.vSelected = finder.castView(finder.findRequiredView(source, R.id.v_selected, "field 'vSelected'"), R.id.v_selected, "field 'vSelected'");
    return unbinder;
  }

  protected MemberUnbinder<T> createUnbinder(T target) {
    return new MemberUnbinder<>(target);
  }

  protected static class MemberUnbinder<T extends SortGroupMemberAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected MemberUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the target marks the binding as cleared.
      target = null;
    }

    /**
     * Nulls every bound view field, so a cleared holder keeps no views of its row.
     */
    protected void clearFields(T target) {
      target.catalog = null;
      target.itemCheck = null;
      target.jobinfoCompHrimg = null;
      target.title = null;
      target.careerIlvDendify = null;
      target.vSelected = null;
    }
  }
}
