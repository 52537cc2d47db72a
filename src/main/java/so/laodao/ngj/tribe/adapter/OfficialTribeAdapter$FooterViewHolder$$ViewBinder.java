package so.laodao.ngj.tribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the footer's add image and create text by id and returns an Unbinder that clears them.
 */
public class OfficialTribeAdapter$FooterViewHolder$$ViewBinder<T extends OfficialTribeAdapter.FooterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    OfficialTribeAdapter$FooterViewHolder$$ViewBinder.FooterViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both ids must exist in item_tribe_footer with these view types, or binding fails when the
    // footer holder is created.
    view = (View) finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = (ImageView) finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view = (View) finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = (TextView) finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    return unbinder;
  }

  protected FooterViewHolderUnbinder<T> createUnbinder(T target) {
    return new FooterViewHolderUnbinder<T>(target);
  }

  protected static class FooterViewHolderUnbinder<T extends OfficialTribeAdapter.FooterViewHolder> implements Unbinder {
    private T target;

    protected FooterViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once; a second call throws because target is null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.ivAdd = null;
      target.tvCreate = null;
    }
  }
}
