/*
 * Drives the friends screen under Robolectric against the fake server, one tab at a time. open
 * launches the screen with a tab extra, lays it out so the pager builds its pages, waits on three
 * handler calls and lays it out again. list and row then find a page's RecyclerView, and a row
 * within it by the text in its tv_name view. Each test clicks inside such a row and checks both
 * the view's text and the rows kept in server.store. Tests share only the sign-in done before each
 * one.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Reply;
import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.fragment.ApplyListFragment;
import so.laodao.ngj.tribe.fragment.FriendListFragment;
import so.laodao.ngj.tribe.fragment.RecommendListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MyFriendsActivityTest extends SocialAppTest {

    /**
     * Handler path used by the friend list load, the accept ("pass") call and the apply ("add")
     * call awaited below.
     */
    private static final String FRIEND = "/ashx/sys/sys_Friend.ashx";

    @Before
    public void setUp() {
        // Every test acts as the signed-in user, and the store checks below treat that user as
        // user 1.
        signIn();
    }

    private MyFriendsActivity open(int tab) {
        // The tab extra picks the page shown first: tests pass 1 before working on the application
        // page and 2 before the recommendation page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class).putExtra("tab", tab);
        MyFriendsActivity activity = launch(MyFriendsActivity.class, intent);

        // the pager builds its pages at the first layout
        layout(activity);
        // The second layout comes after all three waits, so it binds the rows the replies brought;
        // row only searches attached children and would find nothing before that.
        await(FRIEND, "myfriend");
        await("/ashx/sys/sys_message.ashx", "listtz");
        await("/ashx/news/sys_FriendsRecommend.ashx", "list");
        layout(activity);
        return activity;
    }

    /** The rows of a page's list (the list's own refresh header left out). */
    private static RecyclerView list(MyFriendsActivity activity, Class<? extends Fragment> page) {
        // getFragments covers every page the pager has attached, not only the visible one, and the
        // first fragment of the asked class is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return (RecyclerView) f.getView().findViewById(R.id.xrecyclerview);
        }
        // Failing here, instead of returning null, points the test at a page that was never built.
        throw new AssertionError("no page " + page);
    }

    private static View row(RecyclerView list, String name) {
        // Only attached children are searched, so a row that is scrolled off or not yet bound is
        // reported as null, as if absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a tv_name view, such as the list's refresh header, give null here
            // and are skipped.
            TextView tv = (TextView) list.getChildAt(i).findViewById(R.id.tv_name);
            if (tv != null && name.equals(tv.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void acceptingAnApplicationMakesAFriend() {
        MyFriendsActivity activity = open(1);
        // The seeded friend is already listed before anything is clicked, which shows the friend
        // page has loaded.
        assertNotNull(row(list(activity, FriendListFragment.class), "赵大哥"));
        View application = row(list(activity, ApplyListFragment.class), "张农艺");
        TextView agree = (TextView) application.findViewById(R.id.tv_add);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        // The label only changes after the pass reply arrives, so the wait must come before the
        // check.
        await(FRIEND, "pass");
        assertEquals("已添加", agree.getText().toString());
        // Accepting must store the friendship in both directions: one row where user 1 holds 2 and
        // one where 2 holds 1, giving 2. A one-sided insert would give 1.
        int friendsOfTwo = 0;
        for (JSONObject f : server.store.rows("friends")) {
            if (f.getIntValue("UserID") == 1 && f.getIntValue("FriendUserID") == 2) friendsOfTwo++;
            if (f.getIntValue("UserID") == 2 && f.getIntValue("FriendUserID") == 1) friendsOfTwo++;
        }
        assertEquals(2, friendsOfTwo);
    }

    @Test
    public void recommendationSendsAnApplicationOnce() {
        MyFriendsActivity activity = open(2);
        RecyclerView recommended = list(activity, RecommendListFragment.class);
        // An existing friend must not appear among the recommendations.
        assertFalse("a friend is not recommended", row(recommended, "赵大哥") != null);
        TextView add = (TextView) row(recommended, "李农资").findViewById(R.id.tv_add);
        add.performClick();
        await(FRIEND, "add");
        assertEquals("已申请", add.getText().toString());
        // The newest message row is the application: type 3001, addressed to user 3 (UserID) and
        // sent by user 1 (FromID).
        JSONObject application = server.store.rows("messages").get(server.store.rows("messages").size() - 1);
        assertEquals(3001, application.getIntValue("type"));
        assertEquals(3, application.getIntValue("UserID"));
        assertEquals(1, application.getIntValue("FromID"));
        // a second tap is refused by the server
        add.performClick();
        // The 2 waits for the second add call; the server refuses the repeat and the screen shows
        // its message as a toast.
        await(FRIEND, "add", 2);
        assertEquals("已发送过好友申请，请耐心等候", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manageModeRemovesSelectedRecommendations() {
        MyFriendsActivity activity = open(2);
        // Message count before managing, to show that removing recommendations stores no new
        // message.
        int notices = server.store.rows("messages").size();
        // tv_create on the activity toggles manage mode, which shows the select-all and delete
        // controls used next.
        activity.findViewById(R.id.tv_create).performClick();
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendListFragment) page = f.getView();
        }
        page.findViewById(R.id.tv_select_all).performClick();
        // Lays the page out again after select-all so the rows are bound in their selected state
        // before delete is clicked.
        layout(activity);
        page.findViewById(R.id.tv_delete).performClick();
        await("/ashx/news/sys_FriendsRecommend.ashx", "remove");
        // The page reloads its list after the remove; waiting for the second list call means the
        // row checked below comes from the reloaded data.
        await("/ashx/news/sys_FriendsRecommend.ashx", "list", 2);
        layout(activity);
        assertEquals(null, row(list(activity, RecommendListFragment.class), "李农资"));
        assertEquals(notices, server.store.rows("messages").size());
    }

    @Test
    public void manageModeDeletesSelectedApplications() {
        MyFriendsActivity activity = open(1);
        TextView manage = (TextView) activity.findViewById(R.id.tv_create);
        assertEquals("管理", manage.getText().toString());
        manage.performClick();
        assertEquals("完成", manage.getText().toString());
        Fragment apply = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyListFragment) apply = f;
        }
        View delete = apply.getView().findViewById(R.id.tv_delete);
        delete.performClick();
        // Delete with nothing selected only shows this toast.
        assertEquals("请您先选择", ShadowToast.getTextOfLatestToast());
        apply.getView().findViewById(R.id.tv_select_all).performClick();
        layout(activity);
        delete.performClick();
        await("/ashx/sys/sys_message.ashx", "delete");
        // After everything is selected and deleted, no type 3001 message addressed to user 1 may
        // remain.
        for (JSONObject m : server.store.rows("messages")) {
            assertFalse(m.getIntValue("type") == 3001 && m.getIntValue("UserID") == 1);
        }
    }

    @Test
    public void anApplicationThatFailedToDeleteStaysChecked() {
        // The delete route is replaced with a failure reply before the screen opens, so the server
        // refuses the deletion.
        server.route("/ashx/sys/sys_message.ashx", "delete", r -> Reply.fail("删除失败"));
        MyFriendsActivity activity = open(1);
        activity.findViewById(R.id.tv_create).performClick();
        layout(activity);
        Fragment apply = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyListFragment) apply = f;
        }
        ((CheckBox) row(list(activity, ApplyListFragment.class), "张农艺").findViewById(R.id.cb_delete)).setChecked(true);
        apply.getView().findViewById(R.id.tv_delete).performClick();
        await("/ashx/sys/sys_message.ashx", "delete");
        layout(activity);
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        // After the failed delete and a fresh layout, the same row must still be checked.
        assertTrue(((CheckBox) row(list(activity, ApplyListFragment.class), "张农艺").findViewById(R.id.cb_delete)).isChecked());
    }
}
