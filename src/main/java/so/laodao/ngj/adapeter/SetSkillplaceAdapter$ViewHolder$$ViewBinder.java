package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds tvCrop from R.id.Crop_name in item_skill_place. A missing id or a non-TextView throws at
 * bind.
 */
public class SetSkillplaceAdapter$ViewHolder$$ViewBinder<T extends SetSkillplaceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SetSkillplaceViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.Crop_name, "field 'tvCrop'");
    target.tvCrop = finder.castView(view, R.id.Crop_name, "field 'tvCrop'");
    return unbinder;
  }

  protected SetSkillplaceViewUnbinder<T> createUnbinder(T target) {
    return new SetSkillplaceViewUnbinder<>(target);
  }

  protected static class SetSkillplaceViewUnbinder<T extends SetSkillplaceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected SetSkillplaceViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: after the first call the target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Dropping the field releases the row's TextView from the holder.
     */
    protected void clearFields(T target) {
      target.tvCrop = null;
    }
  }
}
