package so.laodao.ngj.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.convenientbanner.ConvenientBanner;

/**
 * Binder for HeadViewholder. Both the banner and the title are required in the bound view.
 */
public class HomeFragment$HeadViewholder$$ViewBinder<T extends HomeFragment.HeadViewholder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) { 
    HeadViewholderUnbinder<T> unbinder = createUnbinder(target);
    target.imgComp = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.img_comp, "field 'imgComp'"), R.id.img_comp, "field 'imgComp'");
    target.duotuArttitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.duotu_arttitle, "field 'duotuArttitle'"), R.id.duotu_arttitle, "field 'duotuArttitle'");
    return unbinder;
  }

  protected HeadViewholderUnbinder<T> createUnbinder(T target) { 
    return new HeadViewholderUnbinder<>(target);
  }

  protected static class HeadViewholderUnbinder<T extends HomeFragment.HeadViewholder> implements Unbinder {
    private T target;

    protected HeadViewholderUnbinder(T target) { 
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
      target.imgComp = null;
      target.duotuArttitle = null;
    }
  }
}
