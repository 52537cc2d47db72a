package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class QrcodeActivity$$ViewBinder<T extends so.laodao.ngj.activity.QrcodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so it can record the click-bound views as they are looked up.
    QrcodeActivity$$ViewBinder.ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so releaseViews can detach the listener after the activity's field is nulled.
    unbinder.titleBackView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onClick'");
    target.tvBaocun = finder.castView(view, R.id.tv_baocun, "field 'tvBaocun'");
    // Stored under saveView rather than the field's name. releaseViews clears its listener.
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are only looked up and cast. The unbinder keeps no reference to
    // them.
    view = finder.findRequiredView(source, R.id.img_header_center, "field 'imgHeaderCenter'");
    target.imgHeaderCenter = finder.castView(view, R.id.img_header_center, "field 'imgHeaderCenter'");
    view = finder.findRequiredView(source, R.id.header_center, "field 'imgCenter'");
    target.imgCenter = finder.castView(view, R.id.header_center, "field 'imgCenter'");
    view = finder.findRequiredView(source, R.id.text_center, "field 'textCenter'");
    target.textCenter = finder.castView(view, R.id.text_center, "field 'textCenter'");
    view = finder.findRequiredView(source, R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    target.tvLandlordCenter = finder.castView(view, R.id.tv_landlord_center, "field 'tvLandlordCenter'");
    view = finder.findRequiredView(source, R.id.tv_fertilizer_center, "field 'tvFertilizerCenter'");
    target.tvFertilizerCenter = finder.castView(view, R.id.tv_fertilizer_center, "field 'tvFertilizerCenter'");
    view = finder.findRequiredView(source, R.id.tv_admin_center, "field 'tvAdminCenter'");
    target.tvAdminCenter = finder.castView(view, R.id.tv_admin_center, "field 'tvAdminCenter'");
    view = finder.findRequiredView(source, R.id.tv_per_position, "field 'tvPerPosition'");
    target.tvPerPosition = finder.castView(view, R.id.tv_per_position, "field 'tvPerPosition'");
    view = finder.findRequiredView(source, R.id.rl_person_name, "field 'rlPersonName'");
    target.rlPersonName = finder.castView(view, R.id.rl_person_name, "field 'rlPersonName'");
    view = finder.findRequiredView(source, R.id.rl_head_name, "field 'rlHeadName'");
    target.rlHeadName = finder.castView(view, R.id.rl_head_name, "field 'rlHeadName'");
    view = finder.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode'");
    target.imgQrcode = finder.castView(view, R.id.img_qrcode, "field 'imgQrcode'");
    view = finder.findRequiredView(source, R.id.rl_img_1, "field 'rlImg1'");
    target.rlImg1 = finder.castView(view, R.id.rl_img_1, "field 'rlImg1'");
    view = finder.findRequiredView(source, R.id.tv_cliclsave, "field 'tvCliclsave'");
    target.tvCliclsave = finder.castView(view, R.id.tv_cliclsave, "field 'tvCliclsave'");
    view = finder.findRequiredView(source, R.id.ll_catchphoto, "field 'llCatchphoto'");
    target.llCatchphoto = finder.castView(view, R.id.ll_catchphoto, "field 'llCatchphoto'");
    view = finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode'");
    target.llQrcode = finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
    view = finder.findRequiredView(source, R.id.img_biaozhi, "field 'imgBiaozhi'");
    target.imgBiaozhi = finder.castView(view, R.id.img_biaozhi, "field 'imgBiaozhi'");
    view = finder.findRequiredView(source, R.id.tv_sssss1s, "field 'tvSssss1s'");
    target.tvSssss1s = finder.castView(view, R.id.tv_sssss1s, "field 'tvSssss1s'");
    view = finder.findRequiredView(source, R.id.rl_fenxiang, "field 'rlFenxiang'");
    target.rlFenxiang = finder.castView(view, R.id.rl_fenxiang, "field 'rlFenxiang'");
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder supply its own unbinder.
   */
  protected QrcodeActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new QrcodeActivity$$ViewBinder.ViewUnbinder<T>(target);
  }

  /**
   * Holds the activity until unbind, and nulls it afterwards.
   */
  protected static class ViewUnbinder<T extends so.laodao.ngj.activity.QrcodeActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View saveView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Cleared after release so that a repeat call hits the check above.
      this.target = null;
    }

    protected void releaseViews(T target) {
      // Listeners are detached before the fields are nulled, so the views stop holding the
      // activity through their click handlers.
      this.titleBackView.setOnClickListener(null);
      target.titleBack = null;
      this.saveView.setOnClickListener(null);
      target.tvBaocun = null;
      target.imgHeaderCenter = null;
      target.imgCenter = null;
      target.textCenter = null;
      target.tvLandlordCenter = null;
      target.tvFertilizerCenter = null;
      target.tvAdminCenter = null;
      target.tvPerPosition = null;
      target.rlPersonName = null;
      target.rlHeadName = null;
      target.imgQrcode = null;
      target.rlImg1 = null;
      target.tvCliclsave = null;
      target.llCatchphoto = null;
      target.llQrcode = null;
      target.imgBiaozhi = null;
      target.tvSssss1s = null;
      target.rlFenxiang = null;
    }
  }
}
