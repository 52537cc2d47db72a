/*
 * Opens the agreement screen without logging in, checks that its userRules text contains the
 * agreement title, and checks that tapping title_back finishes the screen.
 */
package so.laodao.ngj.activity;

import org.junit.Test;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertTrue;

/** The user agreement shows its text, and the back area closes it. */
public class UserAgreementTest extends AppTest {

    @Test
    public void showsTheAgreementAndGoesBack() {
        UseruleAcitvity activity = launch(UseruleAcitvity.class);
        assertTrue(activity.userRules.getText().toString().contains("用户服务协议"));
        click(activity, R.id.title_back);
        assertTrue(activity.isFinishing());
    }
}
