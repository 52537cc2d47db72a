package so.laodao.ngj.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import so.laodao.ngj.R;

/**
 * Binds MicroQueryActivity's fields to its layout views and routes the four clickable views to
 * onViewClicked.
 */
public class MicroQueryActivity$$ViewBinder<T extends so.laodao.ngj.find.activity.MicroQueryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id. The message names the field and method
    // that need it.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The view is kept in the unbinder so that unbind can remove its click listener.
    unbinder.llBackView = view;
    // A DebouncingOnClickListener drops clicks that follow too soon after a previous one. This
    // stops a double tap from starting two result screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCreate = finder.castView(finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'"), R.id.tv_create, "field 'tvCreate'");
    target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.ivClass = finder.castView(finder.findRequiredView(source, R.id.iv_class, "field 'ivClass'"), R.id.iv_class, "field 'ivClass'");
    target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    target.etEnterprice = finder.castView(finder.findRequiredView(source, R.id.et_enterprice, "field 'etEnterprice'"), R.id.et_enterprice, "field 'etEnterprice'");
    view = finder.findRequiredView(source, R.id.tv_enterprice, "field 'tvEnterprice' and method 'onViewClicked'");
    target.tvEnterprice = finder.castView(view, R.id.tv_enterprice, "field 'tvEnterprice'");
    unbinder.tvEnterpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etComponent = finder.castView(finder.findRequiredView(source, R.id.et_component, "field 'etComponent'"), R.id.et_component, "field 'etComponent'");
    view = finder.findRequiredView(source, R.id.tv_component, "field 'tvComponent' and method 'onViewClicked'");
    target.tvComponent = finder.castView(view, R.id.tv_component, "field 'tvComponent'");
    unbinder.tvComponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaper = finder.castView(finder.findRequiredView(source, R.id.et_paper, "field 'etPaper'"), R.id.et_paper, "field 'etPaper'");
    view = finder.findRequiredView(source, R.id.tv_paper, "field 'tvPaper' and method 'onViewClicked'");
    target.tvPaper = finder.castView(view, R.id.tv_paper, "field 'tvPaper'");
    unbinder.tvPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpdate = finder.castView(finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'"), R.id.tv_update, "field 'tvUpdate'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends so.laodao.ngj.find.activity.MicroQueryActivity> implements Unbinder {
    private T target;

    View llBackView;

    View tvEnterpriceView;

    View tvComponentView;

    View tvPaperView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears all bindings. A second call throws, because target is null after the first.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Click listeners are removed from the views themselves, and every bound field on the activity
     * is set to null.
     */
    protected void clearFields(T target) {
      llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.banner = null;
      target.ivClass = null;
      target.tvDes = null;
      target.etEnterprice = null;
      tvEnterpriceView.setOnClickListener(null);
      target.tvEnterprice = null;
      target.etComponent = null;
      tvComponentView.setOnClickListener(null);
      target.tvComponent = null;
      target.etPaper = null;
      tvPaperView.setOnClickListener(null);
      target.tvPaper = null;
      target.tvUpdate = null;
    }
  }
}
