/*
 * Exercises the article detail screen through HomeQaTest helpers and the fake server's store. open
 * launches the screen with an article ID, a list position of 0 and a crop ID, then runs queued
 * work for 100 ms before views are read. Comments are entered by setting the box text and sending
 * an Enter key down. The tests cover opening from the main feed, posting and deleting a comment,
 * liking another user's comment, the share row, thanks sent through EventBus, a guest comment, and
 * the identity left after reading an expert's comment.
 */
package so.laodao.ngj.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.utils.TypedItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A news article with its recommendations, comments (posted, deleted) and likes. */
public class NewArtDetailActivityTest extends HomeQaTest {

    private NewArtDetailActivity open(int id, int cropId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewArtDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("position", 0);
        intent.putExtra("CropID", cropId);
        NewArtDetailActivity detail = launch(NewArtDetailActivity.class, intent);
        later(100);
        return detail;
    }

    private static void enter(EditText box, String text) {
        box.setText(text);
        // The screen acts on the Enter key going down; no matching up event is sent.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void feedRowOpensTheArticle() {
        MainActivity main = launch(MainActivity.class);
        // The main feed gets 600 ms, longer than the detail screen, so its rows are loaded before
        // the big image row is clicked.
        later(600);
        main.findViewById(R.id.iv_big_img).performClick();
        // The intent the feed row started is launched as is, so the detail screen gets the row's
        // own extras.
        Intent intent = nextStarted(main);
        assertEquals(NewArtDetailActivity.class.getName(), intent.getComponent().getClassName());
        NewArtDetailActivity detail = launch(NewArtDetailActivity.class, intent);
        later(100);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("苹果花期疏花疏果技术"));
        assertTrue(shown.contains("果树所  吴专家   2024-03-08    阅读:71"));
        assertEquals(71, server.store.find("newsArticles", "ID", 7).getIntValue("ReadCount"));
    }

    @Test
    public void commentIsPostedAndListed() {
        signIn();
        profileComplete();
        NewArtDetailActivity detail = open(1, 1);
        enter((EditText) detail.findViewById(R.id.sendthink), "返青水一定要浇足");
        later(100);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = server.store.find("comments", "Content", "返青水一定要浇足");
        // The stored comment is tied to the article by CommentID 1 and marked with CommentFlag
        // 101.
        assertEquals(101, stored.getIntValue("CommentFlag"));
        assertEquals(1, stored.getIntValue("CommentID"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_replycount)).getText().toString());
        // btn_reply opens the comment list, where the new comment must be shown.
        click(detail, R.id.btn_reply);
        later(100);
        assertNotNull(withText(detail.getWindow().getDecorView(), "返青水一定要浇足"));

        // rl_sent_wallet asks whether to delete the comment. Confirming with the dialog's positive
        // button deletes it, and both counters drop to 0.
        click(detail, R.id.rl_sent_wallet);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        later(100);
        assertEquals("评论已删除", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_replycount)).getText().toString());
        assertEquals("热门评论（0）", ((TextView) detail.findViewById(R.id.hotnum)).getText().toString());
    }

    @Test
    public void commentOfAnotherUserCanBeLikedAndUnliked() {
        JSONObject other = new JSONObject();
        other.put("ID", 2);
        other.put("NickName", "小李");
        other.put("HeadImage", "");
        other.put("Province", "河南省");
        other.put("City", "郑州市");
        server.store.insert("users", other);
        // User 2 is inserted first so the comment has an author. The object addComment returns is
        // read again after the clicks, so zan is counted on that stored row; setting it to 0 makes
        // one like read exactly 1.
        JSONObject comment = addComment(2, "今年追肥晚了几天");
        comment.put("zan", 0);
        signIn();
        NewArtDetailActivity detail = open(1, 1);
        click(detail, R.id.btn_reply);
        later(100);

        // career_isfollowed adds a like and career_unfollowed takes it back, so zan goes 0, 1, 0.
        click(detail, R.id.career_isfollowed);
        later(100);
        assertEquals(1, comment.getIntValue("zan"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_reply_zancount)).getText().toString());
        click(detail, R.id.career_unfollowed);
        later(100);
        assertEquals(0, comment.getIntValue("zan"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void shareRowGoesToTheStandInsAndCountsNothing() {
        // the article has a cover: each share waits for the picture to load
        signIn();
        NewArtDetailActivity detail = open(1, 1);
        click(detail, R.id.share_weixin);
        waitUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        click(detail, R.id.share_qq);
        waitUntil(() -> "分享出错".equals(ShadowToast.getTextOfLatestToast()));
        click(detail, R.id.share_weibo);
        settle();
        // None of the three shares may reach the ad material share call.
        assertTrue(!called("/ASHX/ad/ad_Material.ashx", "share"));
    }

    @Test
    public void thankingAnAuthorAddsTheReaderToTheThankers() {
        signIn();
        NewArtDetailActivity detail = open(1, 1);
        // as the red-packet popup posts it after a thank
        EventBus.getDefault().post(new TypedItem(3, "MAIN"));
        // Checked with no wait after the post: the event alone adds the reader to the thanker
        // list.
        assertEquals(1, detail.thankerAdapter.getCount());
    }

    @Test
    public void guestCommentAsksForLoginAndSendsNothing() {
        NewArtDetailActivity detail = open(1, 1);
        enter((EditText) detail.findViewById(R.id.sendthink), "我也想说两句");
        later(100);
        // Without sign-in the screen shows a login prompt, clears the box and stores nothing.
        assertTrue(windowTexts().contains("去登录"));
        assertEquals("", ((EditText) detail.findViewById(R.id.sendthink)).getText().toString());
        assertTrue(server.store.find("comments", "Content", "我也想说两句") == null);
    }

    @Test
    public void expertsCommentLeavesTheReadersOwnIdentity() {
        JSONObject expert = new JSONObject();
        expert.put("ID", 2);
        expert.put("NickName", "赵专家");
        expert.put("identities", 2);
        server.store.insert("users", expert);
        addComment(2, "返青期追肥以氮肥为主");
        signIn();
        // as the login leaves it for the seed user, a 地主
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 0);
        open(1, 1);

        // The resume screen reads the stored identity. With 0, the crop row is shown and the
        // expected-position row is hidden, so reading the expert's comment did not replace the
        // reader's identity.
        ResumeEditActivity resume = launch(ResumeEditActivity.class);
        assertEquals(View.VISIBLE, resume.findViewById(R.id.rl_concern_crop).getVisibility());
        assertEquals(View.GONE, resume.findViewById(R.id.rl_person_expect_position_des).getVisibility());
    }
}
