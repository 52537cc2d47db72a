package so.laodao.ngj.find.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds every annotated field of the activity to its view by id. The three views that also call
 * onViewClicked are recorded on the unbinder so their listeners can be removed later.
 */
public class FeiLiaoDetailActivity$$ViewBinder<T extends FeiLiaoDetailActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FeiLiaoDetailActivity$$ViewBinder.FeiLiaoDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required and fails with the quoted description if the id is absent from the
    // inflated layout. Binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    unbinder.llBackView = view;
    // This listener suppresses rapid repeat clicks before forwarding to onViewClicked. It serves
    // all three clickable views, which share one handler switched on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.iv_badge, "field 'ivBadge'");
    target.ivBadge = finder.castView(view, R.id.iv_badge, "field 'ivBadge'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
    target.rlHeader = finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    unbinder.rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_common_name, "field 'tvCommonName'");
    target.tvCommonName = finder.castView(view, R.id.tv_common_name, "field 'tvCommonName'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_form, "field 'tvForm'");
    target.tvForm = finder.castView(view, R.id.tv_form, "field 'tvForm'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct' and method 'onViewClicked'");
    target.ivProduct = finder.castView(view, R.id.iv_product, "field 'ivProduct'");
    unbinder.ivProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic_count, "field 'tvPicCount'");
    target.tvPicCount = finder.castView(view, R.id.tv_pic_count, "field 'tvPicCount'");
    view = finder.findRequiredView(source, R.id.ll_proinfo, "field 'llProinfo'");
    target.llProinfo = finder.castView(view, R.id.ll_proinfo, "field 'llProinfo'");
    view = finder.findRequiredView(source, R.id.other_recyclerview, "field 'otherRecyclerview'");
    target.otherRecyclerview = finder.castView(view, R.id.other_recyclerview, "field 'otherRecyclerview'");
    view = finder.findRequiredView(source, R.id.other_register, "field 'otherRegister'");
    target.otherRegister = finder.castView(view, R.id.other_register, "field 'otherRegister'");
    view = finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'");
    target.adTitle = finder.castView(view, R.id.ad_title, "field 'adTitle'");
    view = finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg'");
    target.bigAdImg = finder.castView(view, R.id.big_ad_img, "field 'bigAdImg'");
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
    view = finder.findRequiredView(source, R.id.ll_ad, "field 'llAd'");
    target.llAd = finder.castView(view, R.id.ll_ad, "field 'llAd'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.view_proinfo, "field 'viewProInfo'");
    // viewProInfo is declared as a plain View, so no cast is needed.
    target.viewProInfo = view;
    view = finder.findRequiredView(source, R.id.ly_display, "field 'ly_display'");
    target.ly_display = finder.castView(view, R.id.ly_display, "field 'ly_display'");
    view = finder.findRequiredView(source, R.id.default_graph, "field 'default_graph'");
    target.default_graph = finder.castView(view, R.id.default_graph, "field 'default_graph'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can supply an unbinder that clears additional bindings.
   */
  protected FeiLiaoDetailActivity$$ViewBinder.FeiLiaoDetailUnbinder<T> createUnbinder(T target) {
    return new FeiLiaoDetailActivity$$ViewBinder.FeiLiaoDetailUnbinder<T>(target);
  }

  protected static class FeiLiaoDetailUnbinder<T extends FeiLiaoDetailActivity>
          implements Unbinder {
    private T target;

    /**
     * Only views that were given click listeners are kept here. Plain fields are cleared directly
     * on the target.
     */
    View llBackView;

    View rlHeaderView;

    View ivProductView;

    protected FeiLiaoDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the target reference is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so the retained views no longer point
     * back at the activity through the anonymous listeners.
     */
    protected void unbindViews(T target) {
      llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.ivHeader = null;
      target.tvTip = null;
      target.ivBadge = null;
      rlHeaderView.setOnClickListener(null);
      target.rlHeader = null;
      target.tablayout = null;
      target.viewpager = null;
      target.tvRegister = null;
      target.tvCommonName = null;
      target.tvProductName = null;
      target.tvForm = null;
      target.tvIndex = null;
      target.tvArea = null;
      ivProductView.setOnClickListener(null);
      target.ivProduct = null;
      target.tvPicCount = null;
      target.llProinfo = null;
      target.otherRecyclerview = null;
      target.otherRegister = null;
      target.adTitle = null;
      target.bigAdImg = null;
      target.ivAd = null;
      target.llAd = null;
      target.llContent = null;
      target.viewProInfo = null;
      target.ly_display = null;
      target.default_graph = null;
    }
  }
}
