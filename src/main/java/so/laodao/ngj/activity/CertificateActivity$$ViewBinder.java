package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Wires each layout view to its CertificateActivity field and routes taps to the activity. Every
 * lookup is required, so a missing id throws with the description text naming the field.
 */
public class CertificateActivity$$ViewBinder<T extends CertificateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each view that gets a listener can be recorded on it and cleared again in
    // unbind.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string appears only in the exception raised when the id is not found in the
    // layout.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops further taps until the next frame after one is handled. That
    // window is shared by all debouncing listeners, so a second tap on any bound view in that
    // frame is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageHeader = finder.castView(finder.findRequiredView(source, R.id.image_header, "field 'imageHeader'"), R.id.image_header, "field 'imageHeader'");
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onClick'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    unbinder.rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onClick'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    unbinder.rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onClick'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    unbinder.rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'onClick'");
    target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
    unbinder.rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shanchang_rb1, "field 'shanchangRb1' and method 'onClick'");
    target.shanchangRb1 = finder.castView(view, R.id.shanchang_rb1, "field 'shanchangRb1'");
    unbinder.shanchangRb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shanchang_rb2, "field 'shanchangRb2' and method 'onClick'");
    target.shanchangRb2 = finder.castView(view, R.id.shanchang_rb2, "field 'shanchangRb2'");
    unbinder.shanchangRb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shanchang_rb3, "field 'shanchangRb3' and method 'onClick'");
    target.shanchangRb3 = finder.castView(view, R.id.shanchang_rb3, "field 'shanchangRb3'");
    unbinder.shanchangRb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Routed to onClick(View) like the buttons. That method has no case for this id, so only its
    // visibility step runs.
    view = finder.findRequiredView(source, R.id.rg_segment1, "field 'rgSegment1' and method 'onClick'");
    target.rgSegment1 = finder.castView(view, R.id.rg_segment1, "field 'rgSegment1'");
    unbinder.rgSegment1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shanchang2_rb1, "field 'shanchang2Rb1' and method 'onClick'");
    target.shanchang2Rb1 = finder.castView(view, R.id.shanchang2_rb1, "field 'shanchang2Rb1'");
    unbinder.shanchang2Rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shanchang2_rb2, "field 'shanchang2Rb2' and method 'onClick'");
    target.shanchang2Rb2 = finder.castView(view, R.id.shanchang2_rb2, "field 'shanchang2Rb2'");
    unbinder.shanchang2Rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shanchang2_rb3, "field 'shanchang2Rb3' and method 'onClick'");
    target.shanchang2Rb3 = finder.castView(view, R.id.shanchang2_rb3, "field 'shanchang2Rb3'");
    unbinder.shanchang2Rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlShanchanglingyu = finder.castView(finder.findRequiredView(source, R.id.rl_shanchanglingyu, "field 'rlShanchanglingyu'"), R.id.rl_shanchanglingyu, "field 'rlShanchanglingyu'");
    view = finder.findRequiredView(source, R.id.xingzhi_rb1, "field 'xingzhiRb1' and method 'onClick'");
    target.xingzhiRb1 = finder.castView(view, R.id.xingzhi_rb1, "field 'xingzhiRb1'");
    unbinder.xingzhiRb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xingzhi_rb2, "field 'xingzhiRb2' and method 'onClick'");
    target.xingzhiRb2 = finder.castView(view, R.id.xingzhi_rb2, "field 'xingzhiRb2'");
    unbinder.xingzhiRb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xingzhi_rb3, "field 'xingzhiRb3' and method 'onClick'");
    target.xingzhiRb3 = finder.castView(view, R.id.xingzhi_rb3, "field 'xingzhiRb3'");
    unbinder.xingzhiRb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two groups are stored as fields only and get no listener.
    target.rgSegment3 = finder.castView(finder.findRequiredView(source, R.id.rg_segment3, "field 'rgSegment3'"), R.id.rg_segment3, "field 'rgSegment3'");
    target.rgSegment = finder.castView(finder.findRequiredView(source, R.id.rg_segment, "field 'rgSegment'"), R.id.rg_segment, "field 'rgSegment'");
    view = finder.findRequiredView(source, R.id.xingzhi2_rb1, "field 'xingzhi2Rb1' and method 'onClick'");
    target.xingzhi2Rb1 = finder.castView(view, R.id.xingzhi2_rb1, "field 'xingzhi2Rb1'");
    unbinder.xingzhi2Rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xingzhi2_rb2, "field 'xingzhi2Rb2' and method 'onClick'");
    target.xingzhi2Rb2 = finder.castView(view, R.id.xingzhi2_rb2, "field 'xingzhi2Rb2'");
    unbinder.xingzhi2Rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xingzhi2_rb3, "field 'xingzhi2Rb3' and method 'onClick'");
    target.xingzhi2Rb3 = finder.castView(view, R.id.xingzhi2_rb3, "field 'xingzhi2Rb3'");
    unbinder.xingzhi2Rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlQiyexingzhi = finder.castView(finder.findRequiredView(source, R.id.rl_qiyexingzhi, "field 'rlQiyexingzhi'"), R.id.rl_qiyexingzhi, "field 'rlQiyexingzhi'");
    target.edIntroduce = finder.castView(finder.findRequiredView(source, R.id.ed_introduce, "field 'edIntroduce'"), R.id.ed_introduce, "field 'edIntroduce'");
    target.edName = finder.castView(finder.findRequiredView(source, R.id.edit_name, "field 'edName'"), R.id.edit_name, "field 'edName'");
    target.edCompname = finder.castView(finder.findRequiredView(source, R.id.edit_compname, "field 'edCompname'"), R.id.edit_compname, "field 'edCompname'");
    target.otherIdentify = finder.castView(finder.findRequiredView(source, R.id.other_identify, "field 'otherIdentify'"), R.id.other_identify, "field 'otherIdentify'");
    target.introduce = finder.castView(finder.findRequiredView(source, R.id.introduce, "field 'introduce'"), R.id.introduce, "field 'introduce'");
    target.imgCertificate = finder.castView(finder.findRequiredView(source, R.id.img_certificate, "field 'imgCertificate'"), R.id.img_certificate, "field 'imgCertificate'");
    target.imgAddcertificate = finder.castView(finder.findRequiredView(source, R.id.imgAddcertificate, "field 'imgAddcertificate'"), R.id.imgAddcertificate, "field 'imgAddcertificate'");
    view = finder.findRequiredView(source, R.id.bt_upload, "field 'btUpload' and method 'onClick'");
    target.btUpload = finder.castView(view, R.id.bt_upload, "field 'btUpload'");
    unbinder.btUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.certificate = finder.castView(finder.findRequiredView(source, R.id.certificate, "field 'certificate'"), R.id.certificate, "field 'certificate'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    unbinder.btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cropType = finder.castView(finder.findRequiredView(source, R.id.crop_type, "field 'cropType'"), R.id.crop_type, "field 'cropType'");
    // This view is routed to the no-argument onClick(), not onClick(View). Both overloads must
    // stay, or this binding no longer matches.
    view = finder.findRequiredView(source, R.id.btn_addcrop, "field 'btnAddcrop' and method 'onClick'");
    target.btnAddcrop = finder.castView(view, R.id.btn_addcrop, "field 'btnAddcrop'");
    unbinder.btnAddcropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.addcrop = finder.castView(finder.findRequiredView(source, R.id.addcrop, "field 'addcrop'"), R.id.addcrop, "field 'addcrop'");
    target.zhanjiaShanchang = finder.castView(finder.findRequiredView(source, R.id.zhanjia_shanchang, "field 'zhanjiaShanchang'"), R.id.zhanjia_shanchang, "field 'zhanjiaShanchang'");
    target.otherId = finder.castView(finder.findRequiredView(source, R.id.other_id, "field 'otherId'"), R.id.other_id, "field 'otherId'");
    target.tvCertificate = finder.castView(finder.findRequiredView(source, R.id.tv_certificate, "field 'tvCertificate'"), R.id.tv_certificate, "field 'tvCertificate'");
    view = finder.findRequiredView(source, R.id.add_skill_crop, "field 'add_skill_crop' and method 'onClick'");
    target.add_skill_crop = finder.castView(view, R.id.add_skill_crop, "field 'add_skill_crop'");
    unbinder.addSkillCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvSkillCrops = finder.castView(finder.findRequiredView(source, R.id.gv_skill_crops, "field 'gvSkillCrops'"), R.id.gv_skill_crops, "field 'gvSkillCrops'");
    // The caller must call unbind at most once on the returned object.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra bindings.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Keeps the views that received listeners apart from the target's fields, so listeners can be
   * removed even after a field is reassigned.
   */
  protected static class ActivityUnbinder<T extends CertificateActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View rb1View;

    View rb2View;

    View rb3View;

    View rb4View;

    View shanchangRb1View;

    View shanchangRb2View;

    View shanchangRb3View;

    View rgSegment1View;

    View shanchang2Rb1View;

    View shanchang2Rb2View;

    View shanchang2Rb3View;

    View xingzhiRb1View;

    View xingzhiRb2View;

    View xingzhiRb3View;

    View xingzhi2Rb1View;

    View xingzhi2Rb2View;

    View xingzhi2Rb3View;

    View btUploadView;

    View btCommitView;

    View btnAddcropView;

    View addSkillCropView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target was cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Cleared only after unbindViews has used it, so the guard above catches reuse.
      target = null;
    }

    /**
     * Removes each recorded listener before nulling the matching field. Views without listeners
     * are only nulled. Afterwards every bound view field on the activity is null.
     */
    protected void unbindViews(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.imageHeader = null;
      rb1View.setOnClickListener(null);
      target.rb1 = null;
      rb2View.setOnClickListener(null);
      target.rb2 = null;
      rb3View.setOnClickListener(null);
      target.rb3 = null;
      rb4View.setOnClickListener(null);
      target.rb4 = null;
      shanchangRb1View.setOnClickListener(null);
      target.shanchangRb1 = null;
      shanchangRb2View.setOnClickListener(null);
      target.shanchangRb2 = null;
      shanchangRb3View.setOnClickListener(null);
      target.shanchangRb3 = null;
      rgSegment1View.setOnClickListener(null);
      target.rgSegment1 = null;
      shanchang2Rb1View.setOnClickListener(null);
      target.shanchang2Rb1 = null;
      shanchang2Rb2View.setOnClickListener(null);
      target.shanchang2Rb2 = null;
      shanchang2Rb3View.setOnClickListener(null);
      target.shanchang2Rb3 = null;
      target.rlShanchanglingyu = null;
      xingzhiRb1View.setOnClickListener(null);
      target.xingzhiRb1 = null;
      xingzhiRb2View.setOnClickListener(null);
      target.xingzhiRb2 = null;
      xingzhiRb3View.setOnClickListener(null);
      target.xingzhiRb3 = null;
      target.rgSegment3 = null;
      target.rgSegment = null;
      xingzhi2Rb1View.setOnClickListener(null);
      target.xingzhi2Rb1 = null;
      xingzhi2Rb2View.setOnClickListener(null);
      target.xingzhi2Rb2 = null;
      xingzhi2Rb3View.setOnClickListener(null);
      target.xingzhi2Rb3 = null;
      target.rlQiyexingzhi = null;
      target.edIntroduce = null;
      target.edName = null;
      target.edCompname = null;
      target.otherIdentify = null;
      target.introduce = null;
      target.imgCertificate = null;
      target.imgAddcertificate = null;
      btUploadView.setOnClickListener(null);
      target.btUpload = null;
      target.certificate = null;
      btCommitView.setOnClickListener(null);
      target.btCommit = null;
      target.cropType = null;
      btnAddcropView.setOnClickListener(null);
      target.btnAddcrop = null;
      target.addcrop = null;
      target.zhanjiaShanchang = null;
      target.otherId = null;
      target.tvCertificate = null;
      addSkillCropView.setOnClickListener(null);
      target.add_skill_crop = null;
      target.gvSkillCrops = null;
    }
  }
}
