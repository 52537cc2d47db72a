/*
 * Drives the main activity's home feed under Robolectric and checks what the channel pages show
 * and which requests refresh and paging send. Some tests post bus events that light the update
 * tip, tap it, and then read back the IDs that the next request carried. Others change the test
 * server's store before a pull or a load-more, then compare rows, counts and toasts. askedIds
 * reads the server's call log, so it sees only requests already made. addFreshArticle writes
 * straight into the store, so it must run before the pull that is meant to find it.
 */
package so.laodao.ngj.home.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Server;
import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 首页 tab shows the channels and their feeds; a pull brings new articles above the old ones. */
public class NewHomeFragmentTest extends HomeQaTest {

    /** An article newer than the seed's, which a pull brings in. */
    private JSONObject addFreshArticle() {
        JSONObject fresh = new JSONObject();
        // Copying every field of seed article 1 gives the new row every key a feed row reads, so
        // only the overridden ID and idd tell the two rows apart.
        fresh.putAll(server.store.find("newsArticles", "ID", 1));
        fresh.put("ID", 50);
        fresh.put("idd", 150);
        return server.store.insert("newsArticles", fresh);
    }

    /** The article IDs that the last refresh asked for ("ids"), or null. */
    private String askedIds() {
        // Null is the result when no logged call carried an ids parameter.
        String ids = null;
        // The loop scans the whole log and keeps overwriting, so the result is the latest
        // request's list. For example, after a request for 101 to 110 and then one for 111 to 113,
        // it returns the second list.
        for (Server.Call c : server.log()) {
            if (c.params.containsKey("ids")) ids = c.params.get("ids");
        }
        return ids;
    }

    @Test
    public void updateTipAsksForTheUpdatedArticles() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        // Each event with first value 70 queues its string as one updated article ID, and a single
        // event is enough to show the tip.
        EventBus.getDefault().post(new MessageEvent(70, "101", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_update).getVisibility());
        click(main, R.id.tv_update);
        later(600);
        assertEquals("101", askedIds());
    }

    @Test
    public void tipOverManyUpdatesSendsTheFirstTenThenTheRest() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        // Twelve IDs, 101 to 112, are queued, which is more than one request takes.
        for (int id = 101; id <= 112; id++) {
            EventBus.getDefault().post(new MessageEvent(70, String.valueOf(id), 0));
        }
        click(main, R.id.tv_update);
        later(600);
        // The first tap sends only the first ten IDs, in the order they were posted.
        assertEquals("101,102,103,104,105,106,107,108,109,110", askedIds());
        // 113 is queued after the first request, so the second tap asks for the two IDs left over
        // plus this one.
        EventBus.getDefault().post(new MessageEvent(70, "113", 0));
        click(main, R.id.tv_update);
        later(600);
        assertEquals("111, 112, 113", askedIds());
    }

    @Test
    public void leavingWhileTheNewContentTipShowsDoesNotCrash() {
        // The activity is built through a controller rather than launch so the test can drive
        // pause, stop and destroy itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        later(600);
        EventBus.getDefault().post(new MessageEvent(41, 3));
        // The teardown comes right after the event, and the test has no assertions. It passes as
        // long as the work still pending after destroy throws nothing.
        controller.pause().stop().destroy();
        later(2000);
    }

    @Test
    public void showsChannelsAndHeadlines() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        List<String> shown = texts(main.findViewById(R.id.magic_indicator));
        assertEquals("[头条, 小麦, 玉米, 水稻, 苹果]", shown.toString());
        List<String> headlines = texts(homePage(main, 0));
        // the newest headline is the big row with the search entry
        assertEquals("搜索资讯", headlines.get(1));
        // Index 2 is the first headline after the search row, so the seed's article order fixes
        // which title lands here.
        assertEquals("苹果花期疏花疏果技术", headlines.get(2));
        assertTrue(headlines.contains("玉米螟防治用药指南"));
    }

    @Test
    public void pullShowsNewArticlesAboveTheOldOnes() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        // The title is set on the newly inserted article before the pull, so a row showing it can
        // only have come from this pull.
        addFreshArticle().put("title", "今晨发布：小麦条锈病防治通知");

        pullDown(homePage(main, 0));
        later(600);
        List<String> rows = texts(homePage(main, 0));
        assertEquals("今晨发布：小麦条锈病防治通知", rows.get(2));
        // The marker row sits directly below the new article and above the rows shown before the
        // pull, and the tip counts the one new item.
        assertEquals("上次看到这里，点击刷新", rows.get(3));
        assertEquals("又发现了1条内容", ((TextView) main.findViewById(R.id.tv_update)).getText().toString());
    }

    @Test
    public void channelLoadsMorePagesOneAfterAnother() {
        // The older articles are added before launch so the channel's first load already sees
        // them.
        addOlderArticles(20, 1);
        MainActivity main = launch(MainActivity.class);
        later(600);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        later(600);
        XRecyclerView list = (XRecyclerView) homePage(main, 1);
        // Successive load-mores must page on, giving 10 rows and then a shorter 7.
        assertEquals(10, loadMore(list));
        assertEquals(7, loadMore(list));
    }

    @Test
    public void loadMoreAfterAPullGoesOnBelowTheOldRows() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        addFreshArticle();
        pullDown(homePage(main, 0));
        later(600);
        // After a pull, load-more continues below the rows shown before the pull. With no older
        // seed articles it adds none and shows a toast instead.
        assertEquals(0, loadMore((XRecyclerView) homePage(main, 0)));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullWithNothingNewKeepsTheRowsAndTheOlderPages() {
        addOlderArticles(20, 1);
        MainActivity main = launch(MainActivity.class);
        later(600);
        XRecyclerView list = (XRecyclerView) homePage(main, 0);
        // The count before the pull is the baseline. A pull that finds nothing must neither clear
        // nor duplicate rows, and must keep the paging position so the next load-more still brings
        // a full 10.
        int rows = list.getAdapter().getItemCount();
        pullDown(list);
        later(600);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(10, loadMore(list));
    }

    @Test
    public void seenUpToHereRowBringsOnlyWhatIsNew() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        // The count is taken before the pull so the final count can be compared with this
        // channel's page as it first loaded.
        int wheatRows = ((RecyclerView) homePage(main, 1)).getAdapter().getItemCount();
        addFreshArticle();
        pullDown(homePage(main, 0));
        later(600);
        ((View) withText(homePage(main, 0), "上次看到这里，点击刷新").getParent()).performClick();
        later(600);
        // 小麦's page, loaded beside the headlines, gets the new article and its own marker row, not its old rows again
        assertEquals(wheatRows + 2, ((RecyclerView) homePage(main, 1)).getAdapter().getItemCount());
    }

    @Test
    public void adOfAnUnknownShowTypeLeavesTheFeedShowing() {
        // The change is made before launch so the first load serves ad 1 with ShowType 3. The
        // check is only that the headlines still render around it.
        server.store.find("newsAds", "ID", 1).put("ShowType", 3);
        MainActivity main = launch(MainActivity.class);
        later(600);
        assertTrue(texts(homePage(main, 0)).contains("玉米螟防治用药指南"));
    }
}
