/*
 * Covers registration and password reset, which both need the slide check and then an SMS code.
 * slide skips the slider page: it calls the page's JavaScript bridge directly with a session from
 * AccountRoutes.slideSession, so the activity holds a passed check before asking for a code. The
 * test reads the code from the server store by purpose ("reg" or "find") and phone, not from any
 * message. Registration takes two screens: the first checks phone and code and starts
 * RegisteredSecActivity, and the second sets name and password, creates the user and opens
 * MainActivity logged in.
 */
package so.laodao.ngj.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;
import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.slider.SlideBridge;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The slide check and an SMS code lead to a new account, or to a new password. */
public class RegisterTest extends AppTest {

    /**
     * A phone number that is not among the seeded users, so it can register. The seeded user's
     * number is refused in knownPhoneGetsNoRegistrationCode.
     */
    private static final String PHONE = "13900000002";

    /** Does what the slide page does once the slider reaches the end. */
    private void slide(Activity activity) {
        WebView web = (WebView) activity.findViewById(R.id.sliderWebView);
        // The bridge is the object the activity registered on its WebView under "registerWebView".
        // Calling getSlideData does what the slide page's script does when the check passes.
        SlideBridge bridge = (SlideBridge) shadowOf(web).getJavascriptInterface("registerWebView");
        bridge.getSlideData(AccountRoutes.slideSession(server.store).toJSONString());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registersAndOpensMain() {
        RegisteredActivity first = launch(RegisteredActivity.class);
        type(first, R.id.et_phone, PHONE);
        slide(first);
        click(first, R.id.bt_getcode);
        // The toast after the code request marks that the response has arrived. The code itself is
        // read from the store.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        String code = server.store.smsCode("reg", PHONE);
        assertNotNull(code);
        type(first, R.id.et_code, code);
        click(first, R.id.bt_commit);
        // The code check is done by the server, so the test waits until the next screen has been
        // started.
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent second = nextStarted(first);
        assertEquals(RegisteredSecActivity.class.getName(), second.getComponent().getClassName());

        RegisteredSecActivity sec = launch(RegisteredSecActivity.class, second);
        type(sec, R.id.et_name, "小李");
        type(sec, R.id.et_passwd, "abcdef");
        click(sec, R.id.bt_commit);
        waitUntil(() -> shadowOf(sec).peekNextStartedActivity() != null);
        Intent main = nextStarted(sec);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("login", false));
        JSONObject user = server.store.find("users", "UserCode", PHONE);
        assertEquals("小李", user.getString("NickName"));
        assertEquals("abcdef", user.getString("Pwd"));
        assertEquals("小李", PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "UserName", ""));
    }

    @Test
    public void noCodeWithoutTheSlideCheck() {
        RegisteredActivity first = launch(RegisteredActivity.class);
        type(first, R.id.et_phone, PHONE);
        click(first, R.id.bt_getcode);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请先向右滑动验证", ShadowToast.getTextOfLatestToast());
        // Without the slide check the request is stopped in the app, and getcodev2 never reaches
        // the server.
        assertFalse(called("/api/pub/login.ashx", "getcodev2"));
    }

    @Test
    public void wrongCodeStaysOnTheFirstStep() {
        RegisteredActivity first = launch(RegisteredActivity.class);
        type(first, R.id.et_phone, PHONE);
        slide(first);
        click(first, R.id.bt_getcode);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The code-sent toast is cleared, so the next wait sees only the toast that follows the
        // commit.
        ShadowToast.reset();
        // Picks a code certain to differ from the one sent: "111111" if the real code happens to
        // be "000000", otherwise "000000".
        type(first, R.id.et_code, "000000".equals(server.store.smsCode("reg", PHONE)) ? "111111" : "000000");
        click(first, R.id.bt_commit);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(first));
    }

    @Test
    public void knownPhoneGetsNoRegistrationCode() {
        RegisteredActivity first = launch(RegisteredActivity.class);
        type(first, R.id.et_phone, "13800000001");
        slide(first);
        click(first, R.id.bt_getcode);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // The phone is already registered, so no "reg" code is stored for it.
        assertNull(server.store.smsCode("reg", "13800000001"));
    }

    @Test
    public void resetsAForgottenPassword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity.class);
        intent.putExtra("str", "13800000001");
        ResetPwdActivity reset = launch(ResetPwdActivity.class, intent);
        slide(reset);
        click(reset, R.id.bt_getcode);
        // Here the test waits for the stored "find" code, not for a toast, before typing it in.
        waitUntil(() -> server.store.smsCode("find", "13800000001") != null);
        type(reset, R.id.et_code, server.store.smsCode("find", "13800000001"));
        type(reset, R.id.et_passwd, "newpass1");
        type(reset, R.id.et_repasswd, "newpass1");
        click(reset, R.id.bt_commit);
        waitUntil(reset::isFinishing);
        assertEquals("newpass1", server.store.find("users", "UserCode", "13800000001").getString("Pwd"));
        assertTrue(reset.isFinishing());
    }
}
