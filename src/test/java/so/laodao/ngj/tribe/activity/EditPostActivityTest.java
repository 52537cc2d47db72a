/*
 * Covers the post flow that starts from a tribe's post button: the detail screen starts the
 * chooser, the chooser's post entry and photo-album choice start EditPostActivity with the picked
 * photos. Posts are then found in the server's "news" store by the text typed as their title. The
 * tests check the stored tribe, type, visibility flag and covers, a retry after a failed photo
 * upload, the gag check, and the visibility, remind and location sub-screens, each of whose
 * results is delivered back by hand.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;
import so.laodao.ngj.tribe.bean.FriendData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post with a photo in a tribe, from the tribe's post button; who sees it and who is reminded. */
public class EditPostActivityTest extends TribeTest {

    /** The wheat tribe's post button, the photo choice and the picker, as the program goes. */
    private EditPostActivity editor(String... photos) {
        // Tribe 1 is opened with its tid as a string, while the post button's intent must carry
        // the id as the int 1 that the chooser reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TribeDetailActivity.class);
        intent.putExtra("tid", "1");
        TribeDetailActivity detail = launch(TribeDetailActivity.class, intent);
        tap(detail.getWindow().getDecorView(), R.id.tv_float);
        Intent start = nextStarted(detail);
        assertEquals(1, start.getIntExtra("id", 0));
        ArticlePostActivity chooser = launch(ArticlePostActivity.class, start);
        click(chooser, R.id.ll_post);
        // Selects the photo-album entry of the chooser's menu; pick then hands back the given
        // paths, which are none when editor() is called without arguments.
        choose("从手机相册选择");
        pick(chooser, photos);
        // Robolectric does not start the next activity, so the editor is launched from the intent
        // the chooser started.
        return launch(EditPostActivity.class, nextStarted(chooser));
    }

    /**
     * Posts are looked up by their abs field, which holds the text typed into et_title.
     */
    private JSONObject newPost(String text) {
        return server.store.find("news", "abs", text);
    }

    @Test
    public void postsAPhotoInTheTribe() {
        signIn();
        EditPostActivity editor = editor(picture("field.jpg"));
        // A new post starts as 私密, which is sent as opened 0 below.
        assertEquals("私密", text(editor, R.id.tv_status));
        ((EditText) editor.findViewById(R.id.et_title)).setText("麦苗长势不错");
        click(editor, R.id.tv_create);
        waitUntil(() -> newPost("麦苗长势不错") != null);
        settle();

        JSONObject post = newPost("麦苗长势不错");
        assertEquals(1, post.getIntValue("TrbID"));
        // Posts are stored with type 3001, distinct from the 2001 of tribe notices.
        assertEquals(3001, post.getIntValue("type"));
        assertEquals("the label reads 私密 until changed", 0, post.getIntValue("opened"));
        // The cover must match a key the server stored for an upload, a substring match on the key
        // set's text.
        assertTrue(server.store.objects.keySet().toString().contains(post.getString("covers")));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aPostWhosePhotoFailedToUploadIsSentOnTheNextTry() {
        signIn();
        String photo = picture("field.jpg");
        EditPostActivity editor = editor(photo);
        ((EditText) editor.findViewById(R.id.et_title)).setText("麦苗长势不错");
        // Deleting the picked file makes the first upload fail while the editor still holds its
        // path.
        new File(photo).delete();
        click(editor, R.id.tv_create);
        waitUntil(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        picture("field.jpg");
        click(editor, R.id.tv_create);
        waitUntil(() -> newPost("麦苗长势不错") != null);
        // Exactly one cover after the retry: "a,b" would split into 2, so a failed attempt must
        // not leave an extra entry in the covers list.
        assertEquals(1, newPost("麦苗长势不错").getString("covers").split(",").length);
    }

    @Test
    public void aGaggedMemberCannotPost() {
        signIn();
        // Sets status -3 on the row for tribe 1 and user 1, the value this test uses for a gagged
        // member.
        member(1, 1).put("status", -3);
        // No photos are needed; the gag check is reached with text alone.
        EditPostActivity editor = editor();
        ((EditText) editor.findViewById(R.id.et_title)).setText("还能发吗");
        click(editor, R.id.tv_create);
        settle();
        assertEquals("您已被禁言", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosesWhoSeesAndWhoIsReminded() {
        signIn();
        EditPostActivity editor = editor();
        click(editor, R.id.ll_open);
        // Each sub-screen is launched from the intent the editor started, and its result is fed
        // back with receiveResult, since Robolectric does not run that round trip.
        Intent seeIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        WhoSeeActivity see = launch(WhoSeeActivity.class, seeIntent);
        click(see, R.id.rl_public);
        click(see, R.id.tv_create);
        shadowOf(editor).receiveResult(seeIntent, shadowOf(see).getResultCode(), shadowOf(see).getResultIntent());
        assertEquals("公开", ((TextView) editor.findViewById(R.id.tv_status)).getText().toString());

        click(editor, R.id.ll_remind);
        Intent remindIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        RemindActivity remind = launch(RemindActivity.class, remindIntent);
        View friend = rowShowing(remind.getWindow().getDecorView(), "赵大哥");
        friend.performClick();
        click(remind, R.id.tv_create);
        // The remind screen returns result code 111, and the same code is passed when handing the
        // result to the editor.
        assertEquals(111, shadowOf(remind).getResultCode());
        // dataList is a serialized list of FriendData; the tapped row is friend id 4.
        List<FriendData> chosen = (List<FriendData>) shadowOf(remind).getResultIntent().getSerializableExtra("dataList");
        assertEquals(4, chosen.get(0).getID());
        shadowOf(editor).receiveResult(remindIntent, 111, shadowOf(remind).getResultIntent());
        // One chosen friend gives one row in the editor's remind list.
        assertEquals(1, ((RecyclerView) editor.findViewById(R.id.rv_remain)).getAdapter().getItemCount());

        click(editor, R.id.ll_location);
        Intent placeIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        LocationActivity place = launch(LocationActivity.class, placeIntent);
        // The location screen is only checked to offer the no-location entry and to close on back;
        // no result from it is fed to the editor.
        assertTrue(shows(place.getWindow().getDecorView(), "不显示位置"));
        click(place, R.id.ll_back);
        assertTrue(place.isFinishing());

        ((EditText) editor.findViewById(R.id.et_title)).setText("大家都来看");
        click(editor, R.id.tv_create);
        waitUntil(() -> newPost("大家都来看") != null);
        // Choosing the public entry earlier makes the post go out with opened 1.
        assertEquals(1, newPost("大家都来看").getIntValue("opened"));
    }
}
