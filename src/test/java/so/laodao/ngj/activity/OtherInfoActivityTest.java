/*
 * Opens OtherInfoActivity for user 2 as signed-in user 1 and follows its server calls in order:
 * user info, fan count, then the user's posts. It checks the header texts and a post title. It
 * then taps follow and unfollow and checks the concerns table after each call.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The tribe-era profile, as the friend, application and notice rows open it (extra "ID"). */
public class OtherInfoActivityTest extends SocialAppTest {
    private static final String CONCERN = "/ashx/sys/sys_concern.ashx";

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void followTogglesOnTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherInfoActivity.class).putExtra("ID", 2);
        OtherInfoActivity activity = launch(OtherInfoActivity.class, intent);
        // Each await returns only after that call is answered, so the header texts below are
        // filled in.
        await("/api/pub/user/userinfo.ashx", "user");
        await(CONCERN, "fanscount");
        assertEquals("张农艺", ((TextView) activity.findViewById(R.id.text_center_person)).getText().toString());
        assertEquals("专家", ((TextView) activity.findViewById(R.id.tv_fertilizer_center_person)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_fensi_1_person)).getText().toString());
        await("/ashx/news/sys_FriendNews.ashx", "find4user");
        // A layout is needed before texts() can see the post list's rows.
        layout(activity);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("玉米地膜覆盖的好处"));
        activity.findViewById(R.id.img_follow_center_person).performClick();
        await(CONCERN, "add");
        // Follow adds a concerns row for user 2; unfollow also calls the add action (the second
        // call awaited) and the row is gone afterwards.
        assertNotNull(server.store.find("concerns", "ConcemedUserID", 2));
        activity.findViewById(R.id.img_unfollow_center_person).performClick();
        await(CONCERN, "add", 2);
        assertNull(server.store.find("concerns", "ConcemedUserID", 2));
    }
}
