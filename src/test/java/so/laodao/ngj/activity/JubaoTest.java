/*
 * Reports a post in two steps, with the same extras the tribe screens send. The reason screen
 * needs a choice before it starts the description screen, and the description screen needs text
 * before it sends. Each empty-input toast is checked first. The chosen reason then travels in the
 * "reason" extra, and the first stored reports row is compared with the extras.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;

/** Report a post, as the tribe screens open the report page (ID, User_ID, type 1). */
public class JubaoTest extends AppTest {

    @Test
    public void aReasonAndADescriptionAreSent() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JubaoActivity.class);
        intent.putExtra("ID", 2);
        intent.putExtra("User_ID", 2);
        intent.putExtra("type", 1);
        JubaoActivity reasons = launch(JubaoActivity.class, intent);
        // Committing with nothing chosen may only show a toast; a reason is picked afterwards.
        click(reasons, R.id.bt_commit);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        click(reasons, R.id.reason2);
        click(reasons, R.id.bt_commit);
        Intent next = nextStarted(reasons);
        assertEquals("抄袭", next.getStringExtra("reason"));

        JubaosceActivity details = launch(JubaosceActivity.class, next);
        click(details, R.id.bt_commit);
        assertEquals("请简述原因", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.edSuggest)).setText("整段照搬别人的文章");
        click(details, R.id.bt_commit);
        // Polls until the completion view is shown, which only happens after the report was sent.
        waitUntil(() -> details.findViewById(R.id.jubao_complete).isShown());
        JSONObject report = server.store.rows("reports").get(0);
        assertEquals("抄袭", report.getString("alarmType"));
        assertEquals(2, report.getIntValue("alarmID"));
        // alarmID follows the ID extra (2), while UserID is 1 and not the User_ID extra of 2.
        assertEquals(1, report.getIntValue("UserID"));
    }
}
