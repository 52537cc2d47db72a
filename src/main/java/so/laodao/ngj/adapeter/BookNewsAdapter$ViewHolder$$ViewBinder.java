package so.laodao.ngj.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the holder's view fields from the row layout and returns an Unbinder that clears them
 * again.
 */
public class BookNewsAdapter$ViewHolder$$ViewBinder<T extends BookNewsAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent, and castView throws if the view has another
    // type. The layout must therefore contain both ids with matching types.
    target.iconImg = (ImageView) finder.castView(finder.findRequiredView(source,
        R.id.icon_img, "field 'iconImg'"), R.id.icon_img, "field 'iconImg'");
    target.tvBooktitle = (TextView) finder.castView(finder.findRequiredView(source,
        R.id.tv_booktitle, "field 'tvBooktitle'"), R.id.tv_booktitle, "field 'tvBooktitle'");

    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T arg0) {
    return new HolderUnbinder<T>(arg0);
  }

  protected static class HolderUnbinder<T extends BookNewsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T arg0) {
      target = arg0;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected. Nulling target below is what marks the bindings as cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.iconImg = null;
      target.tvBooktitle = null;
    }
  }
}
