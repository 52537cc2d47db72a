/*
 * Connects CropsPageActivity's view fields to the views in its layout, wires the back button, and
 * returns an unbinder that later undoes both. bind looks up each required view by id in source,
 * casts it to the field's type and stores it on the target. The back view is also kept on the
 * unbinder so its click listener can be removed later. unbind may run only once: it nulls every
 * bound field and then forgets the target, so a second call throws.
 */
package so.laodao.ngj.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.SwipeRecyclerView;

/**
 * Holds no state of its own; each bind call creates a fresh unbinder tied to that target.
 */
public class CropsPageActivity$$ViewBinder<T extends CropsPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the back view can be recorded on it while
    // binding proceeds.
    CropsPageUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so every view listed here must exist in the layout.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept so that releaseViews can clear this listener, which captures target.
    viewBinding.backView = view;
    // Taps are debounced and forwarded to the activity's onViewClicked, which closes the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.xrv_crops_page = finder.castView(finder.findRequiredView(source, R.id.xrv_crops_page, "field 'xrv_crops_page'"), R.id.xrv_crops_page, "field 'xrv_crops_page'");
    target.croppage_head_img = finder.castView(finder.findRequiredView(source, R.id.croppage_head_img, "field 'croppage_head_img'"), R.id.croppage_head_img, "field 'croppage_head_img'");
    target.tv_crop_title = finder.castView(finder.findRequiredView(source, R.id.tv_crop_title, "field 'tv_crop_title'"), R.id.tv_crop_title, "field 'tv_crop_title'");
    target.tv_crop_detail = finder.castView(finder.findRequiredView(source, R.id.tv_crop_detail, "field 'tv_crop_detail'"), R.id.tv_crop_detail, "field 'tv_crop_detail'");
    target.tv_crop_money = finder.castView(finder.findRequiredView(source, R.id.tv_crop_money, "field 'tv_crop_money'"), R.id.tv_crop_money, "field 'tv_crop_money'");
    target.tv_subscribe = finder.castView(finder.findRequiredView(source, R.id.tv_subscribe, "field 'tv_subscribe'"), R.id.tv_subscribe, "field 'tv_subscribe'");
    target.tv_crops_photosize = finder.castView(finder.findRequiredView(source, R.id.tv_crops_photosize, "field 'tv_crops_photosize'"), R.id.tv_crops_photosize, "field 'tv_crops_photosize'");
    return viewBinding;
  }

  /**
   * Overridable hook so that a subclass can supply its own unbinder.
   */
  protected CropsPageUnbinder<T> createUnbinder(T target) {
    return new CropsPageUnbinder<T>(target);
  }

  protected static class CropsPageUnbinder<T extends CropsPageActivity> implements Unbinder {
    private T target;

    View backView;

    protected CropsPageUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvTitle = null;
      // The listener is cleared before the fields are nulled, so the view no longer holds the
      // activity through the click callback.
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvCreate = null;
      target.xrv_crops_page = null;
      target.croppage_head_img = null;
      target.tv_crop_title = null;
      target.tv_crop_detail = null;
      target.tv_crop_money = null;
      target.tv_subscribe = null;
      target.tv_crops_photosize = null;
    }
  }
}
