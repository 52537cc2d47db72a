package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the three ViewHolder fields from the inflated row, looked up by id.
 */
public class BotanyTextAdapter$ViewHolder$$ViewBinder<T extends BotanyTextAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    TextViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, so item_lv_botany_text must contain img_left,
    // tv_title and tv_des.
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    return unbinder;
  }

  protected TextViewHolderUnbinder<T> createUnbinder(T target) {
    return new TextViewHolderUnbinder<>(target);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class TextViewHolderUnbinder<T extends BotanyTextAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected TextViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws; the target is dropped only after its fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls every field set in bind, so the holder no longer references the row's views.
     */
    protected void clearFields(T target) {
      target.imgLeft = null;
      target.tvTitle = null;
      target.tvDes = null;
    }
  }
}
