package so.laodao.ngj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

import so.laodao.ngj.R;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Resume editing screen. It shows rows according to the stored identity type and has three
 * collapsible sections (intro, experience, expected position) that behave as an accordion. The
 * remaining rows open editor screens.
 */
public class ResumeEditActivity extends AppCompatActivity {

    @BindView(R.id.iv_done)
    ImageView ivClose;
    @BindView(R.id.rl_person_introduction)
    RelativeLayout rlPersonIntroduction;
    /**
     * Field names do not follow their ids. rlPersonBaseInformation holds rl_person_experience,
     * rlPersonExperience holds rl_person_expect_position, rlSkillCrop holds
     * rl_person_expect_position_des and rlSkillArea holds rl_position_preference.
     */
    @BindView(R.id.rl_person_experience)
    RelativeLayout rlPersonBaseInformation;
    @BindView(R.id.rl_person_expect_position)
    RelativeLayout rlPersonExperience;
    @BindView(R.id.rl_concern_crop)
    RelativeLayout rlConcernCrop;
    @BindView(R.id.rl_company_property)
    RelativeLayout rlCompanyProperty;
    @BindView(R.id.rl_industry_tag)
    RelativeLayout rlIndustryTag;
    @BindView(R.id.rl_person_expect_position_des)
    RelativeLayout rlSkillCrop;
    @BindView(R.id.rl_position_preference)
    RelativeLayout rlSkillArea;

    LinearLayout introDetails, expDetails, expectPositionDetails, concernDetails, skillDetails;
    ImageView introArrow, expArrow, positionArrow, eduArrow, skillArrow, smallAvatar;
    int userId,resumeId;
    UserInfo currentUser;
    ArrayList<String> stringList;
    LayoutInflater layoutInflater;
    ValueAnimator heightAnimator = null;
    /**
     * -1 means no "identify" preference is stored. setupViews only handles 0 to 3, so any other
     * value leaves all five rows at their layout visibility.
     */
    int identifyType = -1;
    private boolean introExpanded = false;
    private boolean expExpanded = false;
    private boolean positionExpanded = false;
    private boolean concernExpanded = false;
    private boolean skillExpanded = false;
    private android.view.animation.Animation exitAnimation;
    private android.view.animation.Animation enterAnimation;
    private static final int MSG_EXPAND_INTRO = 1;

    /**
     * Created during construction on the main thread, so messages are handled on the main looper,
     * where views may be touched.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_EXPAND_INTRO:
                    // Goes through the bound click listener into onClick, so the intro opens
                    // exactly as it would on a user tap, closing any other section first.
                    rlPersonIntroduction.performClick();
                    break;
            }
        }
    };
    /**
     * Filled by measureIntroHeight and read only by toggleIntroHeight.
     */
    private int introHeight;

    private LinearLayout.LayoutParams introLayoutParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_edit);
        // Binding must come before setupViews, which reads the bound row fields straight away.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupViews();
        // Must follow setupViews, because it uses smallAvatar, which setupViews looks up.
        loadUserInfo();
    }

    private void loadUserInfo() {
        userId = PrefUtils.getIntPref(this, "User_ID", -1);
        resumeId = PrefUtils.getIntPref(this, "Resume_ID", 0);
        // A user is required here; the next line reads its field with no null check.
        currentUser = UserInfo.getRandom(userId);
        String headpath = currentUser.userhead;
        // With a null or empty path the layout's default avatar stays.
        if (headpath != null && !headpath.isEmpty()) {
            LogUtils.d("PIC", "headpath =" + headpath);
            // The stored head path is relative and is joined onto a fixed base URL.
            smallAvatar.setImageURI(Uri.parse("http://app.example/" + headpath));
        }
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        stringList = new ArrayList<String>();
    }

    private void setupViews() {

        // The identity type picks which of the five optional rows are visible; each case sets all
        // five.
        identifyType = PrefUtils.getIntPref(this, "identify", -1);
        LogUtils.e("iiiiiii",identifyType+"");
        // Show only the rows that belong to the user's identity type
        switch (identifyType) {
            case 0:
                rlConcernCrop.setVisibility(View.VISIBLE);
                rlSkillCrop.setVisibility(View.GONE);
                rlSkillArea.setVisibility(View.GONE);
                rlCompanyProperty.setVisibility(View.GONE);
                rlIndustryTag.setVisibility(View.GONE);
                break;
            case 1:
                rlConcernCrop.setVisibility(View.GONE);
                rlSkillCrop.setVisibility(View.GONE);
                rlSkillArea.setVisibility(View.GONE);
                rlCompanyProperty.setVisibility(View.VISIBLE);
                rlIndustryTag.setVisibility(View.GONE);
                break;
            case 2:
                rlConcernCrop.setVisibility(View.GONE);
                rlSkillCrop.setVisibility(View.VISIBLE);
                rlSkillArea.setVisibility(View.VISIBLE);
                rlCompanyProperty.setVisibility(View.GONE);
                rlIndustryTag.setVisibility(View.GONE);
                break;
            case 3:
                rlConcernCrop.setVisibility(View.GONE);
                rlSkillCrop.setVisibility(View.GONE);
                rlSkillArea.setVisibility(View.GONE);
                rlCompanyProperty.setVisibility(View.GONE);
                rlIndustryTag.setVisibility(View.VISIBLE);
                break;

        }
        introDetails = (LinearLayout) findViewById(R.id.ll_intro_details);
        // Both animations are forced to 600 ms whatever their XML says. enterAnimation is one
        // shared instance used by every expand method.
        enterAnimation = AnimationUtils.loadAnimation(this,
                R.anim.homehint_enter);
        enterAnimation.setDuration(600);
        exitAnimation = AnimationUtils.loadAnimation(this, R.anim.homehint_exit);
        exitAnimation.setDuration(600);
        // All three detail panels start hidden, and the delayed message below opens the intro.
        introDetails.setVisibility(View.GONE);
        expDetails = (LinearLayout) findViewById(R.id.ll_exp_details);
        expDetails.setVisibility(View.GONE);
        expectPositionDetails = (LinearLayout) findViewById(R.id.ll_expect_position_details);
        expectPositionDetails.setVisibility(View.GONE);
        introArrow = (ImageView) findViewById(R.id.iv_arrow_me_introduc);
        expArrow = (ImageView) findViewById(R.id.iv_arrow_me_exp);
        positionArrow = (ImageView) findViewById(R.id.iv_arrow_me_position_expect);
        smallAvatar = (ImageView) findViewById(R.id.me_image_small);
        Message message = handler.obtainMessage(MSG_EXPAND_INTRO);
        // The 500 ms delay lets the first layout finish before the intro is opened.
        handler.sendMessageDelayed(message, 500);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost. measure(0, 0) passes UNSPECIFIED specs, so
        // introHeight is the panel's full content height with no parent limit.
        measureIntroHeight();
    }

    private void measureIntroHeight() {
        introDetails.measure(0, 0);
        introHeight = introDetails.getMeasuredHeight();
    }

        @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({
            R.id.iv_done,
            R.id.rl_person_introduction,
            R.id.rl_person_base_information,
            R.id.rl_me_introduction,
            R.id.rl_me_identify,
            R.id.rl_person_expect_position,
            R.id.rl_person_expect_position_des,
            R.id.rl_position_preference,
            R.id.rl_concern_crop,
            R.id.rl_company_property,
            R.id.rl_industry_tag,
            R.id.rl_person_experience,
            R.id.rl_person_edu_exp,
            R.id.rl_work_exp})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_done:
                finishWithFade();
                break;
            // Every header row runs all five toggles with its own id. Any open section collapses,
            // and only the section matching the id expands, and only if it was closed. For
            // example, with the intro open, tapping experience collapses the intro and opens
            // experience, while tapping the intro again just closes it.
            case R.id.rl_person_introduction:
                toggleIntroSection(R.id.rl_person_introduction);
                toggleExperienceSection(R.id.rl_person_introduction);
                togglePositionSection(R.id.rl_person_introduction);
                toggleConcernSection(R.id.rl_person_introduction);
                toggleSkillSection(R.id.rl_person_introduction);
                break;
            case R.id.rl_person_base_information:
                openPersonalSettings();
                break;
            case R.id.rl_me_introduction:
                openIntroEdit();
                break;
            case R.id.rl_me_identify:
                ActivityLauncher.start(this, CertificateActivity.class);
                break;
            case R.id.rl_person_expect_position:
                toggleIntroSection(R.id.rl_person_expect_position);
                toggleExperienceSection(R.id.rl_person_expect_position);
                togglePositionSection(R.id.rl_person_expect_position);
                toggleConcernSection(R.id.rl_person_expect_position);
                toggleSkillSection(R.id.rl_person_expect_position);

                break;
            case R.id.rl_person_expect_position_des:
                intent = new Intent();
                intent.setClass(this, AddSkillCropsActivity.class);
                startActivity(intent);
                break;
            // Same target screen as rl_company_property: OPT 0 is the skill list, 1 the company
            // types.
            case R.id.rl_position_preference:
                intent = new Intent();
                intent.setClass(this, AddComOrAuthTipActivity.class);
                intent.putExtra("OPT", 0);
                startActivity(intent);
                break;
            case R.id.rl_concern_crop:
                intent = new Intent();
                intent.setClass(this, AddConcernCropActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_company_property:
                intent = new Intent();
                intent.setClass(this, AddComOrAuthTipActivity.class);
                intent.putExtra("OPT", 1);
                startActivity(intent);
                break;
            case R.id.rl_industry_tag:
                intent = new Intent();
                intent.setClass(this, AddPersonTipActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_person_experience:
                toggleIntroSection(R.id.rl_person_experience);
                toggleExperienceSection(R.id.rl_person_experience);
                togglePositionSection(R.id.rl_person_experience);
                toggleConcernSection(R.id.rl_person_experience);
                toggleSkillSection(R.id.rl_person_experience);
                break;
                        case R.id.rl_person_edu_exp:
                openEducation();
                break;
            case R.id.rl_work_exp:
                openWorkExperience();
                break;
        }
    }

    private void openWorkExperience() {
        Intent intent = new Intent();
        // Both values are strings, including "true", so the receiver must read them as strings.
        intent.putExtra("Type","edit");
        intent.putExtra("IsFist_work","true");
        intent.putExtra("rid",resumeId);
        intent.setClass(this,WorkExperienceActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            default:
                return;
        }
    }

    private void openEducation() {
        Intent intent = new Intent();
        intent.putExtra("rid",resumeId);
        intent.setClass(this,EducationExperitionActivity.class);
        startActivity(intent);
    }

    private void openIntroEdit() {
        Intent intent = new Intent();
        // The current introduction travels as the starting text under "str".
        intent.putExtra("OPT", 6);
        intent.putExtra("str", currentUser.introduce);
        intent.setClass(this, PersoninfoEditActivity.class);
        startActivity(intent);
    }

    private void openPersonalSettings() {
        Intent intent = new Intent();
        intent.setClass(this, PersonalSettingActivity.class);
        startActivity(intent);
    }

    /**
     * The concern and skill toggles ignore the clicked id and can only collapse.
     */
    private void toggleSkillSection(int result) {
        if (skillExpanded) {
            collapseSkillArea();
        }
    }

    private void collapseSkillArea() {
        skillExpanded = false;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_down);
        skillArrow.startAnimation(anim);
        skillDetails.setVisibility(View.GONE);
    }

    private void toggleConcernSection(int result) {
        if (concernExpanded) {
            collapseConcern();
        }
    }

    private void collapseConcern() {
        concernExpanded = false;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_down);
        eduArrow.startAnimation(anim);
        concernDetails.setVisibility(View.GONE);
    }

    /**
     * Collapse wins whenever the section is open; expanding needs the section closed and its own
     * row id.
     */
    private void togglePositionSection(int result) {
        if (positionExpanded) {
            collapsePosition();
        } else if (result == R.id.rl_person_expect_position) {
            expandPosition();
        }
    }

    private void expandPosition() {
        positionExpanded = true;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_up);
        positionArrow.startAnimation(anim);
        // Expanding plays the arrow rotation and the shared enter animation. Collapsing hides the
        // panel at once without any exit animation.
        expectPositionDetails.startAnimation(enterAnimation);
        expectPositionDetails.setVisibility(View.VISIBLE);
    }

    private void collapsePosition() {
        positionExpanded = false;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_down);
        positionArrow.startAnimation(anim);
        expectPositionDetails.setVisibility(View.GONE);
    }

    private void toggleExperienceSection(int result) {
        if (expExpanded) {
            collapseExperience();
        } else if (result == R.id.rl_person_experience) {
            expandExperience();
        }
    }

    private void expandExperience() {
        expExpanded = true;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_up);
        expArrow.startAnimation(anim);
        expDetails.startAnimation(enterAnimation);
        expDetails.setVisibility(View.VISIBLE);
    }

    private void collapseExperience() {
        expExpanded = false;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_down);
        expArrow.startAnimation(anim);
        expDetails.setVisibility(View.GONE);
    }

    private void toggleIntroSection(int result) {
        if (introExpanded) {
            collapseIntro();
        } else if (result == R.id.rl_person_introduction) {
            expandIntro();
        }
    }

    private void expandIntro() {
        introExpanded = true;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_up);
        introArrow.startAnimation(anim);
        introDetails.startAnimation(enterAnimation);
        introDetails.setVisibility(View.VISIBLE);
    }

    private void collapseIntro() {
        introExpanded = false;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_down);
        introArrow.startAnimation(anim);
        introDetails.setVisibility(View.GONE);
    }

    private void finishWithFade() {
        // Called after finish so the fade applies to this screen's closing transition.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Height-based variant of the intro toggle. The flag flips before the animator starts, so
     * onAnimationStart picks the arrow direction from the new state. With introHeight 300 and the
     * section open, the height runs from 300 to 0 over 200 ms.
     */
    protected void toggleIntroHeight() {
        if (introExpanded) {
            introExpanded = false;
            heightAnimator = ValueAnimator.ofInt(introHeight, 0);
        } else {
            introExpanded = true;
            heightAnimator = ValueAnimator.ofInt(0, introHeight);
        }
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields boxed Integer values, so this cast always holds.
                Integer value = (Integer) heightAnimator.getAnimatedValue();
                introLayoutParams.height = value.intValue();
                introDetails.setLayoutParams(introLayoutParams);

            }
        });
        heightAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (introExpanded) {
                    Animation anim = AnimationUtils.loadAnimation(ResumeEditActivity.this,
                            R.anim.anim_rotate_up);
                    introArrow.startAnimation(anim);
                } else {
                    Animation anim = AnimationUtils.loadAnimation(ResumeEditActivity.this,
                            R.anim.anim_rotate_down);
                    introArrow.startAnimation(anim);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        heightAnimator.setDuration(200);
        heightAnimator.start();
    }

}
