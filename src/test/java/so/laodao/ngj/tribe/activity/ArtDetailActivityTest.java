/*
 * Opens ArtDetailActivity and NoticeDetailActivity with an id, and sometimes a type, in the
 * intent. It drives comments, follows, favourites and sharing against the fake server, then checks
 * both the rows stored there and what the screen shows. Most actions are a click followed by
 * settle, after which server.store is searched by a distinctive field such as the comment text.
 * Sharing uses the popup sheet shown last. Its WeChat entry ends in a not-installed toast, or, for
 * an id with no post, only closes the sheet. Two tests route the comment list to a 500 to check
 * that sending still works after loading failed.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a tribe post, article or notice; commenting, deleting one's comment, following the
 * author, favouriting an article, sharing a post.
 */
public class ArtDetailActivityTest extends TribeTest {

    private ArtDetailActivity openPost(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtDetailActivity.class);
        intent.putExtra("id", id);
        // Posts are opened with type 3001; the favourite test opens an article with type 1
        // instead.
        intent.putExtra("type", 3001);
        return launch(ArtDetailActivity.class, intent);
    }

    private JSONObject comment(String content) {
        // Finds a stored comment by its exact text, or null once it is deleted, which the delete
        // check relies on.
        return server.store.find("comments", "Content", content);
    }

    @Test
    public void commentsOnAPostAndDeletesTheComment() {
        signIn();
        ArtDetailActivity detail = openPost(101);
        View screen = detail.getWindow().getDecorView();
        assertTrue(shows(screen, "帖子详情"));
        assertTrue(shows(screen, "今年的小麦返青比往年早"));
        assertTrue(shows(screen, "热门评论(0)"));

        ((EditText) detail.findViewById(R.id.et_comment)).setText("准备追尿素");
        click(detail, R.id.btn_send);
        settle();
        JSONObject stored = comment("准备追尿素");
        // The new comment points at post 101 through CommentID and is stored with CommentFlag 201.
        assertEquals(101, stored.getIntValue("CommentID"));
        assertEquals(201, stored.getIntValue("CommentFlag"));
        // The header count goes from 0 to 1 without the screen being reopened.
        assertTrue(shows(screen, "热门评论(1)"));

        // The delete button is looked up inside the comment's own row, so the tap removes that
        // comment and no other.
        tap(rowShowing(screen, "准备追尿素"), R.id.tv_delete);
        settle();
        assertNull(comment("准备追尿素"));
        assertFalse(shows(screen, "准备追尿素"));
    }

    @Test
    public void followsTheAuthor() {
        signIn();
        ArtDetailActivity detail = openPost(101);
        // find lays the screen out first and returns only a visible button.
        TextView follow = (TextView) find(detail.getWindow().getDecorView(), R.id.tv_add);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        settle();
        assertEquals("取消关注", follow.getText().toString());
        boolean follows = false;
        for (JSONObject c : server.store.rows("concerns")) {
            // Some concerns row must have UserID 1 and ConcemedUserID 2; |= keeps the flag true
            // once any row matches.
            follows |= c.getIntValue("UserID") == 1 && c.getIntValue("ConcemedUserID") == 2;
        }
        assertTrue(follows);
    }

    @Test
    public void readsATribeNoticeWithItsBlocks() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        intent.putExtra("id", 105);
        intent.putExtra("comment", false);
        NoticeDetailActivity notice = launch(NoticeDetailActivity.class, intent);
        View screen = notice.getWindow().getDecorView();
        assertTrue(shows(screen, "春耕社员大会通知"));
        assertTrue(shows(screen, "本周六上午九点在合作社会议室召开春耕大会。"));
        // iv_content must be a visible view, since find skips hidden ones.
        assertNotNull(find(screen, R.id.iv_content));
    }

    private TextView favouriteItem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtDetailActivity.class);
        intent.putExtra("id", 106);
        intent.putExtra("type", 1);
        ArtDetailActivity detail = launch(ArtDetailActivity.class, intent);
        click(detail, R.id.iv_more);
        // The menu is a PopupWindow, taken from the application shadow as the latest one shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return (TextView) menu.getContentView().findViewById(R.id.tv_store);
    }

    @Test
    public void favouritesAnArticleFromItsMenu() {
        signIn();
        TextView favourite = favouriteItem();
        assertEquals("收藏", favourite.getText().toString());
        favourite.performClick();
        settle();
        JSONObject stored = server.store.find("favorites", "UserID", 1);
        assertEquals(106, stored.getIntValue("FavoriteID"));
        // FavoriteID points at article 106, stored with FavoriteFlag 201.
        assertEquals(201, stored.getIntValue("FavoriteFlag"));
        // favouriteItem opens a new screen, so this label comes from the stored favourite and not
        // from the first screen's state.
        assertEquals("取消收藏", favouriteItem().getText().toString());
    }

    @Test
    public void sharingAPostToWeChatSaysItIsNotInstalled() {
        signIn();
        ArtDetailActivity detail = openPost(102);
        click(detail, R.id.iv_share);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_weixin).performClick();
        // waitUntil polls until the toast text appears, instead of relying on one settle.
        waitUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Handling the share choice also closes the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void sharingAPostWithoutACoverToWeChatSaysItIsNotInstalled() {
        signIn();
        // Post 101 is the one without a cover, so the share must not need one.
        ArtDetailActivity detail = openPost(101);
        click(detail, R.id.iv_share);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_weixin).performClick();
        waitUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharingADeletedPostOnlyClosesTheSheet() {
        signIn();
        // ID 999 has no post; tapping share must close the sheet and leave the screen open.
        ArtDetailActivity detail = openPost(999);
        click(detail, R.id.iv_share);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_weixin).performClick();
        settle();
        assertFalse(sheet.isShowing());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void commentsOnAPostWhoseCommentsFailedToLoad() {
        // The comment list answers 500 with an empty body, so the screen starts with no loaded
        // comments.
        server.route("/ashx/sys/sys_Comment.ashx", "listbypagev45", r -> new Server.Raw(500, "text/plain", new byte[0]));
        signIn();
        ArtDetailActivity detail = openPost(101);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("准备追尿素");
        click(detail, R.id.btn_send);
        settle();
        assertEquals(101, comment("准备追尿素").getIntValue("CommentID"));
        // The sent comment shows even though the list never loaded.
        assertTrue(shows(detail.getWindow().getDecorView(), "准备追尿素"));
    }

    private NoticeDetailActivity openNotice(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        intent.putExtra("id", id);
        // Notices opened this way carry only their id.
        return launch(NoticeDetailActivity.class, intent);
    }

    @Test
    public void commentsOnANoticeWhoseCommentsFailedToLoad() {
        server.route("/ashx/sys/sys_Comment.ashx", "listbypagev45", r -> new Server.Raw(500, "text/plain", new byte[0]));
        signIn();
        NoticeDetailActivity notice = openNotice(105);
        ((EditText) notice.findViewById(R.id.et_comment)).setText("准时到");
        click(notice, R.id.btn_send);
        settle();
        assertEquals(105, comment("准时到").getIntValue("CommentID"));
        View screen = notice.getWindow().getDecorView();
        assertTrue(shows(screen, "准时到"));
        // The header counts the new comment even though the earlier load failed.
        assertTrue(shows(screen, "热门评论(1)"));
    }

    @Test
    public void sharingADeletedNoticeOnlyClosesTheSheet() {
        signIn();
        NoticeDetailActivity notice = openNotice(999);
        click(notice, R.id.iv_share);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_weixin).performClick();
        settle();
        assertFalse(sheet.isShowing());
        assertFalse(notice.isFinishing());
    }
}
