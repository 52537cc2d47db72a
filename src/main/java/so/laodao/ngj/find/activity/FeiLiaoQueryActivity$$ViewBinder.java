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
 * Binds each view by id, in layout order. Keeps the four clickable views so their listeners can be
 * detached on unbind.
 */
public class FeiLiaoQueryActivity$$ViewBinder<T extends FeiLiaoQueryActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required view that is missing from the layout makes binding fail at once, rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    unbinder.llBackView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap cannot open two result
    // screens.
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
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.iv_class, "field 'ivClass'");
    target.ivClass = finder.castView(view, R.id.iv_class, "field 'ivClass'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.et_enterprice, "field 'etEnterprice'");
    target.etEnterprice = finder.castView(view, R.id.et_enterprice, "field 'etEnterprice'");
    view = finder.findRequiredView(source, R.id.tv_enterprice, "field 'tvEnterprice' and method 'onViewClicked'");
    target.tvEnterprice = finder.castView(view, R.id.tv_enterprice, "field 'tvEnterprice'");
    unbinder.enterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_component, "field 'etComponent'");
    target.etComponent = finder.castView(view, R.id.et_component, "field 'etComponent'");
    view = finder.findRequiredView(source, R.id.tv_component, "field 'tvComponent' and method 'onViewClicked'");
    target.tvComponent = finder.castView(view, R.id.tv_component, "field 'tvComponent'");
    unbinder.componentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_paper, "field 'etPaper'");
    target.etPaper = finder.castView(view, R.id.et_paper, "field 'etPaper'");
    view = finder.findRequiredView(source, R.id.tv_paper, "field 'tvPaper' and method 'onViewClicked'");
    target.tvPaper = finder.castView(view, R.id.tv_paper, "field 'tvPaper'");
    unbinder.paperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    return unbinder;
  }

  /**
   * Protected so that a subclassed binder can supply its own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends FeiLiaoQueryActivity> implements Unbinder {
    private T target;

    View llBackView;

    View enterpriseView;

    View componentView;

    View paperView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are removed from the saved view references, since the target's fields are nulled
     * in the same pass.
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
      enterpriseView.setOnClickListener(null);
      target.tvEnterprice = null;
      target.etComponent = null;
      componentView.setOnClickListener(null);
      target.tvComponent = null;
      target.etPaper = null;
      paperView.setOnClickListener(null);
      target.tvPaper = null;
      target.tvUpdate = null;
    }
  }
}
