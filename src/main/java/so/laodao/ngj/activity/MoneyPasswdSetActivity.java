package so.laodao.ngj.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.WalletRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

/**
 * 支付密码 设置和找回
 */
public class MoneyPasswdSetActivity extends NewBaseActivity implements View.OnClickListener {

    private EditText phoneEdit, passwdEdit, confirmPasswdEdit;//手机号输入框,密码输入框,确认密码输入框
    private TextView codeEdit;//验证码输入框
    private Button nextButton, getCodeButton; //下一步按钮，获取验证码按钮
    private String passwd, confirmPasswd, verifyCode, userKey;
    protected boolean isCounting = false;
    private TextWatcher phoneWatcher, codeWatcher, passwdWatcher, confirmWatcher;
    private boolean phoneValid = false, codeFilled = false, passwdValid = false, confirmValid = false;//手机格式是否正确, 验证码框中是否填写了数据
    private Timer countdownTimer;
    private int countdownSeconds = 60;//计时单位为秒
    /**
     * Receives countdown ticks from the Timer thread so that button changes run on the thread that
     * created the activity. msg.what is the number of seconds left, and 0 means the countdown has
     * ended.
     */
    private Handler countdownHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                isCounting = false;
                // When the phone is not valid, Get-code keeps its disabled state from the last
                // tick.
                if (phoneValid) {
                    getCodeButton.setEnabled(true);
                    getCodeButton.setBackgroundResource(R.mipmap.bg_red);
                }
                // Clearing the code also makes codeWatcher set codeFilled to false while watchers
                // are attached. Next is disabled directly as well, because an expired code must be
                // requested again.
                codeEdit.setText("");
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.tv_bg_cz_hui);
                getCodeButton.setText("重新发送");
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
            } else {
                getCodeButton.setEnabled(false);
                getCodeButton.setBackgroundResource(R.mipmap.bg_gray);
                getCodeButton.setText(msg.what + "秒");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneypwdset);
        // An empty string is used if no key has been stored.
        userKey = PrefUtils.getStringPref(getApplicationContext(), "key", "");
        LinearLayout titleback = (LinearLayout) findViewById(R.id.title_back);
        titleback.setOnClickListener(this);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        passwdEdit = (EditText) findViewById(R.id.et_passwd);
        confirmPasswdEdit = (EditText) findViewById(R.id.et_configpasswd);

        nextButton = (Button) findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);
        getCodeButton = (Button) findViewById(R.id.bt_getcode);
        getCodeButton.setOnClickListener(this);
        codeEdit = (EditText) findViewById(R.id.et_code);

        // setCompoundDrawables draws nothing unless the bounds are set, so each icon gets explicit
        // bounds from dimension resources.
        Drawable phoneimg = getResources().getDrawable(R.mipmap.phone);
        phoneimg.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.reg_phone_width), getResources().getDimensionPixelOffset(R.dimen.reg_phone_height));//ltrb
        phoneEdit.setCompoundDrawables(phoneimg, null, null, null);

        int passwdWidth = getResources().getDimensionPixelOffset(R.dimen.reg_passwd_width);
        int passwdHeight = getResources().getDimensionPixelOffset(R.dimen.reg_passwd_height);
        Drawable pwdimg = getResources().getDrawable(R.mipmap.passwd);
        pwdimg.setBounds(0, 0, passwdWidth, passwdHeight);
        passwdEdit.setCompoundDrawables(pwdimg, null, null, null);
        // Both password fields share the same Drawable instance and bounds.
        confirmPasswdEdit.setCompoundDrawables(pwdimg, null, null, null);

        Drawable code = getResources().getDrawable(R.mipmap.versioncode);
        code.setBounds(0, 0, passwdWidth, passwdHeight);
        codeEdit.setCompoundDrawables(code, null, null, null);
        initTextWatchers();
    }

    private void initTextWatchers() {
        phoneWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the phone number during a countdown stops it and clears the code, so a
                // new code can be requested for the changed number at once.
                if (countdownTimer != null) {//计时未完成，就停止计时
                    countdownTimer.cancel();
                    countdownTimer = null;
                    codeEdit.setText("");
                    getCodeButton.setText("重新发送");
                    isCounting = false;
                }
                // Only the length is checked. Any 11 characters count as a valid phone number.
                phoneValid = s.length() == 11;
                refreshButtons();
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
                // Whitespace alone does not count as a filled code.
                codeFilled = s.toString().trim().length() > 0;
                refreshButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        passwdWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is counted before trimming, but onClick sends the trimmed value.
                passwdValid = s.toString().length() == 6;
                refreshButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        confirmWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirmValid = s.toString().length() == 6;
                refreshButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Watchers are attached only between onResume and onPause. Flag values from before the
        // pause are kept as they were, and refreshButtons makes the buttons match them again.
        addWatchers();
        refreshButtons();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeWatchers();
    }

    private void refreshButtons() {
        // Get-code is usable only when the phone is valid and no countdown is running.
        if (phoneValid && !isCounting) {
            getCodeButton.setEnabled(true);
            getCodeButton.setBackgroundResource(R.mipmap.bg_red);
        } else {
            getCodeButton.setEnabled(false);
            getCodeButton.setBackgroundResource(R.mipmap.bg_gray);
        }
        // Next needs all four flags. The passwords are compared only on click.
        if (phoneValid && codeFilled && passwdValid && confirmValid) {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.mipmap.bg_red);
        } else {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.mipmap.bg_gray);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.bt_next:
                verifyCode = codeEdit.getText().toString().trim();
                passwd = passwdEdit.getText().toString().trim();
                confirmPasswd = confirmPasswdEdit.getText().toString().trim();
                // The check runs locally before any request is made, but both values are still
                // sent to the server.
                if (!passwd.equals(confirmPasswd)) {
                    Toast.makeText(getApplicationContext(), "两次密码输入不一致，请确认", Toast.LENGTH_SHORT).show();
                    return;
                }
                WalletRequest request = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject obj = new JSONObject(response.toString());
                            int code = obj.optInt("code");
                            // 200 closes the screen, and -1 shows the server's message. Any other
                            // code or an unparsable body shows a generic toast.
                            if (code == 200) {
                                // The event is posted before finish(), so subscribers are notified
                                // while this screen is still open.
                                EventBus.getDefault().post(new TypedItem(131, null));
                                finish();
                            } else if (code == -1) {
                                Toast.makeText(getApplicationContext(), obj.getString("message").toString(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "验证码发送失败，请重新发送", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "验证码发送失败，请重新发送", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(VolleyError err) {
                        Toast.makeText(getApplicationContext(), "网络原因请检查", Toast.LENGTH_SHORT).show();
                    }
                });
                request.setZFPasswd(userKey, passwd, confirmPasswd, verifyCode);
                break;
            case R.id.bt_getcode:
                WalletRequest getCodeRequest = new WalletRequest(getApplicationContext(), new StringResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject obj = new JSONObject(response.toString());
                            int code = obj.optInt("code");
                            if (code == 200) {
                                // The countdown starts only after the server answers 200, not when
                                // the button is clicked.
                                getCodeButton.setEnabled(false);
                                codeEdit.setText("");
                                isCounting = true;
                                // Reset for every new countdown, because the previous one left the
                                // counter at -1.
                                countdownSeconds = 60;
                                if (countdownTimer != null) {
                                    countdownTimer.cancel();
                                }
                                countdownTimer = new Timer();
                                // The delay is 0, so "60秒" appears at once. The task runs on the
                                // Timer's own thread and only posts to countdownHandler.
                                countdownTimer.schedule(new TimerTask() {
                                    public void run() {
                                        // Each tick sends the current value and then decrements
                                        // it. A countdown from 60 sends 61 messages, 60 down to 0,
                                        // one per second. After 0 the counter is -1, so later runs
                                        // send nothing until the handler cancels the timer.
                                        if (countdownSeconds >= 0) {
                                            countdownHandler.sendEmptyMessage(countdownSeconds);
                                            countdownSeconds--;
                                        }
                                    }

                                }, 0, 1000);
                            } else if (code == -1) {
                                try {
                                    String msg = obj.getString("message");
                                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(getApplicationContext(), "手机号码验证失败，请输入注册时候的手机号！", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "验证码发送失败，请重新发送", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "验证码发送失败，请重新发送", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(VolleyError err) {
                        Toast.makeText(getApplicationContext(), "网络原因请检查", Toast.LENGTH_SHORT).show();
                    }
                });
                getCodeRequest.getZFVerificationInfo(userKey, phoneEdit.getText().toString().trim());
                break;
        }
    }

    private void addWatchers() {
        phoneEdit.addTextChangedListener(phoneWatcher);
        codeEdit.addTextChangedListener(codeWatcher);
        passwdEdit.addTextChangedListener(passwdWatcher);
        confirmPasswdEdit.addTextChangedListener(confirmWatcher);
    }

    private void removeWatchers() {
        phoneEdit.removeTextChangedListener(phoneWatcher);
        codeEdit.removeTextChangedListener(codeWatcher);
        passwdEdit.removeTextChangedListener(passwdWatcher);
        confirmPasswdEdit.removeTextChangedListener(confirmWatcher);
    }
}
