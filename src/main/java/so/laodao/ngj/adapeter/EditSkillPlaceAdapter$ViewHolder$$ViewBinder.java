package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the holder's two views by id. findRequiredView throws if an id is missing from the layout,
 * and castView throws if the view has the wrong type.
 */
public class EditSkillPlaceAdapter$ViewHolder$$ViewBinder<T extends EditSkillPlaceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    EditSkillPlaceViewBinderUnbinder<T> unbinder = createUnbinder(target);
    target.CropName = finder.castView(finder.findRequiredView(source, R.id.Crop_name, "field 'CropName'"), R.id.Crop_name, "field 'CropName'");
    target.delete = finder.castView(finder.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'");
    return unbinder;
  }

  protected EditSkillPlaceViewBinderUnbinder<T> createUnbinder(T target) {
    return new EditSkillPlaceViewBinderUnbinder<>(target);
  }

  protected static class EditSkillPlaceViewBinderUnbinder<T extends EditSkillPlaceAdapter.ViewHolder>
      implements Unbinder {
    private T target;

    protected EditSkillPlaceViewBinderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one call is allowed: target is nulled after the fields are cleared, so a second call
     * throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.CropName = null;
      target.delete = null;
    }
  }
}
