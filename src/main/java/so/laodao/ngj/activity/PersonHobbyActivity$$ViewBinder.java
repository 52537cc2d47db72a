package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

/**
 * Binds each annotated field of PersonHobbyActivity and routes every listed click id to its single
 * onClick method.
 */
public class PersonHobbyActivity$$ViewBinder<T extends so.laodao.ngj.activity.PersonHobbyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps each clickable view so its listener can be removed later. This includes
    // the edit views, which have no field on the activity.
    PersonHobbyActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the inflated layout. castView throws when
    // the view's type does not match the field. The text argument names the field in either error.
    target.titleLogin = finder.castView(finder.<View>findRequiredView(source, R.id.title_login, "field 'titleLogin'"), R.id.title_login, "field 'titleLogin'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headview = finder.castView(finder.<View>findRequiredView(source, R.id.headview, "field 'headview'"), R.id.headview, "field 'headview'");
    target.tvWorkExpTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_work_exp_title, "field 'tvWorkExpTitle'"), R.id.tv_work_exp_title, "field 'tvWorkExpTitle'");
    target.artCover = finder.castView(finder.<View>findRequiredView(source, R.id.art_cover, "field 'artCover'"), R.id.art_cover, "field 'artCover'");
    target.concernCrop = finder.castView(finder.<View>findRequiredView(source, R.id.concern_crop, "field 'concernCrop'"), R.id.concern_crop, "field 'concernCrop'");
    target.llContent = finder.castView(finder.<View>findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.rl_concern_crops, "field 'rlConcernCrops' and method 'onClick'");
    target.rlConcernCrops = finder.castView(view, R.id.rl_concern_crops, "field 'rlConcernCrops'");
    unbinder.concernCropsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.artCover1 = finder.castView(finder.<View>findRequiredView(source, R.id.art_cover1, "field 'artCover1'"), R.id.art_cover1, "field 'artCover1'");
    target.skillCrop = finder.castView(finder.<View>findRequiredView(source, R.id.skill_crop, "field 'skillCrop'"), R.id.skill_crop, "field 'skillCrop'");
    view = finder.findRequiredView(source, R.id.rl_skill_crops, "field 'rlSkillCrops' and method 'onClick'");
    target.rlSkillCrops = finder.castView(view, R.id.rl_skill_crops, "field 'rlSkillCrops'");
    unbinder.skillCropsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.artCover2 = finder.castView(finder.<View>findRequiredView(source, R.id.art_cover2, "field 'artCover2'"), R.id.art_cover2, "field 'artCover2'");
    target.skillPlace = finder.castView(finder.<View>findRequiredView(source, R.id.skill_place, "field 'skillPlace'"), R.id.skill_place, "field 'skillPlace'");
    view = finder.findRequiredView(source, R.id.rl_skill_place, "field 'rlSkillPlace' and method 'onClick'");
    target.rlSkillPlace = finder.castView(view, R.id.rl_skill_place, "field 'rlSkillPlace'");
    unbinder.skillPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.artCover4 = finder.castView(finder.<View>findRequiredView(source, R.id.art_cover4, "field 'artCover4'"), R.id.art_cover4, "field 'artCover4'");
    target.compNature = finder.castView(finder.<View>findRequiredView(source, R.id.comp_nature, "field 'compNature'"), R.id.comp_nature, "field 'compNature'");
    view = finder.findRequiredView(source, R.id.rl_comp_nature, "field 'rlCompNature' and method 'onClick'");
    target.rlCompNature = finder.castView(view, R.id.rl_comp_nature, "field 'rlCompNature'");
    unbinder.compNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.artCover5 = finder.castView(finder.<View>findRequiredView(source, R.id.art_cover5, "field 'artCover5'"), R.id.art_cover5, "field 'artCover5'");
    target.otherTip = finder.castView(finder.<View>findRequiredView(source, R.id.other_tip, "field 'otherTip'"), R.id.other_tip, "field 'otherTip'");
    view = finder.findRequiredView(source, R.id.rl_other_ident, "field 'rlOtherIdent' and method 'onClick'");
    target.rlOtherIdent = finder.castView(view, R.id.rl_other_ident, "field 'rlOtherIdent'");
    unbinder.otherIdentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Edit views are bound for their click only. The unbinder's reference is the only handle kept
    // to them.
    view = finder.findRequiredView(source, R.id.edit_concerncrop, "method 'onClick'");
    unbinder.editConcernCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_skillcrop, "method 'onClick'");
    unbinder.editSkillCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_skillplace, "method 'onClick'");
    unbinder.editSkillPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_compnature, "method 'onClick'");
    unbinder.editCompNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_persontips, "method 'onClick'");
    unbinder.editPersonTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must call unbind at most once on this object.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus every clickable view whose listener must be cleared.
   */
  protected static class InnerUnbinder<T extends so.laodao.ngj.activity.PersonHobbyActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View sharedView;

    View concernCropsView;

    View editConcernCropView;

    View skillCropsView;

    View editSkillCropView;

    View skillPlaceView;

    View editSkillPlaceView;

    View compNatureView;

    View editCompNatureView;

    View otherIdentView;

    View editPersonTipsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Cleared only after the fields are nulled, so a failure inside unbindViews leaves the
      // unbinder still usable.
      target = null;
    }

    /**
     * Nulls every bound field and detaches every click listener. Any field read on the activity
     * after this is null.
     */
    protected void unbindViews(T target) {
      target.titleLogin = null;
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.headview = null;
      target.tvWorkExpTitle = null;
      target.artCover = null;
      target.concernCrop = null;
      target.llContent = null;
      concernCropsView.setOnClickListener(null);
      target.rlConcernCrops = null;
      target.artCover1 = null;
      target.skillCrop = null;
      skillCropsView.setOnClickListener(null);
      target.rlSkillCrops = null;
      target.artCover2 = null;
      target.skillPlace = null;
      skillPlaceView.setOnClickListener(null);
      target.rlSkillPlace = null;
      target.artCover4 = null;
      target.compNature = null;
      compNatureView.setOnClickListener(null);
      target.rlCompNature = null;
      target.artCover5 = null;
      target.otherTip = null;
      otherIdentView.setOnClickListener(null);
      target.rlOtherIdent = null;
      // The edit views are detached last. They have no field on the target to null.
      editConcernCropView.setOnClickListener(null);
      editSkillCropView.setOnClickListener(null);
      editSkillPlaceView.setOnClickListener(null);
      editCompNatureView.setOnClickListener(null);
      editPersonTipsView.setOnClickListener(null);
    }
  }
}
