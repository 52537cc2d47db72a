package so.laodao.ngj.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import so.laodao.ngj.R;

public class PersonInfoActivity$$ViewBinder<T extends PersonInfoActivity> implements ViewBinder<T> {
  /**
   * Binding runs in one pass over source. If a lookup throws partway, the fields and listeners set
   * before it stay in place and no unbinder is returned, so nothing can clear them through unbind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is bound.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the field's declared type. Every id bound below must therefore exist in the inflated
    // layout with a matching view type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the onClick method, so a failure message shows that
    // both depend on this view.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The clickable view is kept on the unbinder as well as on the activity. unbindViews nulls the
    // activity field and still needs this handle to detach the listener.
    unbinder.titleBackView = view;
    // Each listener captures target, so the view keeps a reference to the activity until unbind
    // removes the listener. The debouncing base class ignores a rapid second tap instead of
    // calling onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Every clickable view routes to the same onClick, so that method has to tell the sources
        // apart from v alone. A clickable view added here needs a matching case there.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shared, "field 'shared' and method 'onClick'");
    target.shared = finder.castView(view, R.id.shared, "field 'shared'");
    unbinder.sharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.expHeader = finder.castView(finder.findRequiredView(source, R.id.exp_header, "field 'expHeader'"), R.id.exp_header, "field 'expHeader'");
    target.expName = finder.castView(finder.findRequiredView(source, R.id.exp_name, "field 'expName'"), R.id.exp_name, "field 'expName'");
    target.userRole = finder.castView(finder.findRequiredView(source, R.id.user_role, "field 'userRole'"), R.id.user_role, "field 'userRole'");
    view = finder.findRequiredView(source, R.id.exp_v, "field 'expV' and method 'onClick'");
    target.expV = finder.castView(view, R.id.exp_v, "field 'expV'");
    unbinder.expVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserJob = finder.castView(finder.findRequiredView(source, R.id.tv_user_job, "field 'tvUserJob'"), R.id.tv_user_job, "field 'tvUserJob'");
    target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvSkillCrops = finder.castView(finder.findRequiredView(source, R.id.tv_skill_crops, "field 'tvSkillCrops'"), R.id.tv_skill_crops, "field 'tvSkillCrops'");
    target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.edit_info, "field 'editInfo' and method 'onClick'");
    target.editInfo = finder.castView(view, R.id.edit_info, "field 'editInfo'");
    unbinder.editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.phoneNum = finder.castView(finder.findRequiredView(source, R.id.phone_num, "field 'phoneNum'"), R.id.phone_num, "field 'phoneNum'");
    target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.add_concern_crop, "field 'addConcernCrop' and method 'onClick'");
    target.addConcernCrop = finder.castView(view, R.id.add_concern_crop, "field 'addConcernCrop'");
    unbinder.addConcernCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gvConcernCrops = finder.castView(finder.findRequiredView(source, R.id.gv_concern_crops, "field 'gvConcernCrops'"), R.id.gv_concern_crops, "field 'gvConcernCrops'");
    target.lvConcernCrops = finder.castView(finder.findRequiredView(source, R.id.lv_concern_crops, "field 'lvConcernCrops'"), R.id.lv_concern_crops, "field 'lvConcernCrops'");
    target.zhuowu = finder.castView(finder.findRequiredView(source, R.id.zhuowu, "field 'zhuowu'"), R.id.zhuowu, "field 'zhuowu'");
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onClick'");
    target.rl1 = finder.castView(view, R.id.rl_1, "field 'rl1'");
    unbinder.rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llConcernCrop = finder.castView(finder.findRequiredView(source, R.id.ll_concern_crop, "field 'llConcernCrop'"), R.id.ll_concern_crop, "field 'llConcernCrop'");
    view = finder.findRequiredView(source, R.id.add_comp_nature, "field 'addCompNature' and method 'onClick'");
    target.addCompNature = finder.castView(view, R.id.add_comp_nature, "field 'addCompNature'");
    unbinder.addCompNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gvCompanyNature = finder.castView(finder.findRequiredView(source, R.id.gv_company_nature, "field 'gvCompanyNature'"), R.id.gv_company_nature, "field 'gvCompanyNature'");
    target.qiyexingzhi = finder.castView(finder.findRequiredView(source, R.id.qiyexingzhi, "field 'qiyexingzhi'"), R.id.qiyexingzhi, "field 'qiyexingzhi'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onClick'");
    target.rl2 = finder.castView(view, R.id.rl_2, "field 'rl2'");
    unbinder.rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCompanyNature = finder.castView(finder.findRequiredView(source, R.id.ll_company_nature, "field 'llCompanyNature'"), R.id.ll_company_nature, "field 'llCompanyNature'");
    view = finder.findRequiredView(source, R.id.add_skill_crop, "field 'addSkillCrop' and method 'onClick'");
    target.addSkillCrop = finder.castView(view, R.id.add_skill_crop, "field 'addSkillCrop'");
    unbinder.addSkillCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gvSkillCrops = finder.castView(finder.findRequiredView(source, R.id.gv_skill_crops, "field 'gvSkillCrops'"), R.id.gv_skill_crops, "field 'gvSkillCrops'");
    target.shanchangzuowu = finder.castView(finder.findRequiredView(source, R.id.shanchangzuowu, "field 'shanchangzuowu'"), R.id.shanchangzuowu, "field 'shanchangzuowu'");
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onClick'");
    target.rl3 = finder.castView(view, R.id.rl_3, "field 'rl3'");
    unbinder.rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSkillCrop = finder.castView(finder.findRequiredView(source, R.id.ll_skill_crop, "field 'llSkillCrop'"), R.id.ll_skill_crop, "field 'llSkillCrop'");
    view = finder.findRequiredView(source, R.id.add_skill_place, "field 'addSkillPlace' and method 'onClick'");
    target.addSkillPlace = finder.castView(view, R.id.add_skill_place, "field 'addSkillPlace'");
    unbinder.addSkillPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gvSkillPlace = finder.castView(finder.findRequiredView(source, R.id.gv_skill_place, "field 'gvSkillPlace'"), R.id.gv_skill_place, "field 'gvSkillPlace'");
    target.shanchanglingyu = finder.castView(finder.findRequiredView(source, R.id.shanchanglingyu, "field 'shanchanglingyu'"), R.id.shanchanglingyu, "field 'shanchanglingyu'");
    view = finder.findRequiredView(source, R.id.rl_4, "field 'rl4' and method 'onClick'");
    target.rl4 = finder.castView(view, R.id.rl_4, "field 'rl4'");
    unbinder.rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSkillPlace = finder.castView(finder.findRequiredView(source, R.id.ll_skill_place, "field 'llSkillPlace'"), R.id.ll_skill_place, "field 'llSkillPlace'");
    view = finder.findRequiredView(source, R.id.add_work_exp, "field 'addWorkExp' and method 'onClick'");
    target.addWorkExp = finder.castView(view, R.id.add_work_exp, "field 'addWorkExp'");
    unbinder.addWorkExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvWorkExp = finder.castView(finder.findRequiredView(source, R.id.lv_work_exp, "field 'lvWorkExp'"), R.id.lv_work_exp, "field 'lvWorkExp'");
    target.workexp = finder.castView(finder.findRequiredView(source, R.id.workexp, "field 'workexp'"), R.id.workexp, "field 'workexp'");
    view = finder.findRequiredView(source, R.id.rl_5, "field 'rl5' and method 'onClick'");
    target.rl5 = finder.castView(view, R.id.rl_5, "field 'rl5'");
    unbinder.rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_edu_exp, "field 'addEduExp' and method 'onClick'");
    target.addEduExp = finder.castView(view, R.id.add_edu_exp, "field 'addEduExp'");
    unbinder.addEduExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvEduExp = finder.castView(finder.findRequiredView(source, R.id.lv_edu_exp, "field 'lvEduExp'"), R.id.lv_edu_exp, "field 'lvEduExp'");
    target.eduexp = finder.castView(finder.findRequiredView(source, R.id.eduexp, "field 'eduexp'"), R.id.eduexp, "field 'eduexp'");
    view = finder.findRequiredView(source, R.id.rl_6, "field 'rl6' and method 'onClick'");
    target.rl6 = finder.castView(view, R.id.rl_6, "field 'rl6'");
    unbinder.rl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_more, "field 'editMore' and method 'onClick'");
    target.editMore = finder.castView(view, R.id.edit_more, "field 'editMore'");
    unbinder.editMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHometown = finder.castView(finder.findRequiredView(source, R.id.tv_hometown, "field 'tvHometown'"), R.id.tv_hometown, "field 'tvHometown'");
    target.tvBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'"), R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.edit_intro, "field 'editIntro' and method 'onClick'");
    target.editIntro = finder.castView(view, R.id.edit_intro, "field 'editIntro'");
    unbinder.editIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPersonIntro = finder.castView(finder.findRequiredView(source, R.id.tv_person_intro, "field 'tvPersonIntro'"), R.id.tv_person_intro, "field 'tvPersonIntro'");
    target.tv_des_nothing = finder.castView(finder.findRequiredView(source, R.id.tv_des_nothing, "field 'tv_des_nothing'"), R.id.tv_des_nothing, "field 'tv_des_nothing'");
    target.tvHintSewother = finder.castView(finder.findRequiredView(source, R.id.tv_hint_sewother, "field 'tvHintSewother'"), R.id.tv_hint_sewother, "field 'tvHintSewother'");
    target.lvMaySewOther = finder.castView(finder.findRequiredView(source, R.id.lv_may_sew_other, "field 'lvMaySewOther'"), R.id.lv_may_sew_other, "field 'lvMaySewOther'");
    target.PgWorkexp = finder.castView(finder.findRequiredView(source, R.id.pg_workexp, "field 'PgWorkexp'"), R.id.pg_workexp, "field 'PgWorkexp'");
    target.PgEduexp = finder.castView(finder.findRequiredView(source, R.id.pg_eduexp, "field 'PgEduexp'"), R.id.pg_eduexp, "field 'PgEduexp'");
    target.myAddress = finder.castView(finder.findRequiredView(source, R.id.my_address, "field 'myAddress'"), R.id.my_address, "field 'myAddress'");
    target.haoyouNum = finder.castView(finder.findRequiredView(source, R.id.haoyou_num, "field 'haoyouNum'"), R.id.haoyou_num, "field 'haoyouNum'");
    view = finder.findRequiredView(source, R.id.rl_myfriends, "field 'rlMyfriends' and method 'onClick'");
    target.rlMyfriends = finder.castView(view, R.id.rl_myfriends, "field 'rlMyfriends'");
    unbinder.rlMyfriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDontai = finder.castView(finder.findRequiredView(source, R.id.tv_dontai, "field 'tvDontai'"), R.id.tv_dontai, "field 'tvDontai'");
    target.dongtaiNum = finder.castView(finder.findRequiredView(source, R.id.dongtai_num, "field 'dongtaiNum'"), R.id.dongtai_num, "field 'dongtaiNum'");
    view = finder.findRequiredView(source, R.id.rl_dongtai, "field 'rlDongtai' and method 'onClick'");
    target.rlDongtai = finder.castView(view, R.id.rl_dongtai, "field 'rlDongtai'");
    unbinder.rlDongtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xingzhiRb1 = finder.castView(finder.findRequiredView(source, R.id.xingzhi_rb1, "field 'xingzhiRb1'"), R.id.xingzhi_rb1, "field 'xingzhiRb1'");
    target.xingzhiRb2 = finder.castView(finder.findRequiredView(source, R.id.xingzhi_rb2, "field 'xingzhiRb2'"), R.id.xingzhi_rb2, "field 'xingzhiRb2'");
    target.xingzhiRb3 = finder.castView(finder.findRequiredView(source, R.id.xingzhi_rb3, "field 'xingzhiRb3'"), R.id.xingzhi_rb3, "field 'xingzhiRb3'");
    target.xingzhi2Rb1 = finder.castView(finder.findRequiredView(source, R.id.xingzhi2_rb1, "field 'xingzhi2Rb1'"), R.id.xingzhi2_rb1, "field 'xingzhi2Rb1'");
    target.xingzhi2Rb2 = finder.castView(finder.findRequiredView(source, R.id.xingzhi2_rb2, "field 'xingzhi2Rb2'"), R.id.xingzhi2_rb2, "field 'xingzhi2Rb2'");
    target.xingzhi2Rb3 = finder.castView(finder.findRequiredView(source, R.id.xingzhi2_rb3, "field 'xingzhi2Rb3'"), R.id.xingzhi2_rb3, "field 'xingzhi2Rb3'");
    target.rgSegment3 = finder.castView(finder.findRequiredView(source, R.id.rg_segment3, "field 'rgSegment3'"), R.id.rg_segment3, "field 'rgSegment3'");
    target.shanchangRb1 = finder.castView(finder.findRequiredView(source, R.id.shanchang_rb1, "field 'shanchangRb1'"), R.id.shanchang_rb1, "field 'shanchangRb1'");
    target.shanchangRb2 = finder.castView(finder.findRequiredView(source, R.id.shanchang_rb2, "field 'shanchangRb2'"), R.id.shanchang_rb2, "field 'shanchangRb2'");
    target.shanchangRb3 = finder.castView(finder.findRequiredView(source, R.id.shanchang_rb3, "field 'shanchangRb3'"), R.id.shanchang_rb3, "field 'shanchangRb3'");
    target.shanchang2Rb1 = finder.castView(finder.findRequiredView(source, R.id.shanchang2_rb1, "field 'shanchang2Rb1'"), R.id.shanchang2_rb1, "field 'shanchang2Rb1'");
    target.shanchang2Rb2 = finder.castView(finder.findRequiredView(source, R.id.shanchang2_rb2, "field 'shanchang2Rb2'"), R.id.shanchang2_rb2, "field 'shanchang2Rb2'");
    target.shanchang2Rb3 = finder.castView(finder.findRequiredView(source, R.id.shanchang2_rb3, "field 'shanchang2Rb3'"), R.id.shanchang2_rb3, "field 'shanchang2Rb3'");
    target.rgSegment1 = finder.castView(finder.findRequiredView(source, R.id.rg_segment1, "field 'rgSegment1'"), R.id.rg_segment1, "field 'rgSegment1'");
    // viewLine is taken as a plain View with no cast, so any view type with this id satisfies it.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlConcernCrops = finder.castView(finder.findRequiredView(source, R.id.rl_concern_crops, "field 'rlConcernCrops'"), R.id.rl_concern_crops, "field 'rlConcernCrops'");
    target.add1 = finder.castView(finder.findRequiredView(source, R.id.add1, "field 'add1'"), R.id.add1, "field 'add1'");
    target.tvConcern = finder.castView(finder.findRequiredView(source, R.id.tv_concern, "field 'tvConcern'"), R.id.tv_concern, "field 'tvConcern'");
    view = finder.findRequiredView(source, R.id.rl_concern, "field 'rlConcern' and method 'onClick'");
    target.rlConcern = finder.castView(view, R.id.rl_concern, "field 'rlConcern'");
    unbinder.rlConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.add2 = finder.castView(finder.findRequiredView(source, R.id.add2, "field 'add2'"), R.id.add2, "field 'add2'");
    // The field btn_close is filled from the view with id img_logo, not from an id that matches
    // the field's name. The error text names the field, so a missing img_logo view is reported as
    // 'btn_close'.
    target.btn_close = finder.castView(finder.findRequiredView(source, R.id.img_logo, "field 'btn_close'"), R.id.img_logo, "field 'btn_close'");
    target.yinsiHint = finder.castView(finder.findRequiredView(source, R.id.yinsi_hint, "field 'yinsiHint'"), R.id.yinsi_hint, "field 'yinsiHint'");
    target.tvFriends = finder.castView(finder.findRequiredView(source, R.id.tv_friends, "field 'tvFriends'"), R.id.tv_friends, "field 'tvFriends'");
    view = finder.findRequiredView(source, R.id.rl_addfriend, "field 'rlAddfriend' and method 'onClick'");
    target.rlAddfriend = finder.castView(view, R.id.rl_addfriend, "field 'rlAddfriend'");
    unbinder.rlAddfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.footer = finder.castView(finder.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'");
    target.rlNothing = finder.castView(finder.findRequiredView(source, R.id.rl_nothing, "field 'rlNothing'"), R.id.rl_nothing, "field 'rlNothing'");
    target.rlNothing1 = finder.castView(finder.findRequiredView(source, R.id.rl_nothing1, "field 'rlNothing1'"), R.id.rl_nothing1, "field 'rlNothing1'");
    target.rlNothing2 = finder.castView(finder.findRequiredView(source, R.id.rl_nothing2, "field 'rlNothing2'"), R.id.rl_nothing2, "field 'rlNothing2'");
    target.rlNothing3 = finder.castView(finder.findRequiredView(source, R.id.rl_nothing3, "field 'rlNothing3'"), R.id.rl_nothing3, "field 'rlNothing3'");
    target.rlNothing4 = finder.castView(finder.findRequiredView(source, R.id.rl_nothing4, "field 'rlNothing4'"), R.id.rl_nothing4, "field 'rlNothing4'");
    target.rlNothing5 = finder.castView(finder.findRequiredView(source, R.id.rl_nothing5, "field 'rlNothing5'"), R.id.rl_nothing5, "field 'rlNothing5'");
    target.ll_header_info = finder.castView(finder.findRequiredView(source, R.id.ll_header_info, "field 'll_header_info'"), R.id.ll_header_info, "field 'll_header_info'");
    view = finder.findRequiredView(source, R.id.add_person_tip, "field 'addPersonTip' and method 'onClick'");
    target.addPersonTip = finder.castView(view, R.id.add_person_tip, "field 'addPersonTip'");
    unbinder.addPersonTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPersonTip = finder.castView(finder.findRequiredView(source, R.id.rl_person_tip, "field 'rlPersonTip'"), R.id.rl_person_tip, "field 'rlPersonTip'");
    target.gvPersonTip = finder.castView(finder.findRequiredView(source, R.id.gv_person_tip, "field 'gvPersonTip'"), R.id.gv_person_tip, "field 'gvPersonTip'");
    target.hangyebiaoqian = finder.castView(finder.findRequiredView(source, R.id.hangyebiaoqian, "field 'hangyebiaoqian'"), R.id.hangyebiaoqian, "field 'hangyebiaoqian'");
    // The activity field keeps the underscore name rl_hangyebiao, while the unbinder's handle for
    // the same view is rlHangyebiaoView.
    view = finder.findRequiredView(source, R.id.rl_hangyebiao, "field 'rl_hangyebiao' and method 'onClick'");
    target.rl_hangyebiao = finder.castView(view, R.id.rl_hangyebiao, "field 'rl_hangyebiao'");
    unbinder.rlHangyebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNothing111Hangyebiaoqian = finder.castView(finder.findRequiredView(source, R.id.rl_nothing111_hangyebiaoqian, "field 'rlNothing111Hangyebiaoqian'"), R.id.rl_nothing111_hangyebiaoqian, "field 'rlNothing111Hangyebiaoqian'");
    target.llPersonTip = finder.castView(finder.findRequiredView(source, R.id.ll_person_tip, "field 'llPersonTip'"), R.id.ll_person_tip, "field 'llPersonTip'");
    target.imgRightHometown = finder.castView(finder.findRequiredView(source, R.id.img_right_hometown, "field 'imgRightHometown'"), R.id.img_right_hometown, "field 'imgRightHometown'");
    target.imgRightBirthday = finder.castView(finder.findRequiredView(source, R.id.img_right_birthday, "field 'imgRightBirthday'"), R.id.img_right_birthday, "field 'imgRightBirthday'");
    // The returned unbinder is the only way to detach these listeners. The caller keeps it and
    // calls unbind exactly once.
    return unbinder;
  }

  /**
   * A subclass of this binder can override this to return a subclass of ActivityUnbinder that also
   * clears its own fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    // Each bind call gets a fresh unbinder tied to that call's target.
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views so unbind can reverse what bind did. T is bounded by
   * PersonInfoActivity, so an activity subclass reuses these bindings unchanged.
   */
  protected static class ActivityUnbinder<T extends PersonInfoActivity> implements Unbinder {
    private T target;

    /**
     * Each handle is assigned in bind before its listener is attached. unbindViews dereferences
     * all of them without a null check, so every one must be set before unbind runs.
     */
    View titleBackView;

    View sharedView;

    View expVView;

    View editInfoView;

    View addConcernCropView;

    View rl1View;

    View addCompNatureView;

    View rl2View;

    View addSkillCropView;

    View rl3View;

    View addSkillPlaceView;

    View rl4View;

    View addWorkExpView;

    View rl5View;

    View addEduExpView;

    View rl6View;

    View editMoreView;

    View editIntroView;

    View rlMyfriendsView;

    View rlDongtaiView;

    View rlConcernView;

    View rlAddfriendView;

    View addPersonTipView;

    View rlHangyebiaoView;

    /**
     * target must be the same object that bind filled, because unbindViews clears that object's
     * fields.
     */
    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so the once-only check and the release of target always run. Subclasses
     * extend unbindViews instead.
     */
    @Override public final void unbind() {
      // A second unbind throws instead of doing nothing, because target is null after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping target lets the unbinder outlive the activity without keeping it reachable.
      target = null;
    }

    /**
     * This mirrors bind: every field set there is nulled here, and every listener attached there
     * is removed through the stored view. A view added to bind needs a matching line here, or the
     * activity keeps holding it after unbind.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      // Removing the listener drops the anonymous class that captured the activity. Nulling the
      // field alone would leave the view pointing back at the activity.
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      sharedView.setOnClickListener(null);
      target.shared = null;
      target.title = null;
      target.expHeader = null;
      target.expName = null;
      target.userRole = null;
      expVView.setOnClickListener(null);
      target.expV = null;
      target.tvUserJob = null;
      target.tvCompanyName = null;
      target.tvSkillCrops = null;
      target.relativeLayout = null;
      editInfoView.setOnClickListener(null);
      target.editInfo = null;
      target.phoneNum = null;
      target.address = null;
      addConcernCropView.setOnClickListener(null);
      target.addConcernCrop = null;
      target.gvConcernCrops = null;
      target.lvConcernCrops = null;
      target.zhuowu = null;
      rl1View.setOnClickListener(null);
      target.rl1 = null;
      target.llConcernCrop = null;
      addCompNatureView.setOnClickListener(null);
      target.addCompNature = null;
      target.gvCompanyNature = null;
      target.qiyexingzhi = null;
      rl2View.setOnClickListener(null);
      target.rl2 = null;
      target.llCompanyNature = null;
      addSkillCropView.setOnClickListener(null);
      target.addSkillCrop = null;
      target.gvSkillCrops = null;
      target.shanchangzuowu = null;
      rl3View.setOnClickListener(null);
      target.rl3 = null;
      target.llSkillCrop = null;
      addSkillPlaceView.setOnClickListener(null);
      target.addSkillPlace = null;
      target.gvSkillPlace = null;
      target.shanchanglingyu = null;
      rl4View.setOnClickListener(null);
      target.rl4 = null;
      target.llSkillPlace = null;
      addWorkExpView.setOnClickListener(null);
      target.addWorkExp = null;
      target.lvWorkExp = null;
      target.workexp = null;
      rl5View.setOnClickListener(null);
      target.rl5 = null;
      addEduExpView.setOnClickListener(null);
      target.addEduExp = null;
      target.lvEduExp = null;
      target.eduexp = null;
      rl6View.setOnClickListener(null);
      target.rl6 = null;
      editMoreView.setOnClickListener(null);
      target.editMore = null;
      target.tvHometown = null;
      target.tvBirthday = null;
      editIntroView.setOnClickListener(null);
      target.editIntro = null;
      target.tvPersonIntro = null;
      target.tv_des_nothing = null;
      target.tvHintSewother = null;
      target.lvMaySewOther = null;
      target.PgWorkexp = null;
      target.PgEduexp = null;
      target.myAddress = null;
      target.haoyouNum = null;
      rlMyfriendsView.setOnClickListener(null);
      target.rlMyfriends = null;
      target.tvDontai = null;
      target.dongtaiNum = null;
      rlDongtaiView.setOnClickListener(null);
      target.rlDongtai = null;
      target.xingzhiRb1 = null;
      target.xingzhiRb2 = null;
      target.xingzhiRb3 = null;
      target.xingzhi2Rb1 = null;
      target.xingzhi2Rb2 = null;
      target.xingzhi2Rb3 = null;
      target.rgSegment3 = null;
      target.shanchangRb1 = null;
      target.shanchangRb2 = null;
      target.shanchangRb3 = null;
      target.shanchang2Rb1 = null;
      target.shanchang2Rb2 = null;
      target.shanchang2Rb3 = null;
      target.rgSegment1 = null;
      target.viewLine = null;
      target.rlConcernCrops = null;
      target.add1 = null;
      target.tvConcern = null;
      rlConcernView.setOnClickListener(null);
      target.rlConcern = null;
      target.add2 = null;
      target.btn_close = null;
      target.yinsiHint = null;
      target.tvFriends = null;
      rlAddfriendView.setOnClickListener(null);
      target.rlAddfriend = null;
      target.footer = null;
      target.rlNothing = null;
      target.rlNothing1 = null;
      target.rlNothing2 = null;
      target.rlNothing3 = null;
      target.rlNothing4 = null;
      target.rlNothing5 = null;
      target.ll_header_info = null;
      addPersonTipView.setOnClickListener(null);
      target.addPersonTip = null;
      target.rlPersonTip = null;
      target.gvPersonTip = null;
      target.hangyebiaoqian = null;
      rlHangyebiaoView.setOnClickListener(null);
      target.rl_hangyebiao = null;
      target.rlNothing111Hangyebiaoqian = null;
      target.llPersonTip = null;
      target.imgRightHometown = null;
      target.imgRightBirthday = null;
    }
  }
}
