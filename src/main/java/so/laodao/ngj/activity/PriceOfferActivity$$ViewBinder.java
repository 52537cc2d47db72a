package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class PriceOfferActivity$$ViewBinder<T extends PriceOfferActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinderImpl<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'");
    target.titleLogin = finder.castView(view, R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // Routes title_back to onClick(View), which switches on the view id. add uses the same route.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    view = finder.findRequiredView(source, R.id.headview, "field 'headview'");
    target.headview = finder.castView(view, R.id.headview, "field 'headview'");
    view = finder.findRequiredView(source, R.id.horscroll, "field 'horscroll'");
    target.horscroll = finder.castView(view, R.id.horscroll, "field 'horscroll'");
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'");
    target.idStickynavlayoutIndicator = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'");
    view = finder.findRequiredView(source, R.id.refresh_hint, "field 'refreshHint'");
    target.refreshHint = finder.castView(view, R.id.refresh_hint, "field 'refreshHint'");
    view = finder.findRequiredView(source, R.id.ll_hint_search, "field 'llHintSearch'");
    target.llHintSearch = finder.castView(view, R.id.ll_hint_search, "field 'llHintSearch'");
    view = finder.findRequiredView(source, R.id.lv_price_offer, "field 'lvPriceOffer'");
    target.lvPriceOffer = finder.castView(view, R.id.lv_price_offer, "field 'lvPriceOffer'");
    view = finder.findRequiredView(source, R.id.crop_name, "field 'CropName'");
    target.CropName = finder.castView(view, R.id.crop_name, "field 'CropName'");
    view = finder.findRequiredView(source, R.id.btn_select_crop, "field 'btnSelectCrop'");
    target.btnSelectCrop = finder.castView(view, R.id.btn_select_crop, "field 'btnSelectCrop'");
    view = finder.findRequiredView(source, R.id.rl_crop_kind, "field 'rlCropKind'");
    target.rlCropKind = finder.castView(view, R.id.rl_crop_kind, "field 'rlCropKind'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    unbinder.rlSearchView = view;
    // rl_search goes to the no-argument onClick, not the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected ViewUnbinderImpl<T> createUnbinder(T target) {
    return new ViewUnbinderImpl<>(target);
  }

  protected static class ViewUnbinderImpl<T extends PriceOfferActivity> implements Unbinder {
    private T target;
    /**
     * Views carrying listeners are kept here so unbind can clear those listeners.
     */
    View titleBackView;
    View addView;
    View rlSearchView;

    protected ViewUnbinderImpl(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once; a second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * Clears click listeners as well as fields, so the views no longer call into the target.
     */
    protected void unbindViews(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.shared = null;
      target.headview = null;
      target.horscroll = null;
      addView.setOnClickListener(null);
      target.add = null;
      target.idStickynavlayoutIndicator = null;
      target.refreshHint = null;
      target.llHintSearch = null;
      target.lvPriceOffer = null;
      target.CropName = null;
      target.btnSelectCrop = null;
      target.rlCropKind = null;
      rlSearchView.setOnClickListener(null);
      target.rlSearch = null;
    }
  }
}
