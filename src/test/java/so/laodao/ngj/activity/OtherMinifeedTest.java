/*
 * Opens OtherMinifeedActivity with a UserInfo extra, as PersonInfoActivity does. The tests read
 * its rows through the TalkAdapter behind the ListView's header wrapper and wait for the feed to
 * reach a known count. They then check rows and what a tap starts. Posts inserted directly into
 * news show how server types map to feed types. Counts include one leading item at position 0, so
 * a user with no posts has 1 and two posts give 2.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.TalkAdapter;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A user's post history, as PersonInfoActivity opens it; its rows open the post. */
public class OtherMinifeedTest extends AppTest {

    private OtherMinifeedActivity open(int userId, String name) {
        UserInfo user = new UserInfo();
        user.user_id = userId;
        user.user_name = name;
        user.province = "山东省";
        user.city = "青岛市";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherMinifeedActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("userCover", "");
        return launch(OtherMinifeedActivity.class, intent);
    }

    private static TalkAdapter rows(OtherMinifeedActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lv_content);
        // The list has header views, so getAdapter() returns a HeaderViewListAdapter and the
        // TalkAdapter must be unwrapped from it.
        return (TalkAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void ownFeedListsPostsAndOpensOne() {
        login();
        OtherMinifeedActivity activity = open(1, "老王");
        // Opening the logged-in user's own id, 1, gives the own-feed title.
        assertEquals("我的动态", ((TextView) activity.findViewById(R.id.tv_title_person)).getText().toString());
        TalkAdapter rows = rows(activity);
        waitUntil(() -> rows.getCount() == 2);
        // Position 1 is the first post, because position 0 is the leading item that getCount
        // includes.
        FindItem post = rows.getItem(1);
        assertEquals("小麦返青期怎么管", post.getTitle());
        assertEquals("1", post.getReplyNum());

        // getView builds a fresh row for position 1, and the row's own click listener starts the
        // detail.
        rows.getView(1, null, (ListView) activity.findViewById(R.id.lv_content)).performClick();
        Intent next = nextStarted(activity);
        assertEquals(FindArtDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The FindItem travels as the Serializable extra "detail" with id 1.
        assertEquals(1, ((FindItem) next.getSerializableExtra("detail")).getId());
    }

    @Test
    public void repostIsShownWithItsCommentAndAnEmptyFeedKeepsTheHeader() {
        login();
        // A user with no posts still counts 1 (the leading item), so the header stays.
        assertEquals(1, rows(open(5, "新用户")).getCount());

        server.store.insert("news", com.alibaba.fastjson.JSON.parseObject(
                "{\"UserID\":2,\"type\":5,\"title\":\"小麦返青期怎么管\",\"abs\":\"摘要\",\"ReplyContent\":\"说得好\","
                        + "\"covers\":\"\",\"UpdateDate\":\"2024-03-05T08:00:00\",\"zan\":0,\"status\":0}"));
        TalkAdapter rows = rows(open(2, "张大哥"));
        waitUntil(() -> rows.getCount() == 4);
        // Item 1 is expected to be the inserted repost: server type 5 arrives as feed type 0, and
        // its ReplyContent becomes the ads text.
        FindItem newest = rows.getItem(1);
        assertEquals(0, newest.getType());
        assertEquals("说得好", newest.getAds());
    }

    @Test
    public void aPostOfAnUnlistedKindLeavesTheFeedShowing() {
        login();
        // server type 6 is kept as feed type 10, which no row layout takes
        server.store.insert("news", com.alibaba.fastjson.JSON.parseObject(
                "{\"UserID\":2,\"type\":6,\"title\":\"新品种试种\",\"abs\":\"摘要\",\"covers\":\"\","
                        + "\"UpdateDate\":\"2024-03-05T08:00:00\",\"zan\":0,\"status\":0}"));
        OtherMinifeedActivity activity = open(2, "张大哥");
        TalkAdapter rows = rows(activity);
        waitUntil(() -> rows.getCount() == 4);
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at 480×2400 px makes the ListView create row views past the
        // type-10 item, so texts() can find a later row.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2400);
        assertTrue(texts(root).contains("玉米地膜覆盖的好处"));
    }
}
