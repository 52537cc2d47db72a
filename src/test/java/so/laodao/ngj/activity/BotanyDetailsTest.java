package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.R;
import so.laodao.ngj.find.ToolsTest;
import so.laodao.ngj.widget.BotanyLinkSpan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** D4, as answers link to it: a disease's page with its solutions, and a difficult case's page. */
public class BotanyDetailsTest extends ToolsTest {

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
        assertEquals(2, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals(true, called("/ashx/news/sys_FriendNews.ashx", "locsolution"));
    }

    @Test
    public void aSolutionIsStarredAndUnstarred() {
        signIn();
        BotanyDetailsActivity page = launch(BotanyDetailsActivity.class, follow("zbbh", 1));
        ListView list = (ListView) page.findViewById(R.id.lv_botany_detail);
        android.widget.ListAdapter solutions = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        solutions.getView(0, null, list).findViewById(R.id.rl_new_mothed).performClick();
        waitUntil(() -> server.store.find("zbFavs", "type", 5) != null);
        solutions.getView(0, null, list).findViewById(R.id.rl_new_mothed).performClick();
        waitUntil(() -> server.store.find("zbFavs", "type", 5) == null);
    }

    @Test
    public void aDifficultCaseLinkOpensItsPage() {
        BotanyYinamDetailsActivity page = launch(BotanyYinamDetailsActivity.class, follow("ynzz", 1));
        assertEquals("返青期叶片成片发黄", ((TextView) page.findViewById(R.id.tv_abs)).getText().toString());
        assertEquals("及时追施氮肥，叶面喷施磷酸二氢钾", ((TextView) page.findViewById(R.id.content)).getText().toString());
    }
}
