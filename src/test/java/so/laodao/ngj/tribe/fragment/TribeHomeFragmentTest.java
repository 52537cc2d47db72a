/*
 * Opens MainActivity's tribe tab after signing in and drives the feed: what it lists, the unread
 * badge, the post chooser, each row's menu and deletions from the detail screens. Rows the tests
 * need are written into server.store before openTab, so the tab's first load includes them. The
 * JSONObject that insert returns is kept and read later, so assertions on it see changes the
 * server makes.
 */
package so.laodao.ngj.tribe.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.tribe.TribeTest;
import so.laodao.ngj.tribe.activity.ArtDetailActivity;
import so.laodao.ngj.tribe.activity.ArticlePostActivity;
import so.laodao.ngj.tribe.activity.MessageListActivity;
import so.laodao.ngj.tribe.activity.NoticeDetailActivity;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.holder.TribeDynamicViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 部落 tab shows my tribes, their posts and the unread count, opens the messages and the
 * post chooser; the feed's menu follows an author and deletes one's own post.
 */
public class TribeHomeFragmentTest extends TribeTest {

    /**
     * Set by openTab; tests read the intents started from the main screen through it.
     */
    private MainActivity main;

    private View openTab() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", true);
        main = launch(MainActivity.class, intent);
        click(main, R.id.rb_tribe);
        settle();
        // The tab is found by its class name used as fragment tag; the click and settle must come
        // first so the fragment is attached.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(TribeHomeFragment.class.getName());
        return tab.getView();
    }

    @Test
    public void showsMyTribesTheirPostsAndUnreadCount() {
        View view = openTab();
        assertTrue(shows(view, "小麦种植交流"));
        assertTrue(shows(view, "即墨种植合作社"));
        assertTrue(shows(view, "今年的小麦返青比往年早"));
        assertTrue(shows(view, "合作社的新烘干机到了"));
        // not a member of the corn tribe, and notices stay out of the feed
        assertFalse(shows(view, "玉米螟的防治"));
        assertFalse(shows(view, "春耕社员大会通知"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_unread).getVisibility());

        view.findViewById(R.id.rl_message).performClick();
        assertEquals(MessageListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void postsIntoAChosenTribe() {
        View view = openTab();
        // iv_post opens a chooser list in the main window; picking the cooperative starts
        // ArticlePostActivity with its id as the int extra 4.
        tap(view, R.id.iv_post);
        settle();
        View chooser = find(main.getWindow().getDecorView(), R.id.rv_focus_tribe);
        rowShowing(chooser, "即墨种植合作社").performClick();
        Intent post = nextStarted(main);
        assertEquals(ArticlePostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(4, post.getIntExtra("id", 0));
    }

    private JSONObject myPost() {
        JSONObject mine = new JSONObject();
        mine.put("TrbID", 4);
        // Authored by user 1, the follower the tests expect, so the feed menu treats it as one's
        // own post.
        mine.put("UserID", 1);
        mine.put("type", 3001);
        mine.put("abs", "我的第一帖");
        mine.put("covers", "");
        mine.put("UpdateDate", "2024-04-07T08:00:00");
        return server.store.insert("news", mine);
    }

    @Test
    public void followsAnAuthorAndDeletesOwnPostFromTheMenu() {
        JSONObject mine = myPost();
        View view = openTab();

        tap(rowShowing(view, "我的第一帖"), R.id.iv_down);
        // On one's own post the ll_focus item deletes it, giving status -1, and the row leaves the
        // feed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_focus).performClick();
        settle();
        assertEquals(-1, mine.getIntValue("status"));
        assertFalse(shows(view, "我的第一帖"));

        tap(rowShowing(view, "合作社的新烘干机到了"), R.id.iv_down);
        // On another author's post the same item follows that author instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_focus).performClick();
        settle();
        boolean follows = false;
        // The loop ORs over every follow row, so any row linking follower 1 to user 4 passes,
        // whatever the order or duplicates.
        for (JSONObject c : server.store.rows("concerns")) {
            follows |= c.getIntValue("UserID") == 1 && c.getIntValue("ConcemedUserID") == 4;
        }
        assertTrue(follows);
    }

    @Test
    public void deletingOwnArticleOnItsDetailTakesItOffTheFeed() {
        JSONObject mine = myPost();
        // Type and title are changed on the stored row before the tab opens, so the feed loads it
        // as an article that opens in ArtDetailActivity.
        mine.put("type", 1);
        mine.put("title", "我的文章");
        View view = openTab();
        rowShowing(view, "我的第一帖").performClick();
        ArtDetailActivity detail = launch(ArtDetailActivity.class, nextStarted(main));
        click(detail, R.id.iv_more);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_delete).performClick();
        settle();
        // Deleting finishes the detail screen, and the feed view still held from openTab no longer
        // shows the article.
        assertTrue(detail.isFinishing());
        assertEquals(-1, mine.getIntValue("status"));
        assertFalse(shows(view, "我的第一帖"));
    }

    @Test
    public void deletingOwnNoticeOnItsDetailDeletesIt() {
        // openTab only signs in and starts MainActivity here; the notice screen is then launched
        // directly with the int id 105.
        openTab();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        intent.putExtra("id", 105);
        NoticeDetailActivity notice = launch(NoticeDetailActivity.class, intent);
        click(notice, R.id.iv_more);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals(-1, server.store.find("news", "ID", 105).getIntValue("status"));
    }

    /** The feed's first post, which has no pictures. */
    private View firstPost() {
        View tab = openTab();
        // The feed fills in after the tab opens, so the row is awaited first and then looked up
        // again for its view.
        waitUntil(() -> rowShowing(tab, "今年的小麦返青比往年早，大家注意追肥时间") != null);
        return rowShowing(tab, "今年的小麦返青比往年早，大家注意追肥时间");
    }

    @Test
    public void sharingAPostWithoutPicturesReachesTheTarget() {
        tap(firstPost(), R.id.rl_share);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.share_weixin).performClick();
        // The toast shows that sharing a post with no covers still reached the WeChat check.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** The row reused for a post with a picture by a landowner, after one by a hidden identity. */
    @Test
    public void aReusedPostRowShowsThePicturesAndBadgeOfTheNextPost() {
        View row = firstPost();
        TribeDynamicViewHolder holder = (TribeDynamicViewHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row);
        TribeDynamicData post = new TribeDynamicData();
        post.setUpdateDate("2024-04-02T08:00:00");
        post.setIdentities(3);
        // Bound first with identities 3 and no covers, then with a cover and identities 0; the
        // picture and the tv_manage badge must both appear after the second binding.
        holder.handleData(post, 0);
        post.setCovers("img/yellow.jpg");
        post.setIdentities(0);
        holder.handleData(post, 0);
        assertNotNull(find(row, R.id.iv_pic));
        assertNotNull(find(row, R.id.tv_manage));
    }
}
