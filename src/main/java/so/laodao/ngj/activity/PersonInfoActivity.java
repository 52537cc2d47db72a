package so.laodao.ngj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.ApiClient;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.activity.widget.NoScrollGridView;
import so.laodao.ngj.activity.widget.NoScrollListView;
import so.laodao.ngj.adapeter.AddConcernCropAdapter;
import so.laodao.ngj.adapeter.EditCompNatureAdapter;
import so.laodao.ngj.adapeter.EditSkillCropAdapter;
import so.laodao.ngj.adapeter.EditSkillPlaceAdapter;
import so.laodao.ngj.adapeter.EduExpAdapter;
import so.laodao.ngj.adapeter.HorizontalvAdapter;
import so.laodao.ngj.adapeter.SetConcernCropAdapter;
import so.laodao.ngj.adapeter.SetPersonTipAdapter;
import so.laodao.ngj.adapeter.SetSkillplaceAdapter;
import so.laodao.ngj.adapeter.WorkExpAdapter;
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.db.CompNature;
import so.laodao.ngj.db.CropHotChannelItem;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.db.FriendInfo;
import so.laodao.ngj.db.PersonalTip;
import so.laodao.ngj.db.SkillCropGridData;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.db.SkillsPlace;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.pickerview.OptionsPickerView;

/**
 * Profile screen. The "OPT" extra sets mode: 2 shows another user's profile from the server; for
 * the user's own profile, 0 is the edit state and 1 the view state. identity (0 to 3) picks which
 * profile sections are shown.
 */
public class PersonInfoActivity extends NewBaseActivity implements AddConcernCropAdapter.ConcernCropDeleteListener {
    private EduExpAdapter eduExpAdapter;
    private String cropChannelUpdata;
    @BindView(R.id.rg_segment1)
    LinearLayout rgSegment1;
    @BindView(R.id.shanchang_rb1)
    CheckBox shanchangRb1;
    @BindView(R.id.shanchang_rb2)
    CheckBox shanchangRb2;
    @BindView(R.id.shanchang_rb3)
    CheckBox shanchangRb3;
    @BindView(R.id.shanchang2_rb1)
    CheckBox shanchang2Rb1;
    @BindView(R.id.shanchang2_rb2)
    CheckBox shanchang2Rb2;
    @BindView(R.id.shanchang2_rb3)
    CheckBox shanchang2Rb3;
    @BindView(R.id.rg_segment3)
    LinearLayout rgSegment3;
    @BindView(R.id.xingzhi_rb1)
    CheckBox xingzhiRb1;
    @BindView(R.id.xingzhi_rb2)
    CheckBox xingzhiRb2;
    @BindView(R.id.xingzhi_rb3)
    CheckBox xingzhiRb3;
    @BindView(R.id.xingzhi2_rb1)
    CheckBox xingzhi2Rb1;
    @BindView(R.id.xingzhi2_rb2)
    CheckBox xingzhi2Rb2;
    @BindView(R.id.xingzhi2_rb3)
    CheckBox xingzhi2Rb3;
    @BindView(R.id.exp_header)
    SimpleDraweeView expHeader;
    @BindView(R.id.exp_v)
    ImageView expV;
    @BindView(R.id.exp_name)
    TextView expName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.my_address)
    TextView myAddress;
    @BindView(R.id.img_right_hometown)
    ImageView imgRightHometown;
    @BindView(R.id.tv_hometown)
    TextView tvHometown;
    @BindView(R.id.img_right_birthday)
    ImageView imgRightBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.workexp)
    TextView workexp;
    @BindView(R.id.gv_skill_place)
    NoScrollGridView gvSkillPlace;
    @BindView(R.id.eduexp)
    TextView eduexp;
    @BindView(R.id.tv_person_intro)
    TextView tvPersonIntro;
    @BindView(R.id.edit_info)
    ImageView editInfo;
    @BindView(R.id.add_skill_place)
    ImageView addSkillPlace;
    @BindView(R.id.edit_intro)
    ImageView editIntro;
    @BindView(R.id.tv_user_job)
    TextView tvUserJob;                   //职位
    @BindView(R.id.gv_skill_crops)
    NoScrollGridView gvSkillCrops;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.tv_skill_crops)
    TextView tvSkillCrops;
    @BindView(R.id.add_skill_crop)
    ImageView addSkillCrop;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.edit_more)
    ImageView editMore;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.rl_concern)
    RelativeLayout rlConcern;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.rl_addfriend)
    RelativeLayout rlAddfriend;
    @BindView(R.id.lv_concern_crops)
    NoScrollListView lvConcernCrops;
    @BindView(R.id.gv_concern_crops)
    NoScrollGridView gvConcernCrops;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.add1)
    ImageView add1;
    @BindView(R.id.add_concern_crop)
    ImageView addConcernCrop;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.dongtai_num)
    TextView dongtaiNum;
    @BindView(R.id.rl_dongtai)
    RelativeLayout rlDongtai;
    @BindView(R.id.qiyexingzhi)
    TextView qiyexingzhi;
    @BindView(R.id.shanchangzuowu)
    TextView shanchangzuowu;
    @BindView(R.id.shanchanglingyu)
    TextView shanchanglingyu;
    @BindView(R.id.zhuowu)
    TextView zhuowu;
    @BindView(R.id.hangyebiaoqian)
    TextView hangyebiaoqian;
    @BindView(R.id.gv_company_nature)
    NoScrollGridView gvCompanyNature;
    @BindView(R.id.ll_company_nature)
    LinearLayout llCompanyNature;
    String userJob;
    @BindView(R.id.rl_nothing1)
    RelativeLayout rlNothing1;
    @BindView(R.id.add_comp_nature)
    ImageView addCompNature;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_nothing2)
    RelativeLayout rlNothing2;
    @BindView(R.id.rl_nothing3)
    RelativeLayout rlNothing3;
    @BindView(R.id.rl_nothing4)
    RelativeLayout rlNothing4;
    @BindView(R.id.rl_nothing5)
    RelativeLayout rlNothing5;
    @BindView(R.id.rl_nothing111_hangyebiaoqian)
    RelativeLayout rlNothing111Hangyebiaoqian;
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;
    @BindView(R.id.tv_des_nothing)
    TextView tv_des_nothing;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.add2)
    ImageView add2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.lv_may_sew_other)
    NoScrollListView lvMaySewOther;
    @BindView(R.id.rl_myfriends)
    RelativeLayout rlMyfriends;
    @BindView(R.id.rl_person_tip)
    RelativeLayout rlPersonTip;
    @BindView(R.id.tv_hint_sewother)
    TextView tvHintSewother;
    @BindView(R.id.haoyou_num)
    TextView haoyouNum;
    @BindView(R.id.ll_person_tip)
    LinearLayout llPersonTip;
    @BindView(R.id.ll_concern_crop)
    LinearLayout llConcernCrop;
    @BindView(R.id.ll_skill_crop)
    LinearLayout llSkillCrop;
    @BindView(R.id.ll_skill_place)
    LinearLayout llSkillPlace;
    @BindView(R.id.ll_header_info)
    LinearLayout ll_header_info;
    @BindView(R.id.user_role)
    TextView userRole;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.footer)
    LinearLayout footer;
    @BindView(R.id.add_person_tip)
    ImageView addPersonTip;
    @BindView(R.id.tv_dontai)
    TextView tvDontai;
    @BindView(R.id.rl_concern_crops)
    RelativeLayout rlConcernCrops;
    @BindView(R.id.add_edu_exp)
    ImageView addEduExp;
    @BindView(R.id.add_work_exp)
    ImageView addWorkExp;
    @BindView(R.id.lv_edu_exp)
    NoScrollListView lvEduExp;
    @BindView(R.id.lv_work_exp)
    NoScrollListView lvWorkExp;

    private SetSkillplaceAdapter selectedNatureAdapter;
    private SetSkillplaceAdapter selectedSkillPlaceAdapter;

    @BindView(R.id.gv_person_tip)
    NoScrollGridView gvPersonTip;
    @BindView(R.id.rl_hangyebiao)
    RelativeLayout rl_hangyebiao;
    @BindView(R.id.img_logo)
    ImageView btn_close;
    @BindView(R.id.yinsi_hint)
    TextView yinsiHint;
    AddConcernCropAdapter addConcernCropAdapter;
    SetConcernCropAdapter setConcernCropAdapter;
    SetSkillplaceAdapter skillCropsAdapter;
    EditSkillCropAdapter editSkillCropAdapter;
    WorkExpAdapter workExpAdapter;
    private boolean isFollowed;
    private boolean isFriend;

    private OptionsPickerView<String> cropPicker;
    private SetPersonTipAdapter personTipAdapter;

    @BindView(R.id.pg_eduexp)
    RelativeLayout PgEduexp;

    @BindView(R.id.pg_workexp)
    RelativeLayout PgWorkexp;
    @BindView(R.id.view_line)
    View viewLine;
    EditSkillPlaceAdapter editSkillPlaceAdapter;
    EditCompNatureAdapter editCompNatureAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        optionsPicker = new OptionsPickerView(this);
        cropPicker = new OptionsPickerView(this);
        cropChannelUpdata = PrefUtils.getStringPref(this, "CrophotchannalUpdata", "");
        initMode();
        // Moves focus to the header layout when the screen opens.
        focusView(ll_header_info);
    }


    private void initMode() {
        // Without an "OPT" extra, mode is -1, which takes the own-profile branch and is treated
        // like view mode by refreshViewState.
        mode = getIntent().getIntExtra("OPT", -1);
        privacyState = PrefUtils.getIntPref(this, "yinsi", 0);
        if (mode == 2) {
            shared.setVisibility(View.GONE);
            myAddress.setText("通过好友认识他");
            rlMyfriends.setVisibility(View.GONE);
            tvTitle.setText("他人信息");
            tvDontai.setVisibility(View.GONE);
            rlDongtai.setVisibility(View.GONE);
            tvHintSewother.setText("看了他的人还看了");
            footer.setVisibility(View.VISIBLE);
            btn_close.setVisibility(View.GONE);
            yinsiHint.setVisibility(View.GONE);
            loadOtherUserInfo();
        } else {
            if (privacyState == 1) {
                btn_close.setImageResource(R.mipmap.open_icon);
                yinsiHint.setText("公开");
            } else {
                btn_close.setImageResource(R.mipmap.close_icon);
                yinsiHint.setText("保密");
            }
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This requests the opposite of the current state; privacyState changes only
                    // once the server confirms.
                    if (privacyState == 0) {
                        updatePrivacy(1);
                    } else {
                        updatePrivacy(0);
                    }
                }
            });
            footer.setVisibility(View.GONE);
            loadMyInfo();
        }
    }

    /**
     * The UI flip is based on the current privacyState, not on the argument, and happens only on
     * code 200. On that path the new state is persisted to "yinsi" so the next launch shows it. A
     * non-200 reply, a parse failure or a network error leaves everything as it was.
     */
    private void updatePrivacy(final int privacy) {
        new UserInfoRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {

                        if (privacyState == 0) {
                            privacyState = 1;
                            btn_close.setImageResource(R.mipmap.open_icon);
                            yinsiHint.setText("公开");
                            PrefUtils.savePref(getApplicationContext(), "yinsi", 1);
                            Toast.makeText(getApplicationContext(), "联系方式 好友可见", Toast.LENGTH_SHORT).show();
                        } else {
                            privacyState = 0;
                            btn_close.setImageResource(R.mipmap.close_icon);
                            yinsiHint.setText("保密");
                            Toast.makeText(getApplicationContext(), "联系方式 任何人不可见", Toast.LENGTH_SHORT).show();
                            PrefUtils.savePref(getApplicationContext(), "yinsi", 0);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getyinsi(privacy);
    }

    private void focusView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    private void loadOtherUserInfo() {
        userId = getIntent().getIntExtra("UserID", -1);
        // Opening one's own id through the other-user path hides the footer with the follow and
        // add-friend actions.
        if (PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1) == userId) {
            footer.setVisibility(View.GONE);
        }

        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.getJSONObject("datas");
                        // Followed and IsFriend are read from the top level of the response, not
                        // from "datas". optInt yields 0 when a key is absent, so a missing
                        // IsFriend shows "待验证" and disables the add-friend row.
                        isFollowed = jsonObject.optInt("Followed") == 1;
                        isFriend = jsonObject.optInt("IsFriend") == 1;
                        friendState = jsonObject.optInt("IsFriend");
                        // Only 0 and 1 disable the add-friend row. Any other value leaves it
                        // clickable with its layout text.
                        if ( friendState == 0) {
                            tvFriends.setText("待验证");
                            add2.setVisibility(View.GONE);
                            rlAddfriend.setClickable(false);
                        }
                        if (friendState == 1) {
                            tvFriends.setText("已添加");
                            add2.setVisibility(View.GONE);
                            rlAddfriend.setClickable(false);
                        }
                        if (isFollowed) {
                            tvConcern.setText("已关注");
                            add1.setVisibility(View.GONE);
                            rlConcern.setClickable(false);
                        }
                        userInfo = new UserInfo();
                        userInfo.setUser_name(data.optString("NickName"));
                        userInfo.setUserhead(data.optString("HeadImage"));
                        userInfo.setRole(data.optInt("identities"));
                        userInfo.setUser_id(data.optInt("ID"));
                        identity = data.optInt("identities");
                        PrefUtils.savePref(getApplicationContext(), "identities", identity);
                        userInfo.setRole(identity);
                        // The hometown pieces are concatenated without separators, and a repeated
                        // province/city/district is dropped. P,P,D gives "PD", P,P,P gives "P",
                        // and P,C,D gives "PCD". Event 27 instead joins with spaces.
                        if (data.optString("HomeProvince").equals(data.optString("HomeCity"))) {
                            if (data.optString("HomeProvince").equals(data.optString("HomeDistrict"))) {
                                userInfo.setHometown(data.optString("HomeProvince"));
                            } else {
                                userInfo.setHometown(data.optString("HomeProvince") + data.optString("HomeDistrict"));
                            }
                        } else {
                            userInfo.setHometown(data.optString("HomeProvince") + data.optString("HomeCity") + data.optString("HomeDistrict"));
                        }
                        userInfo.setJob(data.optString("position"));
                        userInfo.setIdentity(data.optString("position"));
                        userInfo.setUser_phone(data.optString("UserCode"));
                        userInfo.setCity(data.optString("City"));
                        userInfo.setProvince(data.optString("Province"));
                        userInfo.setAddress(data.optString("Address"));
                        userInfo.setWorkplace(data.optString("Company"));
                        userInfo.setBirthday(data.optString("Age"));
                        userInfo.setIntroduce(data.optString("Intro"));
                        coverUrl = data.optString("ThemePhoto");
                        String concernCrops = "";
                        String skillCrops = "";
                        String skillplace = "";
                        String[] splits;
                        // "ConcemedCrops" carries a different format per identity: 0 is
                        // "name:num;...", 1 is company natures "a;b", 2 is "crops,places" with ";"
                        // inside each part, and 3 is tags "a;b". saveEdits writes the same
                        // formats.
                        switch (identity) {
                            case 0:
                                addedCrops.clear();
                                concernCrops = data.optString("ConcemedCrops");
                                // Entries of one character or less, and entries without a ":"
                                // part, are skipped. For "A:2;;B" only A is kept.
                                splits = concernCrops.split(";");
                                for (int i = 0; i < splits.length; i++) {
                                    if (splits[i].length() > 1) {
                                        String[] secondSplits = splits[i].split(":");
                                        if (secondSplits.length > 1) {
                                            AddedCrop addedCrop = new AddedCrop();
                                            addedCrop.setCropName(secondSplits[0]);
                                            // The count is parsed as a double and truncated toward
                                            // zero: "3.7" becomes 3 and "2.0" becomes 2.
                                            addedCrop.setPlaceNum((int) Double.parseDouble(secondSplits[1]));
                                            addedCrops.add(addedCrop);
                                        }
                                    }
                                }
                                // An empty list shows the placeholder and hides the whole section
                                // for the viewed user.
                                if (addedCrops.size() < 1) {
                                    rlNothing.setVisibility(View.VISIBLE);
                                    llConcernCrop.setVisibility(View.GONE);
                                } else {
                                    rlNothing.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                compNatures.clear();
                                String nature = data.optString("ConcemedCrops");
                                if (NullCheckUtils.checkNullPoint(nature)) {
                                    String[] natures = nature.split(";");
                                    for (int i = 0; i < natures.length; i++) {
                                        if (NullCheckUtils.checkNullPoint(natures[i])) {
                                            compNatures.add(natures[i]);
                                        }
                                    }
                                }
                                if (compNatures.size() < 1) {
                                    rlNothing1.setVisibility(View.VISIBLE);
                                    llCompanyNature.setVisibility(View.GONE);
                                } else {
                                    rlNothing1.setVisibility(View.GONE);
                                }
                                break;

                            case 2:
                                skillPlaces.clear();
                                SkillCrops.clear();
                                skillCrops = data.optString("ConcemedCrops");
                                // The comma separates skill crops, in part 0, from skill places,
                                // in part 1. Either part may be blank, and a missing part 1 leaves
                                // the places empty.
                                String[] skillCropsPlace = skillCrops.split(",");
                                if (skillCropsPlace.length > 0) {
                                    if (NullCheckUtils.checkNullPoint(skillCropsPlace[0].trim())) {
                                        splits = skillCropsPlace[0].split(";");
                                        for (int i = 0; i < splits.length; i++) {
                                            SkillsCrop skillsCrop = new SkillsCrop();
                                            skillsCrop.setCropName(splits[i]);
                                            if (NullCheckUtils.checkNullPoint(splits[i])) {
                                                SkillCrops.add(skillsCrop);
                                            }
                                        }
                                    }
                                    if (skillCropsPlace.length > 1) {
                                        if (NullCheckUtils.checkNullPoint(skillCropsPlace[1].trim())) {
                                            skillplace = skillCropsPlace[1];
                                            splits = skillplace.split(";");
                                            for (int i = 0; i < splits.length; i++) {
                                                SkillsPlace place = new SkillsPlace();
                                                place.setCropName(splits[i]);
                                                if (NullCheckUtils.checkNullPoint(splits[i])) {
                                                    skillPlaces.add(splits[i]);
                                                }

                                            }
                                        }
                                    }
                                }
                                if (SkillCrops.size() < 1) {
                                    rlNothing2.setVisibility(View.VISIBLE);
                                    llSkillCrop.setVisibility(View.GONE);
                                } else {
                                    rlNothing2.setVisibility(View.GONE);
                                }
                                if (skillPlaces.size() < 1) {
                                    rlNothing3.setVisibility(View.VISIBLE);
                                    llSkillPlace.setVisibility(View.GONE);
                                } else {
                                    rlNothing3.setVisibility(View.GONE);
                                }
                                break;
                            case 3:
                                String labels = data.optString("ConcemedCrops");
                                if (NullCheckUtils.checkNullPoint(labels)) {
                                    String[] arr = labels.split(";");
                                    for (int i = 0; i < arr.length; i++) {
                                        String s = arr[i];
                                        if (NullCheckUtils.checkNullPoint(s)) {
                                            personTips.add(s);
                                        }
                                    }
                                }
                                if (personTips.size() < 1) {
                                    rlNothing111Hangyebiaoqian.setVisibility(View.VISIBLE);
                                    llPersonTip.setVisibility(View.GONE);
                                } else {
                                    rlNothing111Hangyebiaoqian.setVisibility(View.GONE);
                                }
                                break;
                        }
                        // The order matters. bindUserInfo hides sections by identity,
                        // setupAdapters creates every adapter, and refreshViewState calls
                        // getCount/getMdata on those adapters, so it must run last.
                        bindUserInfo();
                        setupAdapters();
                        refreshViewState();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getOtherInfo(userId);

    }


    /**
     * The user's own profile is built from local data and prefs. Only friends and work/education
     * experience are requested from the server, via setupAdapters.
     */
    private void loadMyInfo() {
        userId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1);
        userInfo = UserInfo.getRandom(userId);
        identity = PrefUtils.getIntPref(getApplicationContext(), "identify", -1);
        String coverUrl = PrefUtils.getStringPref(getApplicationContext(), "TalkCover", "");
        this.coverUrl = coverUrl;
        // Concern crops are kept only with a non-empty name and a place count above 0. Identity 2
        // loads only skill places here; its crops are loaded in loadSkillCrops.
        if (identity == 0) {
            List<AddedCrop> addedCropList = AddedCrop.getAll();
            for (int i = 0; i < addedCropList.size(); i++) {
                AddedCrop addedCrop = addedCropList.get(i);
                if (NullCheckUtils.checkNullPoint(addedCrop.getCropName()) && addedCrop.getPlaceNum() > 0) {
                    addedCrops.add(addedCrop);
                }
            }
        } else if (identity == 1) {
            List<CompNature> compNatureList = CompNature.getAll();
            for (int i = 0; i < compNatureList.size(); i++) {
                if (NullCheckUtils.checkNullPoint(compNatureList.get(i).getCropName())) {
                    compNatures.add(compNatureList.get(i).getCropName());
                }
            }
        } else if (identity == 2) {
            List<SkillsPlace> skillsPlaceList = SkillsPlace.getAll();
            for (int i = 0; i < skillsPlaceList.size(); i++) {
                if (NullCheckUtils.checkNullPoint(skillsPlaceList.get(i).getCropName())) {
                    skillPlaces.add(skillsPlaceList.get(i).getCropName());
                }
            }
        } else {
            List<PersonalTip> personalTipList = PersonalTip.getAll();
            for (int i = 0; i < personalTipList.size(); i++) {
                if (NullCheckUtils.checkNullPoint(personalTipList.get(i).getCropName())) {
                    personTips.add(personalTipList.get(i).getCropName());
                }
            }
        }
        bindUserInfo();
        setupAdapters();
        refreshViewState();
    }

    private void bindUserInfo() {
        // The head image URL gets a fixed suffix here. Event 4 in helloEventBus builds it without
        // one.
        String url = "http://img.example/" + userInfo.userhead + "@200w_200h_1e_1c";
        Uri uri = Uri.parse(url);
        expHeader.setImageURI(uri);
        expName.setText(userInfo.user_name);
        if (NullCheckUtils.checkNullPoint(userInfo.introduce)) {
            tvPersonIntro.setText(userInfo.introduce);
            tvPersonIntro.setVisibility(View.VISIBLE);
            tv_des_nothing.setVisibility(View.GONE);
        } else {
            tvPersonIntro.setVisibility(View.GONE);
            tv_des_nothing.setVisibility(View.VISIBLE);
        }
        introduce = userInfo.introduce;
        // The role badge and the visible sections follow identity. Unknown identities hide the
        // badge and show only personal tips.
        switch (identity) {
            case 0:
                userRole.setText("地主");
                userRole.setBackgroundResource(R.drawable.tv_bg_gree);
                llCompanyNature.setVisibility(View.GONE);
                llSkillCrop.setVisibility(View.GONE);
                llSkillPlace.setVisibility(View.GONE);
                llPersonTip.setVisibility(View.GONE);
                break;
            case 1:
                userRole.setText("商家");
                userRole.setBackgroundResource(R.drawable.tv_bg_red);
                llConcernCrop.setVisibility(View.GONE);
                llSkillCrop.setVisibility(View.GONE);
                llSkillPlace.setVisibility(View.GONE);
                llPersonTip.setVisibility(View.GONE);
                break;
            case 2:
                userRole.setText("专家");
                userRole.setBackgroundResource(R.drawable.tv_bg_blue);
                llConcernCrop.setVisibility(View.GONE);
                llCompanyNature.setVisibility(View.GONE);
                llPersonTip.setVisibility(View.GONE);
                break;
            default:
                userRole.setVisibility(View.GONE);
                llConcernCrop.setVisibility(View.GONE);
                llCompanyNature.setVisibility(View.GONE);
                llSkillCrop.setVisibility(View.GONE);
                llSkillPlace.setVisibility(View.GONE);
                llPersonTip.setVisibility(View.VISIBLE);
                break;
        }
        phoneNum.setText(userInfo.user_phone);
        if (NullCheckUtils.checkNullPoint(userInfo.workplace)) {
            tvCompanyName.setText(userInfo.workplace);
        } else {
            tvCompanyName.setVisibility(View.GONE);
        }
        address.setText(userInfo.address);
        userJob = userInfo.Job;
        if (NullCheckUtils.checkNullPoint(userJob)) {
            tvUserJob.setText(userJob);
        } else {
            tvUserJob.setVisibility(View.GONE);
        }
        if (NullCheckUtils.checkNullPoint(userInfo.hometown.trim())) {
            tvHometown.setText(userInfo.hometown);
        }
        if (NullCheckUtils.checkNullPoint(userInfo.birthday)) {
            // Birthdays longer than 10 characters are cut to their first 10, so
            // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd". Blank values keep the layout's text.
            if (userInfo.birthday.length() > 10) {
                tvBirthday.setText(userInfo.birthday.substring(0, 10));
            } else {
                tvBirthday.setText(userInfo.birthday);
            }
        }
    }

    private void initGoodAtOptions() {
        goodAtBoxes.add(shanchangRb1);
        goodAtBoxes.add(shanchangRb2);
        goodAtBoxes.add(shanchangRb3);
        goodAtBoxes.add(shanchang2Rb1);
        goodAtBoxes.add(shanchang2Rb2);
        goodAtBoxes.add(shanchang2Rb3);

        skillPlaceOptions = new ArrayList<>();
        skillPlaceOptions.add("栽培技术");
        skillPlaceOptions.add("植保技术");
        skillPlaceOptions.add("植物营养");
        skillPlaceOptions.add("种子种苗");
        skillPlaceOptions.add("生物防治");
        skillPlaceOptions.add("土壤管理");
    }

    private void initNatureOptions() {
        natureBoxes.add(xingzhi2Rb1);
        natureBoxes.add(xingzhi2Rb2);
        natureBoxes.add(xingzhi2Rb3);
        natureBoxes.add(xingzhiRb1);
        natureBoxes.add(xingzhiRb2);
        natureBoxes.add(xingzhiRb3);
        companyNatureOptions = new ArrayList<>();
        companyNatureOptions.add("农药厂家");
        companyNatureOptions.add("肥料厂家");
        companyNatureOptions.add("种子厂家");
        companyNatureOptions.add("农资零售");
        companyNatureOptions.add("批发代理");
        companyNatureOptions.add("农机经营");
    }


    private void setupAdapters() {
        // Both concern-crop adapters are created from addedCrops. The list one is used for
        // deletion callbacks, and the grid one is what saveEdits reads.
        addConcernCropAdapter = new AddConcernCropAdapter(this, addedCrops);
        addConcernCropAdapter.setCallBack(this);
        setConcernCropAdapter = new SetConcernCropAdapter(this, addedCrops);
        mutualFriendAdapter = new HorizontalvAdapter(this, friendList);
        if (mode != 0) {
        }
        eduExpAdapter = new EduExpAdapter(this);
        eduExpsOther = new ArrayList<>();
        workExpsShown = new ArrayList<>();
        workExpAdapter = new WorkExpAdapter(this);
        selectedSkillPlaceAdapter = new SetSkillplaceAdapter(this, new ArrayList<String>());
        selectedNatureAdapter = new SetSkillplaceAdapter(this, new ArrayList<String>());
        personTipAdapter = new SetPersonTipAdapter(this, personTips);
        skillCropsAdapter = new SetSkillplaceAdapter(this, new ArrayList<String>());
        editSkillCropAdapter = new EditSkillCropAdapter(this, SkillCrops);
        editSkillPlaceAdapter = new EditSkillPlaceAdapter(this, skillPlaces);
        editCompNatureAdapter = new EditCompNatureAdapter(this, compNatures);
        gvSkillPlace.setAdapter(editSkillPlaceAdapter);
        gvSkillCrops.setAdapter(skillCropsAdapter);

        if (identity == 2) {
            loadSkillCrops();
            setupSkillPlaceView();
        }
        if (identity == 1) {
            setupCompNatureView();
        }
        if (identity == 3) {
        }
        if (identity == 0) {
        }
        if (mode != 2) {
        }
        lvMaySewOther.setAdapter(mutualFriendAdapter);
        lvConcernCrops.setAdapter(addConcernCropAdapter);
        gvConcernCrops.setAdapter(setConcernCropAdapter);
        gvConcernCrops.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items open the editor only in edit mode. The item and its position are passed so
                // the editor can reply with a replace (43) or delete (44) event for that index.
                if (mode == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("AddCrop", setConcernCropAdapter.getItem(position));
                    intent.putExtra("position", position);
                    intent.setClass(PersonInfoActivity.this, AddConcernCropActivity.class);
                    startActivity(intent);
                }
            }
        });
        // This replaces whatever setupSkillPlaceView set on gvSkillPlace above. For identity 2,
        // refreshViewState runs after setupAdapters and sets the mode-specific adapter again.
        gvSkillPlace.setAdapter(selectedSkillPlaceAdapter);
        gvCompanyNature.setAdapter(selectedNatureAdapter);
        gvPersonTip.setAdapter(personTipAdapter);
        // The tip grid follows the same rule: the editor opens only in edit mode, with the
        // position, for events 46 and 47.
        gvPersonTip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mode == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("tip", personTipAdapter.getItem(position));
                    intent.putExtra("position", position);
                    intent.setClass(PersonInfoActivity.this, AddPersonTipActivity.class);
                    startActivity(intent);
                }
            }
        });
        lvEduExp.setAdapter(eduExpAdapter);
        lvWorkExp.setAdapter(workExpAdapter);
        // These start asynchronous requests keyed by userId, so both load paths set userId before
        // calling setupAdapters. Their results update the lists after this method returns.
        setupConcernCropView();
        loadWorkExperiences();
        loadEduExperiences();
        loadFriendsList();
    }


    private void loadFriendsList() {
        new UserInfoRequest(getApplication(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray friends = jsonObject.getJSONArray("datas");
                        for (int i = 0; i < friends.length(); i++) {
                            JSONObject friend = friends.getJSONObject(i);
                            FriendInfo friendInfo = new FriendInfo();
                            friendInfo.setHead(friend.optString("HeadImage"));
                            friendInfo.setName(friend.optString("NickName"));
                            friendInfo.setUserID(friend.optInt("ID"));
                            friendInfo.setJob(friend.optString("label"));

                            friendInfo.setRelationship(friend.optString("relation"));
                            friendInfo.setFansnum(friend.optInt("fans"));

                            friendInfo.setJob(friend.optString("label"));

                            friendInfo.setZanum(friend.optInt("zan"));
                            friendInfo.setRelationship(friend.optString("relation"));
                            friendInfo.setMutualFriends(friend.optString("CommonFriend"));
                            friendInfo.setFriendstatus(friend.optInt("IsFriend"));
                            friendList.add(friendInfo);
                        }
                        mutualFriendAdapter.setMdata(friendList);
                        mutualFriendAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).getsewOtherlist(userId);
    }

    /**
     * For the user's own profile, skill crops are reloaded from the local store; for another user,
     * the list parsed from the response is used. Names are trimmed, and blank ones are dropped.
     */
    private void loadSkillCrops() {
        if (mode != 2) {
            SkillCrops = SkillsCrop.getAll();
        }
        List<String> cropNames = new ArrayList<>();
        for (int i = 0; i < SkillCrops.size(); i++) {
            SkillsCrop crop = SkillCrops.get(i);
            if (NullCheckUtils.checkNullPoint(crop.getCropName().trim())) {
                cropNames.add(crop.getCropName().trim());
            }
        }
        skillCropsAdapter.setMdata(cropNames);
        skillCropsAdapter.notifyDataSetChanged();
    }

    /**
     * Edit mode uses the editable adapter in 3 columns with its own placeholder. Other modes use a
     * read-only copy in 4 columns without blank entries.
     */
    private void setupSkillPlaceView() {
        if (mode != 2) {

        }
        if (mode == 0) {
            editSkillPlaceAdapter.setMdata(skillPlaces);
            gvSkillPlace.setNumColumns(3);
            gvSkillPlace.setAdapter(editSkillPlaceAdapter);
            if (skillPlaces.size() < 1) {
                rlNothing3.setVisibility(View.VISIBLE);
            } else {
                gvSkillPlace.setVisibility(View.VISIBLE);
                rlNothing3.setVisibility(View.GONE);
            }
        } else {
            List<String> natures = new ArrayList<>();
            for (int i = 0; i < skillPlaces.size(); i++) {
                String s = skillPlaces.get(i);
                if (NullCheckUtils.checkNullPoint(s.trim())) {
                    natures.add(skillPlaces.get(i));
                }
            }
            selectedSkillPlaceAdapter.setMdata(natures);
            gvSkillPlace.setNumColumns(4);
            gvSkillPlace.setAdapter(selectedSkillPlaceAdapter);
        }
    }

    /**
     * Same split as setupSkillPlaceView: editable with 3 columns in edit mode, read-only with 4
     * columns and blanks removed otherwise.
     */
    private void setupCompNatureView() {
        if (mode != 2) {

        }
        if (mode == 0) {
            editCompNatureAdapter.setMdata(compNatures);
            gvCompanyNature.setNumColumns(3);
            gvCompanyNature.setAdapter(editCompNatureAdapter);
            if (compNatures.size() < 1) {
                rlNothing1.setVisibility(View.VISIBLE);
            } else {
                gvCompanyNature.setVisibility(View.VISIBLE);
                rlNothing1.setVisibility(View.GONE);
            }
        } else {
            List<String> natures = new ArrayList<>();
            for (int i = 0; i < compNatures.size(); i++) {
                if (NullCheckUtils.checkNullPoint(compNatures.get(i))) {
                    natures.add(compNatures.get(i));
                }
            }
            selectedNatureAdapter.setMdata(natures);
            gvCompanyNature.setNumColumns(4);
            gvCompanyNature.setAdapter(selectedNatureAdapter);
        }

    }

    private void setupPersonTipView() {
        if (mode != 2) {

        }
        personTipAdapter.setMdata(personTips);
        gvPersonTip.setNumColumns(3);
        gvPersonTip.setAdapter(personTipAdapter);
        if (personTips.size() < 1) {
            rlNothing111Hangyebiaoqian.setVisibility(View.VISIBLE);
        } else {
            gvPersonTip.setVisibility(View.VISIBLE);
            rlNothing111Hangyebiaoqian.setVisibility(View.GONE);
        }
    }

    /**
     * The placeholder is toggled here only in view mode. The editable list is refreshed only in
     * edit mode, while the display grid is always refreshed.
     */
    private void setupConcernCropView() {
        if (mode != 2 && mode == 1) {
            if (addedCrops.size() < 1) {
                rlNothing.setVisibility(View.VISIBLE);
            } else {
                rlNothing.setVisibility(View.GONE);
            }
        }
        if (mode == 0) {
            addConcernCropAdapter.setMdata(addedCrops);
            addConcernCropAdapter.notifyDataSetChanged();
        }
        setConcernCropAdapter.setMdata(addedCrops);
        setConcernCropAdapter.notifyDataSetChanged();
    }

    /**
     * 获取农作物圈
     */
    private void loadCropChannels() {
        cropTypeNames.add("果树");
        cropTypeIds.add(1);
        cropTypeNames.add("大田");
        cropTypeIds.add(2);
        cropTypeNames.add("蔬菜");
        cropTypeIds.add(3);
        cropTypeNames.add("园艺");
        cropTypeIds.add(4);

        cropOptions2 = new ArrayList<>();
        cropOptions2.add(new ArrayList<String>());
        cropOptions2.add(new ArrayList<String>());
        cropOptions2.add(new ArrayList<String>());
        cropOptions2.add(new ArrayList<String>());

        cropOrderIds = new ArrayList<>();
        cropOrderIds.add(new ArrayList<Integer>());
        cropOrderIds.add(new ArrayList<Integer>());
        cropOrderIds.add(new ArrayList<Integer>());
        cropOrderIds.add(new ArrayList<Integer>());
        if (mode != 2) {
            ApiClient apiClient = new ApiClient(this, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("datas");
                            String message = jsonObject.getString("message");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject item = (JSONObject) jsonArray.get(i);
                                int status = item.getInt("status");
                                int cropid = item.getInt("ID");
                                if (status == 0) {
                                    if (CropHotChannelItem.getRandom(cropid) != null) {
                                        CropHotChannelItem temp = CropHotChannelItem.getRandom(cropid);
                                        temp.setName(item.getString("name"));
                                        temp.setImgPath(item.optString("ImgUrls"));
                                        temp.save();
                                    } else {
                                        CropHotChannelItem channelItem = new CropHotChannelItem();
                                        channelItem.setName(item.getString("name"));
                                        channelItem.setImgPath(item.optString("ImgUrls"));
                                        channelItem.setCropid(cropid);
                                        channelItem.setHomechanal(item.getInt("type"));
                                        channelItem.save();
                                    }
                                } else if (status == -1) {
                                    if (CropHotChannelItem.getRandom(cropid) != null) {
                                        CropHotChannelItem.deleteByID(cropid);
                                    }
                                }
                            }
                            groupCropChannels();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    Toast.makeText(PersonInfoActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            });
            apiClient.getcrophotalchanel("");
        }
    }


    /**
     * 数据库中获取需要的菜单
     */
    private void groupCropChannels() {
        List<CropHotChannelItem> cropHotChannelItems = CropHotChannelItem.getAll();
        int[] cnts = {0, 0, 0, 0};
        for (int i = 0; i < cropHotChannelItems.size(); i++) {
            CropHotChannelItem channelItem = cropHotChannelItems.get(i);
            channelItem.setOrderId(i);
            switch (channelItem.getHomechanal()) {
                case 0:
                    cropOptions2.get(0).add(channelItem.getName());
                    cropOrderIds.get(0).add(++cnts[0]);
                    break;
                case 1:
                    cropOptions2.get(1).add(channelItem.getName());
                    cropOrderIds.get(1).add(++cnts[1]);
                    break;
                case 2:
                    cropOptions2.get(2).add(channelItem.getName());
                    cropOrderIds.get(2).add(++cnts[2]);
                    break;
                case 3:
                    cropOptions2.get(3).add(channelItem.getName());
                    cropOrderIds.get(3).add(++cnts[3]);
                    break;
            }
        }
        if (identity == 0) {
            addConcernCropAdapter.setCropCategory(cropTypeNames);
            addConcernCropAdapter.setCropCategory2(cropOptions2);
        }
    }

    /**
     * 获取教育经历
     */
    private void loadEduExperiences() {
        // For the user's own profile (mode other than 2), server rows are merged into the local
        // store by ID: an existing row is updated, otherwise a new one is saved with that ID. The
        // list is then reloaded from the store. For another user, rows are kept only in memory.
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONArray educationExps = jsonObject.getJSONArray("datas");
                        for (int i = 0; i < educationExps.length(); i++) {
                            JSONObject educationExp = educationExps.getJSONObject(i);
                            int expId = educationExp.optInt("ID");
                            int uid = educationExp.optInt("UserID");
                            EducationExp educationExp1 = new EducationExp();
                            if (EducationExp.getRandom(expId) != null) {
                                educationExp1 = EducationExp.getRandom(expId);
                            } else {
                                educationExp1.setEduId(educationExp.optInt("ID"));
                            }
                            educationExp1.setUid(uid);
                            educationExp1.setSchool(educationExp.optString("school"));
                            educationExp1.setMajor(educationExp.optString("speciality"));
                            educationExp1.setDegree(educationExp.optString("graduate"));
                            // Only end dates longer than 10 characters are kept, cut to their
                            // first 10, so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd". Anything
                            // else, including an absent field (optString gives ""), is shown as
                            // "至今".
                            if (educationExp.optString("endDate").length() > 10) {
                                educationExp1.setEndd(educationExp.optString("endDate").substring(0, 10));
                            } else {
                                educationExp1.setEndd("至今");
                            }
                            // The start date is set only when longer than 10 characters; otherwise
                            // the row keeps whatever it had.
                            if (educationExp.optString("startDate").length() > 10) {
                                educationExp1.setStartd(educationExp.optString("startDate").substring(0, 10));
                            }

                            educationExp1.setDes(educationExp.optString("contents"));
                            if (mode != 2) {
                                educationExp1.save();
                            } else {
                                eduExpsOther.add(educationExp1);
                            }
                        }
                        if (mode != 2) {
                            getEduExperction();
                        } else {
                            if (eduExpsOther.size() < 1) {
                                rlNothing5.setVisibility(View.VISIBLE);
                                PgEduexp.setVisibility(View.GONE);
                            } else {
                                PgEduexp.setVisibility(View.VISIBLE);
                                rlNothing5.setVisibility(View.GONE);
                            }
                            eduExpAdapter.setEducationExpData(eduExpsOther);
                            eduExpAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // When the request fails, the list falls back to the rows already stored locally
                // for userId.
                getEduExperction();
            }
        }).getEduExplist(userId);
    }

    /**
     * 获取工作经历
     */
    private void loadWorkExperiences() {
        // Same merge-by-ID rule as loadEduExperiences: saved to the local store for the user's own
        // profile, held in workExpsShown for another user.
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONArray educationExps = jsonObject.getJSONArray("datas");
                        for (int i = 0; i < educationExps.length(); i++) {
                            JSONObject workExp = educationExps.getJSONObject(i);
                            int expId = workExp.optInt("ID");
                            int uid = workExp.optInt("UserID");
                            WorkExp wkExp = new WorkExp();
                            if (WorkExp.getRandom(expId) != null) {
                                wkExp = WorkExp.getRandom(expId);
                            } else {
                                wkExp.setWork_id(workExp.optInt("ID"));
                            }
                            wkExp.setUser_id(uid);
                            wkExp.setComname(workExp.optString("company"));
                            wkExp.setContent(workExp.optString("contents"));
                            String startDate = workExp.optString("startDate");
                            wkExp.setEntryd(startDate.length() > 10 ? startDate.substring(0, 10) : startDate);
                            // Any non-empty end date is cut to its first 10 characters; an empty
                            // or absent one is shown as "至今".
                            if (NullCheckUtils.checkNullPoint(workExp.optString("endDate"))) {
                                wkExp.setQuitd(workExp.optString("endDate").substring(0, 10));
                            } else {
                                wkExp.setQuitd("至今");
                            }
                            wkExp.setPosition(workExp.optString("position"));
                            if (mode != 2) {
                                wkExp.save();
                            } else {
                                workExpsShown.add(wkExp);
                            }
                        }
                        if (mode != 2) {
                            getWorkExperction();
                        } else {
                            if (workExpsShown.size() < 1) {
                                rlNothing4.setVisibility(View.VISIBLE);
                                PgWorkexp.setVisibility(View.GONE);
                            } else {
                                PgWorkexp.setVisibility(View.VISIBLE);
                                rlNothing4.setVisibility(View.GONE);
                            }
                            workExpAdapter.setWorkExperienceDatas(workExpsShown);
                            lvWorkExp.setAdapter(workExpAdapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // When the request fails, the list falls back to the rows already stored locally
                // for userId.
                getWorkExperction();
            }
        }).getWorkExplist(userId);

    }

    /**
     * Rebuilds eduExpsOther from the locally stored rows for userId. When there are none, adapter
     * data is not replaced, so callers clear it first. View mode (1) shows the "nothing"
     * placeholder; other modes show the rl6 add entry instead.
     */
    public void getEduExperction() {
        eduExpsOther.clear();
        eduExpsDb = EducationExp.getAll(userId);
        if (eduExpsDb.size() > 0) {
            for (int i = 0; i < eduExpsDb.size(); i++) {
                eduExpsOther.add(eduExpsDb.get(i));
            }
            rl6.setVisibility(View.GONE);
            eduExpAdapter.setEducationExpData(eduExpsOther);
        }
        if (mode == 1) {
            if (eduExpsOther.size() < 1) {
                rlNothing5.setVisibility(View.VISIBLE);
                lvEduExp.setVisibility(View.GONE);
            } else {
                rlNothing5.setVisibility(View.GONE);
                lvEduExp.setVisibility(View.VISIBLE);
            }
        } else {
            if (eduExpsOther.size() < 1) {
                rl6.setVisibility(View.VISIBLE);
                lvEduExp.setVisibility(View.GONE);
            } else {
                rl6.setVisibility(View.GONE);
                lvEduExp.setVisibility(View.VISIBLE);
            }
        }
        eduExpAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as getEduExperction for work rows: adapter data is replaced only when the store
     * has rows. Mode 1 uses the rlNothing4 placeholder and other modes the rl5 add entry.
     */
    public void getWorkExperction() {
        workExpsShown.clear();
        workExpsDb = WorkExp.getAll(userId);
        if (workExpsDb.size() > 0) {
            for (int i = 0; i < workExpsDb.size(); i++) {
                workExpsShown.add(workExpsDb.get(i));
            }
            rl5.setVisibility(View.GONE);
            lvWorkExp.setVisibility(View.VISIBLE);
            workExpAdapter.setWorkExperienceDatas(workExpsShown);
        }
        if (mode == 1) {
            if (workExpsShown.size() < 1) {
                rlNothing4.setVisibility(View.VISIBLE);
            } else {
                lvWorkExp.setVisibility(View.VISIBLE);
                rlNothing4.setVisibility(View.GONE);
            }
        } else {
            if (workExpsShown.size() < 1) {
                rl5.setVisibility(View.VISIBLE);
            } else {
                rl5.setVisibility(View.GONE);
            }
        }
        workExpAdapter.notifyDataSetChanged();
    }

    /**
     * Receives results posted by the editor screens; each TypedItem type code picks the field to
     * update. It runs on the main thread because every case touches views. The payload must be of
     * the type each case casts to, or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(TypedItem typedItem) {
        switch (typedItem.getType()) {
            case 4:
                headUrl = (String) typedItem.getObject();
                String url = "http://img.example/" + headUrl;
                Uri uri = Uri.parse(url);
                expHeader.setImageURI(uri);
                break;
            case 5:
                String name = (String) typedItem.getObject();
                expName.setText(name);
                break;
            case 8:
                String companyName = (String) typedItem.getObject();
                if (NullCheckUtils.checkNullPoint(companyName)) {
                    tvCompanyName.setVisibility(View.VISIBLE);
                }
                tvCompanyName.setText(companyName);
                break;
            // The new address is sent to the server in the "addre" slot, with "" for every field
            // this event does not change; introduce and userJob go along with it.
            case 29:
                String address = (String) typedItem.getObject();
                this.address.setText(address);
                updateUserInfo("", "", "", "", "", "", "", introduce, address, userJob);
                break;
            case 32:
                userJob = (String) typedItem.getObject();
                if (NullCheckUtils.checkNullPoint(userJob)) {
                    tvUserJob.setVisibility(View.VISIBLE);
                    tvUserJob.setText(userJob);
                }
                updateUserInfo("", "", "", "", "", "", "", introduce, "", userJob);
                break;
            case 13:
                introduce = (typedItem.getObject().toString());
                String introduction = typedItem.getObject().toString();
                if (NullCheckUtils.checkNullPoint(introduction)) {
                    tvPersonIntro.setText(introduction);
                    tvPersonIntro.setVisibility(View.VISIBLE);
                    tv_des_nothing.setVisibility(View.GONE);
                } else {
                    tvPersonIntro.setVisibility(View.GONE);
                    tv_des_nothing.setVisibility(View.VISIBLE);
                }
                userInfo.setIntroduce(typedItem.getObject().toString());
                userInfo.save();
                updateUserInfo("", "", "", "", "", "", "", introduce, "", "");
                break;
            // The array must hold province, city and area at indexes 0, 1 and 2, and have at least
            // three entries. The joined text replaces the stored hometown both locally and on the
            // server.
            case 27:
                String[] hometown = (String[]) typedItem.getObject();
                String city = hometown[1];
                String province = hometown[0];
                String area = hometown[2];
                tvHometown.setText(province + " " + city + " " + area);
                userInfo.setHometown(province + " " + city + " " + area);
                userInfo.save();
                saveHomeAndBirthday("", province, city, area);
                break;
            case 28:
                tvBirthday.setText(typedItem.getObject().toString());
                userInfo.setBirthday(typedItem.getObject().toString());
                userInfo.save();
                saveHomeAndBirthday(typedItem.getObject().toString(), "", "", "");
                break;
            // Only the adapter's data is replaced, not the skillPlaces field. saveEdits reads
            // editSkillPlaceAdapter.getMdata(), so the new list is what gets saved.
            case 40:
                List<String> skillPlaces_ = (List<String>) typedItem.getObject();
                editSkillPlaceAdapter.setMdata(skillPlaces_);
                editSkillPlaceAdapter.notifyDataSetChanged();
                break;
            case 41:
                List<String> compNatures = (List<String>) typedItem.getObject();
                editCompNatureAdapter.setMdata(compNatures);
                editCompNatureAdapter.notifyDataSetChanged();
                break;
            case 42:
                AddedCrop addedCrop = (AddedCrop) typedItem.getObject();
                setConcernCropAdapter.addOne(addedCrop);
                setConcernCropAdapter.notifyDataSetChanged();
                if (setConcernCropAdapter.getCount() < 1) {
                    rl1.setVisibility(View.VISIBLE);
                } else {
                    rl1.setVisibility(View.GONE);
                }
                break;
            // Removing and re-inserting at the same index replaces the entry in place. The
            // position must come from the item the editor was opened with, and lie within
            // 0..size-1.
            case 43:
                AddedCrop addedCrop1 = (AddedCrop) typedItem.getObject();
                int position = typedItem.getPosition();
                List<AddedCrop> mdata = setConcernCropAdapter.getMdata();
                mdata.remove(position);
                mdata.add(position, addedCrop1);
                setConcernCropAdapter.setMdata(mdata);
                setConcernCropAdapter.notifyDataSetChanged();
                if (setConcernCropAdapter.getCount() < 1) {
                    rl1.setVisibility(View.VISIBLE);
                } else {
                    rl1.setVisibility(View.GONE);
                }
                break;
            case 44:
                setConcernCropAdapter.deletOne(typedItem.getPosition());
                setConcernCropAdapter.notifyDataSetChanged();
                if (setConcernCropAdapter.getCount() < 1) {
                    rl1.setVisibility(View.VISIBLE);
                } else {
                    rl1.setVisibility(View.GONE);
                }
                break;
            case 45:
                gvPersonTip.setVisibility(View.VISIBLE);
                String personTip = (String) typedItem.getObject();
                // The field is re-pointed at the adapter's list so later edits and saveEdits act
                // on the same list.
                personTips = personTipAdapter.getMdata();
                personTips.add(personTip);
                personTipAdapter.setMdata(personTips);
                gvPersonTip.setAdapter(personTipAdapter);
                personTipAdapter.notifyDataSetChanged();
                break;
            case 46:
                String personTip1 = (String) typedItem.getObject();
                int position2 = typedItem.getPosition();
                personTips = personTipAdapter.getMdata();
                personTips.remove(position2);
                personTips.add(position2, personTip1);
                personTipAdapter.setMdata(personTips);
                personTipAdapter.notifyDataSetChanged();
                break;
            case 47:
                int position3 = typedItem.getPosition();
                personTips = personTipAdapter.getMdata();
                personTips.remove(position3);
                personTipAdapter.setMdata(personTips);
                personTipAdapter.notifyDataSetChanged();
                break;
            // The local SkillsCrop store is rewritten from the picker result. loadSkillCrops and
            // saveEdits both read that store for the user's own profile.
            case 53:
                List<SkillCropGridData> datas = (List<SkillCropGridData>) typedItem.getObject();
                SkillsCrop.clear();
                for (int i = 0; i < datas.size(); i++) {
                    SkillsCrop crop = new SkillsCrop();
                    crop.setCropName(datas.get(i).getName());
                    crop.save();
                }

                loadSkillCrops();
                break;
            // The adapter's list is cleared first because getEduExperction replaces adapter data
            // only when the store has rows. Without this, deleting the last entry would leave it
            // on screen.
            case 22:
            case 25:
                eduExpAdapter.getEducationExpData().clear();
                getEduExperction();
                break;
            case 23:
                workExpAdapter.getWorkExperienceDatas().clear();
                getWorkExperction();
                break;
        }
    }

    /**
     * An empty birthday marks a hometown update; label only picks the wording of the failure
     * message. A network error shows nothing.
     */
    private void saveHomeAndBirthday(final String birthday, String province, String city, String area) {
        final String label = birthday.equals("") ? "家乡" : "生日";
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") != 200) {
                        Toast.makeText(PersonInfoActivity.this, label + "修改失败" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).setHomeAndBirthday(birthday, province, city, area);
    }


    /**
     * Unregisters the subscription made in onCreate, so events stop reaching this activity's views
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({2131755671, 2131755669, 2131755709, 2131755712, 2131755644, 2131755648, 2131755209, 2131755288,
            2131755638, 2131755641, 2131755654, 2131755657, 2131755662, 2131755664, 2131755488, 2131755676, 2131755680,
            2131755682, 2131755687, 2131755689, 2131755694, 2131755696, 2131755699, 2131755704})
    public void onClick(View view) {
        // Only views listed in the @OnClick annotation reach this method; the switch then matches
        // them by R.id.
        switch (view.getId()) {
            case R.id.title_back:
                EventBus.getDefault().post(new TypedItem(51, null));
                finish();
                break;
            case R.id.shared:              //编辑保存
                identity = PrefUtils.getIntPref(getApplicationContext(), "identify", -1);
                // Only mode 1 switches into editing. Every other value, including -1 from a
                // missing "OPT" extra, counts as editing here, so the tap saves and returns to
                // mode 1.
                if (mode == 1) {
                    mode = 0;
                    shared.setText("保存");
                } else {
                    mode = 1;
                    shared.setText("编辑");
                    saveEdits();
                }
                // A failure while refreshing views is caught so the mode toggle itself still
                // completes.
                try {
                    refreshViewState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.add_skill_crop:  //添加擅长作物
                ActivityLauncher.start(this, AddSkillCropsActivity.class);
                break;
            case R.id.edit_info:
                ActivityLauncher.start(this, PersonalSettingActivity.class);
                break;
            case R.id.rl_myfriends:
                if (mode == 0) {   //添加好友
                    ActivityLauncher.start(this, AddFriendsActivity.class);
                } else if (mode == 1) {
                    ActivityLauncher.start(this, MyFriendsActivity.class);
                }
                break;
            case R.id.rl_dongtai:   //查看动态
                Intent intent = new Intent();
                intent.putExtra("user", userInfo);
                intent.putExtra("userCover", coverUrl);
                intent.setClass(this, OtherMinifeedActivity.class);
                startActivity(intent);
                break;
            case R.id.add_concern_crop:      //添加关注农作物
            case R.id.rl_1:                  //点击gridview关注农作物
                ActivityLauncher.start(this, AddConcernCropActivity.class);
                break;
            case R.id.add_comp_nature:     //编辑  公司性质  添加按钮
            {
                Intent intent1 = new Intent();
                intent1.putExtra("OPT", 1);
                // The cast requires the list to be a Serializable implementation such as
                // ArrayList; otherwise it throws.
                intent1.putExtra("cauturelist", (Serializable) compNatures);
                intent1.setClass(this, AddComOrAuthTipActivity.class);
                startActivity(intent1);
            }
                break;
            case R.id.rl_2:    //公司性质。ＧＲＩＤ
                ActivityLauncher.startByOpt(this, AddComOrAuthTipActivity.class, 1);
                break;
            case R.id.add_person_tip:
                ActivityLauncher.start(this, AddPersonTipActivity.class);
                break;
            case R.id.rl_hangyebiao:
                ActivityLauncher.start(this, AddPersonTipActivity.class);
                break;
            case R.id.rl_3:
                ActivityLauncher.start(this, AddSkillCropsActivity.class);
                break;
            case R.id.add_skill_place:      //擅长领域  添加按钮
            {
                Intent intent1 = new Intent();
                intent1.putExtra("OPT", 0);
                intent1.putExtra("skillplacelist", (Serializable) skillPlaces);
                intent1.setClass(this, AddComOrAuthTipActivity.class);
                startActivity(intent1);
            }
                break;
            case R.id.rl_4:  //擅长领域。GRIDVIEW
            {
                Intent intent1 = new Intent();
                intent1.putExtra("OPT", 0);
                intent1.putExtra("skillplacelist", (Serializable) skillPlaces);
                intent1.setClass(this, AddComOrAuthTipActivity.class);
                startActivity(intent1);
            }
                break;
            case R.id.add_work_exp:          //添加工作经历
            case R.id.rl_5:                  //添加工作经历
                ActivityLauncher.start(this, WorkExperienceActivity.class);
                break;
            case R.id.add_edu_exp:           //添加教育经历
            case R.id.rl_6:                  //添加教育经历
                ActivityLauncher.start(this, EducationExperitionActivity.class);
                break;
            case R.id.edit_more:
                ActivityLauncher.start(this, PersonMoreinfoEditActivity.class);
                break;
            case R.id.edit_intro:
                introduce = userInfo.introduce;
                ActivityLauncher.startByOpt(this, PersoninfoEditActivity.class, 6, introduce);
                break;
            case R.id.rl_concern:
                // A successful follow sets isFollowed, and later taps on the still-clickable row
                // only show the "已关注" toast.
                if (!isFollowed) {
                    concernUser(userId);
                } else {
                    Toast.makeText(getApplicationContext(), "已关注", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_addfriend:
                if (!isFriend) {
                    sendFriendRequest(userId);
                } else {
                    Toast.makeText(getApplicationContext(), "已是好友", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void concernUser(int userId) {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        Toast.makeText(getApplicationContext(), "已关注", Toast.LENGTH_SHORT).show();
                        isFollowed = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).concernedSomeOne(userId);
    }

    private void sendFriendRequest(int userId) {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        Toast.makeText(getApplicationContext(), "已发出好友申请", Toast.LENGTH_SHORT).show();
                        tvFriends.setText("待验证");
                        add2.setVisibility(View.GONE);
                        // After a successful request, the row shows "待验证" and stops taking clicks,
                        // the same state as friendState 0.
                        rlAddfriend.setClickable(false);
                    } else {
                        Toast.makeText(getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).addFriend(userId);
    }

    /**
     * Builds the "ConcemedCrops" string in the same per-identity format loadOtherUserInfo parses:
     * identity 0 "name:num;name:num", 1 and 3 "a;b", 2 "crop;crop,place;place". It reads the
     * adapters' data rather than the fields, so edits that only reached an adapter through an
     * event are still saved. An identity outside 0..3 sends "".
     */
    private void saveEdits() {
        String concern = "";
        switch (identity) {
            case 0:
                // The local AddedCrop store is cleared and rewritten from the display adapter's
                // list. That store is what loadMyInfo reads on the next open.
                AddedCrop.clear();
                List<AddedCrop> addedCrops = setConcernCropAdapter.getMdata();
                for (int i = 0; i < addedCrops.size(); i++) {
                    AddedCrop addedCrop = new AddedCrop();
                    addedCrop.setPlaceNum(addedCrops.get(i).getPlaceNum());
                    addedCrop.setCropName(addedCrops.get(i).getCropName());
                    addedCrop.save();
                }
                for (int i = 0; i < addedCrops.size(); i++) {
                    if (i == addedCrops.size() - 1) {
                        // Only the last entry gets no trailing ";". For crops A with 2 and B with
                        // 5 this gives "A:2;B:5".
                        concern += addedCrops.get(i).getCropName() + ":" + addedCrops.get(i).getPlaceNum();
                    } else {
                        concern += addedCrops.get(i).getCropName() + ":" + addedCrops.get(i).getPlaceNum() + ";";
                    }
                }
                break;
            case 1:
                compNatures = editCompNatureAdapter.getMdata();
                // Like case 0, the local store loadMyInfo reads is rewritten from the saved list.
                CompNature.clear();
                for (int i = 0; i < compNatures.size(); i++) {
                    CompNature compNature = new CompNature();
                    compNature.setCropName(compNatures.get(i));
                    compNature.save();
                }
                for (int i = 0; i < compNatures.size(); i++) {
                    if (i == compNatures.size() - 1) {
                        concern += compNatures.get(i);
                    } else {
                        concern += compNatures.get(i) + ";";
                    }
                }
                break;
            case 2:
                // The local String skillPlaces declared just below shadows the list field for the
                // rest of this case, so the list is reached only as this.skillPlaces; renaming
                // either one changes which of them the loop reads.
                skillPlaces = editSkillPlaceAdapter.getMdata();
                SkillCrops = SkillsCrop.getAll();
                String skillCrops = "";
                String skillPlaces = "";
                for (int i = 0; i < SkillCrops.size(); i++) {
                    if (i == SkillCrops.size() - 1) {
                        skillCrops += SkillCrops.get(i).getCropName();
                    } else {
                        skillCrops += SkillCrops.get(i).getCropName() + ";";
                    }
                }
                SkillsPlace.clear();
                for (int i = 0; i < this.skillPlaces.size(); i++) {
                    SkillsPlace place = new SkillsPlace();
                    place.setCropName(this.skillPlaces.get(i));
                    place.save();
                }
                for (int i = 0; i < this.skillPlaces.size(); i++) {
                    if (i == this.skillPlaces.size() - 1) {
                        skillPlaces += this.skillPlaces.get(i);
                    } else {
                        skillPlaces += this.skillPlaces.get(i) + ";";
                    }
                }
                // Crops and places are joined by a single comma. For crops [A, B] and places [X,
                // Y] this gives "A;B,X;Y"; with no crops it gives ",X;Y", which the parser's
                // empty-first-part check accepts.
                concern = skillCrops + "," + skillPlaces;
                break;
            case 3:
                personTips = personTipAdapter.getMdata();
                PersonalTip.clear();
                for (int i = 0; i < personTips.size(); i++) {
                    PersonalTip tip = new PersonalTip();
                    tip.setCropName(personTips.get(i));
                    tip.save();
                }
                for (int i = 0; i < personTips.size(); i++) {
                    if (i == personTips.size() - 1) {
                        concern += personTips.get(i);
                    } else {
                        concern += personTips.get(i) + ";";
                    }
                }
                break;
        }
        // The request is sent without waiting; the toast appears only when the server returns code
        // 200.
        saveConcern(concern);
        // This local userInfo shadows the field. It is re-read from the store so that only the
        // edited introduction is written back.
        UserInfo userInfo = UserInfo.getRandom(userId);
        userInfo.setIntroduce(introduce);
        userInfo.save();
        // Type 49 is posted after the local introduction is saved, whatever the outcome of the
        // save request.
        EventBus.getDefault().post(new TypedItem(49, null));
    }

    private void saveConcern(String concern) {
        new UserInfoRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).setConcern(concern);
    }

    private OptionsPickerView optionsPicker;
    ArrayList<String> skillPlaceOptions;
    ArrayList<String> companyNatureOptions;


    private void showCompNaturePicker() {
        optionsPicker.setPicker(companyNatureOptions);
        optionsPicker.setCyclic(false);
        optionsPicker.setSelectOptions(0);
        optionsPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String crop = companyNatureOptions.get(options1);
                CompNature compNature = new CompNature();
                if (CompNature.getRandom(crop) != null) {
                    Toast.makeText(getApplicationContext(), "已添加", Toast.LENGTH_SHORT).show();
                } else {
                    compNature.setCropName(crop);
                    compNature.save();
                    editCompNatureAdapter.notifyDataSetChanged();
                }
            }
        });
        optionsPicker.show();
    }

    private void showSkillPlacePicker() {
        optionsPicker.setPicker(skillPlaceOptions);
        optionsPicker.setCyclic(false);
        optionsPicker.setSelectOptions(0);
        optionsPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String crop = skillPlaceOptions.get(options1);
                SkillsPlace skillsPlace = new SkillsPlace();
                if (SkillsPlace.getRandom(crop) != null) {
                    Toast.makeText(getApplicationContext(), "已添加", Toast.LENGTH_SHORT).show();
                } else {
                    skillsPlace.setCropName(crop);
                    skillsPlace.save();
                    editSkillPlaceAdapter.notifyDataSetChanged();
                }
            }
        });
        optionsPicker.show();
    }

    List<CheckBox> goodAtBoxes = new ArrayList<>();
    List<CheckBox> natureBoxes = new ArrayList<>();
    private String natureSelection = "";
    private String pendingSelection = "";
    private String goodAtSelection = "";

    private void collectCheckedBoxes() {
        List<String> natures = new ArrayList<>();
        for (int i = 0; i < natureBoxes.size(); i++) {
            if (natureBoxes.get(i).isChecked()) {
                natureSelection += natureBoxes.get(i).getText().toString() + ",";
                natures.add(natureBoxes.get(i).getText().toString());
            }
        }
        if (natures.size() > 0) {
            natureSelection.substring(0, natureSelection.length() - 2);
        }
        selectedNatureAdapter.setMdata(natures);
        selectedNatureAdapter.notifyDataSetChanged();
        List<String> skillPlaces = new ArrayList<>();
        for (int i = 0; i < goodAtBoxes.size(); i++) {
            if (goodAtBoxes.get(i).isChecked()) {
                goodAtSelection += goodAtBoxes.get(i).getText().toString() + ",";
                skillPlaces.add(goodAtBoxes.get(i).getText().toString());
            }
        }
        if (skillPlaces.size() > 0) {
            goodAtSelection.substring(0, goodAtSelection.length() - 2);
        }
        selectedSkillPlaceAdapter.setMdata(skillPlaces);
        selectedSkillPlaceAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the identity-specific section first, then applies the mode's visibility. In edit
     * mode (0), add buttons and edit icons are shown and placeholders hidden. In other modes,
     * empty sections show placeholders, and for another user (mode 2) they are hidden entirely.
     * Must run after setupAdapters.
     */
    private void refreshViewState() {
        switch (identity) {
            case 0:
                setupConcernCropView();
                break;
            case 1:
                setupCompNatureView();
                break;
            case 2:
                loadSkillCrops();
                setupSkillPlaceView();
                break;
            case 3:
                if (personTipAdapter.getCount() < 1) {
                    gvPersonTip.setVisibility(View.GONE);
                } else {
                    gvPersonTip.setVisibility(View.VISIBLE);
                }
                setupPersonTipView();
                break;
        }
        if (mode == 0) {  //编辑状态
            switch (identity) {
                case 0:
                    llCompanyNature.setVisibility(View.GONE);
                    llSkillCrop.setVisibility(View.GONE);
                    llSkillPlace.setVisibility(View.GONE);
                    llPersonTip.setVisibility(View.GONE);
                    break;
                case 1:
                    llConcernCrop.setVisibility(View.GONE);
                    llSkillCrop.setVisibility(View.GONE);
                    llSkillPlace.setVisibility(View.GONE);
                    llPersonTip.setVisibility(View.GONE);
                    break;
                case 2:
                    llConcernCrop.setVisibility(View.GONE);
                    llCompanyNature.setVisibility(View.GONE);
                    llPersonTip.setVisibility(View.GONE);
                    break;
                default:
                    llConcernCrop.setVisibility(View.GONE);
                    llCompanyNature.setVisibility(View.GONE);
                    llSkillCrop.setVisibility(View.GONE);
                    llSkillPlace.setVisibility(View.GONE);
                    llPersonTip.setVisibility(View.VISIBLE);
                    break;
            }
            PgEduexp.setVisibility(View.VISIBLE);
            PgWorkexp.setVisibility(View.VISIBLE);
            tvTitle.setText("编辑资料");
            addEduExp.setVisibility(View.VISIBLE);
            addConcernCrop.setVisibility(View.VISIBLE);
            rl1.setVisibility(View.VISIBLE);
            addCompNature.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.VISIBLE);
            addSkillCrop.setVisibility(View.VISIBLE);
            addSkillPlace.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);
            rl4.setVisibility(View.VISIBLE);
            rlPersonTip.setVisibility(View.VISIBLE);
            addPersonTip.setVisibility(View.VISIBLE);
            addWorkExp.setVisibility(View.VISIBLE);
            editInfo.setVisibility(View.VISIBLE);
            editIntro.setVisibility(View.VISIBLE);
            editMore.setVisibility(View.VISIBLE);
            lvConcernCrops.setVisibility(View.GONE);
            gvConcernCrops.setVisibility(View.VISIBLE);
            // The "add" entry for skill crops and skill places shows only while there are none
            // yet.
            if (skillCropsAdapter.getCount() > 0) {
                rl3.setVisibility(View.GONE);
            } else {
                rl3.setVisibility(View.VISIBLE);
            }
            if (editSkillPlaceAdapter.getCount() > 0) {
                rl4.setVisibility(View.GONE);
            } else {
                rl4.setVisibility(View.VISIBLE);
            }
            if (workExpAdapter != null && workExpAdapter.getCount() < 1) {
                rl5.setVisibility(View.VISIBLE);
            } else {
                rl5.setVisibility(View.GONE);
            }
            if (eduExpAdapter != null && eduExpAdapter.getCount() < 1) {
                rl6.setVisibility(View.VISIBLE);
            } else {
                rl6.setVisibility(View.GONE);
            }
            if (personTipAdapter.getCount() < 1) {
                rl_hangyebiao.setVisibility(View.VISIBLE);
            } else {
                rl_hangyebiao.setVisibility(View.GONE);
            }
            lvMaySewOther.setVisibility(View.GONE);
            tvHintSewother.setVisibility(View.GONE);
            rlDongtai.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            haoyouNum.setText("去加好友");
            workExpAdapter.setWrok_Tag("edit");
            eduExpAdapter.setEdu_Tag("edit");
            workExpAdapter.notifyDataSetChanged();
            eduExpAdapter.notifyDataSetChanged();
            gvSkillCrops.setVisibility(View.VISIBLE);
            gvCompanyNature.setVisibility(View.VISIBLE);
            rlNothing.setVisibility(View.GONE);
            rlNothing1.setVisibility(View.GONE);
            rlNothing2.setVisibility(View.GONE);
            rlNothing3.setVisibility(View.GONE);
            rlNothing4.setVisibility(View.GONE);
            rlNothing5.setVisibility(View.GONE);
            gvSkillCrops.setNumColumns(4);
            rlNothing111Hangyebiaoqian.setVisibility(View.GONE);
        } else {
            if (mode == 2) {
                tvTitle.setText("他人信息");
            } else {
                tvTitle.setText("个人信息");
                shared.setText("编辑");
            }
            if (addConcernCropAdapter.getMdata().size() < 1) {
                rlNothing.setVisibility(View.VISIBLE);
                if (mode == 2) {
                    llConcernCrop.setVisibility(View.GONE);
                }
            } else {
                rlNothing.setVisibility(View.GONE);
            }          //关注农作物为否
            if (selectedNatureAdapter.getMdata().size() < 1) {
                rlNothing1.setVisibility(View.VISIBLE);               //公司性质没有数据时
                if (mode == 2) {
                    llCompanyNature.setVisibility(View.GONE);
                }
            } else {
                rlNothing1.setVisibility(View.GONE);
            }
            if (selectedSkillPlaceAdapter.getMdata().size() < 1) {
                rlNothing3.setVisibility(View.VISIBLE);
                if (mode == 2) {
                    llSkillPlace.setVisibility(View.GONE);
                }
            } else {
                rlNothing3.setVisibility(View.GONE);
            }
            if (skillCropsAdapter.getMdata().size() < 1) {
                rlNothing2.setVisibility(View.VISIBLE);
                if (mode == 2) {
                    llSkillCrop.setVisibility(View.GONE);
                }
            } else {
                rlNothing2.setVisibility(View.GONE);
            }
            if (workExpsShown.size() < 1) {
                if (mode == 2) {
                    PgWorkexp.setVisibility(View.GONE);
                } else {
                    PgWorkexp.setVisibility(View.VISIBLE);
                    rlNothing4.setVisibility(View.VISIBLE);
                    lvWorkExp.setVisibility(View.GONE);
                }
            } else {
                PgWorkexp.setVisibility(View.VISIBLE);
                lvWorkExp.setVisibility(View.VISIBLE);
                rlNothing4.setVisibility(View.GONE);
            }
            if (eduExpsOther.size() < 1) {
                if (mode == 2) {
                    PgEduexp.setVisibility(View.GONE);
                } else {
                    PgEduexp.setVisibility(View.VISIBLE);
                    rlNothing5.setVisibility(View.VISIBLE);
                    lvEduExp.setVisibility(View.GONE);
                }
            } else {
                PgEduexp.setVisibility(View.VISIBLE);
                lvEduExp.setVisibility(View.VISIBLE);
                rlNothing5.setVisibility(View.GONE);
            }
            if (personTipAdapter.getCount()<1){
                llPersonTip.setVisibility(View.GONE);
                rlNothing111Hangyebiaoqian.setVisibility(View.VISIBLE);
            }else {
                rlNothing111Hangyebiaoqian.setVisibility(View.GONE);
            }
            addCompNature.setVisibility(View.GONE);
            addConcernCrop.setVisibility(View.GONE);
            addEduExp.setVisibility(View.GONE);
            lvConcernCrops.setVisibility(View.GONE);
            gvConcernCrops.setVisibility(View.VISIBLE);
            addSkillCrop.setVisibility(View.GONE);
            addSkillPlace.setVisibility(View.GONE);
            addWorkExp.setVisibility(View.GONE);
            editInfo.setVisibility(View.GONE);
            editIntro.setVisibility(View.GONE);
            editMore.setVisibility(View.GONE);
            rgSegment1.setVisibility(View.GONE);
            rgSegment3.setVisibility(View.GONE);
            gvSkillPlace.setVisibility(View.VISIBLE);
            gvSkillCrops.setVisibility(View.VISIBLE);
            gvSkillCrops.setNumColumns(4);
            gvCompanyNature.setVisibility(View.VISIBLE);
            addPersonTip.setVisibility(View.GONE);    //添加按钮
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.GONE);
            rl3.setVisibility(View.GONE);
            rl4.setVisibility(View.GONE);
            rl5.setVisibility(View.GONE);
            rl6.setVisibility(View.GONE);
            lvMaySewOther.setVisibility(View.VISIBLE);
            tvHintSewother.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            haoyouNum.setText("");
            workExpAdapter.setWrok_Tag("show");
            eduExpAdapter.setEdu_Tag("show");
            workExpAdapter.notifyDataSetChanged();
            eduExpAdapter.notifyDataSetChanged();
            rl_hangyebiao.setVisibility(View.GONE);
        }
    }

    private void showCropPicker() {
        cropPicker.setPicker(cropTypeNames, cropOptions2, true);
        cropPicker.setCyclic(false);
        cropPicker.setSelectOptions(0, 0);
        cropPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                try {
                    if (NullCheckUtils.checkNullPoint(cropOptions2.get(options1).get(option2))) {
                        SkillsCrop temp = new SkillsCrop();
                        if (SkillsCrop.getRandom(cropOptions2.get(options1).get(option2)) != null) {
                            Toast.makeText(getApplicationContext(), "已添加", Toast.LENGTH_SHORT).show();
                        } else {
                            temp.setCropName(cropOptions2.get(options1).get(option2));
                            temp.save();
                            editSkillCropAdapter.addOne(temp);
                            editSkillCropAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        cropPicker.show();
    }

    ArrayList<ArrayList<String>> cropOptions2;
    ArrayList<ArrayList<Integer>> cropOrderIds;
    /**
     * The arguments are forwarded in a different order than declared, with the stored "UserName"
     * pref inserted second. Callers pass "" for fields they are not editing. A non-200 reply shows
     * a toast, and a network error shows nothing.
     */
    private void updateUserInfo(String bir, String name, String home, String address,
                                String company, String sex, String phone, String introduction, String addre, String job) {
        new UserInfoRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") != 200) {
                        Toast.makeText(getApplicationContext(), "修改失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }).updatapersoninfo(bir, PrefUtils.getStringPref(this, "UserName", ""), name, home, phone, company,
                sex, address, introduction, addre, job);
    }

    int userId;
    int identity;
    UserInfo userInfo;
    String introduce;
    String headUrl = "";
    List<EducationExp> eduExpsOther = new ArrayList<>();
    List<EducationExp> eduExpsDb=new ArrayList<>();
    List<WorkExp> workExpsDb = new ArrayList<>();
    List<WorkExp> workExpsShown = new ArrayList<>();
    List<AddedCrop> addedCrops = new ArrayList<>();
    List<SkillsCrop> SkillCrops = new ArrayList<>();
    List<String> skillPlaces = new ArrayList<>();
    List<String> compNatures = new ArrayList<>();
    ArrayList<String> cropTypeNames = new ArrayList<>();
    ArrayList<Integer> cropTypeIds = new ArrayList<>();
    HorizontalvAdapter mutualFriendAdapter;
    int mode = 0;
    List<FriendInfo> friendList = new ArrayList<>();
    private int friendState;
    int privacyState=1;
    String coverUrl="";

    /**
     * When the last concern crop is deleted, the list is hidden and the rl1 add entry is shown
     * instead.
     */
    @Override
    public void onConcernCropDelete(List<AddedCrop> list) {
        if (list.size() == 0) {
            lvConcernCrops.setVisibility(View.GONE);
            rl1.setVisibility(View.VISIBLE);
        }

    }

    private List<String> personTips = new ArrayList<>();
}
