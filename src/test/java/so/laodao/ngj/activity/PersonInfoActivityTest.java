/*
 * Drives PersonInfoActivity through Robolectric and checks each result twice: once on screen and
 * once in the rows that server.store holds. The tests cover another user's profile (follow, friend
 * request and the visit record), the privacy switch on one's own profile and how it affects a
 * friend's phone number, and the edit mode of one's own profile with its tag, company-type and
 * skill-crop pickers. Every test signs in through setUp. The open helper launches the activity and
 * then waits for the works and education list requests before any assertion runs. The OPT extra
 * picks the mode: 1 opens the viewer's own profile, and 2 opens the profile of the user given by
 * UserID.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.activeandroid.query.Delete;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.db.AddedCrop;
import so.laodao.ngj.db.CompNature;
import so.laodao.ngj.db.SkillCropGridData;
import so.laodao.ngj.db.SkillsCrop;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonInfoActivityTest extends SocialAppTest {

    /**
     * Path of the user-info endpoint; the action names passed with it (user, power, conceredit)
     * tell apart the requests the tests wait for.
     */
    private static final String USER = "/api/pub/user/userinfo.ashx";

    @Before
    public void setUp() {
        // The viewer must be signed in, because the visitor, concern, message and user rows below
        // are all checked under viewer ID 1.
        signIn();
    }

    /**
     * Returns only after both résumé list requests have been seen, so later awaits and view checks
     * don't race the résumé load; callers that open an OPT 2 profile also await the user request
     * themselves.
     */
    private PersonInfoActivity open(Intent intent) {
        PersonInfoActivity activity = launch(PersonInfoActivity.class, intent);
        await("/ASHX/user/sys_Works.ashx", "list");
        await("/ASHX/user/sys_Education.ashx", "list");
        return activity;
    }

    /**
     * Builds the launch intent with only OPT set; the caller adds UserID when it opens someone
     * else's profile.
     */
    private static Intent profile(int opt) {
        return new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class).putExtra("OPT", opt);
    }

    @Test
    public void otherProfileFollowsAndAppliesAsFriend() {
        PersonInfoActivity activity = open(profile(2).putExtra("UserID", 2));
        await(USER, "user");
        assertEquals("他人信息", text(activity, R.id.tv_title));
        assertEquals("张农艺", text(activity, R.id.exp_name));
        assertEquals("专家", text(activity, R.id.user_role));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pg_workexp).getVisibility());
        // Opening another profile records a visit: the visitors row keyed by the viewer (1) names
        // the viewed user (2).
        assertEquals(2, server.store.find("visitors", "VisitorID", 1).getIntValue("UserID"));
        click(activity, R.id.rl_concern);
        await("/ashx/sys/sys_concern.ashx", "add");
        // The concern row is keyed by the viewer and points at the followed user, 2.
        assertEquals(2, server.store.find("concerns", "UserID", 1).getIntValue("ConcemedUserID"));
        click(activity, R.id.rl_addfriend);
        await("/ashx/sys/sys_Friend.ashx", "add");
        // A friend request leaves the button in its pending state, and the newest messages row is
        // the application itself: type 3001, addressed to user 2.
        assertEquals("待验证", text(activity, R.id.tv_friends));
        JSONObject application = server.store.rows("messages").get(server.store.rows("messages").size() - 1);
        assertEquals(3001, application.getIntValue("type"));
        assertEquals(2, application.getIntValue("UserID"));
    }

    @Test
    public void contactDetailsFollowThePrivacySetting() {
        // The privacy pref yinsi starts at 0, so the own profile opens with the hint on its hidden
        // value before the logo tap flips it.
        saveMe();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "yinsi", 0);
        // 设置 > 隐私设置 opens one's own profile, where the switch is
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.rl_privacy_setting);
        // nextStarted hands back the intent that SettingActivity fired; open then launches that
        // intent as a real PersonInfoActivity.
        Intent shown = nextStarted(settings);
        assertEquals(PersonInfoActivity.class.getName(), shown.getComponent().getClassName());
        PersonInfoActivity own = open(shown);
        assertEquals("保密", text(own, R.id.yinsi_hint));
        // The logo tap sends a power request, flips the hint and sets power to 1 on the viewer's
        // row in users.
        click(own, R.id.img_logo);
        await(USER, "power");
        assertEquals("公开", text(own, R.id.yinsi_hint));
        assertEquals(1, server.store.find("users", "ID", 1).getIntValue("power"));
        // a friend's phone shows only once the friend makes it visible to friends
        PersonInfoActivity friend = open(profile(2).putExtra("UserID", 4));
        await(USER, "user");
        // While user 4's row has no power value of 1, the friend's phone field stays empty.
        assertEquals("", text(friend, R.id.phone_num));
        server.store.find("users", "ID", 4).put("power", 1);
        // A fresh launch is needed to fetch the changed row; the await passes 2 because this is
        // the second user request in the test.
        friend = open(profile(2).putExtra("UserID", 4));
        await(USER, "user", 2);
        assertEquals("13800000004", text(friend, R.id.phone_num));
    }

    @Test
    public void friendOfTheViewerCannotBeAddedAgain() {
        PersonInfoActivity activity = open(profile(2).putExtra("UserID", 4));
        await(USER, "user");
        // User 4 is already the viewer's friend in the store, so the friend label shows the added
        // state and add2 is hidden.
        assertEquals("已添加", text(activity, R.id.tv_friends));
        assertEquals(View.GONE, activity.findViewById(R.id.add2).getVisibility());
    }

    @Test
    public void ownProfileSavesConcernedCropsAndOpensFriends() {
        saveMe();
        // The identify pref decides which picker the own profile offers in edit mode: these tests
        // use 3 with the person-tip picker, 1 with company types and 2 with skill crops.
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 3);
        PersonInfoActivity activity = open(profile(1));
        assertEquals("个人信息", text(activity, R.id.tv_title));
        assertEquals("老王", text(activity, R.id.exp_name));
        // Outside edit mode the friends row opens MyFriendsActivity; once shared has switched to
        // edit mode, the same row opens AddFriendsActivity.
        click(activity, R.id.rl_myfriends);
        assertEquals(MyFriendsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity, R.id.rl_dongtai);
        Intent feed = nextStarted(activity);
        assertEquals(OtherMinifeedActivity.class.getName(), feed.getComponent().getClassName());
        // The feed screen gets the viewer's UserInfo as a Serializable extra, carrying user_id 1.
        assertEquals(1, ((UserInfo) feed.getSerializableExtra("user")).user_id);
        // shared toggles edit mode: the first click changes its label to the save text, and the
        // second sends conceredit and restores the edit label.
        click(activity, R.id.shared);
        assertEquals("保存", text(activity, R.id.shared));
        click(activity, R.id.rl_myfriends);
        assertEquals(AddFriendsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity, R.id.shared);
        await(USER, "conceredit");
        assertEquals("编辑", text(activity, R.id.shared));
    }

    @Test
    public void addedIndustryTagIsSavedWithTheProfile() {
        saveMe();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 3);
        PersonInfoActivity activity = open(profile(1));
        click(activity, R.id.shared);
        click(activity, R.id.add_person_tip);
        Intent next = nextStarted(activity);
        assertEquals(AddPersonTipActivity.class.getName(), next.getComponent().getClassName());
        AddPersonTipActivity tip = launch(AddPersonTipActivity.class, next);
        ((EditText) tip.findViewById(R.id.tv_place_num)).setText("苹果树修剪嫁接能手");
        click(tip, R.id.rule);
        assertEquals("标签长度应小于6个字", ShadowToast.getTextOfLatestToast());
        ((EditText) tip.findViewById(R.id.tv_place_num)).setText("果树专家");
        click(tip, R.id.rule);
        // Saving sends the profile with ConcemedCrops set to the single new tag.
        click(activity, R.id.shared);
        await(USER, "conceredit");
        assertEquals("果树专家", server.store.find("users", "ID", 1).getString("ConcemedCrops"));
        // opened again, the profile shows the saved tag
        PersonInfoActivity again = open(profile(1));
        // The grid creates its child views only after a layout pass, so the reopened screen is
        // laid out before its texts are read.
        layout(again);
        assertTrue(texts(again.findViewById(R.id.gv_person_tip)).contains("果树专家"));
    }

    @Test
    public void companyTypesAlreadyChosenStayTickedInThePicker() {
        saveMe();
        // Emptying CompNature first leaves exactly one saved type, so the picker opens with only
        // that one ticked and the saved value is that name alone.
        new Delete().from(CompNature.class).execute();
        CompNature nature = new CompNature();
        nature.setCropName("肥料厂家");
        nature.save();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 1);
        PersonInfoActivity activity = open(profile(1));
        click(activity, R.id.shared);
        click(activity, R.id.add_comp_nature);
        AddComOrAuthTipActivity types = launch(AddComOrAuthTipActivity.class, nextStarted(activity));
        // Confirming the picker without changes keeps the pre-ticked type, and that type is what
        // reaches ConcemedCrops.
        click(types, R.id.rule);
        click(activity, R.id.shared);
        await(USER, "conceredit");
        assertEquals("肥料厂家", server.store.find("users", "ID", 1).getString("ConcemedCrops"));
    }

    @Test
    public void chosenSkillCropIsSavedWithTheProfile() {
        saveMe();
        // Both local crop tables are emptied so the chosen crop is the only one and the saved
        // value is predictable.
        new Delete().from(SkillsCrop.class).execute();
        new Delete().from(SkillCropGridData.class).execute();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identify", 2);
        PersonInfoActivity activity = open(profile(1));
        click(activity, R.id.shared);
        click(activity, R.id.add_skill_crop);
        AddSkillCropsActivity crops = launch(AddSkillCropsActivity.class, nextStarted(activity));
        // The picker's grids are filled from the fm_class list request, and the grid must be laid
        // out before its first child can be read.
        await("/ASHX/fm_class.ashx", "list");
        layout(crops);
        GridView fruit = (GridView) crops.findViewById(R.id.otherGridView);
        assertEquals("葡萄", ((TextView) fruit.getChildAt(0).findViewById(R.id.text_item)).getText().toString());
        // Clicking the first child of the fruit grid selects it; settle lets the selection's work
        // finish before the back button is pressed.
        fruit.performItemClick(fruit.getChildAt(0), 0, 0);
        settle();
        click(crops, R.id.jobinfo_back);
        click(activity, R.id.shared);
        await(USER, "conceredit");
        // One chosen crop is saved as its name followed by a comma, so crop names are written with
        // a trailing separator.
        assertEquals("葡萄,", server.store.find("users", "ID", 1).getString("ConcemedCrops"));
    }

    @Test
    public void twoChosenSkillCropsAreStillChosenWhenThePickerOpensAgain() {
        // No profile is opened here; only the local crop tables carry state between the two picker
        // launches.
        new Delete().from(SkillsCrop.class).execute();
        new Delete().from(SkillCropGridData.class).execute();
        AddSkillCropsActivity crops = launch(AddSkillCropsActivity.class);
        await("/ASHX/fm_class.ashx", "list");
        layout(crops);
        GridView other = (GridView) crops.findViewById(R.id.otherGridView);
        other.performItemClick(other.getChildAt(0), 0, 0);
        // Idling the main looper for a second lets delayed work from the item click run before
        // comp_job is clicked and a second item is chosen from the re-laid-out grid.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        click(crops, R.id.comp_job);
        layout(crops);
        other.performItemClick(other.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        click(crops, R.id.jobinfo_back);

        AddSkillCropsActivity again = launch(AddSkillCropsActivity.class);
        // The second launch sends fm_class again, so the await waits for the second call; by then
        // the user grid holds both picked crops.
        await("/ASHX/fm_class.ashx", "list", 2);
        assertEquals(2, ((GridView) again.findViewById(R.id.userGridView)).getAdapter().getCount());
    }

    @Test
    public void concernedCropAcreageTypedWithASpaceIsTaken() {
        // An existing crop with acreage 10 is handed in together with a position, which opens the
        // editor on that entry.
        AddedCrop crop = new AddedCrop();
        crop.setCropName("小麦");
        crop.setPlaceNum(10);
        // as an entry of the own profile's concerned crops opens it in edit mode
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddConcernCropActivity.class)
                .putExtra("AddCrop", crop).putExtra("position", 0);
        AddConcernCropActivity editor = launch(AddConcernCropActivity.class, edit);
        ((EditText) editor.findViewById(R.id.tv_place_num)).setText("12 ");
        click(editor, R.id.rule);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void workEntryWithoutAStartDateStillShows() {
        // a résumé entry saved with no start date comes back with an empty one
        server.store.find("works", "ID", 1).put("startDate", "");
        // The works row is blanked before launch, so the list request that open waits for returns
        // the empty start date to the activity.
        PersonInfoActivity activity = open(profile(2).putExtra("UserID", 2));
        await(USER, "user");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pg_workexp).getVisibility());
    }
}
