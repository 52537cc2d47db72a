package so.laodao.ngj.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.activity.NewBaseActivity;
import so.laodao.ngj.slider.SlideCallback;
import so.laodao.ngj.slider.SlideBridge;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.tribe.bean.NcSession;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ToastUtils;

/**
 * Password reset screen. Both sending an SMS code and submitting require a completed slider check
 * in sliderWebView, which fills sessionId, ncToken and sig. The get-code button runs a 60-second
 * countdown after each successful send.
 */
public class ResetPwdActivity extends NewBaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_getcode)
    TextView btGetcode;
    @BindView(R.id.et_passwd)
    EditText etPasswd;
    @BindView(R.id.et_repasswd)
    EditText etRepasswd;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.resetlayout)
    LinearLayout resetlayout;
    @BindView(R.id.sliderWebView)
    WebView sliderWebView;
    //眼睛
    @BindView(R.id.iv_eye_confirm)
    ImageView ivEyeConfirm;
    @BindView(R.id.iv_eye_reconfirm)
    ImageView ivEyeReconfirm;

    /**
     * True while the countdown runs; updateButtons keeps the get-code button disabled until the
     * handler clears it at zero.
     */
    protected boolean codeSending = false;// 验证码发送状态

    private boolean phoneValid = false;//手机是否输入校验
    private boolean codeValid = false;//验证码是否输入校验
    private boolean passwordValid = false;//密码是否输入校验
    private boolean repasswdValid = false; // 重复密码是否输入校验

    private TextWatcher phoneWatcher; // 手机输入监听器
    private TextWatcher codeWatcher;  // 验证码输入监听器
    private TextWatcher passwordWatcher;
    private TextWatcher repasswdWatcher;

    private Timer timer;
    // 看按钮倒计时处理方法，handler
    private Handler handler = new Handler() {
        // msg.what is the number of seconds left. 60 down to 1 shows e.g. "60秒" and locks the
        // button; 0 ends the countdown.
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 0) {
                codeSending = false;
                // Re-enable only if the phone field still holds 11 characters; otherwise the
                // button stays grey.
                if (phoneValid) {
                    btGetcode.setClickable(true);//点击事件可用
                    btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_gree);
                }
                btGetcode.setText("重新发送");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // The slider is loaded again, which clears sessionId, so the next send needs a new
                // slide.
                loadSlider();
            } else {
                btGetcode.setClickable(false);//点击事件不可用
                btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_hui);
                btGetcode.setText(what + "秒");
            }
        }

        ;
    };
    /**
     * Reset to 60 on every successful send. The timer thread decrements it and stops posting once
     * it goes below 0.
     */
    private int countdown = 60;

    /**
     * Filled by the slider bridge and cleared by loadSlider. An empty sessionId is treated as
     * "slider not completed".
     */
    private String sessionId = "";
    private String ncToken = "";
    private String sig = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpwd);
        ButterKnife.bind(this);
        String str = getIntent().getStringExtra("str");
        if (NullCheckUtils.checkNullPoint(str)) {
            etPhone.setText(str);
            // Watchers are attached only in onResume, so this setText does not update phoneValid;
            // it is set here by hand. Only the length is checked (11), not the characters.
            phoneValid = str.length() == 11;
            updateButtons();
        }
        initWatchers();
        loadSlider();
    }


    private void initWatchers() {
        phoneWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the phone after a code was sent aborts the countdown, clears the code
                // and forces a new slide. With no timer running, nothing is reset.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                    etCode.setText("");
                    btGetcode.setText("重新发送");
                    codeSending = false;
                    loadSlider();
                }
                phoneValid = s.length() == 11;
                updateButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        codeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-blank code counts; its length is not checked here.
                codeValid = s.toString().trim().length() > 0;
                updateButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        passwordWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length 6 to 16 inclusive: "abc123" (6) passes, 17 characters fail.
                passwordValid = s.toString().trim().length() >= 6
                        && s.toString().trim().length() < 17;
                String re = etRepasswd.getText().toString().trim();
                repasswdValid = re.length() >= 6 && re.length() < 17 && re.equals(s.toString());
                updateButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        repasswdWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 6 to 16 range as the password; inside it, the trimmed repeat must equal the
                // password field's raw text.
                if (s.toString().trim().length() < 6
                        || s.toString().trim().length() >= 17) {
                    repasswdValid = false;
                } else {
                    repasswdValid = s.toString().trim().equals(etPasswd.getText().toString());
                }
                updateButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Clears the slider tokens and (re)loads the slider page with caching off, so every call
     * starts a fresh verification.
     */
    private void loadSlider() {
        sessionId = "";
        ncToken = "";
        sig = "";
        WebSettings ws = sliderWebView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        //设置自适应页面显示
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setJavaScriptEnabled(true);
        sliderWebView.setWebViewClient(new WebViewClient());
        // "registerWebView" is the name the page's script uses to reach SlideBridge.
        sliderWebView.addJavascriptInterface(new SlideBridge(new SlideCallback() {
            @Override
            public void getSlideData(String data) {
                // Bridge callbacks from page script do not arrive on the UI thread, so field
                // updates are posted to it.
                ResetPwdActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Empty data leaves the tokens cleared, so both buttons keep asking for a
                        // slide.
                        if (!TextUtils.isEmpty(data)) {
                            NcSession ns = JSON.parseObject(data, NcSession.class);
                            sessionId = ns.getSessionid();
                            ncToken = ns.getNc_token();
                            sig = ns.getSig();
                        }
                    }
                });
            }
        }), "registerWebView");
        sliderWebView.loadUrl("https://captcha.example/html/hk.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Watchers are attached here rather than in onCreate, so the prefilled phone in onCreate
        // triggers none of them.
        bindWatchers();
        updateButtons();
    }

    private void bindWatchers() {
        etCode.addTextChangedListener(codeWatcher);
        etPhone.addTextChangedListener(phoneWatcher);
        etPasswd.addTextChangedListener(passwordWatcher);
        etRepasswd.addTextChangedListener(repasswdWatcher);
    }

    //根据输入校验状态刷新获取验证码和提交按钮
    private void updateButtons() {
        // The get-code button is usable only with a valid phone and no countdown running.
        if (phoneValid && !codeSending) {
            btGetcode.setClickable(true);//点击事件可用
            btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_gree);
        } else {
            btGetcode.setClickable(false);//点击事件不可用
            btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_hui);
        }
        // Submit needs all four checks. The non-short-circuit & gives the same result for these
        // booleans.
        if (phoneValid && codeValid & repasswdValid & passwordValid) {
            btCommit.setEnabled(true);//点击事件可用
            btCommit.setBackgroundResource(R.drawable.tv_bg_cz_gree);
        } else {
            btCommit.setEnabled(false);//点击事件不可用
            btCommit.setBackgroundResource(R.drawable.tv_bg_cz_hui);
        }
    }

    @OnClick({R.id.title_back, R.id.bt_getcode, R.id.bt_commit, R.id.iv_eye_confirm, R.id.iv_eye_reconfirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.finish();
                break;

            case R.id.bt_getcode:
                // Blocks the request until the slider has produced a session.
                if (TextUtils.isEmpty(sessionId)) {
                    ToastUtils.showCenter(this, "请先向右滑动验证");
                    break;
                }
                // Disabled before the request so repeated taps do not send twice; every failure
                // path below re-enables it.
                btGetcode.setClickable(false);//点击事件不可用
                btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_hui);
                final LoginApi loginApi = new LoginApi(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.getString("message").toString();
                            if (code == 200) {
                                btGetcode.setClickable(false);//点击事件不可用
                                btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_hui);
                                etCode.setText("");
                                // From here the handler owns the button state until the countdown
                                // reaches zero.
                                codeSending = true;
                                countdown = 60;
                                timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    public void run() {
                                        if (countdown >= 0) {
                                            // Delay 0, period 1000 ms: posts 60, 59, … 0, which is
                                            // 61 messages about a second apart. The handler
                                            // cancels the timer on 0.
                                            handler.sendEmptyMessage(countdown);
                                            countdown--;
                                        }
                                    }
                                }, 0, 1000);
                            } else {
                                btGetcode.setClickable(true);//点击事件可用
                                btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_gree);
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                // A rejected send also discards the slider tokens, so the user
                                // must slide again before retrying.
                                loadSlider();
                            }
                        } catch (JSONException e) {
                            // Unparsable reply: the button is re-enabled but the slider tokens are
                            // kept.
                            btGetcode.setClickable(true);//点击事件可用
                            btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_gree);
                            Toast.makeText(getApplicationContext(), "验证码发送失败，请重新发送", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        btGetcode.setClickable(true);//点击事件可用
                        btGetcode.setBackgroundResource(R.drawable.tv_bg_cz_gree);
                        Toast.makeText(getApplicationContext(), "网络原因请检查", Toast.LENGTH_SHORT).show();
                    }
                });
                loginApi.getVerificationCode(etPhone.getText().toString().trim(), sessionId, sig, ncToken, "find");
                break;

            case R.id.bt_commit:
                // Same slider requirement as sending a code, though the tokens are not passed to
                // getFindpwd.
                if (TextUtils.isEmpty(sessionId)) {
                    ToastUtils.showCenter(this, "请先向右滑动验证");
                    break;
                }
                // Blocks double submits while the request is in flight; restored on every failure
                // path. Success closes the screen.
                btCommit.setClickable(false);//点击事件不可用
                LoginApi loginApi1 = new LoginApi(this, new StringResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.optInt("code");
                            if (code == 200) {
                                Toast.makeText(ResetPwdActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                ResetPwdActivity.this.finish();
                            } else {
                                btCommit.setClickable(true);//点击事件可用
                                Toast.makeText(getApplicationContext(), object.getString("message").toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            btCommit.setClickable(true);//点击事件可用
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        Toast.makeText(ResetPwdActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                        btCommit.setClickable(true);//点击事件可用
                    }
                });
                loginApi1.getFindpwd(etPhone.getText().toString().trim(), etCode.getText().toString().trim(),
                        etPasswd.getText().toString().trim(), etRepasswd.getText().toString().trim());
                break;
            //显示密码
            case R.id.iv_eye_confirm:
                // Each tap flips the field between shown and hidden text and swaps the eye icon.
                // Fields start hidden (false).
                if (!confirmVisible) {
                    etPasswd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    confirmVisible = true;
                    ivEyeConfirm.setImageResource(R.mipmap.icon_close_eye);
                } else {
                    etPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    confirmVisible = false;
                    ivEyeConfirm.setImageResource(R.mipmap.icon_eye);
                }

                break;
            case R.id.iv_eye_reconfirm:
                if (!reconfirmVisible) {
                    etRepasswd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    reconfirmVisible = true;
                    ivEyeReconfirm.setImageResource(R.mipmap.icon_close_eye);
                } else {
                    etRepasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    reconfirmVisible = false;
                    ivEyeReconfirm.setImageResource(R.mipmap.icon_eye);
                }
                break;
        }
    }

    private boolean confirmVisible;//密码是否显示
    private boolean reconfirmVisible;//重复密码是否显示
}
