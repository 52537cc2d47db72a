package so.laodao.ngj.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

/**
 * Binder for ViewHolder. lv_content is required somewhere under the bound view.
 */
public class HomeFragment$ViewHolder$$ViewBinder<T extends HomeFragment.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) { 
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.lvContent = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) { 
    return new ViewHolderUnbinder<>(target);
  }

  protected static class ViewHolderUnbinder<T extends HomeFragment.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) { 
      this.target = target;
    }

    /**
     * unbind may run only once; a second call throws.
     */
    @Override public final void unbind() { 
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) { 
      target.lvContent = null;
    }
  }
}
