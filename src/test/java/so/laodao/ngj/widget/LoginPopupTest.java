/*
 * Shows each login popup at the bottom of a bare Activity and clicks its action button. The guest
 * prompt starts NewStarPageActivity and dismisses itself. The expired-login prompt hides its other
 * button, starts the guide pages and clears the stored key, even when the logout request fails
 * with a 500.
 */
package so.laodao.ngj.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Server;
import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewStarPageActivity;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The login gates: the guest prompt leads to the guide pages, the expired-login prompt logs out first. */
public class LoginPopupTest extends AppTest {

    /**
     * A field initializer, so JUnit's fresh instance per test gives each test its own fully set-up
     * host.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void guestPromptOpensTheGuidePages() {
        LoginInitPopup popup = new LoginInitPopup(host);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popup.getContentView().findViewById(R.id.to_complete_resume2).performClick();
        assertEquals(NewStarPageActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    @Test
    public void expiredLoginPromptLogsOut() {
        // login returns the session key, which must end up gone both from the preferences and from
        // the server's sessions.
        String key = login();
        LoginResetPopup popup = new LoginResetPopup(host);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.to_complete_resume1).getVisibility());
        popup.getContentView().findViewById(R.id.to_complete_resume2).performClick();
        assertEquals(NewStarPageActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        // The key is cleared after the click returns, so the test waits until the preference reads
        // empty.
        waitUntil(() -> PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "key", "").isEmpty());
        assertFalse(server.store.sessions.containsKey(key));
    }

    @Test
    public void expiredLoginPromptLogsOutWhenTheServerFails() {
        login();
        // The logout route now answers 500 with an empty body; the key must still be cleared on
        // the device.
        server.route("/api/pub/login.ashx", "logout", r -> new Server.Raw(500, "text/plain", new byte[0]));
        LoginResetPopup popup = new LoginResetPopup(host);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popup.getContentView().findViewById(R.id.to_complete_resume2).performClick();
        waitUntil(() -> PrefUtils.getStringPref(RuntimeEnvironment.getApplication(), "key", "").isEmpty());
    }
}
