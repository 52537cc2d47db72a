/*
 * Walks the settings screens. SettingActivity sends guests to login and closes; for a logged-in
 * user it opens account, about and promotion screens and cleans the cache. Logout from either
 * settings or about ends the server session, clears the stored prefs and opens the start page.
 * Most screens are checked only by the class name of the next started intent; a screen is launched
 * when it is tested itself.
 */
package so.laodao.ngj.activity;

import android.content.Context;
import android.widget.TextView;

import com.activeandroid.query.Delete;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.login.LoginActivity;
import so.laodao.ngj.activity.login.ResetPwdActivity;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.utils.AppUtil;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Settings, account and security, about us, help, and logging out. */
public class SettingsTest extends AppTest {

    /**
     * The application context used for every pref read and write in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Class name of the intent the activity started next.
     */
    private static String next(android.app.Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void guestIsSentToLogin() {
        SettingActivity activity = launch(SettingActivity.class);
        assertEquals(LoginActivity.class.getName(), next(activity));
        // The guest screen finishes as soon as it has started login.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsOpenTheirScreens() {
        login();
        SettingActivity activity = launch(SettingActivity.class);
        // Waits for the wallet info request, so later clicks do not race the screen's load.
        waitUntil(() -> called("/api/pub/user/myqb.ashx", "info"));
        click(activity, R.id.rl_clean_cache);
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.rl_reset_pwd);
        assertEquals(MyAccounActivity.class.getName(), next(activity));
        click(activity, R.id.about_snd);
        assertEquals(AboutUsActivity.class.getName(), next(activity));
        click(activity, R.id.rl_ambassador);
        assertEquals(ExtensionActivity.class.getName(), next(activity));
    }

    @Test
    public void logoutClearsThePrefsButKeepsTheInstallation() {
        // login returns the session key, which must be gone from server.store.sessions after
        // logout.
        String key = login();
        PrefUtils.savePref(app, "UserName", "老王");
        String installationId = PrefUtils.getStringPref(app, "InstallationId", "");
        // A non-empty installation id before logout makes the equality check after logout
        // meaningful.
        assertNotEquals("", installationId);
        SettingActivity activity = launch(SettingActivity.class);
        click(activity, R.id.user_logout);
        // Logout finishes the screen only after the server replies, hence the wait.
        waitUntil(activity::isFinishing);
        assertEquals(NewStarPageActivity.class.getName(), next(activity));
        assertFalse(server.store.sessions.containsKey(key));
        // Cleared prefs read back as the default "", while InstallationId keeps its value.
        assertEquals("", PrefUtils.getStringPref(app, "key", ""));
        assertEquals("", PrefUtils.getStringPref(app, "UserName", ""));
        assertEquals(installationId, PrefUtils.getStringPref(app, "InstallationId", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountShowsTheMaskedPhone() {
        login();
        // the local tables outlive a test (one database per test run)
        new Delete().from(UserInfo.class).execute();
        // A single row for user 1 gives the account screen known phone and mail values.
        UserInfo info = new UserInfo();
        info.setUser_id(1);
        info.setUser_phone("13800000001");
        info.setMail("wang@example.com");
        info.save();
        MyAccounActivity activity = launch(MyAccounActivity.class);
        // Masking keeps the first three and last four digits: 13800000001 becomes 138****0001.
        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.tv_my_account)).getText().toString());
        assertEquals("wang@example.com", ((TextView) activity.findViewById(R.id.tv_mail)).getText().toString());
        click(activity, R.id.rl_reset_pwd);
        assertEquals(ResetPwdActivity.class.getName(), next(activity));
    }

    @Test
    public void aboutShowsTheVersionAndLogsOut() {
        String key = login();
        AboutUsActivity activity = launch(AboutUsActivity.class);
        assertEquals(AppUtil.getVersionName(app), ((TextView) activity.findViewById(R.id.tv_nongguanjia)).getText().toString());
        click(activity, R.id.rl_contact_us);
        assertEquals(ContestUsActivity.class.getName(), next(activity));
        click(activity, R.id.rl_user_agree);
        assertEquals(UseruleAcitvity.class.getName(), next(activity));
        // The exit button on the about screen logs out the same way settings does.
        click(activity, R.id.btn_exit);
        waitUntil(activity::isFinishing);
        assertEquals(NewStarPageActivity.class.getName(), next(activity));
        assertFalse(server.store.sessions.containsKey(key));
        assertEquals("", PrefUtils.getStringPref(app, "key", ""));
    }

    @Test
    public void helpClosesWithBack() {
        // Help opens without a login.
        HelpHintActivity activity = launch(HelpHintActivity.class);
        assertEquals("帮助", ((TextView) activity.findViewById(R.id.title_login)).getText().toString());
        click(activity, R.id.title_back);
        assertTrue(activity.isFinishing());
    }
}
