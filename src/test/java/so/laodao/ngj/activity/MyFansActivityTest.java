/*
 * Tests the fans, following and visitor lists against the concern and friend endpoints. row()
 * finds a showing row by the text in one of its views. firstTab() lays out the activity and takes
 * the list inside the pager's first page. Each test waits for the server call a tap causes before
 * checking the row's icons, and then the stored concern or message row.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;

import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Fans, following and visitors, as the "me" screen opens them (no extras). */
public class MyFansActivityTest extends SocialAppTest {

    /**
     * Path of the concern endpoint; both the follow and unfollow taps go through its add action.
     */
    private static final String CONCERN = "/ashx/sys/sys_concern.ashx";

    @Before
    public void setUp() {
        signIn();
    }

    /** The row of the list showing this name in the given text view. */
    private static View row(ListView list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = (TextView) list.getChildAt(i).findViewById(nameId);
            if (tv != null && name.equals(tv.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** The list of the first tab (地主), which the pager builds first. */
    private static ListView firstTab(Activity activity) {
        layout(activity);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpager_four);
        return (ListView) pager.getChildAt(0).findViewById(R.id.lv_content);
    }

    @Test
    public void followingAFanBackShowsInFollowing() {
        MyFansActivity fans = launch(MyFansActivity.class);
        await(CONCERN, "fans", 3);
        View fan = row(firstTab(fans), R.id.text_center, "赵大哥");
        assertNotNull(fan);
        assertEquals("地主", ((TextView) fan.findViewById(R.id.tv_landlord_center)).getText().toString());
        // Tapping the not-followed icon follows the fan back and shows the followed icon.
        fan.findViewById(R.id.img_unfollowed).performClick();
        await(CONCERN, "add");
        assertEquals(View.VISIBLE, fan.findViewById(R.id.img_addattention).getVisibility());
        JSONObject follow = server.store.rows("concerns").get(server.store.rows("concerns").size() - 1);
        // The newest concern row is the follow just made: user 1 follows user 4.
        assertEquals(1, follow.getIntValue("UserID"));
        assertEquals(4, follow.getIntValue("ConcemedUserID"));
        MyAcitionActivity following = launch(MyAcitionActivity.class);
        await(CONCERN, "mylist", 3);
        // The person followed back appears in the following list.
        assertNotNull(row(firstTab(following), R.id.text_center, "赵大哥"));
    }

    @Test
    public void unfollowingAFanStaysShownWhenTheRowIsRedrawn() {
        MyFansActivity fans = launch(MyFansActivity.class);
        await(CONCERN, "fans", 3);
        ListView list = firstTab(fans);
        View fan = row(list, R.id.text_center, "赵大哥");
        fan.findViewById(R.id.img_unfollowed).performClick();
        await(CONCERN, "add");
        // A second tap on the same row sends a second add call, which unfollows.
        fan.findViewById(R.id.img_addattention).performClick();
        await(CONCERN, "add", 2);
        assertEquals(View.VISIBLE, fan.findViewById(R.id.img_unfollowed).getVisibility());
        // scrolled away and back: the row is bound again from the adapter's data
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The list's position counts header views and the wrapped adapter does not, so they are
        // subtracted. A fresh getView then shows only the state held in the adapter's data.
        int position = list.getPositionForView(fan) - list.getHeaderViewsCount();
        View redrawn = rows.getView(position, null, list);
        assertEquals(View.VISIBLE, redrawn.findViewById(R.id.img_unfollowed).getVisibility());
    }

    @Test
    public void visitorCanBeAddedAsFriend() {
        MyVistorsActivity visitors = launch(MyVistorsActivity.class);
        await("/ASHX/sys/sys_Visitor.ashx", "list");
        layout(visitors);
        View visitor = row((ListView) visitors.findViewById(R.id.lv_content), R.id.exp_name, "张农艺");
        visitor.findViewById(R.id.add_friend).performClick();
        await("/ashx/sys/sys_Friend.ashx", "add");
        // The friend request is stored as a message of type 3001, addressed to user 2.
        JSONObject application = server.store.rows("messages").get(server.store.rows("messages").size() - 1);
        assertEquals(3001, application.getIntValue("type"));
        assertEquals(2, application.getIntValue("UserID"));
    }
}
