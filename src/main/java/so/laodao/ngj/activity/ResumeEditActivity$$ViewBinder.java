package so.laodao.ngj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Wires each id: finds the required view, stores it in its field where there is one, and attaches
 * a listener that routes to onClick. The debouncing listener suppresses rapid repeat clicks across
 * all of these views.
 */
public class ResumeEditActivity$$ViewBinder<T extends ResumeEditActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method, and it is used in the error thrown when a
    // required view is absent from the layout.
    view = finder.findRequiredView(source, R.id.iv_done, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_done, "field 'ivClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_introduction, "field 'rlPersonIntroduction' and method 'onClick'");
    target.rlPersonIntroduction = finder.castView(view, R.id.rl_person_introduction, "field 'rlPersonIntroduction'");
    unbinder.introView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view for rl_person_experience goes into rlPersonBaseInformation; binding follows the id,
    // not the field name.
    view = finder.findRequiredView(source, R.id.rl_person_experience, "field 'rlPersonBaseInformation' and method 'onClick'");
    target.rlPersonBaseInformation = finder.castView(view, R.id.rl_person_experience, "field 'rlPersonBaseInformation'");
    unbinder.expView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_expect_position, "field 'rlPersonExperience' and method 'onClick'");
    target.rlPersonExperience = finder.castView(view, R.id.rl_person_expect_position, "field 'rlPersonExperience'");
    unbinder.positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_concern_crop, "field 'rlConcernCrop' and method 'onClick'");
    target.rlConcernCrop = finder.castView(view, R.id.rl_concern_crop, "field 'rlConcernCrop'");
    unbinder.concernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_company_property, "field 'rlCompanyProperty' and method 'onClick'");
    target.rlCompanyProperty = finder.castView(view, R.id.rl_company_property, "field 'rlCompanyProperty'");
    unbinder.companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_industry_tag, "field 'rlIndustryTag' and method 'onClick'");
    target.rlIndustryTag = finder.castView(view, R.id.rl_industry_tag, "field 'rlIndustryTag'");
    unbinder.industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_expect_position_des, "field 'rlSkillCrop' and method 'onClick'");
    target.rlSkillCrop = finder.castView(view, R.id.rl_person_expect_position_des, "field 'rlSkillCrop'");
    unbinder.skillCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_position_preference, "field 'rlSkillArea' and method 'onClick'");
    target.rlSkillArea = finder.castView(view, R.id.rl_position_preference, "field 'rlSkillArea'");
    unbinder.skillAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the ids are bound only for the click method. No field is set, and each view is
    // kept in the unbinder solely so its listener can be cleared.
    view = finder.findRequiredView(source, R.id.rl_person_base_information, "method 'onClick'");
    unbinder.baseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me_introduction, "method 'onClick'");
    unbinder.introMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me_identify, "method 'onClick'");
    unbinder.identifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_edu_exp, "method 'onClick'");
    unbinder.eduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_work_exp, "method 'onClick'");
    unbinder.workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Keeps every bound view so unbind can detach listeners without going through the target's
   * fields.
   */
  protected static class ViewUnbinder<T extends ResumeEditActivity> implements Unbinder {
    private T target;

    View closeView;

    View introView;

    View expView;

    View positionView;

    View concernView;

    View companyView;

    View industryView;

    View skillCropView;

    View skillAreaView;

    View baseInfoView;

    View introMeView;

    View identifyView;

    View eduView;

    View workView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding is allowed once; a second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the target reference marks the bindings as cleared and stops the unbinder holding
      // the activity.
      target = null;
    }

    /**
     * Clears every listener, then nulls the nine field-bound views. The five method-only views
     * have no field to null.
     */
    protected void unbindViews(T target) {
      closeView.setOnClickListener(null);
      target.ivClose = null;

      introView.setOnClickListener(null);
      target.rlPersonIntroduction = null;

      expView.setOnClickListener(null);
      target.rlPersonBaseInformation = null;

      positionView.setOnClickListener(null);
      target.rlPersonExperience = null;

      concernView.setOnClickListener(null);
      target.rlConcernCrop = null;

      companyView.setOnClickListener(null);
      target.rlCompanyProperty = null;

      industryView.setOnClickListener(null);
      target.rlIndustryTag = null;

      skillCropView.setOnClickListener(null);
      target.rlSkillCrop = null;

      skillAreaView.setOnClickListener(null);
      target.rlSkillArea = null;

      baseInfoView.setOnClickListener(null);

      introMeView.setOnClickListener(null);

      identifyView.setOnClickListener(null);

      eduView.setOnClickListener(null);

      workView.setOnClickListener(null);
    }
  }
}
