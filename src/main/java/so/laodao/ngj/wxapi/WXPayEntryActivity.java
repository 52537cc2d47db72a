package so.laodao.ngj.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Receives the WeChat Pay result, shows it on the pay_result screen, and asks the server for the
 * status of the stored pay serial.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI wxApi;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        context = this;
        resultText = (TextView) findViewById(R.id.pay_result);
        payOkView = (TextView) findViewById(R.id.pay_ok);

        wxApi = WXAPIFactory.createWXAPI(this, "WX_PAY_APP_ID_PLACEHOLDER");
        wxApi.handleIntent(getIntent(), this);

        payOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    private TextView resultText;
    private TextView payOkView;
    private boolean payInProgress = false;

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                // The client success code is not taken alone. The pay serial and key saved in
                // preferences before the payment are sent to the server to confirm it. A missing
                // preference is sent as an empty string.
                final String paySn = PrefUtils.getStringPref(context, "paysn", "");
                final String payKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
                WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if (jsonObject.optInt("code") == 200) {
                                // datas of 1 means the server confirmed the payment, and the event
                                // carries the pay serial. Any other datas closes the screen
                                // without a message.
                                if (jsonObject.optInt("datas") == 1) {
                                    resultText.setText("支付结果：支付成功！");
                                    EventBus.getDefault().post(new TypedItem(134, paySn));
                                    EventBus.getDefault().post("success");
                                } else {
                                    finish();
                                }
                            } else {
                                resultText.setText("支付结果：支付失败，请重试！");
                            }
                        } catch (Exception e) {
                            // On a malformed reply or a network error the outcome is unknown, so
                            // the user is pointed to the wallet records.
                            resultText.setText("系统忙碌，请到钱包账目中查看！");
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        resultText.setText("系统忙碌，请到钱包账目中查看！");
                    }
                });
                request.checkPaySnStatus(payKey, paySn);
            } else if (-1 == resp.errCode) {
                resultText.setText("支付结果:" + resp.errCode);
                canclePaysn();
                payInProgress = false;
            } else if (-2 == resp.errCode) {
                resultText.setText("支付结果：用户取消！");
                canclePaysn();
                payInProgress = false;
            }
        }
    }

    /**
     * 取消paysn
     */
    public void canclePaysn() {
        // Reads the same preference keys as the status check, so both refer to the same order.
        final String paySn = PrefUtils.getStringPref(context, "paysn", "");
        final String payKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // The text changes only on code 200. Other replies, parse failures and errors
                    // leave the earlier message shown.
                    if (jsonObject.optInt("code") == 200) {
                        resultText.setText("支付结果：用户取消！");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        request.canclePaysn(payKey, paySn);
    }
}
