/*
 * Drives LoginActivity against the fake server and checks what a login leaves behind: the started
 * intent, the preferences, the session in server.store and OkGo's common parameters. logIn fills
 * both fields, clicks login, and waits for either a started activity or a toast, so one helper
 * serves both outcomes. The other tests cover the login button's enabled state, the reset password
 * intent and device binding.
 */
package so.laodao.ngj.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.utils.DeviceUtils;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with phone and password loads the profile and opens the main screen. */
public class LoginActivityTest extends AppTest {

    private LoginActivity logIn(String phone, String password) {
        LoginActivity activity = launch(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_passwd)).setText(password);
        click(activity, R.id.bt_login);
        // Success starts an activity and a refusal shows a toast; waiting on either one keeps a
        // refused login from stalling the wait.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void loginOpensMainWithTheProfile() {
        LoginActivity activity = logIn("13800000001", "123456");
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login", false));
        String key = PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "key", "");
        // The key saved in preferences must be a session the server maps to user 1.
        assertEquals(Integer.valueOf(1), server.store.sessions.get(key));
        assertEquals("老王", PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "UserName", ""));
        assertTrue(PrefUtils.getBooleanPref(RuntimeEnvironment.getApplication(), "loginit", false));
        // The same key must be set as a common URL parameter, so later OkGo requests carry it.
        assertEquals(key, OkGo.getInstance().getCommonParams().urlParamsMap.get("key"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = logIn("13800000001", "654321");
        assertNull(nextStarted(activity));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login saves no key and keeps the screen open.
        assertEquals("", PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "key", ""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldKeepsLoginOffAndForgottenPasswordTakesThePhone() {
        LoginActivity activity = launch(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_passwd)).setText("   ");
        assertFalse(activity.findViewById(R.id.bt_login).isEnabled());
        ((EditText) activity.findViewById(R.id.et_passwd)).setText("123456");
        assertTrue(activity.findViewById(R.id.bt_login).isEnabled());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("");
        assertFalse(activity.findViewById(R.id.bt_login).isEnabled());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        click(activity, R.id.tv_find_pwd);
        Intent reset = nextStarted(activity);
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());
        // The phone typed in the field is passed to the reset screen as the str extra.
        assertEquals("13800000001", reset.getStringExtra("str"));
    }

    @Test
    public void deviceIsBoundAtTheUserHandler() {
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "InstallationId", "device-1");
        // bindDevices is called for user "1" after an InstallationId is saved; settle lets its
        // request finish.
        DeviceUtils.bindDevices(RuntimeEnvironment.getApplication(), "1");
        settle();
        // The server log is the failure message, so a missing call shows what was sent instead.
        assertTrue(server.log().toString(), called("/Api/User/User.ashx", "binddevice"));
    }
}
