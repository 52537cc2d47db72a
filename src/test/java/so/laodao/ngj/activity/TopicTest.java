/*
 * Drives the topic screens against the test server's store: the topic list, a topic's page and a
 * view's reply thread. openTopic builds the Intent the way the list does and waits until the
 * topic's list has rows, so later steps can read row 0 at once. rows unwraps the header adapter,
 * so counts and getView cover data rows only. Each test checks two things: the Intents that are
 * started (target class and the "ID" extra) and the rows the server stored. The last test runs
 * without login() to show that a refused reply leaves the list empty and keeps the typed text.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;

/** Topic list, topic page (follow, add a view, invite), a view's reply thread. */
public class TopicTest extends AppTest {

    /**
     * The list has header views, so its adapter is a HeaderViewListAdapter and the wrapped adapter
     * holds only the data rows. If a list had no header or footer views, its adapter would not be
     * wrapped and this cast would throw.
     */
    private static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Opens the topic the way the topic list and the notices do: its ID in "ID". */
    private TalkDetailctivity openTopic(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkDetailctivity.class);
        intent.putExtra("ID", id);
        TalkDetailctivity activity = launch(TalkDetailctivity.class, intent);
        // At least one row means the topic has loaded, so callers can use row 0 straight away. A
        // topic with no views would never meet this condition.
        waitUntil(() -> rows((ListView) activity.findViewById(R.id.lv_find)).getCount() > 0);
        return activity;
    }

    @Test
    public void theTopicListOpensATopicAndTheNewTopicForm() {
        login();
        FindActivity list = launch(FindActivity.class);
        ListView topics = (ListView) list.findViewById(R.id.lv_find);
        // The seeded list holds a single topic, and clicking its row starts the topic page with
        // that topic's ID, 3.
        waitUntil(() -> rows(topics).getCount() == 1);
        rows(topics).getView(0, null, topics).performClick();
        Intent open = nextStarted(list);
        assertEquals(TalkDetailctivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("ID", 0));
        click(list, R.id.new_talk);
        assertEquals(AddTopicActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void followTheTopicAndAddAView() {
        login();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "imageSelected", true);
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identitySelected", true);
        TalkDetailctivity topic = openTopic(3);
        assertEquals("今年的化肥贵不贵？", text(topic, R.id.talk_title));

        click(topic, R.id.bt_concern);
        // The label turns to the unfollow text only once the follow request has returned. That is
        // why the stored topicConcerns row is counted after this wait and not before.
        waitUntil(() -> "取消关注".equals(text(topic, R.id.bt_concern)));
        assertEquals(1, server.store.rows("topicConcerns").size());

        // btn_go only starts the invite screen. btn_new starts the add-view form, and the form is
        // launched from that same Intent, so it carries topic ID 3.
        click(topic, R.id.btn_go);
        assertEquals(ActivityAddFriends.class.getName(), nextStarted(topic).getComponent().getClassName());
        click(topic, R.id.btn_new);
        Intent add = nextStarted(topic);
        assertEquals(3, add.getIntExtra("ID", 0));
        AddTopicReplyActivity reply = launch(AddTopicReplyActivity.class, add);
        ((EditText) reply.findViewById(R.id.user_art_title)).setText("我这里一袋一百二");
        click(reply, R.id.shared);
        // The form finishing marks a successful post. In these tests a view on a topic is stored
        // with the topic's ID as CommentID and flag 501, while a reply to a view gets flag 401.
        waitUntil(reply::isFinishing);
        JSONObject view = server.store.find("comments", "Content", "我这里一袋一百二");
        assertEquals(3, view.getIntValue("CommentID"));
        assertEquals(501, view.getIntValue("CommentFlag"));
    }

    @Test
    public void aViewOpensItsReplyThreadWhereAReplyIsAdded() {
        login();
        TalkDetailctivity topic = openTopic(3);
        ListView views = (ListView) topic.findViewById(R.id.lv_find);
        // The click goes to the row's reply_content child, not to the row, because that child is
        // what starts the reply thread.
        rows(views).getView(0, null, views).findViewById(R.id.reply_content).performClick();
        Intent intent = nextStarted(topic);
        assertEquals(TopicDetailActivity.class.getName(), intent.getComponent().getClassName());

        TopicDetailActivity thread = launch(TopicDetailActivity.class, intent);
        assertEquals("尿素一袋涨了十块。", ((TextView) thread.findViewById(R.id.reply_content)).getText().toString());
        ((EditText) thread.findViewById(R.id.sendthink)).setText("我们这儿也涨了");
        click(thread, R.id.sendto);
        ListView replies = (ListView) thread.findViewById(R.id.commentlist);
        // The reply list fills only after the server accepts the reply. The stored CommentID 2 is
        // the ID of the view whose thread is open, the same ID the refused-reply test passes in
        // "ID".
        waitUntil(() -> rows(replies).getCount() == 1);
        JSONObject stored = server.store.find("comments", "Content", "我们这儿也涨了");
        assertEquals(2, stored.getIntValue("CommentID"));
        assertEquals(401, stored.getIntValue("CommentFlag"));
    }

    @Test
    public void aReplyTheServerRefusesIsNotShownAsPosted() {
        // not logged in: the server refuses the reply
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class);
        // View 2 is the thread the logged-in test reached from topic 3.
        intent.putExtra("ID", 2);
        TopicDetailActivity thread = launch(TopicDetailActivity.class, intent);
        ((EditText) thread.findViewById(R.id.sendthink)).setText("我们这儿也涨了");
        click(thread, R.id.sendto);
        // The test waits on the add call itself, because a refused reply changes nothing on screen
        // that could be waited for. settle() then lets the response be handled before the asserts.
        waitUntil(() -> called("/ashx/sys/sys_Comment.ashx", "add"));
        settle();
        assertEquals(0, rows((ListView) thread.findViewById(R.id.commentlist)).getCount());
        // The text stays in the field after the refusal, so the user can send it again.
        assertEquals("我们这儿也涨了", ((EditText) thread.findViewById(R.id.sendthink)).getText().toString());
    }
}
