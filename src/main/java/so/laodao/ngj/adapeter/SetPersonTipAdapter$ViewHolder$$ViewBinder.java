package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds only tvCrop, via R.id.Crop_name. If item_person_tip lacks that id, bind throws when the
 * row is first inflated.
 */
public class SetPersonTipAdapter$ViewHolder$$ViewBinder<T extends SetPersonTipAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SetPersonTipViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.Crop_name, "field 'tvCrop'");
    target.tvCrop = finder.castView(view, R.id.Crop_name, "field 'tvCrop'");
    return unbinder;
  }

  protected SetPersonTipViewUnbinder<T> createUnbinder(T target) {
    return new SetPersonTipViewUnbinder<>(target);
  }

  protected static class SetPersonTipViewUnbinder<T extends SetPersonTipAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected SetPersonTipViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind is single-use; the second call throws because the target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the only bound field so the holder drops its view.
     */
    protected void clearFields(T target) {
      target.tvCrop = null;
    }
  }
}
