/*
 * Tests the main screen against the test server: its tabs, the guest gate on the me tab, the
 * EventBus signals, a refetch on reconnect and the version check. start() launches it with the
 * "login" extra, shown() finds the tab fragment that is visible, and open() taps an entry and
 * returns the intent that tap started. count() scans the server's call log, so a test can compare
 * call counts before and after an event. The update tests edit the stored version row before
 * launch, because the check runs when the screen starts.
 */
package so.laodao.ngj.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.find.ExploreFragment;
import so.laodao.ngj.fragments.MeFragment;
import so.laodao.ngj.home.fragment.NewHomeFragment;
import so.laodao.ngj.tribe.fragment.TribeHomeFragment;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;
import so.laodao.ngj.widget.LoginInitPopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its four tabs, the 我的 entries and guest gate, the login signals, the reload on reconnect, the update prompt. */
public class MainActivityTest extends AppTest {

    /**
     * The application context, used here for intents, preferences and broadcasts.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * With false the screen acts as a guest even when a key is stored, as guestGetsTheLoginPrompt
     * relies on.
     */
    private MainActivity start(boolean login) {
        Intent intent = new Intent(app, MainActivity.class);
        intent.putExtra("login", login);
        return launch(MainActivity.class, intent);
    }

    /** The tab fragment that is showing (the home tab's channel pages are left out). */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only tags ending in "Fragment" count, which leaves out the channel pages; untagged
            // fragments are skipped before endsWith is called. The result is null when no tab is
            // visible.
            if (f.getTag() != null && f.getTag().endsWith("Fragment") && f.isVisible()) return f;
        }
        return null;
    }

    private static Intent open(MainActivity activity, int id) {
        click(activity, id);
        // Returns whatever the tap started, which may be null when the tap opens a popup instead.
        return nextStarted(activity);
    }

    @Test
    public void tabsShowTheirScreens() {
        MainActivity activity = start(false);
        // The home tab must be showing right after launch, before any tab is tapped.
        assertTrue(shown(activity) instanceof NewHomeFragment);
        click(activity, R.id.rb_tribe);
        assertTrue(shown(activity) instanceof TribeHomeFragment);
        click(activity, R.id.rb_tool);
        assertTrue(shown(activity) instanceof ExploreFragment);
        click(activity, R.id.rb_me);
        assertTrue(shown(activity) instanceof MeFragment);
        click(activity, R.id.rb_home);
        assertTrue(shown(activity) instanceof NewHomeFragment);
    }

    @Test
    public void guestGetsTheLoginPrompt() {
        // the key of an expired login stays stored: the start only turns "loginit" off
        login();
        MainActivity activity = start(false);
        click(activity, R.id.rb_me);
        // A guest sees the sign-in label instead of a name.
        assertEquals("登录/注册", text(activity, R.id.tv_me_name));
        click(activity, R.id.tv_me_article);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof LoginInitPopup);
        assertTrue(popup.isShowing());
        // For a guest, the article entry opens the login popup and starts no screen.
        assertNull(nextStarted(activity));
        // Settings stay reachable without a login.
        assertEquals(SettingActivity.class.getName(), open(activity, R.id.tv_me_setting).getComponent().getClassName());
    }

    @Test
    public void meShowsTheUserAndOpensTheirScreens() {
        String key = signIn();
        PrefUtils.savePref(app, "UserName", "老王");
        PrefUtils.savePref(app, "UserPositon", "山东省  青岛市");
        MainActivity activity = start(true);
        // A signed-in start puts the stored key into OkGo's common params, so every later request
        // sends it.
        assertEquals(key, OkGo.getInstance().getCommonParams().urlParamsMap.get("key"));
        click(activity, R.id.rb_me);
        assertEquals("老王", text(activity, R.id.tv_me_name));
        assertEquals("山东省  青岛市", text(activity, R.id.tv_me_position));
        // The balance arrives asynchronously from the server, so the test polls for the seeded
        // value instead of reading it once.
        waitUntil(() -> "250".equals(text(activity, R.id.tv_me_balance)));

        Intent profile = open(activity, R.id.ll_me_header);
        assertEquals(PersonInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("OPT", -1));
        Intent wallet = open(activity, R.id.ll_me_wallet);
        assertEquals(WelletManageActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet screen gets the balance as shown, passed as a string.
        assertEquals("250", wallet.getStringExtra("str"));
        Intent score = open(activity, R.id.tv_me_score);
        assertEquals(MyScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(1, score.getIntExtra("OPT", 0));
        assertEquals(UpdatapwdActivity.class.getName(), open(activity, R.id.tv_me_password).getComponent().getClassName());
        assertEquals(SuggestActivity.class.getName(), open(activity, R.id.tv_me_suggest).getComponent().getClassName());
    }

    @Test
    public void reactsToTheLoginSignals() {
        signIn();
        MainActivity activity = start(true);
        click(activity, R.id.rb_me);
        PrefUtils.savePref(app, "UserName", "王大户");
        // The name preference changed after the tab was drawn, so only a re-read on event 39 can
        // make the new name appear.
        EventBus.getDefault().post(new MessageEvent(39));
        assertEquals("王大户", text(activity, R.id.tv_me_name));

        // Event 2 with argument 7 opens that user's profile and passes 7 as the ID extra.
        EventBus.getDefault().post(new MessageEvent(2, 7));
        Intent profile = nextStarted(activity);
        assertEquals(OtherInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(7, profile.getIntExtra("ID", -1));

        // a login elsewhere started a new main screen: this one gives way
        EventBus.getDefault().post(new TypedItem(6, null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reconnectReloadsTheHomeChannels() {
        MainActivity activity = start(false);
        int before = count("myclass");
        // before is read first, so a higher count proves the broadcast caused a new myclass call.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> count("myclass") > before);
        // Reconnecting reloads data but must not close the screen.
        assertFalse(activity.isFinishing());
    }

    private int count(String action) {
        int n = 0;
        for (backend.Server.Call c : server.log()) {
            // The comparison ignores case, so the action matches however the client spells it.
            if (action.equalsIgnoreCase(c.action)) n++;
        }
        return n;
    }

    @Test
    public void newerBuildIsOfferedCanBeForcedAndDownloads() {
        // Left unchanged, the stored version is not offered (sameBuildIsNotOffered); VersionCode 2
        // makes it newer, and IsForce 1 makes the update forced.
        server.store.data.getJSONObject("version").put("VersionCode", 2);
        server.store.data.getJSONObject("version").put("IsForce", 1);
        MainActivity activity = start(false);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The forced flag is stored in preferences as soon as the prompt appears, before the user
        // answers.
        assertTrue(PrefUtils.getBooleanPref(app, "isForse", false));
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.dialog_context)).getText().toString());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertEquals("为了正常使用，请您升级", ShadowToast.getTextOfLatestToast());
        // When the update is forced, cancel only shows a toast and the dialog stays open.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.update_hint).performClick();
        assertEquals(UpdateHintActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        dialog.findViewById(R.id.dialog_ok).performClick();
        // Confirming replaces the prompt with a progress dialog as the latest dialog. When that
        // dialog closes, the install intent with the APK MIME type is started.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        waitUntil(() -> !progress.isShowing());
        assertEquals("application/vnd.android.package-archive", nextStarted(activity).getType());
    }

    @Test
    public void sameBuildIsNotOffered() {
        start(false);
        waitUntil(() -> called("/ASHX/sys/sys_version.ashx", "new"));
        // After the version call has been made, settling lets any late dialog appear before the
        // check for none.
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Sorts after newerBuildIsOfferedCanBeForcedAndDownloads: AppUpdater fixes its folder when first loaded. */
    @Test
    public void updateThatFailsToDownloadIsOfferedAgain() {
        // The Url is changed so the download fails; IsForce stays unset. A failed download must
        // show the retry toast and offer the update again in a new dialog.
        server.store.data.getJSONObject("version").put("VersionCode", 2);
        server.store.data.getJSONObject("version").put("Url", "http://app.example/download/app-2.apk");
        start(false);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_ok).performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        waitUntil(() -> !progress.isShowing());
        assertEquals("下载失败，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        // The dialog that remains is a new prompt, not the progress dialog still open.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != progress);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
