/*
 * Drives EditNoticeActivity under Robolectric and checks what reaches the test server's "news"
 * store. The editor helper builds a notice as a user would: a header, one picked picture, then a
 * text block written in EditTextActivity whose result is handed back by hand. Each test signs in,
 * taps create, polls the store by title, then settles before asserting on the stored fields and on
 * whether the editor finished. The tribe id decides the outcome: 4 publishes, 1 is refused, and an
 * unknown notice id sends nothing.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tribe notice of a picture and a text block, written by the tribe's manager; a long article
 * from the post chooser, written by a member.
 */
public class EditNoticeActivityTest extends TribeTest {

    /**
     * Builds a one-block notice for the given tribe. Robolectric neither runs the text editor that
     * tv_text starts nor returns its result, so the started intent is read from the shadow,
     * launched here, and its result code and intent are fed back with receiveResult; without that
     * step the editor would hold a picture but no text block.
     */
    private EditNoticeActivity editor(int tribeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNoticeActivity.class);
        intent.putExtra("tribeID", tribeId);
        EditNoticeActivity editor = launch(EditNoticeActivity.class, intent);
        View screen = editor.getWindow().getDecorView();
        ((EditText) find(screen, R.id.et_header)).setText("秋收安排");
        tap(screen, R.id.iv_add);
        // This picture is the file the upload test later deletes from the app cache directory to
        // make the upload fail.
        pick(editor, picture("harvest.jpg"));
        tap(screen, R.id.tv_text);
        Intent textIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        EditTextActivity text = launch(EditTextActivity.class, textIntent);
        ((EditText) text.findViewById(R.id.et_input)).setText("下周一开始统一收割。");
        click(text, R.id.tv_create);
        shadowOf(editor).receiveResult(textIntent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        return editor;
    }

    /**
     * Returns null until the editor's request has stored a row with this title, which is why the
     * tests poll it with waitUntil and why the refusal test can assert null.
     */
    private JSONObject notice(String title) {
        return server.store.find("news", "title", title);
    }

    @Test
    public void publishesANoticeWithItsPictureAndText() {
        signIn();
        EditNoticeActivity editor = editor(4);
        click(editor, R.id.tv_create);
        waitUntil(() -> notice("秋收安排") != null);
        // waitUntil only proves the row exists; settle lets the rest of the response handling run
        // so isFinishing reflects the end of the flow.
        settle();

        JSONObject notice = notice("秋收安排");
        // Tribe notices are stored with type 2001, unlike the chooser's article below, which is
        // stored with type 1.
        assertEquals(2001, notice.getIntValue("type"));
        assertEquals(4, notice.getIntValue("TrbID"));
        // contentsList is held as a JSON string and parsed again here; block 0 is the only block
        // the helper created.
        JSONObject block = JSONArray.parseArray(notice.getString("contentsList")).getJSONObject(0);
        assertEquals("下周一开始统一收割。", block.getString("contents"));
        // The block's photo must match a key the server stored for an upload, which shows the
        // picture was uploaded before the notice was sent; the check is a substring match on the
        // key set's text.
        assertTrue(server.store.objects.keySet().toString().contains(block.getString("photos")));
        // The notice's cover is the same value as its first block's photo.
        assertEquals(block.getString("photos"), notice.getString("covers"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aNoticeWhosePictureFailedToUploadIsSentOnTheNextTry() {
        signIn();
        EditNoticeActivity editor = editor(4);
        // Deleting the picked file makes the first upload fail while the editor still holds its
        // path.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "harvest.jpg").delete();
        click(editor, R.id.tv_create);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // Calls picture again with the same name before retrying; the assertion below then
        // requires the retried notice's photo to be a stored upload key.
        picture("harvest.jpg");
        click(editor, R.id.tv_create);
        waitUntil(() -> notice("秋收安排") != null);
        JSONObject block = JSONArray.parseArray(notice("秋收安排").getString("contentsList")).getJSONObject(0);
        assertTrue(server.store.objects.keySet().toString().contains(block.getString("photos")));
    }

    @Test
    public void aPlainMemberCannotPublishNotices() {
        signIn();
        // In tribe 1 the signed-in user is a plain member, so the server refuses the add request.
        EditNoticeActivity editor = editor(1);
        click(editor, R.id.tv_create);
        // Waits for the add request itself rather than a stored row, because no row will ever
        // appear.
        waitUntil(() -> called("/ashx/news/sys_FriendNews.ashx", "addv45"));
        settle();
        assertNull(notice("秋收安排"));
        // A refused publish leaves the editor open.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aMemberWritesALongArticleFromThePostChooser() {
        signIn();
        // The post chooser for tribe 1; its article entry starts EditNoticeActivity, so articles
        // and notices share one editor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticlePostActivity.class);
        intent.putExtra("id", 1);
        ArticlePostActivity chooser = launch(ArticlePostActivity.class, intent);
        click(chooser, R.id.ll_article);
        EditNoticeActivity editor = launch(EditNoticeActivity.class, nextStarted(chooser));
        View screen = editor.getWindow().getDecorView();
        ((EditText) find(screen, R.id.et_title)).setText("小麦测产方法");
        // The add-up button opens a dialog, and its edit-picture item leads on to the picker.
        tap(screen, R.id.iv_add_up);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_edit_pic).performClick();
        pick(editor, picture("field.jpg"));
        click(editor, R.id.tv_create);
        waitUntil(() -> notice("小麦测产方法") != null);
        settle();

        JSONObject article = notice("小麦测产方法");
        // The article carries type 1, the chooser's tribe id 1 and the signed-in user's id 1.
        assertEquals(1, article.getIntValue("type"));
        assertEquals(1, article.getIntValue("TrbID"));
        assertEquals(1, article.getIntValue("UserID"));
        assertFalse(article.getString("covers").isEmpty());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void finishingADeletedNoticeSendsNothing() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNoticeActivity.class);
        // ID 999 names a notice the server does not have, while the title is already filled in.
        intent.putExtra("ID", 999);
        intent.putExtra("tribeID", 4);
        intent.putExtra("title", "秋收安排");
        EditNoticeActivity editor = launch(EditNoticeActivity.class, intent);
        click(editor, R.id.tv_create);
        settle();
        // No add request leaves the editor and it stays open.
        assertFalse(called("/ashx/news/sys_FriendNews.ashx", "addv45"));
        assertFalse(editor.isFinishing());
    }
}
