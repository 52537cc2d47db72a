package so.laodao.ngj.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import so.laodao.ngj.R;

/**
 * Assigns the activity's fields and click listeners from its layout. Every id is required, so a
 * layout lacking one fails at bind time with the quoted field name in the message.
 */
public class PersonDetailActivity$$ViewBinder<T extends PersonDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvMoney1 = finder.castView(finder.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1'"), R.id.tv_money_1, "field 'tvMoney1'");
    target.tvMoney2 = finder.castView(finder.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2'"), R.id.tv_money_2, "field 'tvMoney2'");
    // The view is kept in the unbinder as well as the field so its listener can still be detached
    // when the fields are cleared.
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onClick'");
    target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
    unbinder.moneyView = view;
    // Clicks arriving in quick succession reach onClick once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZan1 = finder.castView(finder.findRequiredView(source, R.id.tv_zan_1, "field 'tvZan1'"), R.id.tv_zan_1, "field 'tvZan1'");
    target.tvZan2 = finder.castView(finder.findRequiredView(source, R.id.tv_zan_2, "field 'tvZan2'"), R.id.tv_zan_2, "field 'tvZan2'");
    view = finder.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onClick'");
    target.llZan = finder.castView(view, R.id.ll_zan, "field 'llZan'");
    unbinder.zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFensi1 = finder.castView(finder.findRequiredView(source, R.id.tv_fensi_1, "field 'tvFensi1'"), R.id.tv_fensi_1, "field 'tvFensi1'");
    target.tvFensi2 = finder.castView(finder.findRequiredView(source, R.id.tv_fensi_2, "field 'tvFensi2'"), R.id.tv_fensi_2, "field 'tvFensi2'");
    view = finder.findRequiredView(source, R.id.ll_fensi, "field 'llFensi' and method 'onClick'");
    target.llFensi = finder.castView(view, R.id.ll_fensi, "field 'llFensi'");
    unbinder.fensiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPerson1 = finder.castView(finder.findRequiredView(source, R.id.ll_person_1, "field 'llPerson1'"), R.id.ll_person_1, "field 'llPerson1'");
    target.imgHeaderCenter = finder.castView(finder.findRequiredView(source, R.id.img_header_center, "field 'imgHeaderCenter'"), R.id.img_header_center, "field 'imgHeaderCenter'");
    target.tabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
    target.vpView = finder.castView(finder.findRequiredView(source, R.id.vp_view, "field 'vpView'"), R.id.vp_view, "field 'vpView'");
    target.viewNeedOffset = finder.castView(finder.findRequiredView(source, R.id.view_need_offset, "field 'viewNeedOffset'"), R.id.view_need_offset, "field 'viewNeedOffset'");
    // back has no field, so the reference kept in the unbinder is the only handle for clearing its
    // listener later.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends PersonDetailActivity> implements Unbinder {
    private T activity;

    View moneyView;

    View zanView;

    View fensiView;

    View backView;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    /**
     * A second call throws; activity is nulled after release to mark the bindings as cleared.
     */
    @Override public final void unbind() {
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(activity);
      activity = null;
    }

    /**
     * Listeners are detached through the unbinder's own view references rather than the target
     * fields being nulled here.
     */
    protected void releaseViews(T target) {
      target.toolbar = null;
      target.tvMoney1 = null;
      target.tvMoney2 = null;
      moneyView.setOnClickListener(null);
      target.llMoney = null;
      target.tvZan1 = null;
      target.tvZan2 = null;
      zanView.setOnClickListener(null);
      target.llZan = null;
      target.tvFensi1 = null;
      target.tvFensi2 = null;
      fensiView.setOnClickListener(null);
      target.llFensi = null;
      target.llPerson1 = null;
      target.imgHeaderCenter = null;
      target.tabs = null;
      target.vpView = null;
      target.viewNeedOffset = null;
      backView.setOnClickListener(null);
    }
  }
}
