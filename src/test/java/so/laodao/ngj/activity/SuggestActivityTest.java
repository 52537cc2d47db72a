/*
 * Posts feedback through SuggestActivity. send launches the screen, fills the suggestion and
 * email, taps commit and waits for the first toast, which every outcome shows. Validation failures
 * stop the add request on the client. A guest's request does reach the server but is refused,
 * leaving the cards table empty.
 */
package so.laodao.ngj.activity;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback is posted as a card with CropID 20. */
public class SuggestActivityTest extends AppTest {

    private SuggestActivity send(String suggestion, String email) {
        SuggestActivity activity = launch(SuggestActivity.class);
        ((EditText) activity.findViewById(R.id.edSuggest)).setText(suggestion);
        ((EditText) activity.findViewById(R.id.edEmail)).setText(email);
        click(activity, R.id.btnCommit);
        // Success, a validation failure and a refusal all end with a toast, so any toast marks the
        // end.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void sendsFeedback() {
        login();
        // The surrounding spaces are trimmed before the card is stored.
        SuggestActivity activity = send("  能加个天气预报吗  ", "wang@example.com");
        List<JSONObject> cards = server.store.rows("cards");
        assertEquals(1, cards.size());
        assertEquals("能加个天气预报吗", cards.get(0).getString("CardContent"));
        assertEquals(20, cards.get(0).getIntValue("CropID"));
        assertEquals(1, cards.get(0).getIntValue("UserID"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The suggestion field is emptied after a successful post.
        assertEquals("", ((EditText) activity.findViewById(R.id.edSuggest)).getText().toString());
    }

    @Test
    public void badEmailIsNotSent() {
        login();
        // An email that fails the format check stops the post before any request.
        send("好用", "not-an-email");
        assertEquals("请输正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/ashx/bbs_Card.ashx", "add"));
    }

    @Test
    public void blankFeedbackIsNotSent() {
        login();
        // A suggestion of only spaces counts as empty; an empty email is accepted.
        send("   ", "");
        assertEquals("请输入您的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/ashx/bbs_Card.ashx", "add"));
    }

    @Test
    public void guestIsAskedToLogIn() {
        send("好用", "");
        // A guest's post does reach the server, which asks for a login and stores nothing.
        assertTrue(called("/ashx/bbs_Card.ashx", "add"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.rows("cards").isEmpty());
    }
}
