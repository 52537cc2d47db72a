/*
 * Checks the resume editors against the fake server's works and educations tables and the local
 * WorkExp and EducationExp rows. Each test starts signed in, with the user saved by saveMe. An
 * editor is reached either by clicking a resume row and launching the intent it started, or by
 * launching it with the record's ID. Each test then checks the server row, the local copy, or
 * both, after saving or deleting.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ResumeEditActivityTest extends SocialAppTest {

    @Before
    public void setUp() {
        signIn();
        saveMe();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Asserts that the work row starts WorkExperienceActivity, then launches that same intent so
     * its extras reach the editor.
     */
    private WorkExperienceActivity openWorkEditor() {
        ResumeEditActivity resume = launch(ResumeEditActivity.class);
        click(resume, R.id.rl_work_exp);
        Intent next = nextStarted(resume);
        assertEquals(WorkExperienceActivity.class.getName(), next.getComponent().getClassName());
        return launch(WorkExperienceActivity.class, next);
    }

    @Test
    public void newWorkExperienceIsStored() {
        WorkExperienceActivity editor = openWorkEditor();
        type(editor, R.id.evComNmae, "即墨蔬菜合作社");
        type(editor, R.id.evWorkName, "技术员");
        type(editor, R.id.evGoTime, "2015-9-1");
        type(editor, R.id.evLeaveTime, "至今");
        // btnDel saves when the editor is new; the same button deletes an existing entry, as a
        // later test shows.
        click(editor, R.id.btnDel);
        await("/ASHX/user/sys_Works.ashx", "add");
        JSONObject row = server.store.find("works", "company", "即墨蔬菜合作社");
        assertEquals(1, row.getIntValue("UserID"));
        // A start date typed without zero padding is stored padded with a midnight time, and the
        // open-ended leave text is stored as an empty endDate.
        assertEquals("2015-09-01T00:00:00", row.getString("startDate"));
        assertEquals("", row.getString("endDate"));
        // The local WorkExp copy is found by the server row's ID.
        assertEquals("技术员", WorkExp.getRandom(row.getIntValue("ID")).getPosition());
    }

    @Test
    public void theEditorsGetTheUsersResume() {
        // A stored Resume_ID of 7 must reach both editors as their rid extra.
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "Resume_ID", 7);
        ResumeEditActivity resume = launch(ResumeEditActivity.class);
        click(resume, R.id.rl_work_exp);
        assertEquals(7, nextStarted(resume).getIntExtra("rid", 0));
        click(resume, R.id.rl_person_edu_exp);
        assertEquals(7, nextStarted(resume).getIntExtra("rid", 0));
    }

    @Test
    public void workExperienceNeedsAPosition() {
        WorkExperienceActivity editor = openWorkEditor();
        type(editor, R.id.evComNmae, "即墨蔬菜合作社");
        click(editor, R.id.btnDel);
        // settle lets any pending request run, so the missing add call is truly absent and not
        // just pending.
        settle();
        assertEquals("请输入你的职位！", ShadowToast.getTextOfLatestToast());
        assertFalse(called("/ASHX/user/sys_Works.ashx", "add"));
    }

    @Test
    public void deletingTheLastWorkExperienceEmptiesTheList() {
        JSONObject row = new JSONObject();
        row.put("UserID", 1);
        row.put("company", "即墨蔬菜合作社");
        // The server row's ID becomes the local work_id, so both sides name the same entry.
        int id = server.store.insert("works", row).getIntValue("ID");
        WorkExp local = new WorkExp();
        local.setWork_id(id);
        local.setUser_id(1);
        local.setComname("即墨蔬菜合作社");
        local.setEntryd("2015-09-01");
        local.setQuitd("至今");
        local.save();
        ActivityController<WorkExpShowActivity> controller = Robolectric.buildActivity(WorkExpShowActivity.class).setup();
        WorkExpShowActivity show = controller.get();
        ListView list = (ListView) show.findViewById(R.id.work_exp_list);
        assertEquals(1, list.getCount());
        // Opens the editor through the list's own click handler, so its intent carries the entry.
        show.onWorkExpClick(0);
        WorkExperienceActivity editor = launch(WorkExperienceActivity.class, nextStarted(show));
        click(editor, R.id.btnDel);
        waitUntil(editor::isFinishing);
        // Pausing and resuming makes the screen show its list again, which must now be empty.
        controller.pause().resume();
        assertEquals(0, list.getCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void companyTypeRowOpensTheCompanyTypes() {
        // With identify 1, the company type row opens AddComOrAuthTipActivity with the title
        // asserted below.
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 1);
        ResumeEditActivity resume = launch(ResumeEditActivity.class);
        click(resume, R.id.rl_company_property);
        AddComOrAuthTipActivity types = launch(AddComOrAuthTipActivity.class, nextStarted(resume));
        assertEquals("商家身份", ((TextView) types.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void educationIsDeletedOnBothSides() {
        JSONObject row = new JSONObject();
        row.put("UserID", 1);
        row.put("school", "山东农业大学");
        int id = server.store.insert("educations", row).getIntValue("ID");
        EducationExp local = new EducationExp();
        local.setEduId(id);
        local.setUid(1);
        local.setSchool("山东农业大学");
        local.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EducationExperitionActivity.class).putExtra("Edu_ID", id);
        EducationExperitionActivity editor = launch(EducationExperitionActivity.class, intent);
        // Opened with an Edu_ID, the editor's button shows the delete label; clicking it removes
        // both the server row and the local copy.
        assertEquals("删除", ((TextView) editor.findViewById(R.id.btnDel)).getText().toString());
        click(editor, R.id.btnDel);
        await("/ASHX/user/sys_Education.ashx", "delete");
        assertNull(server.store.find("educations", "ID", id));
        assertNull(EducationExp.getRandom(id));
    }
}
