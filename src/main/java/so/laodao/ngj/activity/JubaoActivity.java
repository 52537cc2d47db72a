package so.laodao.ngj.activity;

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

import so.laodao.ngj.R;
import so.laodao.ngj.utils.ToastUtils;

//举报：选择原因后进入提交页
public class JubaoActivity extends NewBaseActivity {

    @BindView(R.id.title_login)
    TextView titleLogin;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.headview)
    RelativeLayout headview;
    @BindView(R.id.img_confrim1)
    ImageView imgConfrim1;
    @BindView(R.id.reason1)
    RelativeLayout reason1;
    @BindView(R.id.img_confrim2)
    ImageView imgConfrim2;
    @BindView(R.id.reason2)
    RelativeLayout reason2;
    @BindView(R.id.img_confrim3)
    ImageView imgConfrim3;
    @BindView(R.id.reason3)
    RelativeLayout reason3;
    @BindView(R.id.img_confrim4)
    ImageView imgConfrim4;
    @BindView(R.id.reason4)
    RelativeLayout reason4;
    @BindView(R.id.img_confrim5)
    ImageView imgConfrim5;
    @BindView(R.id.reason5)
    RelativeLayout reason5;
    @BindView(R.id.img_confrim6)
    ImageView imgConfrim6;
    @BindView(R.id.reason6)
    RelativeLayout reason6;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * All three extras default to -1 and are forwarded unchanged to the submit page.
     */
    int reportId, reportedUserId;
    int reportType;
    /**
     * Stays empty until a reason row is tapped. The commit button checks for the empty string.
     */
    String reason = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jubao1);
        ButterKnife.bind(this);
        reportId = getIntent().getIntExtra("ID", -1);
        reportedUserId = getIntent().getIntExtra("User_ID", -1);
        reportType = getIntent().getIntExtra("type", -1);
    }


    /**
     * Hides every check mark so that only the row tapped next shows one.
     */
    void resetReasonIcons(){
        imgConfrim1.setVisibility(View.GONE);
        imgConfrim2.setVisibility(View.GONE);
        imgConfrim3.setVisibility(View.GONE);
        imgConfrim4.setVisibility(View.GONE);
        imgConfrim5.setVisibility(View.GONE);
        imgConfrim6.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301 is the request code of the submit page started from bt_commit. The result code is
        // not checked, so leaving that page in any way closes this one as well.
        if (requestCode == 301) {   //从提交页返回后关闭
            finish();
        }

    }

    @OnClick({R.id.title_back, R.id.reason1, R.id.reason2, R.id.reason3, R.id.reason4, R.id.reason5, R.id.reason6, R.id.bt_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_commit:
                // Without a chosen reason the submit page is not opened.
                if ("".equals(reason)) {
                    ToastUtils.show(getApplicationContext(), "请选择原因", Toast.LENGTH_SHORT);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("reason", reason);
                intent.putExtra("ID", reportId);
                intent.putExtra("User_ID", reportedUserId);
                intent.putExtra("type", reportType);
                intent.setClass(getApplicationContext(), JubaosceActivity.class);
                startActivityForResult(intent, 301);
                break;

            // Each reason row clears all marks, shows its own mark and stores its label as the
            // reason text for the submit page. A later tap replaces the earlier choice.
            case R.id.reason1:
                resetReasonIcons();
                imgConfrim1.setVisibility(View.VISIBLE);
                reason = "谣言";
                break;
            case R.id.reason2:
                resetReasonIcons();
                imgConfrim2.setVisibility(View.VISIBLE);
                reason = "抄袭";

                break;
            case R.id.reason3:
                resetReasonIcons();
                imgConfrim3.setVisibility(View.VISIBLE);
                reason = "商业欺诈";

                break;
            case R.id.reason4:
                resetReasonIcons();
                imgConfrim4.setVisibility(View.VISIBLE);
                reason = "恶意诋毁";

                break;
            case R.id.reason5:
                resetReasonIcons();
                imgConfrim5.setVisibility(View.VISIBLE);
                reason = "虚假广告";

                break;
            case R.id.reason6:
                resetReasonIcons();
                imgConfrim6.setVisibility(View.VISIBLE);
                reason = "侵犯隐私";

                break;
        }
    }


}
