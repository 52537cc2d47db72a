/*
 * Exercises the message list, the chat screen and the notices page against two server endpoints:
 * MESSAGE for notices and CHAT for conversations. setUp signs in before every test. open and
 * chatWith launch a screen and wait until its first requests are answered, so assertions read
 * loaded data. Several tests replace a server route before launching to make a reply slow, failing
 * or erroring, then check what the screen keeps or shows. Side effects are read from the store's
 * chats and messages tables, and request counts from the log through await, called and calls.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import android.support.v4.app.Fragment;

import backend.Reply;
import backend.Server;
import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.activity.MyFriendsActivity;
import so.laodao.ngj.tribe.bean.MessageData;
import so.laodao.ngj.tribe.fragment.PraiseListFragment;
import so.laodao.ngj.tribe.fragment.RedPacketFragment;
import so.laodao.ngj.tribe.holder.MessageViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MessageListActivityTest extends SocialAppTest {
    private static final String MESSAGE = "/ashx/sys/sys_message.ashx";
    private static final String CHAT = "/ashx/sys/sys_chat.ashx";

    @Before
    public void setUp() {
        signIn();
    }

    /**
     * The method waits for both the unread-count request and the chat user list, since the list
     * screen's assertions depend on both.
     */
    private MessageListActivity open() {
        MessageListActivity activity = launch(MessageListActivity.class);
        await(MESSAGE, "tz");
        await(CHAT, "listuser");
        return activity;
    }

    /**
     * The intent supplies the title and id extras the chat screen reads, and the method then waits
     * for the history request.
     */
    private ChatListActivity chatWith(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatListActivity.class)
                .putExtra("title", "张农艺").putExtra("id", userId);
        ChatListActivity chat = launch(ChatListActivity.class, intent);
        await(CHAT, "chat");
        return chat;
    }

    @Test
    public void showsUnreadCountsAndOpensChats() {
        MessageListActivity activity = open();
        // The seed gives one unread application, one red packet notice and no invites, so the
        // invite badge is hidden rather than showing 0.
        assertEquals("1", text(activity, R.id.tv_apply_count));
        assertEquals("1", text(activity, R.id.tv_redpacket_count));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_invite_count).getVisibility());
        layout(activity);
        // This lookup must come after layout because the RecyclerView has no children until it is
        // laid out.
        View row = ((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("张农艺", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        Intent chat = nextStarted(activity);
        assertEquals(ChatListActivity.class.getName(), chat.getComponent().getClassName());
        // The started chat carries the other user's id, 2, not the signed-in user's.
        assertEquals(2, chat.getIntExtra("id", 0));
        click(activity, R.id.rl_apply);
        Intent friends = nextStarted(activity);
        assertEquals(MyFriendsActivity.class.getName(), friends.getComponent().getClassName());
        assertEquals(1, friends.getIntExtra("tab", 0));
    }

    @Test
    public void readingAListClearsItsCount() {
        // A controller is kept so the same list activity can be paused and resumed, which makes it
        // ask for the counts again.
        ActivityController<MessageListActivity> controller = Robolectric.buildActivity(MessageListActivity.class).setup();
        await(MESSAGE, "tz");
        // Opening the notices page and loading its lists is the reading step whose effect the
        // resumed list then shows.
        launch(RedPacketActivity.class);
        await(MESSAGE, "listtz", 2);
        controller.pause().resume();
        await(MESSAGE, "tz", 2);
        assertEquals(View.GONE, controller.get().findViewById(R.id.tv_redpacket_count).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.tv_praise_count).getVisibility());
        // Applications were not on the page that was read, so their count survives.
        assertEquals("1", text(controller.get(), R.id.tv_apply_count));
    }

    @Test
    public void chatSendsToTheOtherUser() {
        ChatListActivity chat = chatWith(2);
        ((EditText) chat.findViewById(R.id.et_chat)).setText("明天去看看麦田");
        click(chat, R.id.btn_send);
        layout(chat);
        await(CHAT, "send");
        List<JSONObject> chats = server.store.rows("chats");
        // The newest row of the chats table is the message just sent.
        JSONObject sent = chats.get(chats.size() - 1);
        assertEquals("明天去看看麦田", sent.getString("message"));
        assertEquals(2, sent.getIntValue("targetId"));
        assertEquals(1, sent.getIntValue("userId"));
        // the room key is the seed conversation's, so the message joins it
        assertEquals(chats.get(0).getString("roomid"), sent.getString("roomid"));
        assertTrue("shown messages count as read", chats.get(2).getBooleanValue("read"));

        // binding the rows again (scrolling back, loading earlier messages) sends nothing more
        int sentCount = chats.size();
        ((RecyclerView) chat.findViewById(R.id.xrecyclerview)).getAdapter().notifyDataSetChanged();
        layout(chat);
        settle();
        assertEquals(sentCount, server.store.rows("chats").size());
    }

    @Test
    public void emptyChatMessageIsNotSent() {
        ChatListActivity chat = chatWith(2);
        // Nothing was typed, so send must stop at the toast and no send call may reach the server.
        click(chat, R.id.btn_send);
        settle();
        assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(called(CHAT, "send"));
    }

    @Test
    public void manageActsOnTheShownTabOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketActivity.class).putExtra("tab", 1);
        RedPacketActivity activity = launch(RedPacketActivity.class, intent);
        layout(activity);
        // The second layout runs after the lists arrive so both fragments have views to search.
        await(MESSAGE, "listtz", 2);
        layout(activity);
        click(activity, R.id.tv_create);
        // Manage switches its label to 完成 once delete mode is on.
        assertEquals("完成", text(activity, R.id.tv_create));
        int pages = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedPacketFragment || f instanceof PraiseListFragment) {
                pages++;
                // the delete footer shows on the likes tab only
                assertEquals(f instanceof PraiseListFragment, f.getView().findViewById(R.id.tv_delete) != null);
            }
        }
        // Exactly two pages must be counted, so both fragments have to be attached at the same
        // time.
        assertEquals(2, pages);
    }

    /**
     * The helper opens the notices page on tab 1 and returns once its lists are loaded and laid
     * out.
     */
    private RedPacketActivity notices() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketActivity.class).putExtra("tab", 1);
        RedPacketActivity activity = launch(RedPacketActivity.class, intent);
        await(MESSAGE, "listtz", 2);
        layout(activity);
        return activity;
    }

    /**
     * Returns the likes fragment's view, or null when no such fragment is attached.
     */
    private static View likes(RedPacketActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PraiseListFragment) return f.getView();
        }
        return null;
    }

    /** Turns on delete mode, ticks the first like and deletes it. */
    private void deleteFirstLike(RedPacketActivity activity, View likes) {
        click(activity, R.id.tv_create);
        // The layout after entering delete mode makes the checkbox and the delete footer exist
        // before they are looked up.
        layout(activity);
        ((CheckBox) likes.findViewById(R.id.cb_delete)).setChecked(true);
        likes.findViewById(R.id.tv_delete).performClick();
        // The helper waits for the delete call, then lays out again so the removed row is gone
        // from the view.
        await(MESSAGE, "delete");
        layout(activity);
    }

    @Test
    public void showsRedPacketAndLikeNoticesAndDeletesALike() {
        RedPacketActivity activity = notices();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedPacketFragment) {
                assertTrue(texts(f.getView()).contains("李农资"));
                assertTrue(texts(f.getView()).contains("5.0元"));
            }
        }
        View likes = likes(activity);
        assertTrue(texts(likes).contains("赵大哥"));
        deleteFirstLike(activity, likes);
        // Only stored message 3 is deleted, which shows that the ticked row was the like.
        assertNull(server.store.find("messages", "ID", 3));
        assertNotNull("the red packet notice stays", server.store.find("messages", "ID", 2));
        assertFalse(texts(likes).contains("赵大哥"));
    }

    @Test
    public void aLikeThatFailedToDeleteStaysChecked() {
        // The delete route is replaced to answer with a failure whose text the test then expects
        // in the toast.
        server.route(MESSAGE, "delete", r -> Reply.fail("删除失败"));
        RedPacketActivity activity = notices();
        View likes = likes(activity);
        deleteFirstLike(activity, likes);
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        // A failed delete must not clear the selection.
        assertTrue(((CheckBox) likes.findViewById(R.id.cb_delete)).isChecked());
    }

    @Test
    public void manageTappedWhileTheLikesLoadAppliesOnceTheyArrive() {
        // The latch holds every listtz reply until countDown, so manage is tapped while the lists
        // are still loading.
        CountDownLatch slow = new CountDownLatch(1);
        server.route(MESSAGE, "listtz", r -> {
            slow.await();
            // Released replies carry an empty list, and the delete footer must still appear.
            return Reply.ok(new JSONArray());
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketActivity.class).putExtra("tab", 1);
        ActivityController<RedPacketActivity> controller = Robolectric.buildActivity(RedPacketActivity.class, intent).setup();
        RedPacketActivity activity = controller.get();
        click(activity, R.id.tv_create);
        slow.countDown();
        await(MESSAGE, "listtz", 2);
        View likes = likes(activity);
        assertEquals("完成", text(activity, R.id.tv_create));
        assertNotNull("the delete footer shows", likes.findViewById(R.id.tv_delete));
        controller.pause().stop().destroy();
    }

    @Test
    public void chatSendsWhenTheEarlierMessagesFailedToLoad() {
        // History requests answer HTTP 500 with an empty body, so the screen opens without earlier
        // messages.
        server.route(CHAT, "chat", r -> new Server.Raw(500, "text/plain", new byte[0]));
        ChatListActivity chat = chatWith(2);
        ((EditText) chat.findViewById(R.id.et_chat)).setText("明天去看看麦田");
        click(chat, R.id.btn_send);
        layout(chat);
        await(CHAT, "send");
        List<JSONObject> chats = server.store.rows("chats");
        assertEquals("明天去看看麦田", chats.get(chats.size() - 1).getString("message"));
        // The sent message must still appear in the list, even though that list never loaded its
        // history.
        assertTrue(texts(chat.findViewById(R.id.xrecyclerview)).contains("明天去看看麦田"));
    }

    @Test
    public void aMessageBoundAgainWhileOnTheWayIsSentOnce() {
        ChatListActivity chat = chatWith(2);
        layout(chat);
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.xrecyclerview);
        MessageViewHolder mine = null;
        // The loop keeps overwriting, so mine ends as the last MessageViewHolder on screen. The
        // seed conversation must show at least one, or loadData below throws a
        // NullPointerException.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            mine = holder instanceof MessageViewHolder ? (MessageViewHolder) holder : mine;
        }
        MessageData message = new MessageData();
        message.setMessage("明天去看看麦田");
        // With status -1, binding is expected to send the message, as the single send call counted
        // below checks.
        message.setStatus(-1);
        message.setTargetId(2);
        message.setTime("2024-04-08 09:00:00");
        // The message is bound twice before the first send can finish, and only one send call may
        // result.
        mine.loadData(message);
        mine.loadData(message);
        settle();
        assertEquals(1, calls(CHAT, "send"));
    }

    @Test
    public void aFailedMessageBoundAgainKeepsItsRetryIconAndIsNotResent() {
        // The chat is opened with target 999, and the checks below expect its send to end with the
        // retry icon showing.
        ChatListActivity chat = chatWith(999);
        layout(chat);
        ((EditText) chat.findViewById(R.id.et_chat)).setText("明天去看看麦田");
        click(chat, R.id.btn_send);
        layout(chat);
        settle();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.xrecyclerview);
        // Rebinding every row must neither resend the failed message nor reset its icon.
        list.getAdapter().notifyDataSetChanged();
        layout(chat);
        settle();
        assertEquals(1, calls(CHAT, "send"));
        // The failed message is the last row in the list.
        View row = list.getChildAt(list.getChildCount() - 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_send_error).getVisibility());
    }
}
