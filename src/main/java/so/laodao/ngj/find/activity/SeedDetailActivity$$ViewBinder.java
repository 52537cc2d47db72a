package so.laodao.ngj.find.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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

public class SeedDetailActivity$$ViewBinder<T extends SeedDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewsUnbinder<T> viewsUnbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Kept so unbind can clear this listener later.
    viewsUnbinder.llBackView = view;
    // The debouncing listener drops rapid repeat taps, so back or the header cannot fire twice at
    // once.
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
    // Same reason as llBackView: the header carries the other click listener.
    viewsUnbinder.rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_check_num, "field 'tvCheckNum'");
    target.tvCheckNum = finder.castView(view, R.id.tv_check_num, "field 'tvCheckNum'");
    view = finder.findRequiredView(source, R.id.tv_check_year, "field 'tvCheckYear'");
    target.tvCheckYear = finder.castView(view, R.id.tv_check_year, "field 'tvCheckYear'");
    view = finder.findRequiredView(source, R.id.tv_check_work, "field 'tvCheckWork'");
    target.tvCheckWork = finder.castView(view, R.id.tv_check_work, "field 'tvCheckWork'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
    target.tvSource = finder.castView(view, R.id.tv_source, "field 'tvSource'");
    view = finder.findRequiredView(source, R.id.tv_gene, "field 'tvGene'");
    target.tvGene = finder.castView(view, R.id.tv_gene, "field 'tvGene'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.other_register, "field 'otherRegister'");
    target.otherRegister = finder.castView(view, R.id.other_register, "field 'otherRegister'");
    view = finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'");
    target.ivProduct = finder.castView(view, R.id.iv_product, "field 'ivProduct'");
    view = finder.findRequiredView(source, R.id.tv_pic_count, "field 'tvPicCount'");
    target.tvPicCount = finder.castView(view, R.id.tv_pic_count, "field 'tvPicCount'");
    view = finder.findRequiredView(source, R.id.ll_proinfo, "field 'llProinfo'");
    target.llProinfo = finder.castView(view, R.id.ll_proinfo, "field 'llProinfo'");
    view = finder.findRequiredView(source, R.id.view_proinfo, "field 'viewProinfo'");
    // No cast here, because the field is declared as a plain View.
    target.viewProinfo = view;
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
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    // The returned unbinder must be called to release the views. It holds only the two views that
    // carry listeners.
    return viewsUnbinder;
  }

  /**
   * Overridable so a subclass binder can supply an unbinder that releases more views.
   */
  protected ViewsUnbinder<T> createUnbinder(T target) {
    return new ViewsUnbinder<>(target);
  }

  /**
   * Holds the target until unbind so that its views and listeners can be dropped.
   */
  protected static class ViewsUnbinder<T extends SeedDetailActivity> implements Unbinder {
    private T target;

    View llBackView;

    View rlHeaderView;

    protected ViewsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared last so that releaseViews still sees the target.
      this.target = null;
    }

    /**
     * Listeners are removed from the saved views before the fields are nulled. The saved
     * references stay valid either way.
     */
    protected void releaseViews(T target) {
      llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.ivHeader = null;
      target.tvTip = null;
      target.ivBadge = null;
      rlHeaderView.setOnClickListener(null);
      target.rlHeader = null;
      target.tvName = null;
      target.tvCheckNum = null;
      target.tvCheckYear = null;
      target.tvCheckWork = null;
      target.tvSource = null;
      target.tvGene = null;
      target.tablayout = null;
      target.viewpager = null;
      target.tvArea = null;
      target.otherRegister = null;
      target.ivProduct = null;
      target.tvPicCount = null;
      target.llProinfo = null;
      target.viewProinfo = null;
      target.adTitle = null;
      target.bigAdImg = null;
      target.ivAd = null;
      target.llAd = null;
      target.llContent = null;
      target.tvInfo = null;
    }
  }
}
