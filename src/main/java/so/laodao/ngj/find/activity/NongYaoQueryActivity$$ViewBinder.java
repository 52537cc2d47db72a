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
 * Binds every field and click handler of NongYaoQueryActivity. Each view is required, so a layout
 * without one of these ids fails at bind time.
 */
public class NongYaoQueryActivity$$ViewBinder<T extends NongYaoQueryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method and appears in the error if the view is
    // missing.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.<LinearLayout>castView(view, R.id.ll_back, "field 'llBack'");
    // The clickable views are kept so that unbind can detach their listeners.
    unbinder.llBackView = view;
    // All four click handlers debounce, so rapid repeated taps do not start the result screen more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate'");
    target.tvCreate = finder.<TextView>castView(view, R.id.tv_create, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.<BGABanner>castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.iv_class, "field 'ivClass'");
    target.ivClass = finder.<ImageView>castView(view, R.id.iv_class, "field 'ivClass'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.<TextView>castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.et_enterprice, "field 'etEnterprice'");
    target.etEnterprice = finder.<EditText>castView(view, R.id.et_enterprice, "field 'etEnterprice'");
    view = finder.findRequiredView(source, R.id.tv_enterprice, "field 'tvEnterprice' and method 'onViewClicked'");
    target.tvEnterprice = finder.<TextView>castView(view, R.id.tv_enterprice, "field 'tvEnterprice'");
    unbinder.enterpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_component, "field 'etComponent'");
    target.etComponent = finder.<EditText>castView(view, R.id.et_component, "field 'etComponent'");
    view = finder.findRequiredView(source, R.id.tv_component, "field 'tvComponent' and method 'onViewClicked'");
    target.tvComponent = finder.<TextView>castView(view, R.id.tv_component, "field 'tvComponent'");
    unbinder.componentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_paper, "field 'etPaper'");
    target.etPaper = finder.<EditText>castView(view, R.id.et_paper, "field 'etPaper'");
    view = finder.findRequiredView(source, R.id.tv_paper, "field 'tvPaper' and method 'onViewClicked'");
    target.tvPaper = finder.<TextView>castView(view, R.id.tv_paper, "field 'tvPaper'");
    unbinder.paperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.<TextView>castView(view, R.id.tv_update, "field 'tvUpdate'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the target and the views that received click listeners, until unbind releases them.
   */
  protected static class ActivityUnbinder<T extends NongYaoQueryActivity> implements Unbinder {
    private T target;

    View llBackView;

    View enterpriceView;

    View componentView;

    View paperView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Detaches listeners and nulls every bound field so the views and the activity are not kept
     * alive through each other. Any later access to these fields in the activity sees null.
     */
    protected void releaseViews(T target) {
      llBackView.setOnClickListener(null);
      target.llBack = null;
      target.tvTitle = null;
      target.tvCreate = null;
      target.banner = null;
      target.ivClass = null;
      target.tvDes = null;
      target.etEnterprice = null;
      enterpriceView.setOnClickListener(null);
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
