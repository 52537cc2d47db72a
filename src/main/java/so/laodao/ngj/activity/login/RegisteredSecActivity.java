package so.laodao.ngj.activity.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.activity.NewBaseActivity;
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.db.CompNature;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.db.SkillsPlace;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

public class RegisteredSecActivity extends NewBaseActivity implements View.OnClickListener {
    private LinearLayout registerLayout;
    private EditText nameEdit;
    private EditText passwordEdit;
    private ImageView eyeView;
    private Button commitButton;
    private TextView titleView;
    String phone;
    String code;
    boolean passwordVisible = false;
    private TextWatcher nameWatcher;
    private TextWatcher passwordWatcher;
    String userName;
    String password;
    String token;
    private InputMethodManager inputMethodManager;
    private int userId;
    String inviteCode;
    private boolean nameValid = false;
    private boolean passwordValid = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_sec);
        initFont();
        phone = getIntent().getStringExtra("tel");
        code = getIntent().getStringExtra("code");
        inviteCode = getIntent().getStringExtra("invitcode");
        initTitleBar();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initViews();
    }

    private void initViews() {
        registerLayout = (LinearLayout) findViewById(R.id.registerlayout);
        registerLayout.setOnClickListener(this);
        nameEdit = (EditText) findViewById(R.id.et_name);
        passwordEdit = (EditText) findViewById(R.id.et_passwd);
        eyeView = (ImageView) findViewById(R.id.iv_eye);
        eyeView.setOnClickListener(this);
        commitButton = (Button) findViewById(R.id.bt_commit);
        commitButton.setOnClickListener(this);

        nameWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name counts as valid at 1 to 6 characters after trimming.
                nameValid = s.toString().trim().length() > 0 && s.toString().trim().length() < 7;
                updateCommitButton();
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void afterTextChanged(Editable s) {
                // userName and password are set only here, so they only reflect edits made while
                // the watchers are attached.
                userName = nameEdit.getText().toString();
            }
        };
        passwordWatcher = new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed password must be 6 to 16 characters to enable the button. The click
                // handler applies its own, different check.
                passwordValid = s.toString().trim().length() >= 6 && s.toString().trim().length() < 17;
                updateCommitButton();
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void afterTextChanged(Editable s) {
                password = passwordEdit.getText().toString();
            }
        };
    }

    /**
     * The button's background is swapped along with its enabled state, so the look always follows
     * the validity flags.
     */
    private void updateCommitButton() {
        if (nameValid && passwordValid) {
            commitButton.setEnabled(true);
            commitButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.button_fill));
        } else {
            commitButton.setEnabled(false);
            commitButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.buttonfillet));
        }
    }

    /**
     * Watchers are attached for the resumed period only, and the button state is recomputed from
     * the current flags.
     */
    @Override protected void onResume() {
        super.onResume();
        addTextWatchers();
        updateCommitButton();
    }


    /**
     * Detaching here keeps text changes made while paused from firing the watchers.
     */
    @Override protected void onPause() {
        super.onPause();
        removeTextWatchers();
    }

    private void removeTextWatchers() {
        nameEdit.removeTextChangedListener(nameWatcher);
        passwordEdit.removeTextChangedListener(passwordWatcher);
    }

    public void initFont() {
    }

    private void addTextWatchers() {
        nameEdit.addTextChangedListener(nameWatcher);
        passwordEdit.addTextChangedListener(passwordWatcher);
    }

    /**
     * Back asks for confirmation. Only the positive button leaves; the negative one just dismisses
     * the dialog.
     */
    private void initTitleBar() {
        ((LinearLayout) findViewById(R.id.title_back)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RegisteredSecActivity.this);
                builder.setMessage("确认取消注册？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
            }
        });

        ((LinearLayout) findViewById(R.id.title_back)).setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("注册");
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_commit:
                // This check uses the untrimmed length and allows 6 to 18 characters, so it can
                // pass text the watcher rejected, and the reverse.
                int codelength = passwordEdit.getText().toString().length();
                if (codelength < 6 || codelength > 18) {
                    Toast.makeText(getApplicationContext(), "请输入6-18位长度密码", Toast.LENGTH_SHORT).show();
                } else {
                    submitRegister();
                }
                break;

            // Tapping the background hides the soft keyboard.
            case R.id.registerlayout:
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            // The icon shows the closed eye while the password is visible.
            case R.id.iv_eye:
                if (!passwordVisible) {
                    passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                    eyeView.setImageResource(R.mipmap.icon_close_eye);
                } else {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                    eyeView.setImageResource(R.mipmap.icon_eye);
                }
                break;
        }
    }

    /**
     * The phone, code and invite code come from the launching intent and are sent as they were
     * received, including null when an extra was absent.
     */
    private void submitRegister() {
        new LoginApi(this, new StringResponseCallback() {
            @Override public void onSuccess(String mString) {
                try {
                    JSONObject jsonObject = new JSONObject(mString.toString());
                    if (jsonObject.optInt("code") == 200) {
                        token = jsonObject.optString("datas");
                        // A missing UID reads as 0 through optInt and is saved as is.
                        userId = jsonObject.optInt("UID");
                        PrefUtils.savePref(getApplicationContext(), "key", token);
                        PrefUtils.savePref(getApplicationContext(), "User_ID", userId);
                        Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_LONG).show();
                        loadUserInfo(token);
                        // This runs right after the profile request is sent, not when it
                        // completes.
                        RegisteredSecActivity.this.overridePendingTransition(0, 0);

                    } else {
                        // The server message is appended directly after the failure text.
                        Toast.makeText(getApplicationContext(), "注册失败" + jsonObject.optString("message"), Toast.LENGTH_LONG)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override public void onError(VolleyError mError) {
                Toast.makeText(RegisteredSecActivity.this, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
            }
        }).userRegister(phone, userName, String.valueOf(3), password, code, inviteCode);
    }

    private void loadUserInfo(String token) {
        // The profile is requested only when the registration response carried a non-blank token.
        if ((token != null) && (!(token == null || token.trim().isEmpty()))) {
            new UserInfoRequest(this, new StringResponseCallback() {
                @Override public void onSuccess(String mString) {
                    try {
                        JSONObject jsonObject = new JSONObject(mString);
                        if (jsonObject.optInt("code") == 200) {
                            JSONObject content = jsonObject.getJSONObject("datas");
                            // This overwrites the "User_ID" saved from the registration response's
                            // UID with the profile's ID.
                            PrefUtils.savePref(RegisteredSecActivity.this, "User_ID", content.optInt("ID"));
                            UserInfo userInfo;
                            // An existing local record for this ID is updated; otherwise a new one
                            // is created with the ID set.
                            if (UserInfo.getRandom(content.optInt("ID")) != null) {
                                userInfo = UserInfo.getRandom(content.optInt("ID"));
                            } else {
                                userInfo = new UserInfo();
                                userInfo.setUser_id(content.optInt("ID"));
                            }
                            // Old education and work entries are dropped before this profile is
                            // stored, so they don't carry over from a previous account.
                            EducationExp.clear();
                            WorkExp.clear();

                            userInfo.setUserhead(content.optString("HeadImage"));
                            PrefUtils.savePref(RegisteredSecActivity.this, "UserHead", content.optString("HeadImage"));
                            userInfo.setCity(content.optString("City"));
                            userInfo.setProvince(content.optString("Province"));
                            userInfo.setUser_name(content.optString("NickName"));
                            PrefUtils.savePref(RegisteredSecActivity.this, "UserName", content.optString("NickName"));
                            content.optInt("AuthStatus");

                            // "identitySelected" records whether the profile has a label that
                            // passes the null check.
                            if (NullCheckUtils.checkNullPoint(content.optString("label"))) {
                                PrefUtils.savePref(RegisteredSecActivity.this, "identitySelected", true);
                            } else {
                                PrefUtils.savePref(RegisteredSecActivity.this, "identitySelected", false);
                            }
                            // Only this exact default path counts as "no image chosen".
                            if (content.optString("HeadImage").equals("head/defaut_head.png")) {
                                PrefUtils.savePref(RegisteredSecActivity.this, "imageSelected", false);
                            } else {
                                PrefUtils.savePref(RegisteredSecActivity.this, "imageSelected", true);
                            }
                            int identity = content.optInt("identities");
                            PrefUtils.savePref(RegisteredSecActivity.this, "identify", identity);
                            switch (identity) {
                                case 0:
                                    PrefUtils.savePref(RegisteredSecActivity.this, "UserIdentify", "地主");
                                    userInfo.setIdentity("地主");
                                    AddedCrop.clear();
                                    // ConcemedCrops is ';'-separated "name:count" pairs here.
                                    // Pieces of length 0 or 1 are skipped, and the count is read
                                    // as a double and truncated, so "A:3.7" stores 3. A piece
                                    // without ':' throws; the outer catch then stops everything
                                    // after this point, so nothing later is saved and the screen
                                    // stays open.
                                    String[] cp = content.optString("ConcemedCrops").split(";");
                                    for (int j = 0; j < cp.length; j++) {
                                        if (cp[j].length() > 1) {
                                            String[] str = cp[j].split(":");
                                            AddedCrop mCrop = new AddedCrop();
                                            mCrop.setCropName(str[0]);
                                            mCrop.setPlaceNum((int) Double.parseDouble(str[1]));
                                            mCrop.save();
                                        }
                                    }
                                    break;
                                case 1:
                                    PrefUtils.savePref(RegisteredSecActivity.this, "UserIdentify", "商家");
                                    userInfo.setIdentity("商家");
                                    CompNature.clear();
                                    // This identity uses ',' instead of ';'. Every piece is saved,
                                    // including empty ones: an empty ConcemedCrops splits to one
                                    // empty name.
                                    String[] cp1 = content.optString("ConcemedCrops").split(",");
                                    for (int k = 0; k < cp1.length; k++) {
                                        CompNature compNature = new CompNature();
                                        compNature.setCropName(cp1[k]);
                                        compNature.save();
                                    }
                                    break;
                                case 2:
                                    PrefUtils.savePref(RegisteredSecActivity.this, "UserIdentify", "专家");
                                    userInfo.setIdentity("专家");
                                    SkillsPlace.clear();
                                    SkillsCrop.clear();
                                    // Segment 0 holds comma-separated crops and the optional
                                    // segment 1 holds places. Only entries accepted by
                                    // NullCheckUtils.checkNullPoint are saved.
                                    String[] ore = content.optString("ConcemedCrops").split(";");
                                    String[] ff = ore[0].split(",");
                                    for (int k = 0; k < ff.length; k++) {
                                        SkillsCrop skillsCrop = new SkillsCrop();
                                        skillsCrop.setCropName(ff[k]);
                                        if (NullCheckUtils.checkNullPoint(ff[k])) {
                                            skillsCrop.save();
                                        }
                                    }

                                    if (ore.length > 1) {
                                        String[] ff1 = ore[1].split(",");
                                        for (int l = 0; l < ff1.length; l++) {
                                            SkillsPlace skillsPlace = new SkillsPlace();
                                            skillsPlace.setCropName(ff1[l]);
                                            if (NullCheckUtils.checkNullPoint(ff1[l])) {
                                                skillsPlace.save();
                                            }
                                        }
                                    }
                                    break;
                                // Identity 3 sets no "UserIdentify" pref, and unknown values set
                                // no identity at all.
                                case 3:
                                    userInfo.setIdentity("其他");
                                    break;
                                default:
                                    break;
                            }

                            userInfo.setScore(content.optString("Scorejf"));
                            userInfo.setIntroduce(content.optString("Intro").trim());
                            userInfo.setWorkplace(content.optString("Company").trim());
                            userInfo.setMail(content.optString("Email").trim());
                            userInfo.setQq(content.optString("QQ").trim());
                            userInfo.setWechat(content.optString("WeChat").trim());
                            userInfo.setUser_phone(content.optString("UserCode"));
                            userInfo.setAddress(content.optString("Address"));
                            userInfo.setInfoPercent(content.optInt("InfoPercent"));
                            userInfo.setHometown(
                                    content.optString("HomeProvince") + " " + content.optString("HomeCity") + " " + content.optString("HomeDistrict"));
                            userInfo.setBirthday(content.optString("Age"));
                            userInfo.save();
                            PrefUtils.savePref(RegisteredSecActivity.this, "UserPositon",
                                    content.optString("Province") + "  " + content.optString("City"));
                            PrefUtils.savePref(RegisteredSecActivity.this, "Province", content.optString("Province"));
                            PrefUtils.savePref(RegisteredSecActivity.this, "City", content.optString("City"));
                            PrefUtils.savePref(RegisteredSecActivity.this, "District", content.optString("District"));
                            PrefUtils.savePref(RegisteredSecActivity.this, "UserHead", content.optString("HeadImage"));
                            PrefUtils.savePref(RegisteredSecActivity.this, "Intro", content.optString("Intro"));
                            PrefUtils.savePref(RegisteredSecActivity.this, "InfoPercent", content.optInt("InfoPercent"));
                            // The rest of this block runs only after every earlier save succeeded.
                            // A non-200 code does nothing, so the user stays on this screen.
                            PrefUtils.savePref(RegisteredSecActivity.this, "loginit", true);
                            Intent intent = new Intent();
                            intent.putExtra("login", true);
                            intent.setClass(RegisteredSecActivity.this, MainActivity.class);
                            startActivity(intent);
                            // MainActivity is started and the event posted before this screen
                            // finishes.
                            EventBus.getDefault().post(new TypedItem(6, null));
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A network failure while loading the profile closes the screen, even though
                // registration itself already succeeded.
                @Override public void onError(VolleyError mError) {
                    closeActivity();
                }
            }).getPersonInfo(token);
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * This runs before onResume, while the watchers are detached, so the button is enabled here
     * straight from the restored text.
     */
    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (!nameEdit.getText().toString().trim().isEmpty() && !passwordEdit.getText().toString().trim().isEmpty()) {
            commitButton.setEnabled(true);
            commitButton.setBackgroundResource(R.mipmap.bg_red);
        }
    }
}
