package so.laodao.ngj.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.slider.SlideBridge;
import so.laodao.ngj.slider.SlideCallback;
import toast.ToastUtil;
import so.laodao.ngj.tribe.bean.NcSession;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.ToastUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * Wallet payment password setup. A slider check in the WebView must pass before an SMS code can be
 * requested, then phone, code and a 6-character password entered twice are submitted together.
 */
public class WalletPasswdActivity extends NewBaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_des)
    TextView titleDes;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_getcode)
    Button btGetcode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.et_passwd)
    EditText etPasswd;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.et_configpasswd)
    EditText etConfigpasswd;
    @BindView(R.id.ll_configpasswd)
    LinearLayout llConfigpasswd;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.sliderWebView)
    WebView sliderWebView;
    protected boolean codeCounting = false;  //是否正在计时中
    private int countdownSeconds = 60;   //倒计时秒数
    private TextWatcher phoneWatcher;
    private TextWatcher codeWatcher;
    private TextWatcher passwdWatcher;
    private TextWatcher confirmWatcher;
    private boolean phoneValid = false;
    private boolean codeValid = false;
    private boolean passwdValid = false;
    private boolean confirmValid = false;
    private Timer timer;
    /**
     * Runs on the thread that creates the activity, so the Timer thread posts here rather than
     * touching views itself. msg.what is the seconds left, and 0 means the countdown has ended.
     */
    private Handler countdownHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {//倒计时结束
                codeCounting = false;
                if (phoneValid) {
                    btGetcode.setEnabled(true);
                }
                etCode.setText("");
                // The code field is cleared here, so submit is disabled until a new code is typed.
                btNext.setEnabled(false);
                btGetcode.setText("重新发送");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Reloading the slider also clears the slide tokens, so asking for another code
                // needs a fresh slide.
                initSlider();
            } else {//倒计时秒数
                btGetcode.setEnabled(false);
                btGetcode.setText(msg.what + "秒");
            }
        }
    };
    private String sessionId = "";// 初始化参数
    private String ncToken = "";
    private String sig = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_passwd);
        ButterKnife.bind(this);
        createWatchers();
        initSlider();
    }

    /**
     * Tokens are reset before the page loads, so tokens from an earlier slide are never sent
     * again.
     */
    private void initSlider() {
        sessionId = "";
        ncToken = "";
        sig = "";
        WebSettings webSettings = sliderWebView.getSettings();
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // No cache, so every load gets a fresh slider page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        sliderWebView.setWebViewClient(new WebViewClient());
        SlideBridge actionb = new SlideBridge(new SlideCallback() {
            @Override
            public void getSlideData(final String json) {
                // The bridge calls back off the UI thread, so the token fields are written on the
                // UI thread.
                WalletPasswdActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty payload leaves all three tokens empty, so the get-code button
                        // keeps asking for a slide.
                        if (!TextUtils.isEmpty(json)) {
                            String str = json + "";
                            NcSession ncSession = JSON.parseObject(str, NcSession.class);
                            sessionId = ncSession.getSessionid();
                            ncToken = ncSession.getNc_token();
                            sig = ncSession.getSig();
                        }
                    }
                });

            }
        });
        // The name must match the one the slider page's script calls.
        sliderWebView.addJavascriptInterface(actionb, "registerWebView");
        sliderWebView.loadUrl("https://slider.app.example/html/hk.html");
    }

    private void updateButtons() {
        // Get-code needs a valid phone and no running countdown. Submit needs all four fields
        // valid.
        if (phoneValid && !codeCounting) {
            btGetcode.setEnabled(true);
            btGetcode.setBackgroundResource(R.mipmap.bg_red);
        } else {
            btGetcode.setEnabled(false);
            btGetcode.setBackgroundResource(R.mipmap.bg_gray);
        }
        if (phoneValid && codeValid && passwdValid && confirmValid) {
            btNext.setEnabled(true);
            btNext.setBackgroundResource(R.mipmap.bg_red);
        } else {
            btNext.setEnabled(false);
            btNext.setBackgroundResource(R.mipmap.bg_gray);
        }
    }

    @OnClick({R.id.title_back, R.id.bt_next, R.id.bt_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.bt_next:
                String code = etCode.getText().toString().trim();
                String pwd = etPasswd.getText().toString().trim();
                String confimpwd = etConfigpasswd.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // Lengths are already enforced by the watchers through the button state, so only
                // equality is checked here, after trimming.
                if (!pwd.equals(confimpwd)) {
                    ToastUtil.show(this, "两次密码输入不一致，请确认", Toast.LENGTH_SHORT);
                } else {
                    String key = PrefUtils.getStringPref(WalletPasswdActivity.this, "key", "");
                    // An empty stored key means no login session, so nothing is sent.
                    if (!key.isEmpty()) {
                        WalletRequest walletRequest = new WalletRequest(WalletPasswdActivity.this, new StringResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject jb = new JSONObject(response);
                                    int code = jb.optInt("code");
                                    // 200 means success and -1 carries a server message. Any other
                                    // code shows nothing.
                                    if (code == 200) {
                                        ToastUtil.show(WalletPasswdActivity.this, "钱包密码设置成功", Toast.LENGTH_SHORT);
                                        EventBus.getDefault().post(new TypedItem(131, null));
                                        finish();
                                    } else if (code == -1) {
                                        String msg = jb.getString("message");
                                        ToastUtil.show(WalletPasswdActivity.this, msg, Toast.LENGTH_SHORT);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {

                            }
                        });
                        walletRequest.setZFPasswd(key, phone, pwd, code);
                    } else {
                        ToastUtil.show(WalletPasswdActivity.this, "请重新登录", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.bt_getcode:
                // An empty sessionId means the slider has not posted its tokens yet.
                if (TextUtils.isEmpty(sessionId)){
                    ToastUtils.showCenter(this,"请先向右滑动验证");
                }else {
                    requestVerificationCode();
                }
                break;
            default:
        }
    }

    private void requestVerificationCode() {
        String telphone = etPhone.getText().toString();
        if (telphone.isEmpty()) {
            ToastUtil.show(this, "手机号码不能为空", Toast.LENGTH_SHORT);
        } else {
            LoginApi loginApi = new LoginApi(this, new StringResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jb = new JSONObject(response);
                        int code = jb.optInt("code");
                        if (code == 200) {
                            // getString throws if "datas" is absent. The catch then skips the
                            // countdown, so a 200 without "datas" starts no timer.
                            jb.getString("datas");
                            codeCounting = true;
                            countdownSeconds = 60;
                            timer = new Timer();
                            // The first tick runs at once and shows 60, and the last sends 0 at
                            // about 60 s: 61 messages in total. Once countdownSeconds reaches -1
                            // the task sends nothing more, but the Timer keeps running until the
                            // handler cancels it on 0.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (countdownSeconds >= 0) {
                                        countdownHandler.sendEmptyMessage(countdownSeconds);
                                        countdownSeconds--;
                                    }
                                }
                            }, 0, 1000);

                        } else if (code == -1) {
                            String msg = jb.getString("message");
                            ToastUtil.show(WalletPasswdActivity.this, msg, Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            });
            // The slide tokens go with the phone, so the server can check the slide before sending
            // the SMS.
            loginApi.getVerificationCode(telphone, sessionId, sig, ncToken, "bindwx");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Watchers are attached only while resumed, so text changes made while paused do not
        // update the valid flags. Recomputing the buttons here resyncs them.
        addWatchers();
        updateButtons();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeWatchers();
    }

    private void addWatchers() {
        etPhone.addTextChangedListener(phoneWatcher);
        etCode.addTextChangedListener(codeWatcher);
        etPasswd.addTextChangedListener(passwdWatcher);
        etConfigpasswd.addTextChangedListener(confirmWatcher);
    }

    private void removeWatchers() {
        etPhone.removeTextChangedListener(phoneWatcher);
        etCode.removeTextChangedListener(codeWatcher);
        etPasswd.removeTextChangedListener(passwdWatcher);
        etConfigpasswd.removeTextChangedListener(confirmWatcher);
    }

    private void createWatchers() {

        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A changed phone number stops any running countdown and clears the typed code,
                // because that code was sent to the old number. Clearing etCode also fires
                // codeWatcher, which resets codeValid.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                    etCode.setText("");
                    btGetcode.setText("重新发送");
                    codeCounting = false;
                }
                // Only the length is checked. Any 11 characters count as a valid phone.
                phoneValid = s.length() == 11;
                updateButtons();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                codeValid = s.toString().trim().length() > 0;
                updateButtons();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        passwdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password and its confirmation must each be exactly 6 characters, untrimmed.
                passwdValid = s.toString().length() == 6;
                updateButtons();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        confirmWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirmValid = s.toString().length() == 6;

                updateButtons();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }


}
