package so.laodao.ngj.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import so.laodao.ngj.R;
import so.laodao.ngj.api.UserInfoRequest;
import so.laodao.ngj.interfaces.StringResponseCallback;

/**
 * Change-password screen. OK is enabled only when the old password is non-empty, the new one is
 * non-blank, and the confirmation equals the new one (both trimmed).
 */
public class UpdatapwdActivity extends NewBaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.ev_older_pass)
    EditText evOlderPass;
    @BindView(R.id.ev_new_pass)
    EditText evNewPass;
    @BindView(R.id.ev_ok_pass)
    EditText evOkPass;
    @BindView(R.id.ll_updatepass)
    LinearLayout llUpdatepass;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * These flags are set by the watchers below and read by updateButtonState.
     */
    private boolean olderFilled = false;
    private boolean newFilled = false;
    private boolean okMatches = false;
    private TextWatcher olderPassWatcher;
    private TextWatcher newPassWatcher;
    private TextWatcher okPassWatcher;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatapassword);
        ButterKnife.bind(this);
        // The watchers must exist before they are attached on the next lines.
        initWatchers();
        evOlderPass.addTextChangedListener(olderPassWatcher);
        evNewPass.addTextChangedListener(newPassWatcher);
        evOkPass.addTextChangedListener(okPassWatcher);
    }

    private void initWatchers() {
        olderPassWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the untrimmed length, so an old password of only spaces counts as filled.
                // The new password check trims.
                olderFilled = s.length() > 0;
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        newPassWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                newFilled = s.toString().trim().length() > 0;
                String ok = evOkPass.getText().toString().trim();
                okMatches = ok.length() > 0 && ok.equals(s.toString().trim());
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        okPassWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Compares trimmed values.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    if (s.toString().trim().equals(evNewPass.getText().toString().trim())) {
                        okMatches = true;
                    } else {
                        okMatches = false;
                        // The mismatch toast appears only once the confirmation is as long as the
                        // new password, not on every keystroke. Example: new "abcd", confirmation
                        // "abce" shows it; "abc" does not.
                        if (s.length() == evNewPass.getText().toString().trim().length()) {
                            Toast.makeText(UpdatapwdActivity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A blank confirmation never matches.
                    okMatches = false;
                }
                updateButtonState();
            }
        };
    }

    /**
     * The enabled state and the background always change together.
     */
    private void updateButtonState() {
        if (olderFilled && newFilled && okMatches) {
            btnOk.setEnabled(true);
            btnOk.setBackgroundResource(R.drawable.tv_bg_cz_gree);
        } else {
            btnOk.setEnabled(false);
            btnOk.setBackgroundResource(R.drawable.tv_bg_cz_hui);
        }
    }

    @OnClick({R.id.title_back, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_ok:
                // Sends the untrimmed text of all three fields, though the checks above compared
                // trimmed text.
                submitPasswordChange(evOlderPass.getText().toString(), evNewPass.getText().toString(), evOkPass.getText().toString());
                break;
        }
    }

    private void submitPasswordChange(String oldpwd, String pwd, String ok) {
        new UserInfoRequest(this, new StringResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // The screen closes only on code 200. Other codes and errors leave it open
                    // with no message.
                    if (json.optInt("code") == 200) {
                        Toast.makeText(UpdatapwdActivity.this, "修改成功！", Toast.LENGTH_LONG).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }

        }).updatepwd(oldpwd, pwd, ok);
    }
}
