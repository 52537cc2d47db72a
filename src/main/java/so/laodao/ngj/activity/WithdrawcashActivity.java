package so.laodao.ngj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.api.WeChatAuth;
import so.laodao.ngj.interfaces.StringResponseCallback;
import toast.ToastUtil;
import so.laodao.ngj.utils.MoneyFormatUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.gridpasswdview.GridPasswordView;

/**
 * Withdrawal screen. Next only moves on once wallet info has loaded, an amount is entered, WeChat
 * is bound and a wallet password exists. The amount is sent to the server in cents.
 */
public class WithdrawcashActivity extends NewBaseActivity {


    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_wallet_des)
    TextView tvWalletDes;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.title_back)
    LinearLayout titleBack;

    private Dialog passwordDialog;
    double balance;
    String feeText;
    boolean walletLoaded = false;
    int counter = 0;
    double minimumReserve = 0;
    int bindWxState = 0;
    int pwdRequired = 0;
    double withdrawAmount = 0;
    int userId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawcash);
        ButterKnife.bind(this);
        ViewGroup v = (ViewGroup) getWindow().getDecorView();
        EventBus.getDefault().register(this);
        // The caller must pass "totle" as a numeric string. Double.parseDouble throws on null or
        // non-numeric text.
        String totle = getIntent().getStringExtra("totle");
        tvWalletDes.setText("￥" + totle);
        double doublePrice = Double.parseDouble(totle);
        // A total under 200 shows 0; otherwise the full total is usable, not total minus 200.
        // Example: 150 gives 0.0, 350 gives 350.
        balance = doublePrice - 200;
        if (balance < 0) {
            balance = 0;
            tv_money.setText("￥" + "0.0");
        } else {
            balance = doublePrice;
            String moneyString = MoneyFormatUtils.moneyFormattoString(doublePrice);
            tv_money.setText("￥" + moneyString);
        }
        // With no stored key no request is made, so walletLoaded stays false and Next only shows
        // the retry toast.
        String key = PrefUtils.getStringPref(this, "key", "");
        if (!key.isEmpty()) {
            loadWalletInfo(key);
        }

    }

    private void loadWalletInfo(final String key) {
        // Blocks Next while a reload is in flight; only a fully parsed success sets this back to
        // true.
        walletLoaded = false;
        WalletRequest walletRequest = new WalletRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject resultObject = new JSONObject(response);
                    int code = resultObject.optInt("code");
                    if (code == 200) {
                        JSONObject dataObject = resultObject.getJSONObject("datas");
                        double mFee = 0.0d;
                        if (NullCheckUtils.checkNullPoint(dataObject.getString("MyFee"))) {
                            // MyFee arrives as an integer number of cents. Example: 12345 becomes
                            // 123.45.
                            mFee = dataObject.getInt("MyFee") / 100.0;
                            feeText = MoneyFormatUtils.moneyFormattoString(mFee);
                        } else {
                            feeText = "0.00";
                        }
                        tvWalletDes.setText("￥" + feeText);
                        if (NullCheckUtils.checkNullPoint("200")) {
                            minimumReserve = Double.parseDouble("200");
                        } else {
                            minimumReserve = 0;
                        }
                        // Same rule as in onCreate: below the 200 reserve the balance is 0,
                        // otherwise it is the whole fee. Example: 150.00 gives 0, 250.00 gives
                        // 250.00.
                        balance = mFee - minimumReserve;
                        if (balance < 0) {
                            balance = 0;
                            tv_money.setText("￥" + "0.0");
                        } else {
                            balance = mFee;
                            String moneyString = MoneyFormatUtils.moneyFormattoString(mFee);
                            tv_money.setText("￥" + moneyString);
                        }
                        bindWxState = dataObject.getInt("IsBindWx");
                        pwdRequired = 0;
                        try {
                            // NeedPwd is read from the top-level object, not from "datas", and
                            // optInt yields 0 when it is absent. The value is inverted: NeedPwd 1
                            // gives 0 (Next opens password setup), any other value gives 1 (Next
                            // shows the password dialog).
                            pwdRequired = resultObject.optInt("NeedPwd");
                            if (pwdRequired == 1) {
                                pwdRequired = 0;
                            } else {
                                pwdRequired = 1;
                            }
                        } catch (Exception ex) {
                            pwdRequired = 1;
                            ex.printStackTrace();
                        }
                        userId = dataObject.getInt("UserID");
                        // Set last, so an exception from any getInt/getString above leaves the
                        // wallet marked as not loaded.
                        walletLoaded = true;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();

                }

            }

            // A network failure leaves walletLoaded false, so Next keeps showing the retry toast.
            @Override
            public void onError(VolleyError error) {

            }
        });
        walletRequest.getWalletInfo(key);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Next checks, in order: wallet loaded, amount non-empty, WeChat bound, password set. Only
     * then does it open the password dialog.
     */
    @OnClick({R.id.title_back, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                if (walletLoaded) {
                    String moneyStr = etMoney.getText().toString();
                    if (NullCheckUtils.checkNullPoint(moneyStr)) {
                        if (bindWxState != 1) {
                            bindWeChat();
                        } else if (bindWxState == 1) {
                            if (pwdRequired != 1) {
                                openPasswordSetup();//进入钱包密码 设置界面
                            } else {
                                showPasswordDialog();
                            }
                        }
                    } else {
                        ToastUtil.show(this, "请输入提现金额", 0);
                    }
                } else {
                    ToastUtil.show(this, "未获取到钱包信息，请稍后重试", 0);
                }

                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Validates the amount before building the dialog. Empty, unparseable, zero or above-balance
     * amounts show a toast and make btNext clickable again.
     */
    private void showPasswordDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.showpasswd_dialog, null);

        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        String withdraw = etMoney.getText().toString();
        if (withdraw.isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入提现金额!", Toast.LENGTH_SHORT).show();
            btNext.setClickable(true);
        } else {
            double doubleAmount;
            try {
                doubleAmount = Double.parseDouble(withdraw);
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "请输入提现金额!", Toast.LENGTH_SHORT).show();
                btNext.setClickable(true);
                return;
            }
            if (doubleAmount == 0) {
                Toast.makeText(getApplicationContext(), "提现金额不能为零！", Toast.LENGTH_SHORT).show();
                btNext.setClickable(true);
            } else if (doubleAmount > balance) {
                Toast.makeText(getApplicationContext(), "示例钱包余额不足！", Toast.LENGTH_SHORT).show();
                btNext.setClickable(true);
            } else {
                tvMoney.setText("￥" + doubleAmount);
                ImageView icTitleBack = (ImageView) view.findViewById(R.id.img_title);
                icTitleBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        passwordDialog.dismiss();
                        btNext.setClickable(true);
                    }
                });
                final GridPasswordView pwdView = (GridPasswordView) view.findViewById(R.id.gpv_passwordType);
                pwdView.setFocusable(true);
                pwdView.setFocusableInTouchMode(true);
                pwdView.requestFocus();
                pwdView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                    @Override
                    public void onChanged(String psw) {

                    }

                    @Override
                    public void onMaxLength(String psw) {
                        // The amount is re-read from the field and converted to cents; withdraw
                        // rounds it. Example: 0.29 * 100 is 28.999999999999996, sent as 29.
                        double withdraw = Double.parseDouble(etMoney.getText().toString()) * 100;
                        // Fires once all password cells are filled.
                        withdraw(withdraw, psw, userId);

                    }
                });
                passwordDialog = new Dialog(this);
                // Not cancelable, so the img_title icon is the only way out, and it also
                // re-enables btNext.
                passwordDialog.setCancelable(false);

                passwordDialog.setContentView(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                if (passwordDialog != null && !passwordDialog.isShowing()) {
                    passwordDialog.show();
                }
            }
        }
    }

    /**
     * money is in cents as a double; pwd is the entered wallet password.
     */
    private void withdraw(double money, String pwd, int userId) {
        // Without a stored key nothing is sent and the user is asked to log in again.
        String key = PrefUtils.getStringPref(this.getApplicationContext(), "key", "");
        // amount in cents; rounded so that values like 0.29 * 100 do not lose a cent
        int intMoney = (int) Math.round(money);
        if (!key.isEmpty()) {
            WalletRequest request = new WalletRequest(this, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject resultObj = new JSONObject(response);
                        int code = resultObj.optInt("code");
                        if (code == 200) {
                            ToastUtil.show(WithdrawcashActivity.this, "提现成功", 0);
                            // Type 132 is also handled by onBindWXEvent here, which reloads the
                            // wallet info before finish runs.
                            EventBus.getDefault().post(new TypedItem(132, null));
                            finish();
                        } else if (code == -1) {
                            String message = resultObj.getString("message");
                            ToastUtil.show(WithdrawcashActivity.this, message, 0);
                        } else {
                            String message = resultObj.getString("message");
                            ToastUtil.show(WithdrawcashActivity.this, message, 0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            });
            request.getwithdrawcash(key, intMoney, pwd);
        } else {
            ToastUtil.show(this, "请重新登录", 0);
        }
    }

    private void openPasswordSetup() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, MoneyPasswdSetActivity.class);
        startActivity(mIntent);
    }

    private void bindWeChat() {
        WeChatAuth mWeChatAuth = new WeChatAuth();
        mWeChatAuth.bindWX(this);
    }

    /**
     * Types 130, 131 and 132 reload the wallet info when a key is stored; all other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWXEvent(TypedItem mItem) {
        switch (mItem.getType()) {
            case 130:
            case 131:
            case 132:
                String key = PrefUtils.getStringPref(this, "key", "");
                if (!key.isEmpty()) {
                    loadWalletInfo(key);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
