package so.laodao.ngj.activity.login;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** After a broken profile the user logs in, registers, or goes on as a guest. */
public class SplashLoginActivityTest extends AppTest {

    @Test
    public void offersLoginRegisterAndGuest() {
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "loginit", true);
        SplashLoginActivity activity = launch(SplashLoginActivity.class);
        click(activity, R.id.ll_left);
        // Login and register are started for a result, so they are read from the for-result queue
        // and not through nextStarted.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(activity, R.id.ll_right);
        assertEquals(RegisteredActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(activity, R.id.go_around);
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // With true as the default, this passes only if the "login" extra is present and false.
        assertFalse(next.getBooleanExtra("login", true));
        // Choosing guest also clears loginit; the default true again makes a missing pref fail.
        assertFalse(PrefUtils.getBooleanPref(RuntimeEnvironment.getApplication(), "loginit", true));
    }
}
