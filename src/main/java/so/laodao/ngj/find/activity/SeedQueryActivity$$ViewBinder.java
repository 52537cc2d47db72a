/*
 * Binds the activity's views for Butter Knife. bind looks up each required view by resource id in
 * source and casts it into the matching field of target. For the five clickable views it also
 * attaches a debouncing listener that forwards to target.onViewClicked. It stores those five views
 * in the unbinder it returns, because unbindViews detaches their listeners through these
 * references while it nulls the target's fields. bind must run before any bound field is read, and
 * unbind may run only once; a second call throws IllegalStateException.
 */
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

// Generated code from Butter Knife. Do not modify!
public class SeedQueryActivity$$ViewBinder<T extends SeedQueryActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, so the inflated layout must contain
   * every id listed here; the description string only names the field or method in that error
   * message.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is bound;
    // createUnbinder is the hook a subclass can override to supply its own unbinder.
    SeedQueryActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    unbinder.llBackView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances,
    // so a burst of taps on any of these views reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are cast and assigned directly, and no reference is kept in
    // the unbinder because there is no listener to detach.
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
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etComponent = finder.castView(finder.findRequiredView(source, R.id.et_component, "field 'etComponent'"), R.id.et_component, "field 'etComponent'");
    view = finder.findRequiredView(source, R.id.tv_component, "field 'tvComponent' and method 'onViewClicked'");
    target.tvComponent = finder.castView(view, R.id.tv_component, "field 'tvComponent'");
    unbinder.tvComponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPaper = finder.castView(finder.findRequiredView(source, R.id.et_paper, "field 'etPaper'"), R.id.et_paper, "field 'etPaper'");
    view = finder.findRequiredView(source, R.id.tv_paper, "field 'tvPaper' and method 'onViewClicked'");
    target.tvPaper = finder.castView(view, R.id.tv_paper, "field 'tvPaper'");
    unbinder.tvPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCrop = finder.castView(finder.findRequiredView(source, R.id.et_crop, "field 'etCrop'"), R.id.et_crop, "field 'etCrop'");
    view = finder.findRequiredView(source, R.id.tv_crop, "field 'tvCrop' and method 'onViewClicked'");
    target.tvCrop = finder.castView(view, R.id.tv_crop, "field 'tvCrop'");
    unbinder.tvCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpdate = finder.castView(finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'"), R.id.tv_update, "field 'tvUpdate'");
    return unbinder;
  }

  protected SeedQueryActivityUnbinder<T> createUnbinder(T target) {
    return new SeedQueryActivityUnbinder<T>(target);
  }

  /**
   * Holds the target and the five clicked views until unbind. The target is nulled after a
   * successful unbind, which marks the bindings as cleared.
   */
  @SuppressWarnings("unchecked") protected static class SeedQueryActivityUnbinder<T extends SeedQueryActivity> implements Unbinder {
    private T activity;

    /**
     * unbindViews dereferences each of these without a null check, so all five must be set; bind
     * sets every one before it returns.
     */
    View llBackView;
    View tvEnterpriceView;
    View tvComponentView;
    View tvPaperView;
    View tvCropView;

    protected SeedQueryActivityUnbinder(T activity) {
      this.activity = activity;
    }

    /**
     * activity is nulled only after unbindViews completes, so if unbindViews throws, the bindings
     * are still treated as active.
     */
    @Override public final void unbind() {
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      activity = null;
    }

    protected void unbindViews(T activity) {
      // Each listener is removed before the matching field is nulled, so the view stops holding a
      // callback that captures the target.
      llBackView.setOnClickListener(null);
      activity.llBack = null;
      activity.tvTitle = null;
      activity.tvCreate = null;
      activity.banner = null;
      activity.ivClass = null;
      activity.tvDes = null;
      activity.etEnterprice = null;
      tvEnterpriceView.setOnClickListener(null);
      activity.tvEnterprice = null;
      activity.etComponent = null;
      tvComponentView.setOnClickListener(null);
      activity.tvComponent = null;
      activity.etPaper = null;
      tvPaperView.setOnClickListener(null);
      activity.tvPaper = null;
      activity.etCrop = null;
      tvCropView.setOnClickListener(null);
      activity.tvCrop = null;
      activity.tvUpdate = null;
    }
  }
}
