/*
 * Checks the password-change screen against the users table of the server store, where user 1's
 * seeded password is "123456". change logs in, fills the old, new and confirm fields (confirm
 * always equals new), taps OK and waits for the changepwd call before returning. Because of that
 * wait, both the success and the refusal test can assert on the settled result. The right old
 * password stores the new one and closes the screen; a wrong one leaves both the password and the
 * screen as they were.
 */
package so.laodao.ngj.activity;

import android.widget.EditText;

import org.junit.Test;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the password while logged in. */
public class UpdatapwdActivityTest extends AppTest {

    private UpdatapwdActivity change(String old, String pwd) {
        login();
        UpdatapwdActivity activity = launch(UpdatapwdActivity.class);
        ((EditText) activity.findViewById(R.id.ev_older_pass)).setText(old);
        ((EditText) activity.findViewById(R.id.ev_new_pass)).setText(pwd);
        ((EditText) activity.findViewById(R.id.ev_ok_pass)).setText(pwd);
        click(activity, R.id.btn_ok);
        // The helper waits on the request, not on the screen, so it serves a success and a refusal
        // alike. settle() gives the response time to reach the screen.
        waitUntil(() -> called("/api/pub/user/userinfo.ashx", "changepwd"));
        settle();
        return activity;
    }

    @Test
    public void changesThePassword() {
        UpdatapwdActivity activity = change("123456", "654321");
        waitUntil(activity::isFinishing);
        assertEquals("654321", server.store.find("users", "ID", 1).getString("Pwd"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongOldPasswordKeepsTheScreen() {
        UpdatapwdActivity activity = change("000000", "654321");
        // "000000" does not match the stored "123456", so the server keeps the old password and
        // the screen stays open.
        assertEquals("123456", server.store.find("users", "ID", 1).getString("Pwd"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void okTurnsOffWhenTheNewPasswordNoLongerMatches() {
        login();
        UpdatapwdActivity activity = launch(UpdatapwdActivity.class);
        ((EditText) activity.findViewById(R.id.ev_older_pass)).setText("123456");
        ((EditText) activity.findViewById(R.id.ev_new_pass)).setText("654321");
        ((EditText) activity.findViewById(R.id.ev_ok_pass)).setText("654321");
        // OK is enabled only while the new and confirm fields match. Changing one digit of the new
        // password turns it off with no click, so the check runs as the text changes.
        assertTrue(activity.findViewById(R.id.btn_ok).isEnabled());
        ((EditText) activity.findViewById(R.id.ev_new_pass)).setText("654320");
        assertFalse(activity.findViewById(R.id.btn_ok).isEnabled());
    }
}
