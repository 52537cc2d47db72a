package so.laodao.ngj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.math.BigDecimal;

import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.gridpasswdview.GridPasswordView;

/**
 * Withdrawal screen. It loads the balance and WeChat binding state, then Next leads to WeChat
 * auth, password setup or the password dialog. Amounts travel to the server in cents.
 */
public class MoneyChooseActivity extends NewBaseActivity implements OnClickListener {

    private String userKey;
    private EditText moneyInput;
    private Button nextButton;
    private TextView walletDesc;
    /**
     * The balance is in cents. isBindWx is 0 until wallet info arrives, so an early tap on Next
     * starts WeChat auth.
     */
    protected int walletBalance;
    protected int isBindWx;
    private Dialog passwordDialog;
    /**
     * Starts at 1. It is replaced by NeedPwd from the response, or by -1 when that key is absent.
     */
    int needPwd = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneychoose);
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        nextButton = (Button) findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);
        moneyInput = (EditText) findViewById(R.id.et_money);
        walletDesc = (TextView) findViewById(R.id.tv_wallet_des);

        LinearLayout back = (LinearLayout) findViewById(R.id.title_back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the state is current after returning from password setup or
        // WeChat auth.
        loadWalletInfo();
        // Re-enables Next, which onClick disables on every tap.
        nextButton.setClickable(true);
    }

    private void loadWalletInfo() {
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jObj = new JSONObject(response.toString());

                    int responseKey = jObj.optInt("code");
                    if (responseKey == 200) {
                        JSONObject datas = jObj.getJSONObject("datas");
                        walletBalance = datas.getInt("MyFee");
                        // The cents value is shown in yuan: for example, MyFee 12345 becomes
                        // 123.45 before formatting.
                        String walletBalanceStr = MoneyFormatUtils.moneyFormattoString((double) walletBalance/100);

                        walletDesc.setText("示例钱包余额 ￥" + walletBalanceStr);
                        isBindWx = datas.getInt("IsBindWx");
                        try {
                            // NeedPwd is read from the top-level object, not from datas. When it
                            // is missing, -1 lets a bound user go straight to the dialog.
                            needPwd = jObj.getInt("NeedPwd");
                        } catch (Exception ex1) {
                            needPwd = -1;
                        }
                    } else if (responseKey == -100) {
                        Toast.makeText(getApplicationContext(),
                                "未登录状态", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
                // Next is re-enabled after any successful response, including unparseable ones.
                nextButton.setClickable(true);
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(getApplicationContext(),
                        "网络请求失败，请查看好网络后再试！", Toast.LENGTH_SHORT).show();
                nextButton.setClickable(true);
            }
        });
        request.getWalletInfo(userKey);

    }

    @Override
    public void onClick(View v) {
        // Every path has to re-enable Next. The WeChat auth and password setup paths leave that to
        // onResume.
        nextButton.setClickable(false);

        switch (v.getId()) {
            case R.id.bt_next:
                // The order matters: binding comes first, then password setup while needPwd is 1,
                // and the dialog opens only when isBindWx is exactly 1.
                if (isBindWx == 0) {
                    requestWxAuth();
                } else {

                    if (needPwd == 1) {
                        openSetPasswordPage();
                    } else {

                        if (isBindWx == 1) {
                            showPasswordDialog();
                        }
                    }
                }

                break;
        }
    }


    private void showPasswordDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View passwordView = inflater.inflate(R.layout.showpasswd_dialog, null);
        TextView moneyText = (TextView) passwordView.findViewById(R.id.tv_money);
        String moneyInputText = moneyInput.getText().toString();
        // An empty amount gives a toast and leaves Next usable again.
        if (moneyInputText == null || moneyInputText.isEmpty()) {
            Toast.makeText(getApplicationContext(),
                    "请输入提现金额!", Toast.LENGTH_SHORT).show();
            nextButton.setClickable(true);
        } else {
            double money;
            try {
                money = Double.parseDouble(moneyInputText);
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(),
                        "请输入提现金额!", Toast.LENGTH_SHORT).show();
                nextButton.setClickable(true);
                return;
            }
            if (money == 0) {
                Toast.makeText(getApplicationContext(),
                        "提现金额不能为零！", Toast.LENGTH_SHORT).show();
                nextButton.setClickable(true);
                return;
            }
            // The check is in cents: an input of 12.5 becomes 1250 and is compared with
            // walletBalance.
            if (money * 100 > walletBalance) {
                Toast.makeText(getApplicationContext(),
                        "示例钱包余额不足！", Toast.LENGTH_SHORT).show();
                nextButton.setClickable(true);
                return;
            }
            // The amount is shown as the parsed double, so 12.50 displays as ￥12.5.
            moneyText.setText("￥" + money);
            ImageView close = (ImageView) passwordView.findViewById(R.id.img_title);
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    passwordDialog.dismiss();
                    nextButton.setClickable(true);
                }
            });

            GridPasswordView password = (GridPasswordView) passwordView.findViewById(R.id.gpv_passwordType);
            //设置可获取焦点
            password.setFocusable(true);
            password.setFocusableInTouchMode(true);
            //请求获取焦点
            password.requestFocus();
            password.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                @Override
                public void onChanged(String psw) {
                }

                @Override
                public void onMaxLength(String psw) {
                    // Fires once every password cell is filled. The amount is parsed again from
                    // the input field.
                    withdraw(Double.parseDouble(moneyInput.getText().toString()),psw);
                }
            });
            passwordDialog = new Dialog(this, R.style.loading_dialog);
            // The dialog can't be cancelled, so only the close icon, a 200 or a -1 response
            // dismisses it.
            passwordDialog.setCancelable(false);
            passwordDialog.setContentView(passwordView,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));

            if (passwordDialog != null && !passwordDialog.isShowing()) {
                passwordDialog.show();
            }
        }
    }

    private void openSetPasswordPage() {
        Intent wxfind = new Intent();
        wxfind.setClass(getApplicationContext(), MoneyPasswdSetActivity.class);
        startActivity(wxfind);
    }

    /**
     * Sends a WeChat auth request. This class handles no result from it; the updated binding is
     * picked up on the next resume.
     */
    private void requestWxAuth() {

        final IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wxdemo";
        api.sendReq(req);
    }

    /**
     * The amount is in yuan and is sent as truncated cents: for example, 12.345 becomes 1234.
     */
    protected void withdraw(Double money, String psw) {
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jObj = new JSONObject(response.toString());

                    int responseKey = jObj.optInt("code");
                    if (responseKey == 200) {
                        // Toasts use the application context, so this one still shows after
                        // finish.
                        passwordDialog.dismiss();
                        finish();
                        Toast.makeText(getApplicationContext(),
                                "提现成功", Toast.LENGTH_SHORT).show();
                    } else if (responseKey == -1){
                        passwordDialog.dismiss();
                        try
                        {
                            String errorMessage = jObj.getString("message");
                            Toast.makeText(getApplicationContext(), errorMessage,
                                    Toast.LENGTH_SHORT).show();
                        }
                        catch (Exception ex1)
                        {
                            Toast.makeText(getApplicationContext(), "提现失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {

                }
                // Next is re-enabled after every response, including the one that finishes the
                // screen.
                nextButton.setClickable(true);
            }

            @Override
            public void onError(VolleyError error) {
                // A network error keeps the dialog open and only re-enables Next.
                nextButton.setClickable(true);
            }
        });
        request.getwithdrawcash(userKey, new BigDecimal(String.valueOf(money)).movePointRight(2).intValue(), psw);
    }

    /**
     * Refreshes the balance and binding with the last loaded userKey, and starts WeChat auth when
     * the user is not bound.
     */
    private void checkWxBinding() {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jObj = new JSONObject(response.toString());

                    int responseKey = jObj.optInt("code");
                    if (responseKey == 200) {
                        JSONObject datas = jObj.getJSONObject("datas");
                        walletBalance = datas.getInt("MyFee");
                        isBindWx = datas.getInt("IsBindWx");
                        if (isBindWx != 1) {
                            requestWxAuth();
                        }
                    } else if (responseKey == -100) {
                        Toast.makeText(getApplicationContext(),
                                "未登录状态", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        request.getWalletInfo(userKey);
    }

}
