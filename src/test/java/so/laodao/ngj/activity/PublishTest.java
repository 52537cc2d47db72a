/*
 * Covers the creation menu and three publishing forms against the fake server's news table. Menu
 * tests check which form each entry starts; the question entry is reached by a touch down and up
 * followed by idling the main looper. Form tests fill fields through type and answer the photo
 * picker with receiveResult. They then wait for the upload or for the form to finish, and read the
 * stored post by its title. Refusal tests click send again after the server refuses, to show the
 * same form can be resubmitted.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a topic, publish a farm or goods post with a photo; all from the creation menu. */
public class PublishTest extends AppTest {

    /**
     * Sets the text directly; no key event is sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void theCreationMenuOpensTheTopicForm() {
        login();
        NewSomethingActivity menu = launch(NewSomethingActivity.class);
        click(menu, R.id.ll_newword);
        assertEquals(AddTopicActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
        click(menu, R.id.ll_showfarm);
        assertEquals(AddFarmNewActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void theCreationMenusBackIconClosesIt() {
        login();
        NewSomethingActivity menu = launch(NewSomethingActivity.class);
        click(menu, R.id.iv_back);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void tappingTheQuestionEntryOpensTheCropPicker() {
        login();
        NewSomethingActivity menu = launch(NewSomethingActivity.class);
        View entry = menu.findViewById(R.id.ll_question);
        long now = SystemClock.uptimeMillis();
        // A touch down and up instead of performClick. Idling the main looper afterwards runs the
        // work the touch posted, before the started intent is read.
        entry.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        entry.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddAskChannelActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void aTopicNeedsATitleAndIsThenPublished() {
        login();
        AddTopicActivity activity = launch(AddTopicActivity.class);
        type(activity, R.id.edSuggest, "大家说说今年的行情");
        click(activity, R.id.btnCommit);
        // The title field is edEmail. With only the body filled, the commit is refused locally and
        // no news row exists.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("news", "title", "玉米价格"));

        type(activity, R.id.edEmail, "玉米价格");
        click(activity, R.id.btnCommit);
        waitUntil(activity::isFinishing);
        JSONObject topic = server.store.find("news", "title", "玉米价格");
        // Topics are stored with type 901 and the signed-in user 1.
        assertEquals(901, topic.getIntValue("type"));
        assertEquals(1, topic.getIntValue("UserID"));
    }

    @Test
    public void aGuestTopicIsRefused() {
        AddTopicActivity activity = launch(AddTopicActivity.class);
        type(activity, R.id.edEmail, "玉米价格");
        type(activity, R.id.edSuggest, "大家说说");
        click(activity, R.id.btnCommit);
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A guest's commit leaves the form open.
        assertTrue(!activity.isFinishing());
    }

    /** A small picture file, as the picker hands it back. */
    private static ArrayList<String> photo(String name) throws Exception {
        // Only the file's path goes back to the screen, in the list form the picker's
        // SELECTED_PHOTOS extra uses.
        File photo = File.createTempFile(name, ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        return picked;
    }

    @Test
    public void aGoodsPostUploadsItsCoverAndIsPublished() throws Exception {
        login();
        NewGoodsActivity activity = launch(NewGoodsActivity.class);
        GridView grid = (GridView) activity.findViewById(R.id.cerPhoto);
        // Clicking the grid's first cell starts the picker for a result, which is read next.
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photo("goods")));
        // The cover counts as uploaded once netPath is set on the first item.
        waitUntil(() -> activity.coverAdapter.getMdata().get(0).getNetPath() != null);

        type(activity, R.id.user_art_title, "自家红富士苹果");
        type(activity, R.id.add_title, "3元一斤");
        type(activity, R.id.add_content, "80以上");
        // The rich editor's first child holds its text boxes; the first EditText's text becomes
        // the post's abs.
        ViewGroup editor = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.richEditor)).getChildAt(0);
        ((EditText) editor.getChildAt(0)).setText("脆甜多汁");
        click(activity, R.id.shared);
        waitUntil(activity::isFinishing);
        JSONObject post = server.store.find("news", "title", "自家红富士苹果");
        // Goods posts are stored as type 301, with price from add_title, abs from the rich editor,
        // and covers as a path rather than a full http link.
        assertEquals(301, post.getIntValue("type"));
        assertEquals("3元一斤", post.getString("price"));
        assertEquals("脆甜多汁", post.getString("abs"));
        assertTrue(post.getString("covers").length() > 0);
        assertTrue(!post.getString("covers").startsWith("http"));
    }

    @Test
    public void aGoodsPostWithoutACoverIsSentAgainAfterARefusal() {
        // not logged in yet: the server refuses the post
        NewGoodsActivity activity = launch(NewGoodsActivity.class);
        type(activity, R.id.user_art_title, "自家小米");
        click(activity, R.id.shared);
        // settle lets the refused add finish: the call was made, but no row is stored.
        settle();
        assertTrue(called("/ashx/news/sys_FriendNews.ashx", "add"));
        assertNull(server.store.find("news", "title", "自家小米"));

        // After login, the same form is still open and publishes on a second click.
        login();
        click(activity, R.id.shared);
        waitUntil(activity::isFinishing);
        assertEquals(301, server.store.find("news", "title", "自家小米").getIntValue("type"));
    }

    @Test
    public void aBodyPictureThatFailsToUploadWhileSendingSaysSoAndThePostGoesWithoutIt() {
        login();
        NewGoodsActivity activity = launch(NewGoodsActivity.class);
        click(activity, R.id.button1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // This file is never created, so the picked picture cannot be read for upload.
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        type(activity, R.id.user_art_title, "自家小米");
        // sent while the picture is still uploading; the screen tries again 2.5 s later
        click(activity, R.id.shared);
        waitUntil(() -> ShadowToast.showedToast("图片上传失败"));
        // Advances the clock 3 s, past the 2.5 s retry, so the resend runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitUntil(activity::isFinishing);
        // The post is stored without an img tag for the picture that failed.
        assertTrue(!server.store.find("news", "title", "自家小米").getString("contents").contains("<img"));
    }

    @Test
    public void aFarmPostUploadsItsPhotoAndIsPublished() throws Exception {
        login();
        AddFarmNewActivity activity = launch(AddFarmNewActivity.class);
        GridView grid = (GridView) activity.findViewById(R.id.cerPhoto);
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photo("farm")));
        waitUntil(() -> activity.adapter.getMdata().get(0).getNetPath() != null);

        type(activity, R.id.add_title, "我家的麦田");
        type(activity, R.id.add_content, "长势不错");
        click(activity, R.id.shared);
        waitUntil(() -> server.store.find("news", "title", "我家的麦田") != null);
        JSONObject post = server.store.find("news", "title", "我家的麦田");
        // Farm posts are stored as type 8, with add_content as abs.
        assertEquals(8, post.getIntValue("type"));
        assertEquals("长势不错", post.getString("abs"));
        assertTrue(post.getString("covers").length() > 0);
        assertTrue(!post.getString("covers").startsWith("http"));
    }

    @Test
    public void aRefusedFarmPostCanBeSentAgain() {
        login();
        AddFarmNewActivity activity = launch(AddFarmNewActivity.class);
        click(activity, R.id.shared);
        // the server refuses a post with nothing in it
        waitUntil(() -> activity.findViewById(R.id.shared).isClickable());
        type(activity, R.id.add_title, "我家的麦田");
        click(activity, R.id.shared);
        waitUntil(activity::isFinishing);
        assertEquals(8, server.store.find("news", "title", "我家的麦田").getIntValue("type"));
    }
}
