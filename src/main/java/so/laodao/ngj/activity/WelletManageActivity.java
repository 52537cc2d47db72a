package so.laodao.ngj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ActivityLauncher;

public class WelletManageActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_totelmoney)
    TextView tvTotelmoney;
    @BindView(R.id.rl_mywallet)
    RelativeLayout rlMywallet;
    @BindView(R.id.tv_winsum)
    TextView tvWinsum;
    @BindView(R.id.ll_winsum)
    LinearLayout llWinsum;
    @BindView(R.id.tv_txsum)
    TextView tvTxsum;
    @BindView(R.id.ll_txsum)
    LinearLayout llTxsum;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.bt_recharge)
    Button btRecharge;
    @BindView(R.id.bt_withdrawcash)
    Button btWithdrawcash;

    int count;
    private String token;
    Context context;
    String totalMoney = "0";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welletmangement);
        // Must follow setContentView: binding looks up views in the inflated layout and fails if
        // they are absent.
        ButterKnife.bind(this);
        context = this;
        // The token is read once here, with "" if none is stored. Every later load in onResume
        // reuses it.
        token = PrefUtils.getStringPref(context, "key", "");
        Intent intent = getIntent();
        String str=intent.getStringExtra("str");
        // This value from the launching intent is shown only until the first successful load
        // replaces it.
        tvTotelmoney.setText("￥"+str);

    }

    private void loadWalletInfo(){
        new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONObject datas = jsonObject.getJSONObject("datas");
                        double myFee = datas.getInt("MyFee");
                        // MyFee is read as an int but held as a double, so dividing by 100 keeps
                        // the fraction. For example, 12345 becomes 123.45 before formatting, so
                        // the server value is taken to be in hundredths.
                        String toString = MoneyFormatUtils.moneyFormattoString(myFee / 100);
                        // Keeps the last loaded balance for the withdraw button. It stays "0"
                        // until a response arrives with code 200.
                        totalMoney = toString;
                        tvTotelmoney.setText("￥ " + toString + "元");
                    }else if(code==-100){
                        Toast.makeText(getApplicationContext(), "未登录状态", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onError(VolleyError volleyError) {

            }
        }).getWalletInfo(token);

    }

    @Override
    protected void onResume() {
        // Reloads on every return to the foreground, so the balance refreshes after the recharge
        // or withdraw screens close.
        super.onResume();
        //余额总计
        loadWalletInfo();
    }

    @OnClick({R.id.title_back, R.id.tv_detail, R.id.tv_rule, R.id.bt_recharge, R.id.bt_withdrawcash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_detail:
                //钱包交易记录
                ActivityLauncher.start(context, WalletDetailActivity.class);
                break;
            case R.id.tv_rule:
                ActivityLauncher.start(context, RuleActivity.class);
                break;
            case R.id.bt_recharge:
                ActivityLauncher.start(context, RechangeActivity.class);
                break;
            case R.id.bt_withdrawcash:
                Intent intent=new Intent();
                // Passes the balance under the key "totle". It is the formatted string, not a
                // number.
                intent.putExtra("totle",totalMoney);
                intent.setClass(context, WithdrawcashActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}
