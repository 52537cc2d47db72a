package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds Crop_name and delete for an EditSkillCropAdapter row. Both ids are required, and a missing
 * or wrongly typed view throws.
 */
public class EditSkillCropAdapter$ViewHolder$$ViewBinder<T extends EditSkillCropAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    EditSkillCropUnbinder<T> unbinder = createUnbinder(target);
    target.CropName = finder.castView((View) finder.findRequiredView(source, R.id.Crop_name, "field 'CropName'"), R.id.Crop_name, "field 'CropName'");
    target.delete = finder.castView((View) finder.findRequiredView(source, R.id.delete, "field 'delete'"), R.id.delete, "field 'delete'");
    return unbinder;
  }

  protected EditSkillCropUnbinder<T> createUnbinder(T target) {
    return new EditSkillCropUnbinder<T>(target);
  }

  protected static class EditSkillCropUnbinder<T extends EditSkillCropAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected EditSkillCropUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, and releaseViews must null every field that bind assigns.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.CropName = null;
      target.delete = null;
    }
  }
}
