/*
 * Tests follow answer links into the plant-disease and difficult-case detail screens and exercise
 * the disease page's solutions. follow() clicks a BotanyLinkSpan built from a type and key value
 * and returns the intent it started. Each test launches the expected screen with that intent and
 * checks views and fake-server rows. The longest test posts a solution with a photo through
 * AddFormulaActivity, then reads it back from the disease page and from MySkillsActivity.
 * Asynchronous requests are awaited with waitUntil, because each result shows up only after the
 * server answers.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.R;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.db.MySkillData;
import so.laodao.ngj.find.ToolsTest;
import so.laodao.ngj.widget.BotanyLinkSpan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** As answers link to them: a disease's page with its solutions, and a difficult case's page. */
public class BotanyDetailsTest extends ToolsTest {

    /**
     * Builds the same type/keyvalue map a link carries, clicks the span without a view, and
     * returns the intent it started, so the screen gets the extras the span itself put there.
     */
    private Intent follow(String type, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("keyvalue", id);
        new BotanyLinkSpan(RuntimeEnvironment.getApplication(), params).onClick(null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aDiseaseLinkOpensItsPageWithTheSolutions() {
        BotanyDetailsActivity page = launch(BotanyDetailsActivity.class, follow("zbbh", 1));
        assertEquals("白粉病", ((TextView) page.findViewById(R.id.botany_title)).getText().toString());
        assertEquals("白粉病发病初期叶片出现褪绿斑点，后扩大成病斑", ((TextView) page.findViewById(R.id.tv_abs)).getText().toString());
        ListView list = (ListView) page.findViewById(R.id.lv_botany_detail);
        // The list has a header, so the solutions are counted in the wrapped adapter: two for
        // disease 1.
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        // Confirms the solutions came from the locsolution action on the news endpoint.
        assertEquals(true, called("/ashx/news/sys_FriendNews.ashx", "locsolution"));
    }

    @Test
    public void aSolutionIsStarredAndUnstarred() {
        signIn();
        BotanyDetailsActivity page = launch(BotanyDetailsActivity.class, follow("zbbh", 1));
        ListView list = (ListView) page.findViewById(R.id.lv_botany_detail);
        android.widget.ListAdapter solutions = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Each click renders row 0 afresh and taps its star. The first click must add a zbFavs row
        // of type 5, and the second must remove it.
        solutions.getView(0, null, list).findViewById(R.id.rl_new_mothed).performClick();
        waitUntil(() -> server.store.find("zbFavs", "type", 5) != null);
        solutions.getView(0, null, list).findViewById(R.id.rl_new_mothed).performClick();
        waitUntil(() -> server.store.find("zbFavs", "type", 5) == null);
    }

    @Test
    public void aSolutionPostedFromThePageShowsThereAndInMySkillsWithItsPhoto() throws Exception {
        signIn();
        BotanyDetailsActivity page = launch(BotanyDetailsActivity.class, follow("zbbh", 1));
        // The footer button starts the add-solution form, and its intent is replayed into a real
        // AddFormulaActivity.
        page.footerHolder.btRecharge.performClick();
        AddFormulaActivity form = launch(AddFormulaActivity.class, nextStarted(page));
        ((EditText) form.findViewById(R.id.et_crop)).setText("小麦");
        ((EditText) form.findViewById(R.id.et_dissname)).setText("白粉病");
        ((EditText) form.findViewById(R.id.et_contdes)).setText("粉锈宁喷雾");
        GridView grid = (GridView) form.findViewById(R.id.cerPhoto);
        // The first grid cell starts a photo picker for a result, and that request is answered
        // below.
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("solution", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        // A three-byte file is enough for the upload to have something to send.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        // The picker's answer carries the chosen paths under SELECTED_PHOTOS, as the form reads
        // them.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        // Saving waits until the upload has set a net path, so that the posted solution includes
        // the photo.
        waitUntil(() -> form.photoAdapter.getMdata().get(0).getNetPath() != null);
        click(form, R.id.bt_save);
        waitUntil(form::isFinishing);
        // The server's path for the cover is read back from the news row whose abs is the disease
        // name.
        String cover = server.store.find("news", "abs", "白粉病").getString("covers");

        FindItem shown = launch(BotanyDetailsActivity.class, follow("zbbh", 1)).skillAdapter.getMdata().get(0);
        // The page's title joins crop and disease with a hyphen, "小麦" + "-" + "白粉病", and its image
        // list holds only the uploaded cover.
        assertEquals("小麦-白粉病", shown.getTitle());
        assertEquals("[" + cover + "]", shown.getImgpaths().toString());
        MySkillData skill = launch(MySkillsActivity.class).skillList.get(0);
        assertEquals("白粉病", skill.getSkillname());
        // My skills shows the same cover prefixed by the image host.
        assertEquals("http://images.example/" + cover, skill.getSkillimg());
    }

    @Test
    public void aDifficultCaseLinkOpensItsPage() {
        // The "ynzz" type leads to the difficult-case page. Its summary and remedy come from case
        // 1.
        BotanyYinamDetailsActivity page = launch(BotanyYinamDetailsActivity.class, follow("ynzz", 1));
        assertEquals("返青期叶片成片发黄", ((TextView) page.findViewById(R.id.tv_abs)).getText().toString());
        assertEquals("及时追施氮肥，叶面喷施磷酸二氢钾", ((TextView) page.findViewById(R.id.content)).getText().toString());
    }
}
