/*
 * Seeds a cardInvites row asking user 1 to answer question 3, then follows it through the message
 * centre, the invitations list and the answering screen. Each test inserts the invite, signs in,
 * launches a screen and waits with later or waitUntil for the list. It then acts on the last list
 * child, which holds the invitation row. Results are checked through started intents, toasts,
 * shown texts, and the fake server's stored answers and call log.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.DateReplyDetailActivity;
import so.laodao.ngj.activity.QuestionDetailsActivity;
import so.laodao.ngj.db.AskExcpterItemData;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.holder.DateReplyHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The invitations to answer, opened from the message centre. */
public class DateReplyActivityTest extends HomeQaTest {

    /** Question 3 invites the seed user (ID 1) to answer. */
    private JSONObject invite() {
        JSONObject invite = new JSONObject();
        // The key joins CardID and UserID as "3/1".
        invite.put("key", "3/1");
        invite.put("CardID", 3);
        invite.put("UserID", 1);
        server.store.insert("cardInvites", invite);
        return invite;
    }

    @Test
    public void invitationOpensTheQuestion() {
        // FromID 5 names the inviting user, whose name must then appear on the row.
        invite().put("FromID", 5);
        signIn();
        MessageListActivity messages = launch(MessageListActivity.class);
        click(messages, R.id.rl_invite);
        Intent intent = nextStarted(messages);
        assertEquals(DateReplyActivity.class.getName(), intent.getComponent().getClassName());

        DateReplyActivity invitations = launch(DateReplyActivity.class, intent);
        later(100);
        List<String> rows = texts(invitations.findViewById(R.id.xrecyclerview));
        assertTrue(rows.contains("大棚黄瓜叶子发黄卷边是怎么回事？"));
        assertTrue(rows.contains("孙小妹"));
        RecyclerView list = (RecyclerView) invitations.findViewById(R.id.xrecyclerview);
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent open = nextStarted(invitations);
        assertEquals(QuestionDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The question screen receives the question as a serializable detail whose id is 3.
        assertEquals(3, ((AskExcpterItemData) open.getSerializableExtra("detail")).getId());
    }

    @Test
    public void manageModeTakesAnInvitationOffTheList() {
        invite();
        signIn();
        DateReplyActivity invitations = launch(DateReplyActivity.class);
        later(100);
        // tv_create switches the list into manage mode, where each row shows iv_down.
        click(invitations, R.id.tv_create);
        later(100);
        RecyclerView list = (RecyclerView) invitations.findViewById(R.id.xrecyclerview);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_down).performClick();
        later(100);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(list).contains("大棚黄瓜叶子发黄卷边是怎么回事？"));
        // A fresh screen reloads from the server, showing the removal was stored and not only
        // hidden from the list.
        DateReplyActivity again = launch(DateReplyActivity.class);
        later(100);
        assertFalse(texts(again.findViewById(R.id.xrecyclerview)).contains("大棚黄瓜叶子发黄卷边是怎么回事？"));
    }

    @Test
    public void answerButtonOpensTheAnsweringScreen() {
        invite();
        signIn();
        profileComplete();
        DateReplyActivity invitations = launch(DateReplyActivity.class);
        later(100);
        invitations.findViewById(R.id.rl_reply).performClick();
        Intent intent = nextStarted(invitations);
        assertEquals(DateReplyDetailActivity.class.getName(), intent.getComponent().getClassName());
        DateReplyDetailActivity answering = launch(DateReplyDetailActivity.class, intent);
        later(100);
        // rl_answerbyme is chosen before the text is entered and sent.
        click(answering, R.id.rl_answerbyme);
        ((android.widget.EditText) answering.findViewById(R.id.edit_reply)).setText("缺镁的症状，补充镁肥");
        click(answering, R.id.send_reply);
        later(100);
        // The stored answer is found by its text and must belong to user 1.
        assertEquals(1, server.store.find("answers", "contents", "缺镁的症状，补充镁肥").getIntValue("UserID"));
    }

    /** A row of the invitations bound to a question of one's own. */
    @Test
    public void ownQuestionSaysSoOnlyWhenFollowedAndSendsNothing() {
        invite();
        signIn();
        RecyclerView list = (RecyclerView) launch(DateReplyActivity.class).findViewById(R.id.xrecyclerview);
        // Waits for the invitation's text, so the row exists before its holder is bound again.
        waitUntil(() -> texts(list).contains("大棚黄瓜叶子发黄卷边是怎么回事？"));
        View row = list.getChildAt(list.getChildCount() - 1);
        // A hand-built item with ID 2 and isanswer -1 is bound into the existing row's holder,
        // replacing the seeded invitation.
        DateReplyData mine = new DateReplyData();
        mine.setID(2);
        mine.setContents("苹果树新梢上蚜虫很多，用什么药效果好？");
        mine.setCreateTime("2024-04-02T09:30:00");
        mine.setIsanswer(-1);
        ((DateReplyHolder) list.getChildViewHolder(row)).handleData(mine, 0, false);
        // Binding alone must show no toast; the message is only for the follow tap.
        assertEquals(0, ShadowToast.shownToastCount());

        row.findViewById(R.id.rl_agree).performClick();
        later(100);
        assertEquals("自己的无法关注", ShadowToast.getTextOfLatestToast());
        // The refused follow must not reach the server's getanswer action.
        assertFalse(called("/ashx/bbs_Card.ashx", "getanswer"));
    }
}
