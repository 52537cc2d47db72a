/*
 * Robolectric tests that drive the community post screen against a fake backend whose rows sit in
 * server.store. Each test opens the screen with a FindItem extra or with the id alone, then taps
 * views, popup entries and dialog buttons, and checks both the widgets and the rows the backend
 * stored. The helpers open, comments and menu read the comment list's wrapped adapter and the
 * latest popup window. Every test but the guest one logs in first, and some tests seed or change
 * store rows before opening, so the screen's first load sees that data. Later tests follow the
 * screen into the repost and edit screens by launching the intent it started.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.utils.ImageItem;
import so.laodao.ngj.utils.ImageUtils;
import so.laodao.ngj.widget.BaseImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read / comment / thank / collect / delete a community post; repost it; open the editor. */
public class FindArtDetailsTest extends AppTest {

    /** Opens the post the way a feed row does: the item in "detail", the row position in "ID". */
    private FindArtDetailsActivity open(int id, int authorId) {
        // Only the post id, the author id and type 1 go into the FindItem; the "ID" extra is
        // always 1 whatever id is passed, so the post itself is known only through the item.
        FindItem item = new FindItem();
        item.setId(id);
        item.setUserID(authorId);
        item.setType(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindArtDetailsActivity.class);
        intent.putExtra("ID", 1);
        intent.putExtras(bundle);
        FindArtDetailsActivity activity = launch(FindArtDetailsActivity.class, intent);
        // The FindItem carries no author name, so a non-empty name shows the screen's own load has
        // filled the header before callers assert on it.
        waitUntil(() -> text(activity, R.id.name).length() > 0);
        return activity;
    }

    /**
     * The list's adapter is a HeaderViewListAdapter whose count would include header rows, so the
     * wrapped adapter is counted to get the comments alone.
     */
    private static int comments(FindArtDetailsActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.commentlist);
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Opens the post's menu and taps one of its two entries. */
    private void menu(FindArtDetailsActivity activity, int entry) {
        // The menu opens as a popup window, and the latest one the shadow application recorded is
        // that menu; idling the main looper afterwards lets work posted by the tap run before the
        // caller checks.
        activity.findViewById(R.id.img_art_reply).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Post 2 by user 2: the header shows that user's NickName from the store, and a comment sent
     * from the box is listed, counted in the heading and then deleted again.
     */
    @Test
    public void showsThePostAndAddsAComment() {
        login();
        FindArtDetailsActivity activity = open(2, 2);
        assertEquals(server.store.find("users", "ID", 2).getString("NickName"), text(activity, R.id.name));
        assertEquals(0, comments(activity));

        ((EditText) activity.findViewById(R.id.sendthink)).setText("我也铺了膜");
        click(activity, R.id.sendto);
        waitUntil(() -> comments(activity) == 1);
        assertEquals("热门评论（1）", text(activity, R.id.hotnum));
        JSONObject stored = server.store.find("comments", "Content", "我也铺了膜");
        // The stored comment is keyed by the post id given to open (2), not by the "ID" extra,
        // which is 1.
        assertEquals(2, stored.getIntValue("CommentID"));
        assertEquals(201, stored.getIntValue("CommentFlag"));

        // the reader deletes the comment again from its row
        ListView list = (ListView) activity.findViewById(R.id.commentlist);
        ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list)
                .findViewById(R.id.rl_sent_wallet).performClick();
        // A row's delete asks for confirmation first, and the comment is only removed after the
        // positive button is tapped.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> comments(activity) == 0);
        assertEquals("热门评论（0）", text(activity, R.id.hotnum));
    }

    /**
     * The thank popup's plain thanks entry stores a comment row with flag 203 for post 2 and shows
     * the thanked marker, without starting any other screen.
     */
    @Test
    public void thankingWithoutAnAmountRecordsTheThanks() {
        login();
        FindArtDetailsActivity activity = open(2, 2);
        click(activity, R.id.thank);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.thanks).performClick();
        // The flag-203 row is awaited rather than a widget, so both the marker check and the row
        // check below run after the request has been answered.
        waitUntil(() -> server.store.find("comments", "CommentFlag", 203) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.thanked).getVisibility());
        JSONObject thanks = server.store.find("comments", "CommentFlag", 203);
        assertEquals(2, thanks.getIntValue("CommentID"));
        assertEquals(1, thanks.getIntValue("UserID"));
        // the first amount is none, so no payment is asked for
        assertEquals(null, nextStarted(activity));
    }

    @Test
    public void aPostOpenedByItsIdAloneShowsItsCommentsAndItsButtonsWork() {
        // as a notice opens it: the id and the author's head, no feed item
        login();
        // Without a "detail" extra the screen must load post 1 by its id, both the author's name
        // and the one comment already stored for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindArtDetailsActivity.class);
        intent.putExtra("ID", 1);
        intent.putExtra("userhead", "");
        FindArtDetailsActivity activity = launch(FindArtDetailsActivity.class, intent);
        waitUntil(() -> text(activity, R.id.name).length() > 0);
        waitUntil(() -> comments(activity) == 1);
        assertEquals("热门评论（1）", text(activity, R.id.hotnum));

        // the post is the reader's own
        click(activity, R.id.thank);
        // Post 1 belongs to the reader, so the thank button is refused with a toast, which is
        // checked straight after the click.
        assertEquals("不可以感谢自己", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentOfThisMinuteShowsJustNow() {
        // The comment is inserted before the screen opens and is stamped with the backend's
        // current time, so the first load lists it with the newest possible age.
        JSONObject c = new JSONObject(true);
        c.put("CommentID", 2);
        c.put("CommentFlag", 201);
        c.put("UserID", 3);
        c.put("Content", "刚铺的膜");
        c.put("CommentDate", backend.Reply.now());
        server.store.insert("comments", c);
        login();
        FindArtDetailsActivity activity = open(2, 2);
        waitUntil(() -> comments(activity) == 1);
        ListView list = (ListView) activity.findViewById(R.id.commentlist);
        // Passing a null convertView makes the adapter build a fresh row from its data, so the
        // row's time label can be read without laying out the list.
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        assertEquals("刚刚", text(row, R.id.career_sendtime));
    }

    /**
     * No login here: the backend refuses the comment, its message is shown as a toast, the list
     * stays empty and the store still has its two comment rows.
     */
    @Test
    public void aGuestCommentIsRefusedWithTheServerMessage() {
        FindArtDetailsActivity activity = open(2, 2);
        ((EditText) activity.findViewById(R.id.sendthink)).setText("路过");
        click(activity, R.id.sendto);
        waitUntil(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, comments(activity));
        assertEquals(2, server.store.rows("comments").size());
    }

    @Test
    public void aDeletedPostClosesTheScreen() {
        login();
        // The post is marked deleted in the store before the screen opens, so the first load alone
        // must close the screen and show the toast.
        server.store.find("news", "ID", 2).put("status", -1);
        FindArtDetailsActivity activity = open(2, 2);
        assertTrue(activity.isFinishing());
        assertEquals("此文章已被删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAuthorDeletesThePost() {
        login();
        // On the reader's own post the popu_manage entry deletes the post; after the confirmation
        // the row's status becomes -1 and the screen finishes.
        FindArtDetailsActivity activity = open(1, 1);
        menu(activity, R.id.popu_manage);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(-1, server.store.find("news", "ID", 1).getIntValue("status"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherUsersPostIsCollectedThenUncollected() {
        login();
        FindArtDetailsActivity activity = open(2, 2);
        // On another user's post the same popu_manage entry collects the post, and a second tap
        // takes the favourite row out again.
        menu(activity, R.id.popu_manage);
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.store.rows("favorites").get(0).getIntValue("FavoriteID"));
        menu(activity, R.id.popu_manage);
        waitUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.rows("favorites").isEmpty());
    }

    @Test
    public void repostWithAComment() {
        login();
        FindArtDetailsActivity details = open(2, 2);
        // On another user's post the popu_delete entry starts the repost screen, whereas on the
        // author's own post it starts the editor.
        menu(details, R.id.popu_delete);
        Intent intent = nextStarted(details);
        assertEquals(RepeatActivity.class.getName(), intent.getComponent().getClassName());

        RepeatActivity repeat = launch(RepeatActivity.class, intent);
        assertEquals("玉米地膜覆盖的好处", ((TextView) repeat.findViewById(R.id.art_des)).getText().toString());
        ((EditText) repeat.findViewById(R.id.et_edit)).setText("值得一看");
        click(repeat, R.id.shared);
        waitUntil(repeat::isFinishing);
        // The repost is a new news row by the reader (user 1) whose FromID is the reposted post 2.
        JSONObject repost = server.store.find("news", "ReplyContent", "值得一看");
        assertEquals(1, repost.getIntValue("UserID"));
        assertEquals(2, repost.getIntValue("FromID"));
    }

    @Test
    public void aRepostTappedWithNoCommentCanStillBeSent() {
        login();
        FindArtDetailsActivity details = open(2, 2);
        menu(details, R.id.popu_delete);
        RepeatActivity repeat = launch(RepeatActivity.class, nextStarted(details));
        // The first tap on share comes while the comment box is empty; once text is typed, the
        // second send is made of real touch events, a down then an up 50 ms later at the same
        // point, instead of performClick.
        click(repeat, R.id.shared);
        ((EditText) repeat.findViewById(R.id.et_edit)).setText("值得一看");
        View share = repeat.findViewById(R.id.shared);
        long now = SystemClock.uptimeMillis();
        share.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        share.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        waitUntil(repeat::isFinishing);
        assertEquals(2, server.store.find("news", "ReplyContent", "值得一看").getIntValue("FromID"));
    }

    @Test
    public void theAuthorEditsThePost() {
        login();
        FindArtDetailsActivity details = open(1, 1);
        menu(details, R.id.popu_delete);
        Intent intent = nextStarted(details);
        assertEquals(ArtcleEditActivity.class.getName(), intent.getComponent().getClassName());

        // The row count taken before publishing shows that saving an edit updates post 1 in place
        // instead of adding a post; the title and cover stay as stored.
        int news = server.store.rows("news").size();
        ArtcleEditActivity editor = launch(ArtcleEditActivity.class, intent);
        View publish = withText(editor.getWindow().getDecorView(), "发布");
        publish.performClick();
        waitUntil(editor::isFinishing);
        assertEquals(403, shadowOf(editor).getResultCode());
        assertEquals(news, server.store.rows("news").size());
        assertEquals("小麦返青期怎么管", server.store.find("news", "ID", 1).getString("title"));
        assertEquals("img/yellow.jpg", server.store.find("news", "ID", 1).getString("covers"));
    }

    @Test
    public void aCoverRemovedInTheEditorIsNotPublished() throws Exception {
        login();
        FindArtDetailsActivity details = open(1, 1);
        menu(details, R.id.popu_delete);
        ArtcleEditActivity editor = launch(ArtcleEditActivity.class, nextStarted(details));
        // a second cover from the album, then the first one is removed
        File photo = File.createTempFile("cover", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        // The picked photo is a small temp file in the app's cache dir; it reaches the editor
        // through the static ImageUtils.selectedImages list, which is cleared right after the
        // result so later tests start with no selection.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ImageItem picked = new ImageItem();
        picked.setImagePath(photo.getPath());
        ImageUtils.selectedImages.add(picked);
        editor.findViewById(R.id.rl_img_2).performClick();
        // Item 1 of the chooser dialog is tapped, and the activity it started for a result is
        // answered with RESULT_OK and an empty intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        ImageUtils.selectedImages.clear();
        BaseImage second = (BaseImage) editor.findViewById(R.id.img_show2);
        // The second cover's net url is set once its upload is done; waiting for it gives the
        // exact value the published post must end up with.
        waitUntil(() -> second.getNeturl() != null);
        String uploaded = second.getNeturl();
        editor.findViewById(R.id.delete_1).performClick();

        withText(editor.getWindow().getDecorView(), "发布").performClick();
        waitUntil(editor::isFinishing);
        // With the first cover deleted, the post's covers field holds only the uploaded second
        // cover.
        assertEquals(uploaded, server.store.find("news", "ID", 1).getString("covers"));
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the string
     * exactly; it returns null when none matches, so a caller that clicks the result fails with a
     * NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
