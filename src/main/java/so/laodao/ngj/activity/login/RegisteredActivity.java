package so.laodao.ngj.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.LoginApi;
import so.laodao.ngj.activity.NewBaseActivity;
import so.laodao.ngj.activity.UseruleAcitvity;
import so.laodao.ngj.slider.SlideCallback;
import so.laodao.ngj.slider.SlideBridge;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.tribe.bean.NcSession;
import so.laodao.ngj.utils.ToastUtils;

/**
 * First registration step. A slide check in the WebView must succeed before the SMS code can be
 * requested or checked. A successful check opens RegisteredSecActivity with request code 507.
 */
public class RegisteredActivity extends NewBaseActivity implements View.OnClickListener {
    private LinearLayout registerLayout;
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText extraEdit;
    private Button getCodeButton;
    private Button commitButton;
    private InputMethodManager inputMethodManager;
    private TextWatcher phoneWatcher;
    private TextWatcher codeWatcher;
    protected boolean countingDown = false;
    private TextView titleView;
    String inviteCode = "";
    private boolean phoneValid = false;
    private boolean codeFilled = false;
    private int countdown = 60;
    private WebView sliderWebView;
    @BindView(R.id.tv_laodao_user)
    TextView laodaoUser;
    private Timer countdownTimer;
    // Receives the remaining seconds of the resend countdown; 0 ends it
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what == 0 is the last tick of the countdown. It ends the countdown and re-arms the
            // resend button only when the phone is still valid.
            if (msg.what == 0) {
                countingDown = false;
                if (phoneValid) {
                    getCodeButton.setClickable(true);
                    getCodeButton.setBackgroundResource(R.drawable.tv_bg_cz_gree);
                }
                getCodeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.button_fill));
                getCodeButton.setText("重新发送");
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                // Reloading clears sessionId, so a resend needs a new slide first.
                loadSlideVerification();
            } else {
                getCodeButton.setClickable(false);
                getCodeButton.setBackgroundResource(R.drawable.tv_bg_cz_hui);
                // For example, what == 42 shows "42秒" while the button stays unclickable.
                getCodeButton.setText(msg.what + "秒");
            }
        }
    };
    private String sessionId = "";
    private String ncToken = "";
    private String sig = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initFont();
        initTitleBar();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews();
    }

    private void initTitleBar() {
        ((LinearLayout) findViewById(R.id.title_back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back returns RESULT_OK with back=finish and broadcasts "login" before closing.
                Intent intent = new Intent();
                intent.putExtra("back", "finish");
                RegisteredActivity.this.setResult(RESULT_OK, intent);
                Intent logIntent = new Intent("login");
                RegisteredActivity.this.sendBroadcast(logIntent);
                RegisteredActivity.this.finish();
            }
        });
        ((LinearLayout) findViewById(R.id.title_back)).setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("注册");
    }

    public void initFont() {
    }

    private void initViews() {
        registerLayout = (LinearLayout) findViewById(R.id.registerlayout);
        registerLayout.setOnClickListener(this);
        laodaoUser.setOnClickListener(this);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        codeEdit = (EditText) findViewById(R.id.et_code);
        sliderWebView = (WebView) findViewById(R.id.sliderWebView);
        loadSlideVerification();
        getCodeButton = (Button) findViewById(R.id.bt_getcode);
        commitButton = (Button) findViewById(R.id.bt_commit);
        commitButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        // Same check as in onRestoreInstanceState.
        if ((!phoneEdit.getText().toString().trim().isEmpty()) && !getCodeButton.getText().toString().trim().isEmpty()) {
            commitButton.setEnabled(true);
            getCodeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.buttonfillet));
        }
        phoneWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-null timer means a code was sent for the earlier number. Editing the phone
                // cancels the countdown, clears the code and forces a new slide.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                    codeEdit.setText("");
                    getCodeButton.setText("重新发送");
                    countingDown = false;
                    loadSlideVerification();
                }
                // Only length is checked. Any 11 characters count as valid, and 10 or 12 do not.
                phoneValid = s.length() == 11;
                updateButtonStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        codeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A code made only of whitespace does not count as filled.
                codeFilled = s.toString().trim().length() > 0;
                updateButtonStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void loadSlideVerification() {
        // Tokens are cleared before the page loads. Both requests are refused until the page calls
        // back with new data.
        sessionId = "";
        ncToken = "";
        sig = "";
        WebSettings settings = sliderWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        sliderWebView.setWebViewClient(new WebViewClient());
        // The page reaches this bridge under the name "registerWebView". That name and the
        // bridge's method must match the page script. Bridge calls arrive off the main thread, so
        // the fields are written on the UI thread.
        sliderWebView.addJavascriptInterface(new SlideBridge(new SlideCallback() {
            @Override
            public void getSlideData(String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Empty data leaves the tokens empty, so both buttons keep asking for the
                        // slide.
                        if (!TextUtils.isEmpty(data)) {
                            NcSession obj = JSON.parseObject(data, NcSession.class);
                            sessionId = obj.getSessionid();
                            ncToken = obj.getNc_token();
                            sig = obj.getSig();
                        }
                    }
                });
            }
        }), "registerWebView");
        sliderWebView.loadUrl("https://register.example/html/hk.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Watchers exist only between onResume and onPause. Each is registered once, and text set
        // while paused does not update the flags.
        addWatchers();
        updateButtonStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeWatchers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerLayout = null;
        inputMethodManager = null;
        // Stop the timer and drop queued ticks so no message reaches the handler after destroy.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownHandler.removeCallbacksAndMessages(null);
    }

    private void addWatchers() {
        phoneEdit.addTextChangedListener(phoneWatcher);
        codeEdit.addTextChangedListener(codeWatcher);
    }

    private void removeWatchers() {
        phoneEdit.removeTextChangedListener(phoneWatcher);
        codeEdit.removeTextChangedListener(codeWatcher);
    }

    private void updateButtonStatus() {
        // Get-code needs an 11-character phone and no running countdown. Submit needs the phone
        // and a non-blank code.
        if (phoneValid && !countingDown) {
            System.out.println("RegisteredActivity.updateButtonStatus11");
            getCodeButton.setClickable(true);
            getCodeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.button_fill));
        } else {
            getCodeButton.setClickable(false);
            getCodeButton.setBackgroundResource(R.drawable.tv_bg_cz_hui);
        }
        if (phoneValid && codeFilled) {
            commitButton.setClickable(true);
            commitButton.setBackgroundResource(R.drawable.tv_bg_cz_gree);
        } else {
            commitButton.setClickable(false);
            commitButton.setBackgroundResource(R.drawable.tv_bg_cz_hui);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.registerlayout:
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            case R.id.tv_laodao_user:
                openUserRule();
                break;
            case R.id.bt_commit:
                // Both requests need a completed slide, shown by a non-empty sessionId.
                if (TextUtils.isEmpty(sessionId)) {
                    ToastUtils.showCenter(this, "请先向右滑动验证");
                    return;
                }
                new LoginApi(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.optInt("code");
                            // 200 passes phone, code and invite code to the second step. -1 shows
                            // the server message. Any other code leaves the screen as it is.
                            if (code == 200) {
                                Intent intent = new Intent();
                                intent.putExtra("tel", phoneEdit.getText().toString().trim());
                                intent.putExtra("code", codeEdit.getText().toString().trim());
                                intent.putExtra("invitcode", inviteCode);
                                intent.setClass(getApplicationContext(), RegisteredSecActivity.class);
                                RegisteredActivity.this
                                        .startActivityForResult(intent, 507);
                                RegisteredActivity.this.overridePendingTransition(0, 0);
                                finish();
                                if (countdownTimer != null) {
                                    countdownTimer.cancel();
                                    countdownTimer = null;
                                }
                                getCodeButton.setText("重新发送");
                                countingDown = false;
                                updateButtonStatus();
                            } else if (code == -1) {
                                Toast.makeText(getApplicationContext(), object.getString("message").toString(), Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "验证码发送失败，请重新发送", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "验证码发送失败，请重新发送", Toast.LENGTH_SHORT).show();
                    }
                }).checkVerificationCode(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), "reg");
                break;
            case R.id.bt_getcode:
                if (TextUtils.isEmpty(sessionId)) {
                    ToastUtils.showCenter(this, "请先向右滑动验证");
                    return;
                }
                // Disabled at once so repeated taps cannot send a second request while this one is
                // pending.
                getCodeButton.setClickable(false);
                getCodeButton.setBackgroundResource(R.drawable.tv_bg_cz_hui);
                new LoginApi(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.optInt("code");
                            // getString throws when "message" is absent. That ends in the catch
                            // branch even when code is 200.
                            String message = object.getString("message").toString();
                            if (code == 200) {
                                Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                                getCodeButton.setClickable(false);
                                getCodeButton.setBackgroundResource(R.drawable.tv_bg_cz_hui);
                                codeEdit.setText("");
                                codeEdit.requestFocus();
                                countingDown = true;
                                countdown = 60;
                                // Fires at once, then every 1000 ms. countdown runs 60..0, which
                                // sends 61 messages. After 0, later ticks send nothing until the
                                // handler cancels the timer.
                                countdownTimer = new Timer();
                                countdownTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (countdown >= 0) {
                                            // Runs on the timer thread. The handler delivers each
                                            // value to the thread that created it.
                                            countdownHandler.sendEmptyMessage(countdown);
                                            countdown--;
                                        }
                                    }
                                }, 0, 1000);
                            } else {
                                getCodeButton.setClickable(true);
                                getCodeButton.setBackgroundResource(R.drawable.tv_bg_cz_gree);
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                // A refused request needs a fresh slide before the next attempt.
                                loadSlideVerification();
                            }
                        } catch (JSONException e) {
                            getCodeButton.setClickable(true);
                            getCodeButton.setBackgroundResource(R.drawable.tv_bg_cz_gree);
                            Toast.makeText(getApplicationContext(), "验证码发送失败，请重新发送", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        getCodeButton.setClickable(true);
                        getCodeButton.setBackgroundResource(R.drawable.tv_bg_cz_gree);
                        Toast.makeText(getApplicationContext(), "网络原因请检查", Toast.LENGTH_SHORT).show();
                    }
                }).getVerificationCode(phoneEdit.getText().toString().trim(), sessionId, sig, ncToken, "reg");
                break;
        }
    }

    private void openUserRule() {
        Intent i = new Intent(this, UseruleAcitvity.class);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent result = new Intent();
        // 507 is the request code used when opening RegisteredSecActivity. loginresult is passed
        // on only when non-empty.
        if (requestCode == 507) {
            if (resultCode == RESULT_OK) {
                String data_result = data.getStringExtra("loginresult");
                if (data_result != null && !data_result.isEmpty()) {
                    result.putExtra("loginresult", data_result);
                }
                setResult(RESULT_OK, result);
                finish();
                this.overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (!phoneEdit.getText().toString().trim().isEmpty() && !getCodeButton.getText().toString().trim().isEmpty()) {
            commitButton.setEnabled(true);
            getCodeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.buttonfillet));
        }
    }
}
