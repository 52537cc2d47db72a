/*
 * Drives the question details screen against the in-process server from HomeQaTest. Each test may
 * first sign in or complete the profile, then opens the screen through open with a question id,
 * clicks views and lets the main looper run with later. It then checks both the shown texts and
 * the rows in server.store. The question ids, answer counts and vote totals asserted here come
 * from the seeded store. Tests that change that seed (new timestamps, an extra own answer) do it
 * before open, so the screen loads the changed rows.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A question with its answers; answering, agreeing, following and deleting the question. */
@Config(qualifiers = "w360dp-h900dp")
public class QuestionDetailsActivityTest extends HomeQaTest {

    /** As MyAnswerActivity and the notice lists open it: the question's id under "ID". */
    private QuestionDetailsActivity open(int id) {
        // The intent must name the screen's class; the question id travels as an int extra under
        // "ID".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class);
        intent.putExtra("ID", id);
        QuestionDetailsActivity screen = launch(QuestionDetailsActivity.class, intent);
        // Gives the screen's load 100 ms to complete, so callers find the question and answers
        // already bound to views.
        later(100);
        return screen;
    }

    @Test
    public void showsTheQuestionAndItsAnswers() {
        QuestionDetailsActivity screen = open(1);
        // texts collects strings from the whole decor view, so these checks span the header, the
        // answer rows and the title together.
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.contains("小麦叶片上出现黄色条状斑点，是条锈病吗？该打什么药？"));
        assertTrue(shown.contains("赵大哥"));
        // The count label uses full-width parentheses; the seed holds one answer for question 1.
        assertTrue(shown.contains("回答（1）"));
        assertTrue(shown.contains("是条锈病，可用三唑酮或戊唑醇喷雾，间隔七天再喷一次。"));
    }

    @Test
    public void aQuestionAndAnswerOfThisMinuteShowJustNow() {
        // Both timestamps are set to the current time before the screen opens, so each item is
        // rendered as 刚刚 (just now).
        server.store.find("questions", "ID", 1).put("CreateTime", backend.Reply.now());
        server.store.find("answers", "CardID", 1).put("CreateTime", backend.Reply.now());
        QuestionDetailsActivity screen = open(1);
        // The match is exact on the separator: two spaces before 刚刚 on the question line, three on
        // an answer row, so changing either format breaks these assertions.
        assertTrue(text(screen, R.id.question_text2).endsWith("  刚刚"));
        // Child 0 of the list is the header with the question; child 1 is the first answer row.
        View row = ((ListView) screen.findViewById(R.id.stickylist)).getChildAt(1);
        assertTrue(text(row, R.id.text2).endsWith("   刚刚"));
    }

    @Test
    public void answerIsPostedAndTheAskerIsNotified() {
        // Answering needs both a signed-in user and a complete profile;
        // answeringWaitsForAnAvatarThenAnIdentity shows what happens with only the first.
        signIn();
        profileComplete();
        QuestionDetailsActivity screen = open(1);
        click(screen, R.id.rl_answerbyme);
        later(100);
        // footer_1 is the reply bar; it is shown only when the answer tap passes the profile
        // checks.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.footer_1).getVisibility());
        ((EditText) screen.findViewById(R.id.edit_reply)).setText("我那里也是这样，喷了两次药就好了");
        click(screen, R.id.send_reply);
        later(100);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject answer = server.store.find("answers", "contents", "我那里也是这样，喷了两次药就好了");
        // The new answer is linked to question 1 by CardID and to the signed-in user 1 by UserID.
        assertEquals(1, answer.getIntValue("CardID"));
        assertEquals(1, answer.getIntValue("UserID"));
        // The count moves from one to two on the open screen, without reopening it.
        assertEquals("回答（2）", ((TextView) screen.findViewById(R.id.tv_answers)).getText().toString());
        JSONObject notice = server.store.find("messages", "title", "回答了您的问题");
        // The notice goes to user 4, the question's asker in the seed, with type 0.
        assertEquals(4, notice.getIntValue("UserID"));
        assertEquals(0, notice.getIntValue("type"));
    }

    @Test
    public void answeringWaitsForAnAvatarThenAnIdentity() {
        signIn();
        QuestionDetailsActivity screen = open(1);
        click(screen, R.id.rl_answerbyme);
        // getLatestPopupWindow returns the most recently shown popup, so each step reads it right
        // after its own click.
        PopupWindow avatar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(avatar.getContentView().findViewById(R.id.image_header));
        assertEquals(View.GONE, screen.findViewById(R.id.footer_1).getVisibility());
        avatar.dismiss();

        // Setting imageSelected passes the avatar step; the next tap then shows the identity popup
        // instead.
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "imageSelected", true);
        click(screen, R.id.rl_answerbyme);
        PopupWindow identity = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = (GridView) identity.getContentView().findViewById(R.id.idnetity_gridview);
        ((CheckBox) grid.getAdapter().getView(0, null, grid).findViewById(R.id.identity_checkbox)).setChecked(true);
        identity.getContentView().findViewById(R.id.btn_confirm).performClick();
        later(100);
        assertEquals("种植户", server.store.find("users", "ID", 1).getString("label"));
        // Saving the identity does not open the reply bar by itself; only the following tap shows
        // it.
        assertEquals(View.GONE, screen.findViewById(R.id.footer_1).getVisibility());
        click(screen, R.id.rl_answerbyme);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.footer_1).getVisibility());
    }

    @Test
    public void agreeingTwiceTakesTheVoteBack() {
        signIn();
        QuestionDetailsActivity screen = open(1);
        // Agreeing toggles: the first tap raises zan from 2 to 3 and the second takes it back to
        // 2.
        click(screen, R.id.ll_agree);
        later(100);
        assertEquals(3, server.store.find("answers", "ID", 1).getIntValue("zan"));
        // withText finds a view whose text is exactly "同意 3", proving the row updated without
        // reloading.
        assertNotNull(withText(screen.getWindow().getDecorView(), "同意 3"));
        click(screen, R.id.ll_agree);
        later(100);
        assertEquals(2, server.store.find("answers", "ID", 1).getIntValue("zan"));
    }

    @Test
    public void wantingToKnowTheAnswerFollowsTheQuestion() {
        signIn();
        QuestionDetailsActivity screen = open(1);
        click(screen, R.id.tv_Payattentionto);
        later(100);
        // The follow row is keyed "1/1", built from question 1 and user 1; a second tap removes it
        // again.
        assertNotNull(server.store.find("cardFollows", "key", "1/1"));
        assertEquals("已关注此问题", ((TextView) screen.findViewById(R.id.tv_Payattentionto)).getText().toString());
        click(screen, R.id.tv_Payattentionto);
        later(100);
        assertNull(server.store.find("cardFollows", "key", "1/1"));
    }

    @Test
    public void emptyAnswerIsNotSent() {
        signIn();
        profileComplete();
        QuestionDetailsActivity screen = open(1);
        click(screen, R.id.rl_answerbyme);
        // Sends with the reply field left empty; the check happens on the client, so no reply
        // request may reach the server.
        click(screen, R.id.send_reply);
        later(100);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/ashx/bbs_Card.ashx", "reply"));
    }

    @Test
    public void theAskerDeletesTheQuestion() {
        signIn();
        // question 2 is the seed user's own, as MyQuestionActivity opens it
        QuestionDetailsActivity screen = open(2);
        View header = ((ListView) screen.findViewById(R.id.stickylist)).getChildAt(0);
        // On the header of the asker's own question, img_follow acts as the delete button.
        header.findViewById(R.id.img_follow).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("您确认要删除此问题么？", text(confirm.getContentView(), R.id.tv_hint));
        // to_complete_resume2 is the confirm button of the popup.
        confirm.getContentView().findViewById(R.id.to_complete_resume2).performClick();
        // The screen finishes right away, before the server has removed anything, so the store is
        // polled with waitUntil; the question's answers must go with it.
        assertTrue(screen.isFinishing());
        waitUntil(() -> server.store.find("questions", "ID", 2) == null);
        assertNull(server.store.find("answers", "CardID", 2));
    }

    @Test
    public void ownAnswerIsDeletedFromItsRow() {
        // Inserts an answer by user 1 to question 1, which makes it the second answer row.
        addOwnAnswer(1, "我也遇到过，打了三唑酮", "2024-04-02T08:00:00");
        signIn();
        QuestionDetailsActivity screen = open(1);
        assertEquals("回答（2）", text(screen, R.id.tv_answers));
        // the rows after the header: the expert's answer, then the user's own
        View row = ((ListView) screen.findViewById(R.id.stickylist)).getChildAt(2);
        // ques_delete is present on the row of the user's own answer.
        row.findViewById(R.id.ques_delete).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.to_complete_resume2).performClick();
        later(100);
        assertNull(server.store.find("answers", "contents", "我也遇到过，打了三唑酮"));
        assertEquals("回答（1）", text(screen, R.id.tv_answers));
        // Deleting an answer only updates the count, unlike deleting the question, which closes
        // the screen.
        assertFalse(screen.isFinishing());
    }
}
