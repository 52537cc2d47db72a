package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binds lv_content inside one page view to its holder. The id must be present in every inflated
 * page layout.
 */
public class MyFansActivity$ViewHolder$$ViewBinder<T extends MyFansActivity.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.lvContent = finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends MyFansActivity.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // May run only once. After that target is null and this throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.lvContent = null;
    }
  }
}
