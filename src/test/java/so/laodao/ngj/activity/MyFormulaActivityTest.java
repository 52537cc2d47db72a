/*
 * Drives the formula screens end to end against the server store. A formula is created from the
 * answer editor's shortcut and then tapped back into the reply box. Formulas are also deleted
 * through a row's popup menu, including two deletes in flight at once, and solutions are edited
 * with photos in AddFormulaActivity. Each test launches every screen with the intent the previous
 * screen started, lets queued work run with later or waitUntil, and then checks views, toasts and
 * stored rows.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.MyFormuladapter;
import so.laodao.ngj.db.MySkillData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A formula is kept, listed, put into the answer being written, and deleted. */
public class MyFormulaActivityTest extends HomeQaTest {

    /**
     * The cast fails with a ClassCastException if the id names something other than an EditText in
     * that screen's layout.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void newFormulaIsSavedAndGoesIntoTheAnswer() {
        signIn();
        profileComplete();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class);
        open.putExtra("ID", 1);
        QuestionDetailsActivity question = launch(QuestionDetailsActivity.class, open);
        // The question detail needs time to load before its answer views are clicked.
        later(100);
        click(question, R.id.rl_answerbyme);
        click(question, R.id.add_more);
        click(question, R.id.btn_myfourmu);
        // The list is opened with the intent the question screen really started, so its extras
        // reach MyFormulaActivity; the same intent is launched again further down.
        Intent toList = nextStarted(question);
        assertEquals(MyFormulaActivity.class.getName(), toList.getComponent().getClassName());

        MyFormulaActivity list = launch(MyFormulaActivity.class, toList);
        click(list, R.id.new_create);
        // The form likewise gets the list's own started intent rather than a hand-built one.
        AddMyFormulaActivity form = launch(AddMyFormulaActivity.class, nextStarted(list));
        type(form, R.id.et_crop, "小麦");
        type(form, R.id.et_dissname, "白粉病");
        type(form, R.id.et_dissdes, "叶面有白色霉层");
        type(form, R.id.et_contdes, "粉锈宁喷雾");
        click(form, R.id.bt_save);
        later(100);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The row is found by disease name; UserID 1 shows the save was tied to the signed-in
        // user.
        JSONObject saved = server.store.find("formulas", "DisName", "白粉病");
        assertEquals(1, saved.getIntValue("UserID"));

        // the list loads again when shown again; a tap on the formula hands it to the answer
        MyFormulaActivity again = launch(MyFormulaActivity.class, toList);
        later(100);
        // The tap closes the list and writes into the question's reply box: crop and disease
        // joined by a dash, then the symptom and control texts with their labels, separated by
        // full-width semicolons.
        click(again, R.id.ll_contents);
        assertTrue(again.isFinishing());
        assertEquals("小麦-白粉病；病害表现：叶面有白色霉层；防治方法：粉锈宁喷雾",
                ((EditText) question.findViewById(R.id.edit_reply)).getText().toString());
    }

    @Test
    public void aFormulaIsDeletedFromItsMenu() {
        signIn();
        // Seeded directly as user 1's, so the list shows exactly one row.
        JSONObject formula = new JSONObject();
        formula.put("UserID", 1);
        formula.put("CropName", "玉米");
        formula.put("DisName", "大斑病");
        formula.put("contents", "多菌灵喷雾");
        server.store.insert("formulas", formula);
        MyFormulaActivity list = launch(MyFormulaActivity.class);
        later(100);
        // With a single row, the img_art_reply found from the activity is that row's menu button.
        click(list, R.id.img_art_reply);
        // The menu is taken as the latest popup the application showed, so it must be read right
        // after the click.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.popu_delete).performClick();
        later(100);
        assertNull(server.store.find("formulas", "DisName", "大斑病"));
        // Both the store and the adapter must be empty, so the row is also removed from the list
        // on screen.
        assertEquals(0, ((ListView) list.findViewById(R.id.lv_formula)).getAdapter().getCount());
    }

    @Test
    public void twoFormulasDeletedOneAfterTheOtherAreTheTwoThatGo() {
        signIn();
        for (String disease : new String[]{"大斑病", "锈病", "黑粉病"}) {
            JSONObject formula = new JSONObject();
            formula.put("UserID", 1);
            formula.put("CropName", "玉米");
            formula.put("DisName", disease);
            formula.put("contents", "多菌灵喷雾");
            server.store.insert("formulas", formula);
        }
        MyFormulaActivity list = launch(MyFormulaActivity.class);
        later(100);
        ListView rows = (ListView) list.findViewById(R.id.lv_formula);
        MyFormuladapter adapter = (MyFormuladapter) rows.getAdapter();
        // The third row's name is kept so the survivor can be checked by name, whatever order the
        // list shows.
        String third = adapter.getMdata().get(2).getSkillname();
        // the second delete is tapped before the first one's reply is in
        for (int i = 0; i < 2; i++) {
            // Rows 0 and 1 are taken by child position, so at least two row views must already be
            // attached.
            rows.getChildAt(i).findViewById(R.id.img_art_reply).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.popu_delete).performClick();
        }
        // Only now are both replies handled; the check below holds only if each reply removes the
        // row that was tapped, not whatever sits at that index after the first removal.
        later(100);
        assertEquals(1, adapter.getCount());
        assertEquals(third, adapter.getMdata().get(0).getSkillname());
    }

    /** Signed in, opens a wheat solution with one photo as the manage entry in MySkillsActivity does. */
    private AddFormulaActivity editSolution(String name, String description) {
        // The seeded solution has exactly one cover, old.jpg, which the save tests expect to keep
        // first.
        signIn();
        MySkillData skill = new MySkillData();
        skill.setCroptype("小麦");
        skill.setSkillname(name);
        skill.setSkilldes(description);
        skill.setCovers("old.jpg");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddFormulaActivity.class);
        // OPT 1 together with the MySkillData extra opens the form on an existing solution instead
        // of a blank one.
        open.putExtra("OPT", 1);
        open.putExtra("data", skill);
        return launch(AddFormulaActivity.class, open);
    }

    @Test
    public void anEditedSolutionKeepsBarePhotoNames() throws Exception {
        AddFormulaActivity form = editSolution("白粉病", "粉锈宁喷雾");
        GridView grid = (GridView) form.findViewById(R.id.cerPhoto);
        // Grid position 1, right after the single old photo, is clicked as the add cell; it starts
        // the photo picker for a result.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // A real three-byte file in the cache dir gives the upload something to read.
        File photo = File.createTempFile("formula", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The path comes back under SELECTED_PHOTOS with RESULT_OK, the way the picker returns it.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        // Save is clicked only once the new photo has a net path from its upload.
        waitUntil(() -> form.photoAdapter.getMdata().get(1).getNetPath() != null);
        click(form, R.id.bt_save);
        waitUntil(() -> server.store.find("news", "abs", "白粉病") != null);
        // covers is comma-joined: the old name first, then the new photo, which must be stored as
        // a bare name with no http prefix.
        String[] covers = server.store.find("news", "abs", "白粉病").getString("covers").split(",");
        assertEquals(2, covers.length);
        assertEquals("old.jpg", covers[0]);
        assertFalse(covers[1].contains("http"));
    }

    @Test
    public void anEditedSolutionWithOnlyItsOldPhotoIsSaved() {
        AddFormulaActivity form = editSolution("锈病", "三唑酮喷雾");
        // With no new photo there is nothing to upload, and covers stays exactly old.jpg with no
        // trailing comma.
        click(form, R.id.bt_save);
        waitUntil(form::isFinishing);
        assertEquals("old.jpg", server.store.find("news", "abs", "锈病").getString("covers"));
    }
}
