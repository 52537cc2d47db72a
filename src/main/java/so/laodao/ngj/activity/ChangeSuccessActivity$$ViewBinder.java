package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Fills the activity's fields from activity_change_success and wires three clicks to onClick.
 * findRequiredView aborts the bind if the layout lacks any listed id.
 */
public class ChangeSuccessActivity$$ViewBinder<T extends ChangeSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.titleLogin = finder.castView(finder.findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // commitView holds the title_back view, while titleBackView below holds bt_commit. Only
    // clearFields reads them, and it clears the listener on each, so every wired view is still
    // covered.
    unbinder.commitView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rb3 = finder.castView(finder.findRequiredView(source, R.id.rb3, "field 'rb3'"), R.id.rb3, "field 'rb3'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.goodsScore = finder.castView(finder.findRequiredView(source, R.id.goods_score, "field 'goodsScore'"), R.id.goods_score, "field 'goodsScore'");
    target.priceInfo = finder.castView(finder.findRequiredView(source, R.id.price_info, "field 'priceInfo'"), R.id.price_info, "field 'priceInfo'");
    target.goodsPic = finder.castView(finder.findRequiredView(source, R.id.goods_pic, "field 'goodsPic'"), R.id.goods_pic, "field 'goodsPic'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The separators are used as plain View, so no cast is needed.
    target.segmented1 = finder.findRequiredView(source, R.id.segmented1, "field 'segmented1'");
    target.segmented2 = finder.findRequiredView(source, R.id.segmented2, "field 'segmented2'");
    target.lineAd = finder.castView(finder.findRequiredView(source, R.id.line_ad, "field 'lineAd'"), R.id.line_ad, "field 'lineAd'");
    target.adTitle = finder.castView(finder.findRequiredView(source, R.id.ad_title, "field 'adTitle'"), R.id.ad_title, "field 'adTitle'");
    target.adImgBtn = finder.castView(finder.findRequiredView(source, R.id.ad_img_btn, "field 'adImgBtn'"), R.id.ad_img_btn, "field 'adImgBtn'");
    view = finder.findRequiredView(source, R.id.big_ad_img, "field 'bigAdImg' and method 'onClick'");
    target.bigAdImg = finder.castView(view, R.id.big_ad_img, "field 'bigAdImg'");
    unbinder.bigAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adBig = finder.castView(finder.findRequiredView(source, R.id.ad_big, "field 'adBig'"), R.id.ad_big, "field 'adBig'");
    target.llAd = finder.castView(finder.findRequiredView(source, R.id.ll_ad, "field 'llAd'"), R.id.ll_ad, "field 'llAd'");
    target.realresetlayout = finder.castView(finder.findRequiredView(source, R.id.realresetlayout, "field 'realresetlayout'"), R.id.realresetlayout, "field 'realresetlayout'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps the activity and the three clickable views until unbind. Without the views, their
   * listeners could not be removed after the fields are nulled.
   */
  protected static class ActivityUnbinder<T extends ChangeSuccessActivity> implements Unbinder {
    private T activity;

    View commitView;

    View bigAdView;

    View titleBackView;

    protected ActivityUnbinder(T target) {
      activity = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set activity to null.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(activity);
      activity = null;
    }

    protected void clearFields(T target) {
      target.titleLogin = null;
      // Dropping the listener removes the anonymous listener's reference to the target. After
      // that, the view no longer keeps the activity reachable.
      commitView.setOnClickListener(null);
      target.titleBack = null;
      target.rb3 = null;
      target.name = null;
      target.goodsScore = null;
      target.priceInfo = null;
      target.goodsPic = null;
      titleBackView.setOnClickListener(null);
      target.btCommit = null;
      target.segmented1 = null;
      target.segmented2 = null;
      target.lineAd = null;
      target.adTitle = null;
      target.adImgBtn = null;
      bigAdView.setOnClickListener(null);
      target.bigAdImg = null;
      target.adBig = null;
      target.llAd = null;
      target.realresetlayout = null;
    }
  }
}
