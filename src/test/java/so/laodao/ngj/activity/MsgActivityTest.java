/*
 * A Robolectric test of the message list's paging. It answers every notice list request with the
 * same two-notice page, calls the list's pull listener directly, and reads from the backend's call
 * log which page index each request asked for.
 */
package so.laodao.ngj.activity;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Reply;
import backend.Server;
import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.widget.XListView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The old message list: pages of notices, pulled down to refresh and up for more. */
public class MsgActivityTest extends SocialAppTest {
    private static final String MESSAGE = "/ashx/sys/sys_message.ashx";

    /**
     * The listener is a private field of XListView, so it is read by reflection and its onRefresh
     * and onLoadMore are called without any swipe.
     */
    private static XListView.XListViewListener listener(MsgActivity activity) throws Exception {
        Field listener = XListView.class.getDeclaredField("listViewListener");
        listener.setAccessible(true);
        return (XListView.XListViewListener) listener.get(activity.findViewById(R.id.lv_content));
    }

    /** The pagIndex of the n-th (1-based) notice page the app asked for. */
    private String pageAsked(int n) {
        int seen = 0;
        for (Server.Call c : server.log()) {
            if (c.path.equalsIgnoreCase(MESSAGE) && "listtz".equalsIgnoreCase(c.action) && ++seen == n) {
                return c.params.get("pagIndex");
            }
        }
        return null;
    }

    @Test
    public void loadingMoreAfterARefreshAsksForTheSecondPage() throws Exception {
        login();
        // every page holds two follow notices
        JSONArray page = JSON.parseArray("[{\"ID\":1,\"type\":101,\"SendDate\":\"2024-03-05 08:00:00\","
                + "\"user\":{\"ID\":2,\"NickName\":\"张大哥\",\"HeadImage\":\"\",\"Province\":\"\",\"City\":\"\"}},"
                + "{\"ID\":2,\"type\":101,\"SendDate\":\"2024-03-04 08:00:00\","
                + "\"user\":{\"ID\":3,\"NickName\":\"李四\",\"HeadImage\":\"\",\"Province\":\"\",\"City\":\"\"}}]");
        server.route(MESSAGE, "listtz", r -> Reply.ok(page));
        MsgActivity activity = launch(MsgActivity.class);
        await(MESSAGE, "listtz");
        // Calls 2 and 3 are the first two load-mores; advancing the main looper 200 ms lets work
        // the list posts with a delay run before each request is awaited.
        for (int n = 2; n <= 3; n++) {
            listener(activity).onLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            await(MESSAGE, "listtz", n);
        }
        listener(activity).onRefresh();
        await(MESSAGE, "listtz", 4);
        listener(activity).onLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await(MESSAGE, "listtz", 5);
        // The refresh must ask for page 1 again, so the load-more right after it asks for page 2,
        // not 4.
        assertEquals("1", pageAsked(4));
        assertEquals("2", pageAsked(5));
    }
}
