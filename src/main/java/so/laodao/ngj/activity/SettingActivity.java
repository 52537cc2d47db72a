package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.activity.login.LoginActivity;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.CacheUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Settings screen. It needs a non-empty "key" preference (the login token); without one it opens
 * the login screen instead.
 */
public class SettingActivity extends AppCompatActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_privacy_status)
    TextView tvPrivacyStatus;
    @BindView(R.id.tv_ambassador_application)
    TextView tvApply;
    Context context;
    UserInfo user;
    String token;
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moresetting);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        String token = PrefUtils.getStringPref(getApplicationContext(),
                "key", "");

        // finish() only schedules the close, so the rest of onCreate still runs. With an empty
        // token the wallet request at the end is skipped.
        if (token.isEmpty()) {
            ActivityLauncher.start(this, LoginActivity.class);
            finish();
        }

        this.token = PrefUtils.getStringPref(this, "key", "");

        // Falls back to -1 when no "User_ID" was stored.
        this.userId = PrefUtils.getIntPref(this, "User_ID", -1);


        user = UserInfo.getRandom(userId);

        checkUser();

        if (!this.token.isEmpty()) loadWalletInfo(this.token);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TypedItem item) {
        switch (item.getType()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register() in onCreate. Without it, EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each of these ids must exist in activity_moresetting, because binding requires every one of
     * them.
     */
    @OnClick({R.id.title_back, R.id.rl_reset_pwd,R.id.rl_clean_cache, R.id.rl_privacy_setting,
            R.id.about_snd, R.id.user_logout, R.id.rl_ambassador, R.id.rl_pushmsg_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_reset_pwd:

                ActivityLauncher.start(context, MyAccounActivity.class);
                break;
            case R.id.rl_clean_cache:
                CacheUtils.cleanCache(getApplicationContext());
                Toast toast = Toast.makeText(context, "缓存清理成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM, 0, 300);
                toast.show();
                break;
            case R.id.rl_privacy_setting:
                // The token is read again on each click, so a login or logout since onCreate is
                // taken into account.
                String token = PrefUtils.getStringPref(this, "key", "");
                if (token.isEmpty()) {
                    ActivityLauncher.start(this, LoginActivity.class);
                    break;
                }
                openPrivacySetting();
                break;
            case R.id.rl_ambassador:
                String token1 = PrefUtils.getStringPref(this, "key", "");
                if (token1.isEmpty()) {
                    ActivityLauncher.start(this, LoginActivity.class);
                    break;
                }
                openExtension();
                break;
            case R.id.about_snd:
                ActivityLauncher.start(context, AboutUsActivity.class);
                break;
            case R.id.user_logout:
                // These two flags are reset before the server answers, so they stay off even if
                // the logout request fails.
                PrefUtils.savePref(this, "renmai", false);
                PrefUtils.savePref(this, "upload", false);
                LoginApi api = new LoginApi(getApplication(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Clearing "key" is what makes later privacy and ambassador clicks go to
                        // the login screen.
                        PrefUtils.savePref(context, "key", "");

                        MobclickAgent.onProfileSignOff();

                        PrefUtils.savePref(SettingActivity.this, "loginit", false);
                        SharedPreferences mPrefs = getSharedPreferences("laodao_prefs", MODE_PRIVATE);
                        // commit() writes synchronously, so the clear reaches disk before the
                        // installation id is written back and the next screen starts.
                        mPrefs.edit().clear().commit();
                        // Keep the installation id across the cleared preferences
                        SharedPreferences installationPrefs = getSharedPreferences("setting", MODE_PRIVATE);
                        String installId = installationPrefs.getString("InstallationId", "");
                        PrefUtils.savePref(SettingActivity.this, "InstallationId", installId);

                        Intent intent = new Intent();
                        intent.setClass(SettingActivity.this, NewStarPageActivity.class);
                        startActivity(intent);
                        finish();
                    }


                    @Override
                    public void onError(VolleyError error) {

                    }
                });
                api.userLogout();
                break;
        }
    }

    private void checkUser() {
        if (user != null) {


        }
    }

    private void loadWalletInfo(String token) {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code 200 updates the label. A missing field throws, the catch
                    // swallows it, and the label keeps its layout text.
                    if (object.optInt("code") == 200) {
                        JSONObject objData = object.getJSONObject("datas");
                        int role = objData.getInt("U_Role");
                        if (objData.getInt("U_CadStatus") == 2) {


                        }
                        // Roles 0 to 3 map to the apply, under review, approved and rejected
                        // labels. Any other value leaves the text unchanged.
                        switch (role) {
                            case 0:
                                tvApply.setText("申请");
                                break;
                            case 1:
                                tvApply.setText("审核中");
                                break;
                            case 2:
                                tvApply.setText("审核通过");
                                break;
                            case 3:
                                tvApply.setText("审核失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.getWalletInfo(token);
    }


    private void openPrivacySetting() {
        // the privacy switch is on one's own profile, in view mode
        ActivityLauncher.startByOpt(this, PersonInfoActivity.class, 1);
    }

    private void openExtension() {

        Intent intent = new Intent();
        intent.setClass(this, ExtensionActivity.class);
        startActivity(intent);
    }
}
