/*
 * Runs the splash screen's start-up decision. start builds the activity, advances the main looper
 * past its two-second delay, waits for it to start its next screen and finish, and returns that
 * intent. The tests vary only the stored login and the profile reply. No key gives a guest main
 * screen, and a valid key first refreshes the profile into prefs. An unknown key falls back to
 * guest, and a profile reply without data leads to the re-login screen.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.os.Looper;

import com.activeandroid.query.Select;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Reply;
import so.laodao.ngj.AppTest;
import so.laodao.ngj.activity.login.SplashLoginActivity;
import so.laodao.ngj.db.BotanyData;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash routes to the main screen as a guest, after a profile refresh, or to the re-login gate. */
public class StartPageActivityTest extends AppTest {

    /** Starts the splash, lets its two-second delay pass and returns the screen it opened. */
    private Intent start() {
        // setup drives create, start and resume, so the delayed task is posted before time is
        // advanced.
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // idleFor runs the main-looper tasks that fall due within 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The next screen may wait on a network reply after the delay, so this polls instead of
        // asserting at once.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        return nextStarted(activity);
    }

    @Test
    public void guestGoesToMainLoggedOut() {
        // Seeds one plant row so the empty-table check after start shows that the splash removed
        // it.
        new BotanyData().save();
        Intent next = start();
        assertTrue("a new version clears the cached plants", new Select().from(BotanyData.class).execute().isEmpty());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default true makes a missing extra fail; the extra must be present and false.
        assertFalse(next.getBooleanExtra("login", true));
        assertFalse(PrefUtils.getBooleanPref(RuntimeEnvironment.getApplication(), "loginit", true));
    }

    @Test
    public void storedLoginRefreshesTheProfile() {
        login();
        Intent next = start();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login", false));
        assertTrue(called("/api/pub/user/userinfo.ashx", "getinfo"));
        assertEquals("老王", PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "UserName", ""));
        // The position pref joins province and city with two spaces.
        assertEquals("山东省  青岛市", PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "UserPositon", ""));
    }

    @Test
    public void restartedAppSendsTheStoredLoginWithItsFeedRequests() {
        String key = login();
        // a new process: the Application starts before any screen
        RuntimeEnvironment.getApplication().onCreate();
        // After the application setup reruns, OkGo's common URL params must carry the stored key
        // and the installation id as "device".
        HttpParams common = OkGo.getInstance().getCommonParams();
        assertEquals(key, common.urlParamsMap.get("key"));
        assertEquals(PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "InstallationId", "?"),
                common.urlParamsMap.get("device"));
    }

    @Test
    public void expiredKeyContinuesAsGuest() {
        // "gone" is a key for which the server holds no session.
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "key", "gone");
        Intent next = start();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("login", true));
    }

    @Test
    public void brokenProfileAsksToLogInAgain() {
        login();
        server.route("/api/pub/user/userinfo.ashx", "getinfo", r -> {
            JSONObject o = Reply.okMessage("成功");
            // A success reply whose datas is an empty string instead of an object.
            o.put("datas", "");
            return o;
        });
        Intent next = start();
        assertEquals(SplashLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
