/*
 * Robolectric tests drive ArticleDetileActivity against a fake server whose store each test seeds
 * before opening the screen and reads back afterwards. A test adds rows (users, an article's
 * author, comments) to server.store, signs in where it needs a reader, and opens the screen
 * through open(). It then clicks views and checks toasts, visibility, list counts and the rows the
 * screen's requests left in the store. The launch, click, later, text and nextStarted helpers are
 * inherited.
 */
package so.laodao.ngj.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older article screen, opened from the list of my reposted articles: the article loads; thank and follow its author; delete one's comment. */
public class ArticleDetileActivityTest extends HomeQaTest {

    private ArticleDetileActivity open() {
        // as MyArtcleZhuanAdapeter opens it: the article's id under "ID"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetileActivity.class);
        intent.putExtra("ID", 1);
        ArticleDetileActivity screen = launch(ArticleDetileActivity.class, intent);
        // The 100 ms pass lets the article request answer before callers read any view.
        later(100);
        return screen;
    }

    @Test
    public void repostedArticleOpens() {
        ArticleDetileActivity screen = open();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("小麦春季追肥要抓住返青期"));
    }

    @Test
    public void thanksAndFollowTheAuthor() {
        JSONObject author = new JSONObject();
        author.put("ID", 2);
        author.put("NickName", "张农艺");
        server.store.insert("users", author);
        // Pointing the article's FromUserID at the inserted user 2 makes 张农艺 the author whose name
        // is shown and who gets followed.
        server.store.find("newsArticles", "ID", 1).put("FromUserID", 2);
        signIn();
        ArticleDetileActivity screen = open();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("张农艺"));

        click(screen, R.id.auhter_follow);
        later(50);
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.auhter_unfollow).getVisibility());
        // The follow is stored as a concerns row keyed by the followed author's id, 2.
        assertNotNull(server.store.find("concerns", "ConcemedUserID", 2));

        // a thank without an amount pays nothing
        click(screen, R.id.thank);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.thanks).performClick();
        later(50);
        // Nothing was started, so no payment screen was opened for the zero amount.
        assertNull(nextStarted(screen));
        JSONObject thanks = server.store.find("comments", "Content", "thanks");
        // The thanks is stored as a comment on article 1 with flag 204, where a community post's
        // thanks uses 203.
        assertEquals(1, thanks.getIntValue("CommentID"));
        assertEquals(204, thanks.getIntValue("CommentFlag"));
        // The thanking reader is the one entry in the thank-user grid.
        assertEquals(1, ((GridView) screen.findViewById(R.id.gv_thankuser)).getAdapter().getCount());
    }

    @Test
    public void ownCommentIsDeletedAndUncounted() {
        addComment(1, "返青水一定要浇足");
        signIn();
        ArticleDetileActivity screen = open();
        // The heading counts the single seeded comment.
        assertEquals("热门评论（1）", text(screen, R.id.hotnum));
        ListView comments = (ListView) screen.findViewById(R.id.commentlist);
        // Scrolling to the last row lays out the comment row, so its delete control can be found
        // by id on the screen.
        comments.setSelection(comments.getCount() - 1);
        later(50);
        click(screen, R.id.rl_sent_wallet);
        // Confirming the dialog's positive button sends the delete. The count then falls from 1 to
        // 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        later(50);
        assertEquals("热门评论（0）", text(screen, R.id.hotnum));
    }
}
