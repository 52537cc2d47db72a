/*
 * Checks PersonalSettingActivity, which lists the viewer's profile fields, together with the
 * PersoninfoEditActivity it opens for each field. setUp signs in, stores the local profile and
 * seeds the UserName and identify prefs, so the name row has a value even after the UserInfo table
 * is emptied. An edit flows from the field row through the editor into an editinfo request. The
 * new value then lands in the settings row, in the users row on the server and in the local
 * UserInfo record. The avatar test follows the picker and crop results into an upload and compares
 * the stored bytes.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.activeandroid.query.Delete;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PersonalSettingActivityTest extends SocialAppTest {

    @Before
    public void setUp() {
        signIn();
        saveMe();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "UserName", "老王");
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 0);
    }

    /**
     * Clicks a field row, checks that the started intent targets the editor, and launches the
     * editor with that intent so each test gets a live editor for the row it named.
     */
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
        // After saving, the settings row shows the new workplace without a relaunch.
        assertEquals("即墨蔬菜合作社", ((TextView) settings.findViewById(R.id.personworkplace)).getText().toString());
        assertEquals("即墨蔬菜合作社", server.store.find("users", "ID", 1).getString("Company"));
        // the fields left alone keep their values
        assertEquals("老王", server.store.find("users", "ID", 1).getString("NickName"));
        // The local record read through getRandom(1) holds the new workplace as well.
        assertEquals("即墨蔬菜合作社", UserInfo.getRandom(1).workplace);
    }

    @Test
    public void croppedAvatarIsUploadedAndSaved() throws Exception {
        PersonalSettingActivity settings = launch(PersonalSettingActivity.class);
        click(settings, R.id.head);
        // The head row starts the photo picker for a result; its intent is kept so the result can
        // be matched to that request.
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        // Four known bytes let the uploaded object be compared byte for byte.
        File photo = File.createTempFile("head", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // The picked path leads straight into CropViewActivity, and its saveImgPath result is what
        // starts the upload.
        Intent crop = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(CropViewActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("saveImgPath", photo.getPath()));
        // The upload finishes asynchronously, so the test polls until the UserHead pref is filled;
        // the pref, the HeadImage column and the stored object key must then agree.
        waitUntil(() -> !PrefUtils.getStringPref(settings, "UserHead", "").isEmpty());
        String head = server.store.find("users", "ID", 1).getString("HeadImage");
        assertEquals(PrefUtils.getStringPref(settings, "UserHead", ""), head);
        // Stored objects are keyed by the head path with a leading slash.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, server.store.objects.get("/" + head));
    }

    @Test
    public void malformedEmailIsRefused() {
        PersonalSettingActivity settings = launch(PersonalSettingActivity.class);
        PersoninfoEditActivity editor = edit(settings, R.id.emils);
        ((EditText) editor.findViewById(R.id.ed_info)).setText("laowang.example");
        click(editor, R.id.save);
        // settle lets pending work run, so the absent editinfo call is checked only after the app
        // had its chance to send it.
        settle();
        assertEquals("邮箱格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertFalse(called("/api/pub/user/userinfo.ashx", "editinfo"));
    }

    @Test
    public void opensWithoutAStoredProfile() {
        // With the UserInfo table emptied, the name still comes from the UserName pref set in
        // setUp, and the introduce row still opens its editor.
        new Delete().from(UserInfo.class).execute();
        PersonalSettingActivity settings = launch(PersonalSettingActivity.class);
        assertEquals("老王", ((TextView) settings.findViewById(R.id.personame)).getText().toString());
        PersoninfoEditActivity editor = edit(settings, R.id.introduce);
        assertEquals("更改个人介绍", ((TextView) editor.findViewById(R.id.tv_title_job)).getText().toString());
    }
}
