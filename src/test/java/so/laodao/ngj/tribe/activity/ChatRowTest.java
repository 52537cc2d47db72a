package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Server;
import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.tribe.bean.MessageData;
import so.laodao.ngj.tribe.holder.MessageViewHolder;

import static org.junit.Assert.assertEquals;

/** A row of my messages in a chat, bound again while its message is on the way or after it failed. */
public class ChatRowTest extends SocialAppTest {
    private static final String CHAT = "/ashx/sys/sys_chat.ashx";

    private ChatListActivity chatWith(int userId) {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatListActivity.class)
                .putExtra("title", "张农艺").putExtra("id", userId);
        ChatListActivity chat = launch(ChatListActivity.class, intent);
        await(CHAT, "chat");
        layout(chat);
        return chat;
    }

    private int sends() {
        int n = 0;
        for (Server.Call c : server.log()) {
            n += c.path.equalsIgnoreCase(CHAT) && "send".equals(c.action) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aMessageBoundAgainWhileOnTheWayIsSentOnce() {
        RecyclerView list = (RecyclerView) chatWith(2).findViewById(R.id.xrecyclerview);
        MessageViewHolder mine = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            mine = holder instanceof MessageViewHolder ? (MessageViewHolder) holder : mine;
        }
        MessageData message = new MessageData();
        message.setMessage("明天去看看麦田");
        message.setStatus(-1);
        message.setTargetId(2);
        message.setTime("2024-04-08 09:00:00");
        mine.loadData(message);
        mine.loadData(message);
        settle();
        assertEquals(1, sends());
    }

    @Test
    public void aFailedMessageBoundAgainKeepsItsRetryIconAndIsNotResent() {
        ChatListActivity chat = chatWith(999);
        ((EditText) chat.findViewById(R.id.et_chat)).setText("明天去看看麦田");
        click(chat, R.id.btn_send);
        layout(chat);
        settle();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.xrecyclerview);
        list.getAdapter().notifyDataSetChanged();
        layout(chat);
        settle();
        assertEquals(1, sends());
        View row = list.getChildAt(list.getChildCount() - 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_send_error).getVisibility());
    }
}
