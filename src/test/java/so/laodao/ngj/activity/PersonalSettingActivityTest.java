package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PersonalSettingActivityTest extends SocialAppTest {

    @Before
    public void setUp() {
        signIn();
        saveMe();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "UserName", "老王");
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 0);
    }

    private PersoninfoEditActivity edit(PersonalSettingActivity settings, int row) {
        click(settings, row);
        Intent next = nextStarted(settings);
        assertEquals(PersoninfoEditActivity.class.getName(), next.getComponent().getClassName());
        return launch(PersoninfoEditActivity.class, next);
    }

    @Test
    public void editedWorkplaceIsSavedToTheProfile() {
        PersonalSettingActivity settings = launch(PersonalSettingActivity.class);
        assertEquals("老王", ((TextView) settings.findViewById(R.id.personame)).getText().toString());
        PersoninfoEditActivity editor = edit(settings, R.id.workplace);
        assertEquals("更改单位", ((TextView) editor.findViewById(R.id.tv_title_job)).getText().toString());
        ((EditText) editor.findViewById(R.id.ed_info)).setText("即墨蔬菜合作社");
        click(editor, R.id.save);
        await("/api/pub/user/userinfo.ashx", "editinfo");
        assertEquals("即墨蔬菜合作社", ((TextView) settings.findViewById(R.id.personworkplace)).getText().toString());
        assertEquals("即墨蔬菜合作社", server.store.find("users", "ID", 1).getString("Company"));
        // the fields left alone keep their values
        assertEquals("老王", server.store.find("users", "ID", 1).getString("NickName"));
        assertEquals("即墨蔬菜合作社", UserInfo.getRandom(1).workplace);
    }

    @Test
    public void malformedEmailIsRefused() {
        PersonalSettingActivity settings = launch(PersonalSettingActivity.class);
        PersoninfoEditActivity editor = edit(settings, R.id.emils);
        ((EditText) editor.findViewById(R.id.ed_info)).setText("laowang.example");
        click(editor, R.id.save);
        settle();
        assertEquals("邮箱格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertFalse(called("/api/pub/user/userinfo.ashx", "editinfo"));
    }
}
