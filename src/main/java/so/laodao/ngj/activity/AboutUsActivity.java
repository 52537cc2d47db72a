package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.umeng.analytics.MobclickAgent;

import so.laodao.ngj.R;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.ActivityLauncher;
import so.laodao.ngj.utils.AppUtil;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Shows the version name and links to the contact and agreement screens. Also handles logout, and
 * the logo tap counter.
 */
public class AboutUsActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_nongguanjia)
    TextView tvNongguanjia;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rlContactUs;
    @BindView(R.id.rl_user_agree)
    RelativeLayout rlUserAgree;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.img_tubiao)
    ImageView imgTubiao;

    Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        context = this;
        String currentVerison = AppUtil.getVersionName(context);

        tvNongguanjia.setText(currentVerison);
    }


    @OnClick({R.id.title_back, R.id.rl_contact_us, R.id.rl_user_agree, R.id.btn_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_contact_us:
                ActivityLauncher.start(context, ContestUsActivity.class);
                break;
            case R.id.rl_user_agree:
                ActivityLauncher.start(context, UseruleAcitvity.class);
                break;
            case R.id.btn_exit:
                Intent i = new Intent();
                i.putExtra("loginresult", "login");
                // These flags are cleared before the logout request, so they stay cleared even if
                // that request fails.
                PrefUtils.savePref(this, "renmai", false);
                PrefUtils.savePref(this, "upload", false);
                new LoginApi(AboutUsActivity.this.getApplication(), new StringResponseCallback() {

                    @Override
                    public void onSuccess(String response) {
                        // The key and login flag are cleared only after the server confirms. On
                        // error the user stays logged in and the screen stays open.
                        PrefUtils.savePref(context, "key", "");
                        PrefUtils.savePref(context, "loginit", false);
                        MobclickAgent.onProfileSignOff();
                        Intent i = new Intent();
                        i.setClass(AboutUsActivity.this, NewStarPageActivity.class);
                        startActivity(i);
                        finish();
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).userLogout();

                break;
        }
    }


    @OnClick(R.id.img_tubiao)
    public void onClick() {
        // each tap runs a thread that keeps the counter raised for two seconds
        SleepThread thread=new SleepThread();
        thread.start();
        // The count is read right after the thread starts, so the thread may not have added this
        // tap yet.
        if (SleepThread.count>=8)
            Toast.makeText(context,"DevUser",Toast.LENGTH_SHORT).show();
    }


    /**
     * The count is static and shared by every thread. Volatile makes each write visible, but the
     * increment and decrement are separate read and write steps.
     */
    static class SleepThread extends Thread {
        public static volatile int count = 0;

        @Override
        public void run() {
            count++;
            try {
                // The interruption is caught, so the decrement below still runs.
                sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Keeps the count from going below zero.
            if (count > 0)
                count--;
            super.run();
        }
    }
}
