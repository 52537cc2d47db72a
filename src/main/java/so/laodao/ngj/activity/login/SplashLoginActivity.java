package so.laodao.ngj.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.BaseActivity;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.MySurfaceView;

/**
 * Entry screen offering register, login, or continuing without logging in.
 */
public class SplashLoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_right)
    RelativeLayout llRight;
    @BindView(R.id.ll_left)
    RelativeLayout llLeft;
    @BindView(R.id.move_bg)
    MySurfaceView moveBg;
    Context context;

    @BindView(R.id.go_around)
    TextView goAround;

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, including returns from login or register.
        moveBg.setFlag(true);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash_login);
        ButterKnife.bind(this);
        context = this;
        // Full screen hides the status bar over the moving background.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initListener() {

    }
    @Override
    @OnClick({R.id.ll_right, R.id.ll_left})
    public void onClick(View v) {
        Intent intent = new Intent ();
        switch (v.getId()) {
            case R.id.ll_right:
                intent.setClass( getApplicationContext () , RegisteredActivity.class );
                // 507 for register and 506 for login are the request codes; results come back
                // under these.
                this.startActivityForResult( intent , 507 );
                // Zero animations make the switch immediate.
                overridePendingTransition(0, 0);
                break;
            case R.id.ll_left:
                intent.setClass( getApplicationContext () , LoginActivity.class );
                this.startActivityForResult( intent , 506 );
                overridePendingTransition(0, 0);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick(R.id.go_around)
    public void onClick() {
        // Records "loginit" as false and opens MainActivity with login=false; finish keeps Back
        // from returning here.
        PrefUtils.savePref(context, "loginit", false);
        //新建intent
        Intent intent = new Intent();
        //给intent指定类
        intent.setClass(getApplicationContext(), MainActivity.class);
        intent.putExtra("login",false);
        //跳转
        startActivity(intent);
        //finish
        finish();
    }
}
