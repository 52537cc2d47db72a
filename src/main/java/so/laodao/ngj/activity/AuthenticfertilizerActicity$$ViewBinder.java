package so.laodao.ngj.activity;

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
 * Same wiring as the seed binder, for the fertilizer layout. Every id must exist in
 * activity_feiliao_details or binding fails.
 */
public class AuthenticfertilizerActicity$$ViewBinder<T extends AuthenticfertilizerActicity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FertilizerUnbinder<T> unbinder = createUnbinder(target);
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Stored on the unbinder so its listener can still be removed after the field is nulled.
    unbinder.titleBackView = view;
    // Repeated taps are ignored until the listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headview = finder.castView(finder.findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    target.companyName = finder.castView(finder.findRequiredView(source, R.id.company_name, "field 'companyName'"), R.id.company_name, "field 'companyName'");
    target.customName = finder.castView(finder.findRequiredView(source, R.id.custom_name, "field 'customName'"), R.id.custom_name, "field 'customName'");
    target.produceName = finder.castView(finder.findRequiredView(source, R.id.produce_name, "field 'produceName'"), R.id.produce_name, "field 'produceName'");
    target.cropKind = finder.castView(finder.findRequiredView(source, R.id.crop_kind, "field 'cropKind'"), R.id.crop_kind, "field 'cropKind'");
    target.certificateNo = finder.castView(finder.findRequiredView(source, R.id.certificate_no, "field 'certificateNo'"), R.id.certificate_no, "field 'certificateNo'");
    target.skillCenter = finder.castView(finder.findRequiredView(source, R.id.skill_center, "field 'skillCenter'"), R.id.skill_center, "field 'skillCenter'");
    target.segmentImg5 = finder.castView(finder.findRequiredView(source, R.id.segment_img5, "field 'segmentImg5'"), R.id.segment_img5, "field 'segmentImg5'");
    view = finder.findRequiredView(source, R.id.img_renling, "field 'imgRenling' and method 'onClick'");
    target.imgRenling = finder.castView(view, R.id.img_renling, "field 'imgRenling'");
    unbinder.imgRenlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle5 = finder.castView(finder.findRequiredView(source, R.id.rl_title5, "field 'rlTitle5'"), R.id.rl_title5, "field 'rlTitle5'");
    target.companyBoss = finder.castView(finder.findRequiredView(source, R.id.company_boss, "field 'companyBoss'"), R.id.company_boss, "field 'companyBoss'");
    target.xingtai = finder.castView(finder.findRequiredView(source, R.id.xingtai, "field 'xingtai'"), R.id.xingtai, "field 'xingtai'");
    target.invaildtime = finder.castView(finder.findRequiredView(source, R.id.invaildtime, "field 'invaildtime'"), R.id.invaildtime, "field 'invaildtime'");
    target.root_view = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'root_view'"), R.id.root_view, "field 'root_view'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return its own unbinder.
   */
  protected FertilizerUnbinder<T> createUnbinder(T target) {
    return new FertilizerUnbinder<T>(target);
  }

  protected static class FertilizerUnbinder<T extends AuthenticfertilizerActicity> implements Unbinder {
    private T target;

    View titleBackView;

    View imgRenlingView;

    protected FertilizerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws. The target is nulled only after clearViews, so this check catches
      // repeat calls.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Keep in step with bind: each field assigned there is nulled here, and both click views lose
     * their listeners.
     */
    protected void clearViews(T target) {
      target.titleText = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.headview = null;
      target.companyName = null;
      target.customName = null;
      target.produceName = null;
      target.cropKind = null;
      target.certificateNo = null;
      target.skillCenter = null;
      target.segmentImg5 = null;
      // Drops the listener, which holds the activity through the captured target.
      imgRenlingView.setOnClickListener(null);
      target.imgRenling = null;
      target.rlTitle5 = null;
      target.companyBoss = null;
      target.xingtai = null;
      target.invaildtime = null;
      target.root_view = null;
    }
  }
}
