package so.laodao.ngj.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Delete;
import com.android.volley.VolleyError;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.activity.login.SplashLoginActivity;
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.db.BotanyData;
import so.laodao.ngj.db.CompNature;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.db.PersonalTip;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.db.SkillsPlace;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.AppUtil;

/**
 * Splash screen shown for SPLASH_DELAY_MS before routing on. With no saved login key it opens
 * MainActivity with login=false. With a key it refreshes the profile through requestPersonInfo,
 * which decides the next screen.
 */
public class StartPageActivity extends NewBaseActivity {
    String loginKey;
    private Context context;
    private int userId;
    /**
     * Both launch paths wait the same 2000 ms (two seconds) before the handler acts.
     */
    private static final int SPLASH_DELAY_MS = 2000;
    /**
     * Each code selects one branch of handleMessage. Any other value only finishes the activity.
     */
    private static final int MSG_VERSION_CHANGED = 0x110;
    private static final int MSG_SECOND_ENTER = 0X111;
    private static final int MSG_AUTO_LOGIN = 0X112;
    @BindView(R.id.rl_startpage)
    RelativeLayout rlStartpage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup runs before setContentView, so the window already has the translucent
        // flag when the layout is attached.
        initStatusBar();
        setContentView(R.layout.activity_startpage);
        ButterKnife.bind(this);
        context = this;
        StatConfig.setDebugEnable(true);
        StatService.trackCustomEvent(this, "onCreate", "");
        //设置统计场景类型
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setDebugMode(true);
        // enableEncrypt is called only on API 23 (M) and above; older devices take the else
        // branch.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            MobclickAgent.enableEncrypt(true);
        }else{
            com.umeng.analytics.a_2.h = true;
        }

        // A stored code of -1 means no version has been saved yet, so a fresh install always
        // counts as a version change. Example: installed 12 vs stored -1 gives
        // MSG_VERSION_CHANGED; on the next launch both are 12 and MSG_SECOND_ENTER is sent.
        int versionCode = AppUtil.getVersionCode(context);
        int localCode = PrefUtils.getIntPref(context, "version_code", -1);
        // One Message is filled by whichever branch runs. arg1 carries the version code, but
        // handleMessage reads only what.
        Message msgMessage = new Message();
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // An empty key means no login is stored. Both handler branches use it to choose between a
        // logged-out start and a profile request. The key is read once here, so the handler sees
        // this value, not later changes.
        loginKey = PrefUtils.getStringPref(getApplicationContext(),
                "key", "");
        userId = PrefUtils.getIntPref(context, "User_ID", -1);
        if (versionCode != localCode) {
            msgMessage.what = MSG_VERSION_CHANGED;
            msgMessage.arg1 = versionCode;
            // The message is posted first and the new version code is saved at once. If the splash
            // is closed during the delay, the next launch still treats this version as seen.
            handler.sendMessageDelayed(msgMessage, SPLASH_DELAY_MS);
            PrefUtils.savePref(context, "version_code", versionCode);
            // Logs only whether a key exists, never its value.
            Log.e("KEY", loginKey.isEmpty() ? "" : "***");
            // "loginit" is set to true only when a key exists across a version change. Every
            // logged-out route below writes it back to false.
            if (!loginKey.isEmpty()) {
                PrefUtils.savePref(this, "loginit", true);
            }
        } else {
            LogUtils.e("MSG_SECOND_ENTER");
            msgMessage.what = MSG_SECOND_ENTER;
            msgMessage.arg1 = versionCode;
            handler.sendMessageDelayed(msgMessage, SPLASH_DELAY_MS);
        }

    }

    /**
     * Only on KitKat (API 19) and above: makes the status bar translucent and tints it with
     * R.color.startstatusbar. Older versions keep the default status bar.
     */
    private void initStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.startstatusbar);
        }
    }


    /**
     * FLAG_TRANSLUCENT_STATUS exists from API 19, matching the KITKAT check in the only caller.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Touches only the translucent bit and keeps other flags. Example: flags 0x400
        // (FLAG_FULLSCREEN) with on becomes 0x04000400; with off, 0x04000400 goes back to 0x400.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changes to the copied attributes take effect only once written back with setAttributes.
        win.setAttributes(winParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the root layout's reference to its background drawable when the screen is
        // destroyed.
        rlStartpage.setBackground(null);
    }

    /**
     * Taps on the splash are bound but do nothing; they neither skip nor shorten the delay.
     */
    @OnClick(R.id.rl_startpage)
    public void onClick() {
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs on the UI
     * thread and may start activities.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            switch (msg.what) {

                // First launch after install or update. A logged-out user goes straight to
                // MainActivity with login=false; otherwise the profile request is sent.
                case StartPageActivity.MSG_VERSION_CHANGED: {
                    new Delete().from(BotanyData.class).execute();
                    if ("".equals(loginKey) || loginKey.isEmpty()) {
                        PrefUtils.savePref(context, "loginit", false);
                        intent = new Intent();
                        intent.setClass(getApplicationContext(),
                                MainActivity.class);
                        intent.putExtra("login", false);
                        startActivity(intent);
                        finish();
                    } else {
                        requestPersonInfo(loginKey);
                    }
                    finish();
                }
                break;
                // Later launches with an unchanged version use the same routing. With a key, the
                // callbacks of requestPersonInfo finish the activity.
                case StartPageActivity.MSG_SECOND_ENTER: {

                    if ("".equals(loginKey) || loginKey.isEmpty()) {
                        PrefUtils.savePref(context, "loginit", false);
                        intent = new Intent();
                        intent.setClass(getApplicationContext(),
                                MainActivity.class);
                        intent.putExtra("login", false);
                        startActivity(intent);
                        finish();
                    } else {
                        requestPersonInfo(loginKey);
                    }

                }
                break;
                case StartPageActivity.MSG_AUTO_LOGIN: {
                    requestPersonInfo(loginKey);
                }
                break;
                // Unknown codes close the splash without opening another screen.
                default:
                    finish();
                    break;
            }

        }
    };



    /**
     * Fetches the profile for the given key, copies it into preferences and local tables, then
     * opens the next screen. Code 200 opens MainActivity with login=true. Any other code shows the
     * server message and opens it with login=false. Any exception leads to SplashLoginActivity. A
     * network error opens MainActivity with no login extra.
     */
    private void requestPersonInfo(String key) {
        UserInfoRequest personInfoRequest = new UserInfoRequest(context, new StringResponseCallback() {

            @Override
            public void onSuccess(String response) {

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // optInt gives 0 for a missing or non-numeric "code", so such a body takes the
                    // non-200 branch.
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // getJSONObject throws when "datas" is missing; the outer catch then sends
                        // the user to SplashLoginActivity.
                        jsonObject = jsonObject.getJSONObject("datas");
                        PrefUtils.savePref(context, "User_ID",
                                jsonObject.optInt("ID"));
                        UserInfo user = null;
                        // Reuses the row returned for this ID if there is one, otherwise starts a
                        // new UserInfo carrying the ID.
                        if (UserInfo.getRandom(jsonObject.optInt("ID")) != null) {
                            user = UserInfo.getRandom(jsonObject.optInt("ID"));
                        } else {
                            user = new UserInfo();
                            user.setUser_id(jsonObject.optInt("ID"));
                        }
                        MobclickAgent.onProfileSignIn(userId + "");
                        PrefUtils.savePref(context, "TalkCover", jsonObject.optString("ThemePhoto"));
                        // Education and work tables are emptied on every successful refresh and
                        // are not refilled in this method.
                        EducationExp.clear();
                        WorkExp.clear();
                        user.setUserhead(jsonObject.optString("HeadImage"));
                        PrefUtils.savePref(context, "UserHead",
                                jsonObject.optString("HeadImage"));
                        user.setCity(jsonObject.optString("City"));
                        user.setProvince(jsonObject.optString("Province"));
                        user.setDirect(jsonObject.optString("District"));
                        user.setUser_name(jsonObject.optString("NickName"));
                        user.setJob(jsonObject.optString("position"));
                        PrefUtils.savePref(context, "UserName",
                                jsonObject.optString("NickName"));
                        int authStatus = jsonObject.optInt("AuthStatus");
                        PrefUtils.savePref(context, "AuthStatus", authStatus);
                        int identify = jsonObject.optInt("identities");
                        PrefUtils.savePref(context, "identify", identify);
                        // identitySelected is only ever set to true here. A label that fails the
                        // check leaves the earlier value in place.
                        if (NullCheckUtils.checkNullPoint(jsonObject.optString("label"))) {
                            PrefUtils.savePref(context, "identitySelected", true);
                        }
                        // Only this exact default path counts as no photo chosen. Any other value,
                        // including "" for a missing key, sets imageSelected to true.
                        if (jsonObject.optString("HeadImage").equals("head/defaut_head.png")) {
                            PrefUtils.savePref(context, "imageSelected", false);
                        } else {
                            PrefUtils.savePref(context, "imageSelected", true);
                        }
                        int yinsi = jsonObject.optInt("power");
                        PrefUtils.savePref(context, "yinsi", yinsi);
                        // identities (0 when missing) picks which local table is rebuilt from
                        // ConcemedCrops. Each case clears its table before saving. Unknown values
                        // leave every table and the identity untouched.
                        switch (identify) {
                            case 0:
                                PrefUtils.savePref(context, "UserIdentify", "地主");
                                user.setIdentity("地主");
                                AddedCrop.clear();
                                // Entries are "name:count" separated by ';'. The count is parsed
                                // as a double and truncated, so "wheat:3.0;rice:2.7" saves wheat 3
                                // and rice 2. Entries of one character or less are skipped. An
                                // entry is saved only with a name and a count above 0, so "wheat"
                                // alone is dropped. A missing key splits to one empty entry and
                                // saves nothing.
                                String[] cropArr = jsonObject
                                        .optString("ConcemedCrops").split(";");
                                // A non-numeric count stops the loop. Entries saved before it
                                // stay, and the rest are dropped.
                                try {
                                    String[] cropnum;
                                    for (int i = 0; i < cropArr.length; i++) {

                                        if (cropArr[i].length() > 1) {
                                            cropnum = cropArr[i].split(":");
                                            AddedCrop crop = new AddedCrop();

                                            crop.setCropName(cropnum[0]);

                                            if (cropnum.length > 1) {
                                                crop.setPlaceNum((int) Double
                                                        .parseDouble(cropnum[1]));

                                            }
                                            if (NullCheckUtils.checkNullPoint(crop.getCropName())
                                                    && crop.getPlaceNum() > 0) {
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
                                user.setIdentity("商家");
                                CompNature.clear();
                                // Each ';'-separated name is saved as given and empty parts are
                                // skipped: "a;;b" saves a and b.
                                String[] cropNames = jsonObject.optString(
                                        "ConcemedCrops").split(";");
                                try {
                                    for (int i = 0; i < cropNames.length; i++) {
                                        CompNature c = new CompNature();
                                        c.setCropName(cropNames[i]);
                                        if (NullCheckUtils.checkNullPoint(cropNames[i])) {
                                            c.save();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case 2:
                                PrefUtils.savePref(context, "UserIdentify", "专家");
                                user.setIdentity("专家");
                                SkillsPlace.clear();
                                SkillsCrop.clear();
                                // Two ';'-lists joined by ',': the first holds skill crops, the
                                // second skill places. "wheat;rice,Henan;Hebei" gives crops wheat
                                // and rice, places Henan and Hebei. Text after a second comma is
                                // ignored. split drops trailing empty parts, so "wheat," yields no
                                // places.
                                String[] Skills = jsonObject.optString(
                                        "ConcemedCrops").split(",");
                                String[] cropNameArr;

                                try {
                                    if (Skills.length > 0) {

                                        if (NullCheckUtils.checkNullPoint(Skills[0])) {
                                            cropNameArr = Skills[0].split(";");
                                            for (int i = 0; i < cropNameArr.length; i++) {
                                                SkillsCrop s = new SkillsCrop();
                                                s.setCropName(cropNameArr[i]);
                                                if (NullCheckUtils.checkNullPoint(cropNameArr[i])) {
                                                    s.save();
                                                }
                                            }
                                        }
                                        if (Skills.length > 1) {

                                            if (NullCheckUtils.checkNullPoint(Skills[1])) {
                                                cropNameArr = Skills[1].split(";");
                                                for (int i = 0; i < cropNameArr.length; i++) {
                                                    SkillsPlace s = new SkillsPlace();
                                                    s.setCropName(cropNameArr[i]);
                                                    if (NullCheckUtils.checkNullPoint(cropNameArr[i])) {
                                                        s.save();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;
                            case 3:
                                // Only the UserInfo identity is set here; the UserIdentify
                                // preference keeps its earlier value.
                                user.setIdentity("其他");
                                PersonalTip.clear();
                                String[] concemArr = jsonObject.optString(
                                        "ConcemedCrops").split(";");
                                try {
                                    for (int i = 0; i < concemArr.length; i++) {
                                        PersonalTip tip = new PersonalTip();
                                        tip.setCropName(concemArr[i]);
                                        if (NullCheckUtils.checkNullPoint(concemArr[i])) {
                                            tip.save();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            default:
                                break;
                        }
                        user.setScore(jsonObject.optString("Scorejf"));
                        // optString returns "" for missing keys, so these trim calls never see
                        // null.
                        user.setIntroduce(jsonObject.optString("Intro").trim());
                        user.setWorkplace(jsonObject.optString("Company").trim());
                        user.setMail(jsonObject.optString("Email").trim());
                        user.setQq(jsonObject.optString("QQ").trim());
                        user.setWechat(jsonObject.optString("WeChat").trim());
                        user.setUser_phone(jsonObject.optString("UserCode"));
                        user.setAddress(jsonObject.optString("Address"));
                        user.setInfoPercent(jsonObject.optInt("InfoPercent"));
                        // The three parts are joined with single spaces, so missing parts leave
                        // gaps. Province "Henan" alone gives "Henan  ".
                        user.setHometown(jsonObject.optString("HomeProvince") + " " + jsonObject.optString("HomeCity") + " " + jsonObject.optString("HomeDistrict"));
                        user.setBirthday(jsonObject.optString("Age"));
                        // The UserInfo row is saved only after every field is set. Preferences and
                        // tables written before an exception are not rolled back.
                        user.save();
                        // Province and city are joined with two spaces, e.g. "Henan  Zhengzhou".
                        PrefUtils.savePref(context, "UserPositon",
                                jsonObject.optString("Province") + "  "
                                        + jsonObject.optString("City"));
                        PrefUtils.savePref(context, "Province",
                                jsonObject.optString("Province"));
                        PrefUtils.savePref(context, "City",
                                jsonObject.optString("City"));
                        PrefUtils.savePref(context, "District",
                                jsonObject.optString("District"));
                        PrefUtils.savePref(context, "UserHead",
                                jsonObject.optString("HeadImage"));
                        PrefUtils.savePref(context, "Intro",
                                jsonObject.optString("Intro"));
                        PrefUtils.savePref(context, "InfoPercent",
                                jsonObject.optInt("InfoPercent"));
                        Intent intent = new Intent();
                        intent.putExtra("login", true);
                        intent.setClass(context, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "" + jsonObject.optString("message"),
                                Toast.LENGTH_SHORT).show();

                        // A non-200 reply clears loginit and continues logged out. The saved key
                        // itself is left as it is.
                        PrefUtils.savePref(context, "loginit", false);
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(),
                                MainActivity.class);
                        intent.putExtra("login", false);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    // Any failure while parsing or saving sends the user to log in again. Partial
                    // writes above are kept.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "个人数据异常，请重新登录并重新完善个人资料",
                            Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent();
                    intent.setClass(context, SplashLoginActivity.class);

                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onError(VolleyError error) {

                // A network failure opens MainActivity without a "login" extra and leaves loginit
                // unchanged.
                Intent intent = new Intent();

                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();

            }
        });
        // Sent only after the callback is built; all results are handled in the callbacks above.
        personInfoRequest.getPersonInfo(key);
    }

}
