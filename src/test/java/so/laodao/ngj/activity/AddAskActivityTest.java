/*
 * Tests of asking a question. A crop is picked in AddAskChannelActivity, which opens
 * AddAskActivity with the crop's ID. The write helper fills the form and submits it, and the tests
 * then check the toast, whether the screen finished and the question row the server stored. The
 * photo tests feed the picker's result back into the screen and wait until every photo has an
 * upload result. Only then do they submit, checking that six photos fill the grid and that a photo
 * whose upload failed can be removed before posting.
 */
package so.laodao.ngj.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking a question: pick the crop, write it, add photos, post it. */
public class AddAskActivityTest extends HomeQaTest {

    /**
     * Opens the form for crop ID 1, fills both fields and taps submit; later(100) covers the
     * screen's deferred request and its answer.
     */
    private AddAskActivity write(String crop, String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAskActivity.class);
        intent.putExtra("ID", 1);
        AddAskActivity ask = launch(AddAskActivity.class, intent);
        ((EditText) ask.findViewById(R.id.et_cropname)).setText(crop);
        ((EditText) ask.findViewById(R.id.et_content)).setText(content);
        click(ask, R.id.bt_commit);
        later(100);
        return ask;
    }

    /** Signed in, with the camera allowed, taps the add-photo cell of a new question. */
    private AddAskActivity openThePhotoPicker() {
        // The login and the two permissions are needed before the screen lets img_add start the
        // picker.
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddAskActivity.class).putExtra("ID", 1);
        AddAskActivity ask = launch(AddAskActivity.class, open);
        click(ask, R.id.img_add);
        return ask;
    }

    @Test
    public void pickedCropLeadsToAPostedQuestion() {
        signIn();
        // as NewSomethingActivity opens the crop picker
        AddAskChannelActivity picker = launch(AddAskChannelActivity.class);
        later(100);
        ListView crops = (ListView) picker.findViewById(R.id.lv_circle_new);
        // The seed data holds two crops in this list.
        assertEquals(2, crops.getAdapter().getCount());
        crops.performItemClick(crops.getChildAt(0), 0, 0);
        GridView mine = (GridView) picker.findViewById(R.id.vgv);
        // Lets the grid of the picked crop fill before its first cell is tapped.
        later(10);
        mine.performItemClick(mine.getChildAt(0), 0, 0);
        // nextStarted also asserts that AddAskActivity is declared in the manifest.
        Intent intent = nextStarted(picker);
        assertEquals(AddAskActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("ID", -1));

        AddAskActivity ask = write("小麦", "麦苗发黄，根部发黑，是什么病？");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isFinishing());
        JSONObject question = server.store.find("questions", "contents", "麦苗发黄，根部发黑，是什么病？");
        // CropID 1 is the ID extra the picker put on the intent.
        assertEquals(1, question.getIntValue("CropID"));
        assertEquals(1, question.getIntValue("UserID"));
    }

    @Test
    public void tooShortQuestionIsNotSent() {
        signIn();
        write("小麦", "发黄了");
        // The content "发黄了" is three characters, too short to be sent.
        assertEquals("问题字数太少", ShadowToast.getTextOfLatestToast());
        // The check happens before any request: the server never saw an add call.
        assertFalse(called("/ashx/bbs_Card.ashx", "add"));
    }

    @Test
    public void sixPhotosAreUploadedAndNoMoreCanBeAdded() throws Exception {
        AddAskActivity ask = openThePhotoPicker();
        // The picker was started for a result; its intent carries the limit asserted below.
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        assertEquals(6, pick.getIntExtra("MAX_COUNT", -1));
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            File photo = File.createTempFile("ask", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each file gets different bytes, so no two photos share the same content.
                out.write(new byte[]{1, 2, 3, (byte) i});
            }
            picked.add(photo.getPath());
        }
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        // Waits until every photo has a result, either a server path or the "failed" marker seen
        // in the next test.
        waitUntil(() -> ask.adapter.getMdata().stream().allMatch(p -> p.getNetPath() != null));
        // the grid holds six: no cell is left for adding one more
        GridView grid = (GridView) ask.findViewById(R.id.noScrollgridview);
        assertEquals(6, grid.getAdapter().getCount());
        // Cell 5 is a photo with a delete button, not the add-photo cell, so no sixth slot for
        // adding is left.
        assertEquals(android.view.View.VISIBLE,
                grid.getAdapter().getView(5, null, grid).findViewById(R.id.delete_img).getVisibility());

        ((EditText) ask.findViewById(R.id.et_cropname)).setText("小麦");
        ((EditText) ask.findViewById(R.id.et_content)).setText("叶子上有斑点，看图");
        click(ask, R.id.bt_commit);
        waitUntil(ask::isFinishing);
        String photos = server.store.find("questions", "contents", "叶子上有斑点，看图").getString("photos");
        // The six photos are stored as one comma-separated field.
        assertEquals(6, photos.split(",").length);
        // The stored paths are server-relative; none is a full URL.
        assertFalse(photos.contains("http"));
    }

    @Test
    public void aQuestionIsPostedOnceAPhotoThatFailedToUploadIsRemoved() throws Exception {
        AddAskActivity ask = openThePhotoPicker();
        Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("ask", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // gone.jpg is never created, so its upload cannot succeed.
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg");
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        picked.add(gone.getPath());
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        waitUntil(() -> ask.adapter.getMdata().stream().allMatch(p -> p.getNetPath() != null));
        // Index 1 is gone.jpg, whose upload failed and left "failed" as its path.
        assertEquals("failed", ask.adapter.getMdata().get(1).getNetPath());
        GridView grid = (GridView) ask.findViewById(R.id.noScrollgridview);
        // Deleting the failed photo in the grid is what lets the question go out.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.delete_img).performClick();

        ((EditText) ask.findViewById(R.id.et_cropname)).setText("小麦");
        ((EditText) ask.findViewById(R.id.et_content)).setText("叶尖发黄，看图");
        click(ask, R.id.bt_commit);
        waitUntil(ask::isFinishing);
        // Only the photo that uploaded remains in the stored field.
        assertEquals(1, server.store.find("questions", "contents", "叶尖发黄，看图").getString("photos").split(",").length);
    }
}
