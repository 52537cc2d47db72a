package so.laodao.ngj.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class BigImgViewHolder$$ViewBinder<T extends BigImgViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BigImgViewHolder$$Unbinder<T> unbinder = createUnbinder(target);
    target.ivBigImg = finder.castView(finder.findRequiredView(source, R.id.iv_big_img, "field 'ivBigImg'"), R.id.iv_big_img, "field 'ivBigImg'");
    target.ivMulti = finder.castView(finder.findRequiredView(source, R.id.iv_multi, "field 'ivMulti'"), R.id.iv_multi, "field 'ivMulti'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSearch = finder.castView(finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'");
    return unbinder;
  }

  protected BigImgViewHolder$$Unbinder<T> createUnbinder(T target) {
    return new BigImgViewHolder$$Unbinder<T>(target);
  }

  protected static class BigImgViewHolder$$Unbinder<T extends BigImgViewHolder> implements Unbinder {
    private T target;

    protected BigImgViewHolder$$Unbinder(T target) {
      this.target = target;
    }

    /**
     * May run once. Clearing target after nulling the views makes a second unbind throw
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.ivBigImg = null;
      target.ivMulti = null;
      target.tvTitle = null;
      target.tvSearch = null;
    }
  }
}
