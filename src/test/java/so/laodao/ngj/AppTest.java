/*
 * Shared base of the Robolectric tests. Before each test it clears OkGo's shared URL params,
 * starts a fresh Server and routes the JVM's traffic to it through the proxy settings. After the
 * test it tears down every launched screen, then removes the proxy and stops the server. settle
 * and waitUntil drive the main looper while OkGo's network threads run in real time, with the
 * server's call log serving as the activity signal. The remaining helpers log a user in, launch
 * and click screens, and read texts out of view trees.
 */
package so.laodao.ngj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Server;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh backend stand-in per test, which the app reaches through the
 * JVM proxy settings, and helpers to let the app's network work and main-thread posts finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;
    /**
     * Controllers of every screen launch() opened in this test; stopServer tears them all down.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // OkGo's common params outlive the application: each test starts as a fresh process does.
        OkGo.getInstance().getCommonParams().urlParamsMap.clear();
        server = new Server().start();
        // The proxy goes on before any screen launches, so even the first request of a screen's
        // onCreate reaches this server.
        Server.setProxy(server.port());
    }

    @After
    public void stopServer() {
        // Destroyed screens leave the shared EventBus, so later tests' events don't reach them.
        for (ActivityController<?> c : launched) {
            try {
                // A screen the test already finished or destroyed can throw here; that is ignored
                // so the other screens, the proxy and the server still get torn down.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        // Cleared before the server stops, so nothing still running is sent to a closed port.
        Server.clearProxy();
        server.stop();
    }

    /** Runs the main looper until no request has come to the server for a while. */
    protected void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Hard cap of ten seconds of wall time, so an app that keeps polling cannot hang the test.
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        // Stops after five rounds in a row with no new request, at least about 100 ms of quiet;
        // any new request resets quiet to 0. For example, a screen that chains three requests
        // keeps the loop going until the third answer has been handled.
        while (quiet < 5 && System.currentTimeMillis() < end) {
            int before = server.log().size();
            // The first idle runs posted work, which may send requests; the sleep gives OkGo's
            // threads time to answer; the second idle runs the callbacks they posted to the main
            // thread.
            main.idle();
            sleep(20);
            main.idle();
            quiet = server.log().size() == before ? quiet + 1 : 0;
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected void waitUntil(BooleanSupplier condition) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Checked before every idle, so a condition that never holds fails the test with
            // "timed out" instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            main.idle();
            sleep(10);
        }
        // One more idle after the condition holds, for work the same callback posted behind it.
        main.idle();
    }

    /** Logs the seed user (ID 1) in, as a finished login leaves the prefs. */
    protected String login() {
        // Creates a real session for user 1 in the server's store, so the key passes the server's
        // checks.
        String key = server.store.newSession(1);
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "key", key);
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "User_ID", 1);
        return key;
    }

    /** A login as LoginActivity leaves it: the key in the prefs and on every OkGo request, "loginit". */
    protected String signIn() {
        String key = login();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "loginit", true);
        // Common params go on every later OkGo request; startServer clears them again before the
        // next test.
        OkGo.getInstance().addCommonParams(new HttpParams("key", key));
        return key;
    }

    /** Whether the app has called this path (case ignored) with this action. */
    protected boolean called(String path, String action) {
        for (Server.Call c : server.log()) {
            // The action is on the left, so a logged call with no action never matches and cannot
            // throw here.
            if (c.path.equalsIgnoreCase(path) && action.equalsIgnoreCase(c.action)) {
                return true;
            }
        }
        return false;
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and a visible window.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        T activity = controller.get();
        // Lets the requests the screen sends on start finish before the test looks at it.
        settle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The activity this one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A named screen that the manifest doesn't declare would not open on a device.
        assertTrue("not in the manifest: " + next, next == null || next.getComponent() == null
                || activity.getPackageManager().resolveActivity(next, 0) != null);
        return next;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        // Runs what the click posted, such as a started request or a shown dialog, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        // Throws if the id is missing (NullPointerException) or is not a TextView
        // (ClassCastException).
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // A Button or EditText is also a TextView, so their texts are collected too.
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            // Depth-first in child order, which gives texts top to bottom in a vertical layout.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than swallowing it, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }
}
