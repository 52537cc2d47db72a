package so.laodao.ngj.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.activity.NewBaseActivity;
import so.laodao.ngj.activity.UseruleAcitvity;
import so.laodao.ngj.widget.LoadingDialog;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.db.CompNature;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.db.PersonalTip;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.db.SkillsPlace;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.interfaces.StringResponseCallback;
import toast.ToastUtil;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * 登录
 */
public class LoginActivity extends NewBaseActivity {
    /**
     * Set to this activity in onCreate and used by the network callbacks below.
     */
    Context context;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R.id.bt_login)
    Button btLogin;
    LoadingDialog loadingDialog;
    @BindView(R.id.bt_reg)
    Button btReg;
    @BindView(R.id.mainlayout)
    LinearLayout mainlayout;
    /**
     * Set from the profile "ID" once the user info loads.
     */
    int userId;

    boolean passwordVisible = false;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_passwd)
    EditText etPasswd;
    @BindView(R.id.autocheck)
    CheckBox autocheck;
    @BindView(R.id.tv_laodao_user)
    TextView laodaoUser;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    private TextWatcher phoneWatcher;
    private TextWatcher passwordWatcher;
    /**
     * The login button is enabled only while both flags are true. Both start false, so it stays
     * disabled until the fields are edited.
     */
    private boolean phoneValid = false;
    private boolean passwordFilled = false;
    /**
     * Taken from "UID" in a code-200 login response and saved as "User_ID".
     */
    private int loginUid;

    /**
     * Binds the views, builds the two field watchers and routes the keyboard "Go" action to the
     * login button. Watchers are attached later, in onResume.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ViewGroup root = (ViewGroup) getWindow().getDecorView();

        context = this;
        loadingDialog = new LoadingDialog(context);


        getResources().getDimensionPixelOffset(R.dimen.reg_phone_width);
        getResources().getDimensionPixelOffset(R.dimen.reg_phone_height);
        phoneWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked, and it must be exactly 11. A 10- or 12-character
                // entry keeps the button disabled, and the digits themselves are never checked.
                phoneValid = s.length() == 11;
                updateLoginButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        passwordWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A password of only spaces counts as empty. The text sent at login is not
                // trimmed.
                passwordFilled = s.toString().trim().length() > 0;
                updateLoginButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };

        etPasswd.setImeOptions(EditorInfo.IME_ACTION_GO);
        etPasswd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME "Go" action and a hardware Enter both count. The event is null for some
                // IME actions, so it is checked before use.
                if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Goes through the same onClick path as a tap on the button.
                    btLogin.performClick();
                    // Returning true consumes the action so the keyboard does not handle it too.
                    return true;
                }
                return false;
            }
        });


        laodaoUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserRule();
            }
        });
    }

    private void openUserRule() {
        Intent intent = new Intent(this, UseruleAcitvity.class);
        startActivity(intent);
    }

    /**
     * The only place that pairs the enabled state with its background. Green means enabled and
     * grey means disabled.
     */
    private void updateLoginButton() {
        if (phoneValid && passwordFilled) {
            btLogin.setEnabled(true);
            btLogin.setBackgroundResource(R.drawable.tv_bg_cz_gree);
        } else {
            btLogin.setEnabled(false);
            btLogin.setBackgroundResource(R.drawable.tv_bg_cz_hui);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addTextWatchers();
        // Brings the button back in line with the current flags whenever the screen returns.
        updateLoginButton();

    }

    private void addTextWatchers() {
        etPhone.addTextChangedListener(phoneWatcher);
        etPasswd.addTextChangedListener(passwordWatcher);
    }

    @OnClick({R.id.title_back, R.id.iv_eye, R.id.tv_find_pwd, R.id.bt_login, R.id.bt_reg})
    public void onClick(View view) {

        // The back and register cases use this shared intent. The other cases build their own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_back:
                // The caller receives RESULT_OK with "back"="finish". A "login" broadcast is also
                // sent before the screen closes.
                intent.putExtra("back", "finish");
                setResult(RESULT_OK, intent);
                sendBroadcast(new Intent("login"));
                finish();
                break;

            case R.id.iv_eye:
                // passwordVisible tracks the current mode. The closed-eye icon is shown while the
                // text is visible.
                if (!passwordVisible) {
                    etPasswd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                    ivEye.setImageResource(R.mipmap.icon_close_eye);
                } else {
                    etPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                    ivEye.setImageResource(R.mipmap.icon_eye);
                }
                break;
            case R.id.tv_find_pwd://重置密码
                // A blank or whitespace-only phone opens the reset screen with no extra. Otherwise
                // the untrimmed phone text is passed as "str".
                if ("".equals(etPhone.getText().toString().trim())) {
                    intent = new Intent();
                    intent.setClass(context, ResetPwdActivity.class);
                    context.startActivity(intent);
                } else {
                    intent = new Intent();
                    intent.putExtra("str", etPhone.getText().toString());
                    intent.setClass(context, ResetPwdActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.bt_login://登录

                btLogin.setEnabled(true);
                // Every callback path below cancels this dialog, either directly or through
                // exitLogin.
                loadingDialog.showLodingDiaLog();
                LoginApi loginApi = new LoginApi(LoginActivity.this, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.cancelLodingDiaLog();
                        try {
                            JSONObject job = new JSONObject(response.toString());
                            // optInt returns 0 when "code" is missing. That case falls into the
                            // last branch.
                            int code = job.optInt("code");
                            if (code == 200) {
                                // getString and getInt throw if "datas" or "UID" is missing. The
                                // catch then shows a toast and closes the screen.
                                String key = job.getString("datas");
                                loginUid = job.getInt("UID");

                                PrefUtils.savePref(getApplicationContext(), "User_ID", loginUid);
                                PrefUtils.savePref(getApplicationContext(), "key", key);
                                // The key and device id become common parameters on every later
                                // OkGo request. This is added before the profile is loaded.
                                HttpParams httpParams = new HttpParams("key", key);
                                String device = PrefUtils.getStringPref(LoginActivity.this, "InstallationId", "");
                                HttpParams httpParams2 = new HttpParams("device", device);
                                // 添加公共的post参数
                                OkGo.getInstance().addCommonParams(httpParams);
                                OkGo.getInstance().addCommonParams(httpParams2);
                                loadPersonInfo(key);
                                //保存用户id到友盟
                                MobclickAgent.onProfileSignIn("" + loginUid);
                                PrefUtils.savePref(context, "loginit", true);
                                EventBus.getDefault().post(new TypedItem(72, null));
                            } else if (code == -1) {
                                String message = job.getString("message");
                                ToastUtil.show(LoginActivity.this, message, Toast.LENGTH_LONG);
                            } else {
                                String error = job.getString("message");//异常
                                ToastUtil.show(LoginActivity.this, error, Toast.LENGTH_LONG);
                            }
                        } catch (Exception e) {
                            // Covers unparsable JSON as well as missing fields, and closes the
                            // screen.
                            ToastUtil.show(LoginActivity.this, "登录失败，请重新登录", Toast.LENGTH_LONG);
                            exitLogin();
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {
                        ToastUtil.show(LoginActivity.this, "登录失败，请重新登录", Toast.LENGTH_SHORT);
                        exitLogin();
                    }
                });
                loginApi.userLogin(etPhone.getText().toString(), etPasswd.getText().toString());
                break;
            case R.id.bt_reg://注册
                intent.setClass(getApplicationContext(), RegisteredActivity.class);
                startActivityForResult(intent, 507);
                overridePendingTransition(0, 0);
                break;
        }
    }


    /**
     * Fetches the profile with the login key, writes it to prefs and local tables, then opens
     * MainActivity. This only happens when the code is 200. Any other code leaves the screen open
     * with no message.
     */
    private void loadPersonInfo(final String key) {//加载用户信息
        UserInfoRequest request = new UserInfoRequest(context, new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Logger.i("Login :" + result);
                    JSONObject obj = new JSONObject(result);
                    if (obj.optInt("code") == 200) {
                        JSONObject userObj = obj.getJSONObject("datas");
                        // Replaces the "User_ID" written at login with the profile "ID". optInt
                        // gives 0 when "ID" is missing.
                        PrefUtils.savePref(context, "User_ID", userObj.optInt("ID"));
                        UserInfo info;
                        // An existing local row for this ID is reused. Otherwise a new row is
                        // created with the ID set.
                        if (UserInfo.getRandom(userObj.optInt("ID")) != null) {
                            info = UserInfo.getRandom(userObj.optInt("ID"));
                        } else {
                            info = new UserInfo();
                            info.setUser_id(userObj.optInt("ID"));
                        }
                        userId = userObj.optInt("ID");
                        /**
                         *用户信息存入本地
                         */
                        EducationExp.clear();
                        WorkExp.clear();
                        info.setUserhead(userObj.optString("HeadImage"));
                        PrefUtils.savePref(context, "TalkCover", userObj.optString("ThemePhoto"));
                        PrefUtils.savePref(context, "UserHead", userObj.optString("HeadImage"));
                        info.setCity(userObj.optString("City"));
                        info.setProvince(userObj.optString("Province"));
                        info.setDirect(userObj.optString("District"));
                        info.setJob(userObj.optString("position"));
                        info.setUser_name(userObj.optString("NickName"));
                        PrefUtils.savePref(context, "UserName", userObj.optString("NickName"));
                        int authstauts = userObj.optInt("AuthStatus");
                        PrefUtils.savePref(context, "AuthStatus", authstauts);
                        int identity = userObj.optInt("identities");
                        String tag = userObj.optString("label");
                        // 是否已设置标签
                        if (NullCheckUtils.checkNullPoint(tag)) {
                            PrefUtils.savePref(context, "identitySelected", true);
                        } else {
                            PrefUtils.savePref(context, "identitySelected", false);
                        }
                        PrefUtils.savePref(context, "label", tag);

                        PrefUtils.savePref(context, "identify", identity);
                        //是否添加头像
                        if (userObj.optString("HeadImage").equals("head/defaut_head.png")) {
                            PrefUtils.savePref(context, "imageSelected", false);
                        } else {
                            PrefUtils.savePref(context, "imageSelected", true);
                        }

                        int power = userObj.optInt("power");
                        PrefUtils.savePref(context, "yinsi", power);

                        // A missing "identities" reads as 0. Each case clears and refills only its
                        // own table from "ConcemedCrops". Values outside 0–3 touch no table and
                        // save no "UserIdentify". Case 3 also saves no "UserIdentify", so an
                        // earlier value stays.
                        switch (identity) {
                            case 0:
                                PrefUtils.savePref(context, "UserIdentify", "地主");
                                info.setIdentity("地主");
                                AddedCrop.clear();
                                // The format is "name:count;name:count". For example,
                                // "wheat:3;rice:0.5;;x" saves only wheat with 3. The 0.5 truncates
                                // to 0 and is dropped, while "" and "x" are skipped by the length
                                // check.
                                String[] str = userObj.optString("ConcemedCrops").split(";");

                                try {
                                    for (int j = 0; j < str.length; j++) {
                                        if (str[j].length() > 1) {
                                            String[] strs = str[j].split(":");
                                            AddedCrop crop = new AddedCrop();
                                            crop.setCropName(strs[0]);
                                            if (strs.length > 1) {
                                                crop.setPlaceNum((int) Double.parseDouble(strs[1]));
                                            }
                                            if (NullCheckUtils.checkNullPoint(crop.getCropName()) && crop.getPlaceNum() > 0) {
                                                crop.save();
                                            }
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 1:
                                PrefUtils.savePref(context, "UserIdentify", "商家");
                                info.setIdentity("商家");
                                CompNature.clear();
                                // Here the list is ";"-separated names with no counts. Each entry
                                // that passes the null check is saved.
                                String[] crops = userObj.optString("ConcemedCrops").split(";");
                                try {
                                    for (int j = 0; j < crops.length; j++) {
                                        CompNature crop = new CompNature();
                                        crop.setCropName(crops[j]);
                                        if (NullCheckUtils.checkNullPoint(crops[j])) {
                                            crop.save();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 2:
                                PrefUtils.savePref(context, "UserIdentify", "专家");
                                info.setIdentity("专家");
                                SkillsPlace.clear();
                                SkillsCrop.clear();
                                // The format is "crops,places", with each part ";"-separated. For
                                // example, "a;b,c" saves the crops a and b and the place c. Parts
                                // after the second comma are ignored.
                                String[] cropsAndPlaces = userObj.optString("ConcemedCrops").split(",");
                                try {
                                    if (cropsAndPlaces.length > 0) {
                                        if (NullCheckUtils.checkNullPoint(cropsAndPlaces[0])) {
                                            String[] cropNames = cropsAndPlaces[0].split(";");
                                            for (int j = 0; j < cropNames.length; j++) {
                                                SkillsCrop crop = new SkillsCrop();
                                                crop.setCropName(cropNames[j]);
                                                if (NullCheckUtils.checkNullPoint(cropNames[j])) {
                                                    crop.save();
                                                }
                                            }
                                        }
                                        if (cropsAndPlaces.length > 1 && NullCheckUtils.checkNullPoint(cropsAndPlaces[1])) {
                                            String[] placeNames = cropsAndPlaces[1].split(";");
                                            for (int k = 0; k < placeNames.length; k++) {
                                                SkillsPlace crop = new SkillsPlace();
                                                crop.setCropName(placeNames[k]);
                                                if (NullCheckUtils.checkNullPoint(placeNames[k])) {
                                                    crop.save();
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:
                                info.setIdentity("其他");
                                PersonalTip.clear();
                                String[] tips = userObj.optString("ConcemedCrops").split(";");
                                try {
                                    for (int j = 0; j < tips.length; j++) {
                                        PersonalTip crop = new PersonalTip();
                                        crop.setCropName(tips[j]);
                                        if (NullCheckUtils.checkNullPoint(tips[j])) {
                                            crop.save();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        info.setScore(userObj.optString("Scorejf"));
                        info.setIntroduce(userObj.optString("Intro").trim());
                        info.setWorkplace(userObj.optString("Company").trim());
                        info.setMail(userObj.optString("Email").trim());
                        info.setQq(userObj.optString("QQ").trim());
                        info.setWechat(userObj.optString("WeChat").trim());
                        info.setUser_phone(userObj.optString("UserCode"));
                        info.setAddress(userObj.optString("Address"));
                        info.setInfoPercent(userObj.optInt("InfoPercent"));
                        // The parts are joined with single spaces, so missing parts leave blank
                        // gaps. For example, "P  D" means no city.
                        info.setHometown(userObj.optString("HomeProvince") + " " + userObj.optString("HomeCity") + " " + userObj.optString("HomeDistrict"));
                        info.setBirthday(userObj.optString("Age"));
                        info.save();

                        // Repeated levels are collapsed, and pieces are joined with two spaces.
                        // P=X, C=X, D=X gives "X". P=X, C=X, D=Y gives "X  Y". P=X, C=Z gives "X
                        // Z".
                        if (userObj.optString("Province").equals(userObj.optString("City"))) {
                            if (userObj.optString("Province").equals(userObj.optString("District"))) {
                                PrefUtils.savePref(context,
                                        "UserPositon", userObj.optString("Province"));
                            } else {
                                PrefUtils.savePref(context,
                                        "UserPositon", userObj.optString("Province") + "  " + userObj.optString("District"));
                            }
                        } else {

                            PrefUtils.savePref(context,
                                    "UserPositon", userObj.optString("Province") + "  " + userObj.optString("City"));
                        }
                        PrefUtils.savePref(context, "Province", userObj.optString("Province"));
                        PrefUtils.savePref(context, "City", userObj.optString("City"));
                        PrefUtils.savePref(context, "District", userObj.optString("District"));
                        PrefUtils.savePref(context, "UserHead", userObj.optString("HeadImage"));
                        PrefUtils.savePref(context, "Intro", userObj.optString("Intro"));
                        PrefUtils.savePref(context, "InfoPercent", userObj.optInt("InfoPercent"));

                        PrefUtils.savePref(LoginActivity.this, "loginit", true);
                        loadingDialog.cancelLodingDiaLog();
                        Intent intent1 = new Intent();
                        intent1.putExtra("login", true);
                        intent1.setClass(LoginActivity.this, MainActivity.class);
                        startActivity(intent1);
                        EventBus.getDefault().post(new TypedItem(6, null));
                        // finish() only schedules teardown, so the posts below still run in this
                        // call.
                        finish();
                        EventBus.getDefault().post(new MessageEvent(39));
                        EventBus.getDefault().post(new TypedItem(71, null));
                    }


                } catch (Exception e) {
                    loadingDialog.cancelLodingDiaLog();
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                // Closes the screen even though the key and "User_ID" are already saved.
                exitLogin();
            }
        });
        request.getPersonInfo(key);
    }

    /**
     * 关闭加载框并退出页面
     */
    private void exitLogin() {
        loadingDialog.cancelLodingDiaLog();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Unlike the title back button, this sets no result and sends no broadcast.
        exitLogin();
    }
}
