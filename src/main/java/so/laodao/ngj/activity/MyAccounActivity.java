package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.login.ResetPwdActivity;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;

/**
 * 我的账户
 */

public class MyAccounActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.rl_reset_pwd)
    RelativeLayout rlMyaccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        loadAccountInfo();
    }

    /**
     * Reads the stored user id, with -1 when none is saved, and looks up that user's record.
     */
    private void loadAccountInfo() {
        UserInfo info = UserInfo.getRandom(PrefUtils.getIntPref(this, "User_ID", -1));
        String phone = info.user_phone;
        // Masks the middle of the phone number: "abcdefghijk" becomes "abc****hijk". The number
        // needs at least 7 characters.
        String sPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        tvMyAccount.setText(sPhone);
        tvMail.setText(info.mail);
    }

    @OnClick({R.id.ll_back, R.id.rl_reset_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_reset_pwd://跳转重置密码页面
                ActivityLauncher.start(this, ResetPwdActivity.class);
                break;
        }
    }
}
