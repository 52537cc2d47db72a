package so.laodao.ngj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.PrefUtils;

/**
 * Wallet top-up. The amount typed in yuan is sent in fen to create a pay order. The order's WeChat
 * pay parameters are then fetched and handed to WeChat.
 */
public class RechangeActivity extends NewBaseActivity implements View.OnClickListener {

    private EditText moneyEdit;
    private Button nextButton;
    private TextView walletDesc;
    protected int balance;
    protected int bindWx;
    private String userKey;
    /**
     * Overwritten from the wallet response's top-level "NeedPwd", and set to -1 when that key is
     * missing.
     */
    int needPwd = 1;


    @Override
    protected void onCreate(Bundle bd) {
        super.onCreate(bd);
        setContentView(R.layout.activity_recharge);
        walletDesc = ((TextView) findViewById(R.id.tv_wallet_des));
        LinearLayout llBack =(LinearLayout) findViewById(R.id.title_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        moneyEdit = (EditText) findViewById(R.id.et_money);
        nextButton = (Button) findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                String moneyStr = moneyEdit.getText().toString();
                // Empty input, unparsable input and amounts of zero or less all get the same
                // toast.
                if (moneyStr == null || moneyStr.isEmpty()) {

                    Toast.makeText(getApplicationContext(), "请输入正确的金额", Toast.LENGTH_SHORT).show();
                } else {

                    double money;
                    try {
                        money = Double.parseDouble(moneyStr);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), "请输入正确的金额", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The button is disabled so one tap makes one order. Every failure path in
                    // recharge and payWithWeChat turns it back on.
                    if (!(money <= 0)) {
                        nextButton.setClickable(false);
                        recharge(money);
                    } else {

                        Toast.makeText(getApplicationContext(), "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadWalletInfo();
        // Re-enabled on every return to the screen, including after WeChat hands control back.
        nextButton.setClickable(true);

    }

    private void loadWalletInfo() {

        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jObject = new JSONObject(result.toString());
                    int code = jObject.optInt("code");
                    if (code == 200) {
                        JSONObject dataJson = jObject.getJSONObject("datas");
                        // MyFee is in fen, so 12345 is shown as 123.45.
                        balance = dataJson.getInt("MyFee");
                        String balanceStr = MoneyFormatUtils.moneyFormattoString(balance / 100.00);
                        walletDesc.setText("青禾钱包余额 ￥" + balanceStr);
                        bindWx = dataJson.getInt("IsBindWx");
                        try {
                            // NeedPwd is read from the top level of the response, not from
                            // "datas".
                            needPwd = jObject.getInt("NeedPwd");
                        } catch (Exception e) {
                            needPwd = -1;
                        }
                    } else if (code == -100) {
                        Toast.makeText(getApplicationContext(), "未登录状态", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
                // Re-enabled whatever the wallet response contained, even when parsing failed.
                nextButton.setClickable(true);
            }

            @Override
            public void onError(VolleyError error) {
                nextButton.setClickable(true);

            }
        });

        request.getWalletInfo(userKey);
    }

    private void recharge(double money) {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jObject = new JSONObject(result.toString());
                    int code = jObject.optInt("code");
                    if (code == 200) {
                        JSONObject dataJson = jObject.getJSONObject("datas");
                        String paySN = dataJson.getString("PaySN");
                        // payWithWeChat only queues a request, so the pay order id is saved before
                        // that request's callbacks run.
                        payWithWeChat(paySN);

                        // 保存PAYSN
                        PrefUtils.savePref(getApplicationContext(), "paysn", paySN);
                    } else if (code == -1) {
                        nextButton.setClickable(true);

                        Toast.makeText(getApplicationContext(), "充值失败，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    nextButton.setClickable(true);

                }
            }

            @Override
            public void onError(VolleyError error) {
                nextButton.setClickable(true);
            }
        });

        // Yuan to fen, rounded as the withdrawal screen does: 16.08 * 100 is 1607.9999999999998,
        // sent as 1608.
        request.getRechargeInfo(userKey, (int) Math.round(money * 100));
    }

    private void payWithWeChat(String paySN) {

        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jObject = new JSONObject(result.toString());
                    int code = jObject.optInt("code");
                    // "datas" is read before code is checked. A response without it throws, and
                    // the catch turns the button back on.
                    JSONObject dataJson = jObject.getJSONObject("datas");

                    if (code == 200) {
                        String app_id = dataJson.optString(
                                "Appid");
                        String partnerId = dataJson.optString(
                                "Partnerid");
                        String nonceStr = dataJson.optString("Noncestr");
                        String prepayId = dataJson.optString("Prepayid");
                        String packageValue = dataJson.optString(
                                "Package");
                        String timeStamp = dataJson.optString(
                                "Timestamp");
                        String sign = dataJson.optString("Sign");


                        PayReq request = new PayReq();
                        request.appId = app_id;
                        request.partnerId = partnerId;
                        request.prepayId = prepayId;
                        request.packageValue = packageValue;
                        request.nonceStr = nonceStr;
                        request.timeStamp = timeStamp;
                        request.sign = sign;

                        // The app id comes from the server response and is registered before the
                        // pay request is sent.
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null); // 初始化微信api
                        iwxapi.registerApp(app_id);
                        iwxapi.sendReq(request);// 发送调起支付请求

                        // The screen closes once the request is handed to WeChat, whatever the
                        // payment result turns out to be.
                        finish();
                    } else {

                        nextButton.setClickable(true);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    nextButton.setClickable(true);

                }
            }

            @Override
            public void onError(VolleyError error) {
                nextButton.setClickable(true);

            }
        });

        request.getWXPayinfo(userKey, paySN, "wxpay");
    }

}
