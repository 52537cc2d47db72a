package so.laodao.ngj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.gridpasswdview.GridPasswordView;

/**
 * Lets the user pick how to pay for one of three targets. payMode 1 goes through WeChat Pay via
 * payWithWeChat; payMode 2 pays from the pocket-money wallet with a password. payOption decides
 * which server endpoint creates the order.
 */
public class PayChooseActivity extends NewBaseActivity implements View.OnClickListener {

    //用户选择支付方式：1和2
    int payMode = 1;
    //用户支付选项：1为打赏文章，2为发现帖子，3为用户间打赏
    int payOption;
    //文章ID
    int artId;
    //目标用户ID
    private int targetUserId;
    //留言
    private String description;
    //收红包的用户名
    private String username = "";
    //用户ID
    private int userId;
    //回复ID
    private int replyId;
    /**
     * 1 sends the pocket-money path to the password setting page; any other value opens the
     * password dialog. It starts at 1, so until refreshWalletInfo answers, choosing pocket money
     * always opens the setting page.
     */
    int needPassword = 1;
    //支付金额
    private int amount;
    private RelativeLayout modeLayout, pocketMoneyLayout;
    private ImageView modeImage, pocketMoneyImage;
    private Button sendButton;
    private String userKey;
    private TextView walletMoneyText;
    private TextView moneyText;
    private TextView desText;
    private Dialog passwordDialog;
    /**
     * Held in the same minor units as amount, because showPasswordDialog compares the two
     * directly.
     */
    protected int walletBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paychoose);
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // finished activity.
        EventBus.getDefault().register(this);


        //支付方式图标
        modeImage = (ImageView) findViewById(R.id.img_payinfo);
        pocketMoneyImage = (ImageView) findViewById(R.id.img_payinfo_qb);
        //零钱红包余额
        walletMoneyText = (TextView) findViewById(R.id.tv_wallet_money);

        //获取用户Key
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");

        //获取支付金额
        amount = getIntent().getIntExtra("money", -1);
        userId = PrefUtils.getIntPref(getApplicationContext(), "User_ID", -1);
        // Any value other than 1, 2 or 3 leaves artId, username and targetUserId at their
        // defaults, and the send button then starts no request.
        payOption = getIntent().getIntExtra("OPT", -1);
        switch (payOption) {
            case 1:
                artId = getIntent().getIntExtra("artID", -1);
                username = "示例平台";
                break;
            case 2:
                artId = getIntent().getIntExtra("artID", -1);

                break;
            case 3:
                username = getIntent().getStringExtra("username");
                description = getIntent().getStringExtra("des");
                targetUserId = getIntent().getIntExtra("tuid", -1);
                replyId = getIntent().getIntExtra("replyid", -1);
                break;
        }

        desText = (TextView) findViewById(R.id.tv_des);
        // Falls back to the generic text when checkNullPoint rejects the name. In case 3 the name
        // comes from an intent extra and can be null.
        if (NullCheckUtils.checkNullPoint(username)) {
            desText.setText("送红包 -" + username);
        } else {
            desText.setText("送红包 给TA");
        }
        moneyText = (TextView) findViewById(R.id.tv_money);
        // amount is in minor units, so 1250 becomes 12.5 before formatting.
        String s = MoneyFormatUtils.moneyFormattoString(amount / 100d);
        moneyText.setText(s + "元");

        LinearLayout backLayout = (LinearLayout) findViewById(R.id.title_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayChooseActivity.this.finish();
            }
        });

        sendButton = (Button) findViewById(R.id.bt_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payMode == 1) {
                    switch (payOption) {
                        case 1:
                            payArticle();
                            break;
                        case 2:
                            payFindArticle();
                            break;
                        case 3:
                            payAttention();
                            break;
                    }
                    // The button is disabled only after the request is fired. It is re-enabled on
                    // a non-200 code, a parse failure, a failed WeChat info request, or in
                    // onResume. An empty onError on the order request leaves it disabled until the
                    // next onResume.
                    v.setClickable(false);
                } else if (payMode == 2) {
                    //未设置密码，跳转到密码设置页面，否则弹框，

                    if (needPassword == 1) {
                        //跳转到设置页面
                        openPasswordSetting();
                    } else {
                        //弹出输入密码框
                        showPasswordDialog();
                    }
                }
            }
        });

        //支付方式布局
        modeLayout = (RelativeLayout) findViewById(R.id.rl_mode);
        pocketMoneyLayout = (RelativeLayout) findViewById(R.id.rl_pocketmoney);

        modeLayout.setOnClickListener(this);
        pocketMoneyLayout.setOnClickListener(this);

    }

    //用户间打赏
    private void payAttention() {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONObject object = jsonObject.getJSONObject("datas");
                        String sn = object.getString("PaySN");
                        payWithWeChat(sn);
                        // The order number is saved only after the WeChat request has been
                        // started, under the preference key "paysn".
                        PrefUtils.savePref(getApplicationContext(), "paysn", sn);
                    } else {
                        sendButton.setClickable(true);
                    }
                } catch (Exception e) {
                    sendButton.setClickable(true);
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.getPayattentioninfo(userKey, targetUserId, amount, description, userId, replyId);
    }

    //打赏文章
    private void payArticle() {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONObject object = jsonObject.getJSONObject("datas");
                        String sn = object.getString("PaySN");
                        payWithWeChat(sn);
                        PrefUtils.savePref(getApplicationContext(), "paysn", sn);
                    } else {
                        sendButton.setClickable(true);
                    }
                } catch (Exception e) {
                    sendButton.setClickable(true);
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.getPayforArtical(amount, artId);
    }

    //发现
    private void payFindArticle() {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONObject object = jsonObject.getJSONObject("datas");
                        String sn = object.getString("PaySN");
                        payWithWeChat(sn);
                        PrefUtils.savePref(getApplicationContext(), "paysn", sn);
                    } else {
                        sendButton.setClickable(true);
                    }
                } catch (Exception e) {
                    sendButton.setClickable(true);
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
        request.getPayforFindArtical(amount, artId);
    }


    /**
     * 打开密码页面
     */
    private void openPasswordSetting() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MoneyPasswdSetActivity.class);
        startActivity(intent);
    }

    /**
     * 更新钱包信息
     */
    private void refreshWalletInfo() {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONObject object = jsonObject.getJSONObject("datas");
                        // MyFee is read from "datas", but NeedPwd is read from the top-level
                        // object.
                        walletBalance = object.getInt("MyFee");
                        try {
                            needPassword = jsonObject.getInt("NeedPwd");
                        } catch (Exception e) {
                            // A missing NeedPwd becomes -1, which is not 1. Pocket-money sends
                            // then open the password dialog instead of the setting page.
                            needPassword = -1;
                        }
                        String s = MoneyFormatUtils.moneyFormattoString((double) walletBalance / 100d);
                        walletMoneyText.setText("示例钱包余额 " + s + "元");
                    } else if (code == -100) {
                        Toast.makeText(getApplicationContext(), "未登录状态", Toast.LENGTH_SHORT).show();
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

    private void showPasswordDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.showpasswd_dialog, null);

        //金额
        TextView moneyText = (TextView) dialogView.findViewById(R.id.tv_money);
        String money = amount + "";
        if (money == null || (money != null && money.isEmpty())) {
            Toast.makeText(getApplicationContext(), "请输入提现金额!", Toast.LENGTH_SHORT).show();
        } else {

            double dMoney = Double.parseDouble(money);
            // Both values are in minor units. For example, amount 500 against balance 300 shows
            // the insufficient-balance toast, and no dialog is built.
            if (dMoney > walletBalance) {
                Toast.makeText(getApplicationContext(), "示例钱包余额不足！", Toast.LENGTH_SHORT).show();
            } else {
                String moneyTov = MoneyFormatUtils.moneyFormattoString(dMoney / 100d);
                moneyText.setText("￥" + moneyTov);

                ImageView closeImg = (ImageView) dialogView.findViewById(R.id.img_title);
                closeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is not cancelable, so this icon and the payment callbacks are
                        // the only ways to close it.
                        passwordDialog.dismiss();
                    }
                });
                final GridPasswordView gridPasswordView = (GridPasswordView) dialogView.findViewById(R.id.gpv_passwordType);
                gridPasswordView.setFocusable(true);
                gridPasswordView.setFocusableInTouchMode(true);
                gridPasswordView.requestFocus();
                gridPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                    @Override
                    public void onChanged(String psw) {

                    }

                    @Override
                    public void onMaxLength(String psw) {
                        // Payment starts as soon as the last digit is entered, with no separate
                        // confirm step. payWithPassword uses this.amount, not the argument passed
                        // here.
                        payWithPassword(amount, psw);
                    }

                });
                passwordDialog = new Dialog(this, R.style.loading_dialog);
                passwordDialog.setCancelable(false);
                passwordDialog.setContentView(dialogView,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));

                if (passwordDialog != null && !passwordDialog.isShowing()) {
                    passwordDialog.show();
                }
            }
        }
    }

    /**
     * 先获取支付单号，再用零钱和密码支付
     */
    protected void payWithPassword(int amount, final String psw) {
        // This is a two-step flow. First the order is created through the same endpoint the WeChat
        // path uses for this payOption, then the wallet payment is made with the returned PaySN.
        switch (payOption) {
            case 1: {
                WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            int code = jsonObject.optInt("code");
                            if (code == 200) {

                                JSONObject object = jsonObject.getJSONObject("datas");
                                String sn = object.getString("PaySN");
                                payWithPocketMoney(sn, psw);

                            }
                            // The dialog is cancelled after any parsed response, whether or not
                            // the code is 200. A parse failure leaves it open.
                            passwordDialog.cancel();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        passwordDialog.cancel();
                    }
                });
                request.getPayforArtical(this.amount, artId);
                break;
            }
            case 2: {
                WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            int code = jsonObject.optInt("code");
                            if (code == 200) {
                                JSONObject object = jsonObject.getJSONObject("datas");
                                String sn = object.getString("PaySN");
                                payWithPocketMoney(sn, psw);

                            }
                            passwordDialog.cancel();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        passwordDialog.cancel();
                    }
                });
                request.getPayforFindArtical(this.amount, artId);
                break;
            }
            case 3: {
                WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            int code = jsonObject.optInt("code");
                            if (code == 200) {
                                JSONObject object = jsonObject.getJSONObject("datas");
                                String sn = object.getString("PaySN");
                                payWithPocketMoney(sn, psw);
                            }
                            passwordDialog.cancel();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        passwordDialog.cancel();
                    }
                });
                request.getPayattentioninfo(userKey, targetUserId, this.amount, description, userId, replyId);
                break;
            }
        }
    }

    /**
     * A type-134 event reports a completed pocket-money payment and closes the screen. Other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEvent(TypedItem typedItem) {
        switch (typedItem.getType()) {
            // Runs on the main thread because of ThreadMode.MAIN, so the toast and finish() are
            // safe to call here.
            case 134:
                Toast.makeText(getApplicationContext(), "零钱红包支付成功！", Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void payWithPocketMoney(String sn, final String psw) {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        passwordDialog.dismiss();
                        // The balance refresh is fired just before finish(), so its response can
                        // arrive after the activity is gone.
                        refreshWalletInfo();
                        Toast.makeText(getApplicationContext(), "零钱红包支付成功！", Toast.LENGTH_LONG).show();
                        finish();
                    } else if (code == -1) {
                        String message = jsonObject.getString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        passwordDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                passwordDialog.dismiss();
            }
        });
        request.setQbPay(userKey, sn, psw);
    }

    /**
     * 提现
     */
    protected void withdrawCash(final int amount, String psw) {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jo = new JSONObject(response);
                    int code = jo.optInt("code");
                    // "message" is required even on success. If it is absent, the JSONException
                    // skips both branches and the dialog stays open.
                    String message = jo.getString("message");
                    if (code == 200) {
                        passwordDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "提现成功", Toast.LENGTH_SHORT).show();
                    } else if (code == -1) {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        passwordDialog.dismiss();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(VolleyError error) {
                passwordDialog.dismiss();
            }
        });
        request.getwithdrawcash(userKey, amount, psw);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. This picks up a password set on
        // MoneyPasswdSetActivity (via NeedPwd) and a balance changed by a payment, and it
        // re-enables a button left disabled after switching to WeChat.
        refreshWalletInfo();
        sendButton.setClickable(true);
    }

    private void payWithWeChat(String sn) {
        WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    int code = jsonObject.optInt("code");
                    // "datas" is read before the code is checked. A response without it goes to
                    // the catch, which re-enables the button.
                    JSONObject object = jsonObject.getJSONObject("datas");
                    if (code == 200) {
                        String Appid = object.optString("Appid");
                        String Partnerid = object.optString("Partnerid");
                        String Noncestr = object.optString("Noncestr");
                        String Prepayid = object.optString("Prepayid");
                        String Package = object.optString("Package");
                        String Timestamp = object.optString("Timestamp");
                        String Sign = object.optString("Sign");
                        PayReq req = new PayReq();
                        req.appId = Appid;
                        req.partnerId = Partnerid;
                        req.prepayId = Prepayid;
                        req.packageValue = Package;
                        req.nonceStr = Noncestr;
                        req.timeStamp = Timestamp;
                        req.sign = Sign;
                        // The API object is created without an app id and registered with the
                        // Appid returned by the server, so the id always comes from the order
                        // response.
                        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
                        api.registerApp(Appid);
                        api.sendReq(req);
                    } else {
                        sendButton.setClickable(true);
                    }
                } catch (JSONException e) {
                    sendButton.setClickable(true);
                }

            }

            @Override
            public void onError(VolleyError error) {
                sendButton.setClickable(true);
            }
        });
        request.getWXPayinfo(userKey, sn, "wxpay");

    }

    @Override
    public void onClick(View v) {
        // Both icons are reset first so that only the tapped option appears selected. This handler
        // is the only place that changes payMode.
        resetPayModeImages();
        switch (v.getId()) {
            case R.id.rl_mode:
                payMode = 1;
                modeImage.setImageResource(R.mipmap.payinfochoose);
                break;
            case R.id.rl_pocketmoney:
                payMode = 2;
                pocketMoneyImage.setImageResource(R.mipmap.payinfochoose);
                break;
        }
    }

    private void resetPayModeImages() {
        modeImage.setImageResource(R.mipmap.payinfounchoose);
        pocketMoneyImage.setImageResource(R.mipmap.payinfounchoose);
    }
}
