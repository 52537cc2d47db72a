package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the four fields by id; findRequiredView throws if the layout lacks any of them.
 */
public class AdBigImgViewHolder$$ViewBinder<T extends AdBigImgViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BigImgUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_ignor, "field 'ivIgnor'");
    target.ivIgnor = finder.castView(view, R.id.iv_ignor, "field 'ivIgnor'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.ll_sponsor, "field 'llSponsor'");
    target.llSponsor = finder.castView(view, R.id.ll_sponsor, "field 'llSponsor'");
    return unbinder;
  }

  protected BigImgUnbinder<T> createUnbinder(T target) {
    return new BigImgUnbinder<>(target);
  }

  protected static class BigImgUnbinder<T extends AdBigImgViewHolder> implements Unbinder {
    private T target;

    protected BigImgUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once, and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Clearing the target reference stops the unbinder from keeping the holder reachable.
      target = null;
    }

    protected void unbindFields(T target) {
      target.tvTitle = null;
      target.ivIgnor = null;
      target.ivCover = null;
      target.llSponsor = null;
    }
  }
}
