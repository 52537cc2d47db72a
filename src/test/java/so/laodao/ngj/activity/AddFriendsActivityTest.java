/*
 * Tests of the people-search screen. A signed-in user opens it, waits for the recommendation list
 * and then either searches by name or pages through the recommendations. Rows are read only after
 * a forced layout, because the list creates no children before one. The search test adds the one
 * person found and checks the message row the server stored. The paging test loads two pages,
 * types and then clears the search, and checks that the recommendations start over from one page.
 */
package so.laodao.ngj.activity;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Finding people to add, as the own profile's friend row (edit mode) opens it. */
public class AddFriendsActivityTest extends SocialAppTest {
    /**
     * Path as the app spells it; the log match ignores case.
     */
    private static final String FRIEND = "/ASHX/sys/sys_Friend.ashx";

    @Before
    public void setUp() {
        signIn();
    }

    private static List<String> names(AddFriendsActivity activity) {
        // Without a measured and laid-out window, the ListView has no child rows to read.
        layout(activity);
        ListView list = (ListView) activity.findViewById(R.id.lv_content);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.exp_name);
            // Rows without exp_name, such as the list's header or footer, are skipped.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void searchFindsAPersonToAdd() {
        AddFriendsActivity activity = launch(AddFriendsActivity.class);
        await("/ashx/news/sys_FriendsRecommend.ashx", "list");
        // indexOf gives -1 when no shown row has that name.
        assertEquals("friends are not recommended", -1, names(activity).indexOf("赵大哥"));
        EditText search = (EditText) activity.findViewById(R.id.search_some);
        search.setText("李");
        // The search runs from the keyboard's search action, not from each typed letter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(FRIEND, "search");
        List<String> found = names(activity);
        assertEquals(1, found.size());
        assertEquals("李农资", found.get(0));
        ListView list = (ListView) activity.findViewById(R.id.lv_content);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps the last row that has an add button.
            if (list.getChildAt(i).findViewById(R.id.add_friend) != null) row = list.getChildAt(i);
        }
        row.findViewById(R.id.add_friend).performClick();
        await(FRIEND, "add");
        JSONObject application = server.store.rows("messages").get(server.store.rows("messages").size() - 1);
        // The last message row is the one the add call created, for user 3.
        assertEquals(3, application.getIntValue("UserID"));
        assertEquals(3001, application.getIntValue("type"));
    }

    @Test
    public void clearingTheSearchStartsTheRecommendationsAgain() {
        // Twenty-five extra users give the recommendations enough rows for a second page.
        for (int i = 0; i < 25; i++) {
            JSONObject user = new JSONObject();
            user.put("NickName", "农友" + i);
            server.store.insert("users", user);
        }
        AddFriendsActivity activity = launch(AddFriendsActivity.class);
        await("/ashx/news/sys_FriendsRecommend.ashx", "list");
        ((View) activity.findViewById(R.id.xlistview_footer_content).getParent()).performClick();
        // Advances the looper a second, for the deferred load of the next page.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        await("/ashx/news/sys_FriendsRecommend.ashx", "list", 2);
        EditText search = (EditText) activity.findViewById(R.id.search_some);
        search.setText("农");
        // Clearing the search text, not a search action, is what starts the recommendations again.
        search.setText("");
        await("/ashx/news/sys_FriendsRecommend.ashx", "list", 3);
        ListView list = (ListView) activity.findViewById(R.id.lv_content);
        // The wrapped adapter has 20 rows: only the fresh first page, not the two pages loaded
        // before the search.
        assertEquals(20, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }
}
