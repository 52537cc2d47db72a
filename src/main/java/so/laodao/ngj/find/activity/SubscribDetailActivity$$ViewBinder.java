package so.laodao.ngj.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds the detail screen's views and its three click targets.
 */
public class SubscribDetailActivity$$ViewBinder<T extends SubscribDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SubscribDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // ll_back goes to the no-argument onViewClicked. tv_detail and tv_subscribe go to the overload
    // that switches on the view id.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The clickable views are stored on the unbinder so their listeners can be removed later.
    unbinder.llBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    // findRequiredView throws if the layout has no view with this id, so every bound id must exist
    // in activity_subscrib_detail.
    target.xrecyclerview = finder.castView(finder.findRequiredView(source, R.id.xrecyclerview, "field 'xrecyclerview'"), R.id.xrecyclerview, "field 'xrecyclerview'");
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    // This view is bound both as a field and as a click source, so it is fetched once and reused.
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    unbinder.tvDetailView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = finder.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'");
    unbinder.tvSubscribeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    return unbinder;
  }

  protected SubscribDetailUnbinder<T> createUnbinder(T target) {
    return new SubscribDetailUnbinder<T>(target);
  }

  protected static class SubscribDetailUnbinder<T extends SubscribDetailActivity> implements Unbinder {
    private T target;

    View llBackView;

    View tvDetailView;

    View tvSubscribeView;

    protected SubscribDetailUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbind may run only once; a second call throws because target has been cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Every listener set in bind is removed here, and every bound field is nulled.
     */
    protected void unbindViews(T target) {
      llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.xrecyclerview = null;
      target.ivHeader = null;
      target.tvName = null;
      target.tvDes = null;
      target.tvPrice = null;
      tvDetailView.setOnClickListener(null);
      target.tvDetail = null;
      tvSubscribeView.setOnClickListener(null);
      target.tvSubscribe = null;
      target.tvNumber = null;
      target.llContent = null;
    }
  }
}
