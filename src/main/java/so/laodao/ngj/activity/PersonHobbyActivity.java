package so.laodao.ngj.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.db.CompNature;
import so.laodao.ngj.db.PersonalTip;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.db.SkillsPlace;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Shows the user's tag cards. Which card appears depends only on the stored "identify" preference.
 */
public class PersonHobbyActivity extends NewBaseActivity {


    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.shared)
    TextView shared;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.tv_work_exp_title)
    TextView tvWorkExpTitle;
    @BindView(R.id.art_cover)
    ImageView artCover;
    @BindView(R.id.concern_crop)
    TextView concernCrop;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_concern_crops)
    CardView rlConcernCrops;
    @BindView(R.id.art_cover1)
    ImageView artCover1;
    @BindView(R.id.skill_crop)
    TextView skillCrop;
    @BindView(R.id.rl_skill_crops)
    CardView rlSkillCrops;
    @BindView(R.id.art_cover2)
    ImageView artCover2;
    @BindView(R.id.skill_place)
    TextView skillPlace;
    @BindView(R.id.rl_skill_place)
    CardView rlSkillPlace;
    @BindView(R.id.art_cover4)
    ImageView artCover4;
    @BindView(R.id.comp_nature)
    TextView compNature;
    @BindView(R.id.rl_comp_nature)
    CardView rlCompNature;
    @BindView(R.id.art_cover5)
    ImageView artCover5;
    @BindView(R.id.other_tip)
    TextView otherTip;
    @BindView(R.id.rl_other_ident)
    CardView rlOtherIdent;
    Context context;
    /**
     * Overwritten in onCreate. It becomes -1 when no "identify" preference is stored.
     */
    int identifyType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_hobby);
        ButterKnife.bind(this);
        context = this;
        identifyType = PrefUtils.getIntPref(context, "identify", -1);
        // Needs the views bound above. With -1 or any value above 3, no case matches and no card
        // is made visible here.
        loadHobbyItems();
    }

    @OnClick({R.id.title_back, R.id.shared, R.id.rl_concern_crops, R.id.rl_skill_crops, R.id.rl_skill_place, R.id.rl_other_ident, R.id.edit_concerncrop, R.id.edit_skillcrop, R.id.edit_skillplace, R.id.edit_compnature, R.id.edit_persontips, R.id.rl_comp_nature})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 加载用户的兴趣爱好等等标签
     */
    private void loadHobbyItems() {
        // Joins the stored items of one tag kind with "·" and shows them on its card. Type 2 fills
        // two cards, crops and places. An empty list shows an empty string.
        String cropString;
        int j;
        switch (identifyType) {
            case 0://"关注作物农事"
                rlConcernCrops.setVisibility(View.VISIBLE);
                cropString = "";
                List<AddedCrop> cropBeen2 = AddedCrop.getAll();
                // The separator goes only between items. Crops A with 3 places and B with 1 give
                // "A(3)·B(1)", and a single crop gives "A(3)" with no trailing dot.
                for (j = 0; j < cropBeen2.size(); j++) {
                    if (j == cropBeen2.size() - 1) {
                        cropString = cropString + cropBeen2.get(j).getCropName() + "(" + cropBeen2.get(j).getPlaceNum() + ")";
                    } else {
                        cropString = cropString + cropBeen2.get(j).getCropName() + "(" + cropBeen2.get(j).getPlaceNum() + ")" + "·";
                    }
                }
                concernCrop.setText(cropString);
                break;
            case 1://"企业种植性质"
                rlCompNature.setVisibility(View.VISIBLE);
                cropString = "";
                List<CompNature> compNatures = CompNature.getAll();
                for (j = 0; j < compNatures.size(); j++) {
                    if (j == compNatures.size() - 1) {
                        cropString = cropString + compNatures.get(j).getCropName();
                    } else {
                        cropString = cropString + compNatures.get(j).getCropName() + "·";
                    }
                }
                compNature.setText(cropString);
                break;
            case 2://"擅长作物农事"
                rlSkillCrops.setVisibility(View.VISIBLE);
                cropString = "";
                List<SkillsCrop> skillsCrops = SkillsCrop.getAll();
                for (j = 0; j < skillsCrops.size(); j++) {
                    if (j == skillsCrops.size() - 1) {
                        cropString = cropString + skillsCrops.get(j).getCropName();
                    } else {
                        cropString = cropString + skillsCrops.get(j).getCropName() + "·";
                    }
                }
                skillCrop.setText(cropString);
                // The same type also fills the skill place card. cropString is reset first so the
                // crop text is not carried over.
                rlSkillPlace.setVisibility(View.VISIBLE);
                cropString = "";
                List<SkillsPlace> skillsPlaces = SkillsPlace.getAll();
                for (j = 0; j < skillsPlaces.size(); j++) {
                    if (j == skillsPlaces.size() - 1) {
                        cropString = cropString + skillsPlaces.get(j).getCropName();
                    } else {
                        cropString = cropString + skillsPlaces.get(j).getCropName() + "·";
                    }
                }
                skillPlace.setText(cropString);
                break;
            case 3://"其他标签"
                rlOtherIdent.setVisibility(View.VISIBLE);
                cropString = "";
                List<PersonalTip> personalTip = PersonalTip.getAll();
                for (j = 0; j < personalTip.size(); j++) {
                    if (j == personalTip.size() - 1) {
                        cropString = cropString + personalTip.get(j).getCropName();
                    } else {
                        cropString = cropString + personalTip.get(j).getCropName() + "·";
                    }
                }
                otherTip.setText(cropString);
                break;
        }
    }
}
