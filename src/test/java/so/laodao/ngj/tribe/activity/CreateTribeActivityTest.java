/*
 * Walks the create-tribe screen as a signed-in user: picking a logo, filling in the name and
 * summary, choosing a kind and privacy, then tapping create. Results are read back from the test
 * server's store through tribe(name). That lookup finds a tribe by name and gives null until one
 * exists, so the waits poll on it. Each test signs in and picks the logo before tapping create.
 */
package so.laodao.ngj.tribe.activity;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A new tribe with its picture, name, kind and summary; its creator owns it. */
public class CreateTribeActivityTest extends TribeTest {

    private JSONObject tribe(String name) {
        return server.store.find("tribes", "name", name);
    }

    @Test
    public void createsATribeThatItsCreatorOwns() {
        signIn();
        CreateTribeActivity create = launch(CreateTribeActivity.class);
        click(create, R.id.iv_tribe_header);
        pick(create, picture("logo.jpg"));
        ((EditText) create.findViewById(R.id.et_tribe_name)).setText("大蒜种植");
        click(create, R.id.tv_choose);
        click(create, R.id.rbtn_crop);
        click(create, R.id.rbtn_private);
        ((EditText) create.findViewById(R.id.et_tribe_abs)).setText("金乡大蒜");
        click(create, R.id.tv_create);
        waitUntil(() -> tribe("大蒜种植") != null);
        settle();

        JSONObject tribe = tribe("大蒜种植");
        assertNotNull(tribe);
        // The radio buttons chosen above are stored as type 2 for the crop kind and opened 0 for
        // private.
        assertEquals(2, tribe.getIntValue("type"));
        assertEquals(0, tribe.getIntValue("opened"));
        // The logo value must appear among the store's uploaded object keys, which ties the tribe
        // to the picture sent through pick.
        assertTrue(server.store.objects.keySet().toString().contains(tribe.getString("logo")));
        assertEquals(2, member(tribe.getIntValue("ID"), 1).getIntValue("role"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void asksForTheKindAndKeepsANameInUse() {
        signIn();
        CreateTribeActivity create = launch(CreateTribeActivity.class);
        click(create, R.id.iv_tribe_header);
        pick(create, picture("logo.jpg"));
        ((EditText) create.findViewById(R.id.et_tribe_name)).setText("小麦种植交流");
        ((EditText) create.findViewById(R.id.et_tribe_abs)).setText("又一个");
        // Tapping create before any kind is chosen stops at a toast, and the screen stays on the
        // form.
        click(create, R.id.tv_create);
        assertEquals("请选择部落分类", ShadowToast.getTextOfLatestToast());

        click(create, R.id.tv_choose);
        click(create, R.id.rbtn_official);
        click(create, R.id.tv_create);
        // The test waits for the add call itself because the rejection comes from the server's
        // reply: the seed already holds this tribe name.
        waitUntil(() -> called("/ashx/trb/trb_tribe.ashx", "add"));
        settle();
        assertEquals("部落名称已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    @Test
    public void aLogoThatFailedToUploadSaysSoAndIsSentOnTheNextTry() {
        signIn();
        CreateTribeActivity create = launch(CreateTribeActivity.class);
        click(create, R.id.iv_tribe_header);
        String logo = picture("logo.jpg");
        pick(create, logo);
        ((EditText) create.findViewById(R.id.et_tribe_name)).setText("大蒜种植");
        click(create, R.id.tv_choose);
        click(create, R.id.rbtn_crop);
        ((EditText) create.findViewById(R.id.et_tribe_abs)).setText("金乡大蒜");
        // Deleting the picked file after picking makes the upload fail while the form stays filled
        // in.
        new File(logo).delete();
        click(create, R.id.tv_create);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The return value is ignored, so the retry depends on picture writing the file back at
        // the path picked earlier.
        picture("logo.jpg");
        click(create, R.id.tv_create);
        waitUntil(() -> tribe("大蒜种植") != null);
    }
}
