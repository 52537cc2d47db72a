/*
 * Checks the guide screen NewStarPageActivity. Its ViewPager turns on a timer, and its buttons
 * start MainActivity as a guest, LoginActivity or RegisteredActivity. The guest test stores
 * loginit first, then checks that the guest choice clears it and ends the guide.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.login.LoginActivity;
import so.laodao.ngj.activity.login.RegisteredActivity;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide pages turn by themselves and lead to register, login or a guest visit. */
public class NewStarPageActivityTest extends AppTest {

    @Test
    public void guestVisitOpensMainLoggedOut() {
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "loginit", true);
        NewStarPageActivity activity = launch(NewStarPageActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_guide);
        int page = pager.getCurrentItem();
        // Three seconds of main-looper time move the pager by one page; with four pages the index
        // wraps, so from page 3 the expected item is (3+1)%4 = 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals((page + 1) % 4, pager.getCurrentItem());
        click(activity, R.id.tv_just_feel);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default is true, so false proves the extra was set explicitly.
        assertFalse(next.getBooleanExtra("login", true));
        // Again the default is true, so this passes only if false was stored.
        assertFalse(PrefUtils.getBooleanPref(RuntimeEnvironment.getApplication(), "loginit", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginAndRegisterOpenTheirScreens() {
        NewStarPageActivity activity = launch(NewStarPageActivity.class);
        click(activity, R.id.btn_login);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // A fresh instance for the second button, so each started intent is read from its own
        // activity.
        activity = launch(NewStarPageActivity.class);
        click(activity, R.id.btn_register);
        assertEquals(RegisteredActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
