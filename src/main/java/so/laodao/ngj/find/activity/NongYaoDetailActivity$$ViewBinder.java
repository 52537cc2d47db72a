package so.laodao.ngj.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Connects each bound field of NongYaoDetailActivity to its view in source. The three clickable
 * views are also wired to onViewClicked.
 */
public class NongYaoDetailActivity$$ViewBinder<T extends NongYaoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field, if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the view is not the field's declared type.
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // Keeping the view here lets releaseViews clear its listener later.
    unbinder.backView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
    target.ivBadge = finder.castView(finder.findRequiredView(source, R.id.iv_badge, "field 'ivBadge'"), R.id.iv_badge, "field 'ivBadge'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
    target.rlHeader = finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    unbinder.headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegister = finder.castView(finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'"), R.id.tv_register, "field 'tvRegister'");
    target.tvClass = finder.castView(finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'"), R.id.tv_class, "field 'tvClass'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
    target.tvJixing = finder.castView(finder.findRequiredView(source, R.id.tv_jixing, "field 'tvJixing'"), R.id.tv_jixing, "field 'tvJixing'");
    target.tvToxicity = finder.castView(finder.findRequiredView(source, R.id.tv_toxicity, "field 'tvToxicity'"), R.id.tv_toxicity, "field 'tvToxicity'");
    target.tvProduct = finder.castView(finder.findRequiredView(source, R.id.tv_product, "field 'tvProduct'"), R.id.tv_product, "field 'tvProduct'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.xrecyclerviewActive = finder.castView(finder.findRequiredView(source, R.id.xrecyclerview_active, "field 'xrecyclerviewActive'"), R.id.xrecyclerview_active, "field 'xrecyclerviewActive'");
    target.recyclerviewTech = finder.castView(finder.findRequiredView(source, R.id.recyclerview_tech, "field 'recyclerviewTech'"), R.id.recyclerview_tech, "field 'recyclerviewTech'");
    target.tvAttention = finder.castView(finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'"), R.id.tv_attention, "field 'tvAttention'");
    target.recyclerviewOther = finder.castView(finder.findRequiredView(source, R.id.recyclerview_other, "field 'recyclerviewOther'"), R.id.recyclerview_other, "field 'recyclerviewOther'");
    target.tablayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.ivProduct = finder.castView(finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'"), R.id.iv_product, "field 'ivProduct'");
    target.recyclerviewRelative = finder.castView(finder.findRequiredView(source, R.id.recyclerview_relative, "field 'recyclerviewRelative'"), R.id.recyclerview_relative, "field 'recyclerviewRelative'");
    target.adTitle = finder.castView(finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'"), R.id.ad_title, "field 'adTitle'");
    target.bigAdImg = finder.castView(finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg'"), R.id.big_ad_img, "field 'bigAdImg'");
    target.ivAd = finder.castView(finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'"), R.id.iv_ad, "field 'ivAd'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ll_proinfo, "field 'llProinfo' and method 'onViewClicked'");
    target.llProinfo = finder.castView(view, R.id.ll_proinfo, "field 'llProinfo'");
    unbinder.proinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is a plain View, so no cast is needed.
    target.viewProinfo = finder.findRequiredView(source, R.id.view_proinfo, "field 'viewProinfo'");
    target.llRelative = finder.castView(finder.findRequiredView(source, R.id.ll_relative, "field 'llRelative'"), R.id.ll_relative, "field 'llRelative'");
    target.viewRelative = finder.findRequiredView(source, R.id.view_relative, "field 'viewRelative'");
    target.llAd = finder.castView(finder.findRequiredView(source, R.id.ll_ad, "field 'llAd'"), R.id.ll_ad, "field 'llAd'");
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    target.tvPicCount = finder.castView(finder.findRequiredView(source, R.id.tv_pic_count, "field 'tvPicCount'"), R.id.tv_pic_count, "field 'tvPicCount'");
    // The caller must keep this unbinder so it can call unbind when the views go away.
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own unbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views until unbind. Each instance can be unbound only
   * once.
   */
  protected static class ViewUnbinder<T extends NongYaoDetailActivity> implements Unbinder {
    private T target;

    View backView;

    View headerView;

    View proinfoView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared after releasing, so later calls hit the check above.
      this.target = null;
    }

    /**
     * Click listeners are removed before the fields are nulled, so the released views no longer
     * call back into the activity.
     */
    protected void releaseViews(T target) {
      backView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.ivHeader = null;
      target.tvTip = null;
      target.ivBadge = null;
      headerView.setOnClickListener(null);
      target.rlHeader = null;
      target.tvRegister = null;
      target.tvClass = null;
      target.tvName = null;
      target.tvTotal = null;
      target.tvJixing = null;
      target.tvToxicity = null;
      target.tvProduct = null;
      target.tvDate = null;
      target.xrecyclerviewActive = null;
      target.recyclerviewTech = null;
      target.tvAttention = null;
      target.recyclerviewOther = null;
      target.tablayout = null;
      target.viewpager = null;
      target.ivProduct = null;
      target.recyclerviewRelative = null;
      target.adTitle = null;
      target.bigAdImg = null;
      target.ivAd = null;
      target.tvContent = null;
      proinfoView.setOnClickListener(null);
      target.llProinfo = null;
      target.viewProinfo = null;
      target.llRelative = null;
      target.viewRelative = null;
      target.llAd = null;
      target.llContent = null;
      target.tvPicCount = null;
    }
  }
}
