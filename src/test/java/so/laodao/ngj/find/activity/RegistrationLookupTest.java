/*
 * Checks the fertilizer, seed and microbial lookups, plus the paging and weekly notice shared by
 * all four result and query screens. The search helper fills one field and clicks one button and
 * picks its text from the field id. The paging tests reach XRecyclerView's private loading
 * listener by reflection, or scroll the list to idle, and read the page numbers from the fake
 * server's call log. The notice test rewrites every stored log before any query screen is
 * launched.
 */
package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.Server;

import so.laodao.ngj.R;
import so.laodao.ngj.find.ToolsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fertilizer, seed and microbial lookups: search, results, detail. */
public class RegistrationLookupTest extends ToolsTest {

    /**
     * The text depends on the field: et_crop gets 小麦, et_component gets 复合, and any other field
     * gets 沃土.
     */
    private <T extends android.app.Activity> T search(Class<T> type, int field, int button) {
        T query = launch(type);
        ((EditText) query.findViewById(field)).setText(field == R.id.et_crop ? "小麦" : field == R.id.et_component ? "复合" : "沃土");
        click(query, button);
        return query;
    }

    /** After a pull to refresh, each lookup's result list loads page 2 next, as after the first load. */
    @Test
    public void aRefreshPagesAgainFromTheFirstPage() throws Exception {
        Class<?>[] screens = {NongYaoQueryResultActivity.class, FeiLiaoQueryResultActivity.class,
                MicroQueryResultActivity.class, SeedQueryResultActivity.class};
        // The listener is private in XRecyclerView, so it is read by reflection to trigger
        // load-more and refresh directly.
        Field field = XRecyclerView.class.getDeclaredField("loadingListener");
        field.setAccessible(true);
        for (Class<?> screen : screens) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key", "沃土").putExtra("type", 1);
            android.app.Activity result = launch(screen.asSubclass(android.app.Activity.class), intent);
            XRecyclerView.LoadingListener paging = (XRecyclerView.LoadingListener) field.get(result.findViewById(R.id.xrecyclerview));
            // Load more, refresh, then load more again: if the refresh resets paging, the last
            // request asks for page 2 again rather than page 3.
            paging.onLoadMore();
            settle();
            paging.onRefresh();
            settle();
            paging.onLoadMore();
            settle();
            // Only the newest logged call matters, the one made by the final load-more.
            Server.Call last = server.log().get(server.log().size() - 1);
            // The screen's simple name is the failure message, so a failing screen is named.
            assertEquals(screen.getSimpleName(), "2", last.params.get("pagindex"));
        }
    }

    /** A list that reached its last page pages again once pulled to refresh. */
    @Test
    public void aRefreshAfterTheLastPageLoadsMoreAgain() throws Exception {
        Class<?>[] screens = {NongYaoQueryResultActivity.class, FeiLiaoQueryResultActivity.class,
                MicroQueryResultActivity.class, SeedQueryResultActivity.class};
        // keys and types are matched to screens by index, giving each screen a search with few
        // enough results to reach its last page.
        String[] keys = {"绿丰", "复合", "沃土", "小麦"};
        int[] types = {1, 2, 1, 4};
        Field field = XRecyclerView.class.getDeclaredField("loadingListener");
        field.setAccessible(true);
        for (int i = 0; i < screens.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens[i]).putExtra("key", keys[i]).putExtra("type", types[i]);
            android.app.Activity result = launch(screens[i].asSubclass(android.app.Activity.class), intent);
            XRecyclerView list = (XRecyclerView) result.findViewById(R.id.xrecyclerview);
            // Calls are counted from this point so that earlier screens in the loop do not add to
            // the tally.
            int before = server.log().size();
            row(list, 1);
            // Laying out row 1 and then going idle makes XRecyclerView ask for the next page,
            // which here is the last.
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            settle();
            ((XRecyclerView.LoadingListener) field.get(list)).onRefresh();
            settle();
            row(list, 1);
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            settle();
            int pages = 0;
            for (Server.Call c : server.log().subList(before, server.log().size())) {
                if ("2".equals(c.params.get("pagindex"))) pages++;
            }
            // Exactly two page-2 requests are expected: one before the refresh and one after it.
            assertEquals(screens[i].getSimpleName(), 2, pages);
        }
    }

    /** A weekly notice that lacks a count marker still shows, without the missing count. */
    @Test
    public void aNoticeWithoutEveryCountStillShows() {
        for (JSONObject log : server.store.rows("certLogs")) {
            // Each notice keeps only this one count marker, and every query screen must still
            // build its text.
            log.put("notice", "本周新增@@1个登记证");
        }
        Class<?>[] screens = {NongYaoQueryActivity.class, FeiLiaoQueryActivity.class, MicroQueryActivity.class, SeedQueryActivity.class};
        for (Class<?> screen : screens) {
            android.app.Activity query = launch(screen.asSubclass(android.app.Activity.class));
            String notice = text(query.getWindow().getDecorView(), R.id.tv_des);
            // The shown notice must be the plain sentence with a number, with no marker left over.
            assertTrue(screen.getSimpleName() + ": " + notice, notice.matches("本周新增\\d+个登记证"));
        }
    }

    @Test
    public void fertilizerByProductNameOpensItsDetail() {
        FeiLiaoQueryActivity query = search(FeiLiaoQueryActivity.class, R.id.et_component, R.id.tv_component);
        FeiLiaoQueryResultActivity result = launch(FeiLiaoQueryResultActivity.class, nextStarted(query));
        RecyclerView list = (RecyclerView) result.findViewById(R.id.xrecyclerview);
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        row(list, 1).performClick();
        Intent open = nextStarted(result);
        // The fertilizer result passes flag 2 to its detail screen.
        assertEquals(2, open.getIntExtra("flag", 0));
        FeiLiaoDetailActivity detail = launch(FeiLiaoDetailActivity.class, open);
        View root = detail.getWindow().getDecorView();
        assertEquals("沃土复合肥", text(root, R.id.tv_product_name));
        // The detail shows the product name and its nutrient index from the stored record.
        assertEquals("N+P2O5+K2O≥45%", text(root, R.id.tv_index));
    }

    @Test
    public void microbialLookupKeepsToMicrobialProducts() {
        MicroQueryActivity query = search(MicroQueryActivity.class, R.id.et_enterprice, R.id.tv_enterprice);
        MicroQueryResultActivity result = launch(MicroQueryResultActivity.class, nextStarted(query));
        RecyclerView list = (RecyclerView) result.findViewById(R.id.xrecyclerview);
        // Searching 沃土 by enterprise returns one microbial product and no other product kind.
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        assertEquals("微生物肥(2019)准字3001号", text(row(list, 1), R.id.tv_name));
    }

    @Test
    public void seedByCropOpensItsDetail() {
        SeedQueryActivity query = search(SeedQueryActivity.class, R.id.et_crop, R.id.tv_crop);
        SeedQueryResultActivity result = launch(SeedQueryResultActivity.class, nextStarted(query));
        RecyclerView list = (RecyclerView) result.findViewById(R.id.xrecyclerview);
        // Searching 小麦 by crop finds one seed registration.
        assertEquals(1, list.getAdapter().getItemCount() - 1);
        row(list, 1).performClick();
        SeedDetailActivity detail = launch(SeedDetailActivity.class, nextStarted(result));
        assertEquals("国审麦2006018", text(detail.getWindow().getDecorView(), R.id.tv_check_num));
        assertEquals("山东、河北", text(detail.getWindow().getDecorView(), R.id.tv_area));
    }

    @Test
    public void noMatchShowsAnEmptyList() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SeedQueryResultActivity.class);
        intent.putExtra("key", "没有这家");
        intent.putExtra("type", 1);
        SeedQueryResultActivity result = launch(SeedQueryResultActivity.class, intent);
        // A key that matches nothing leaves only the extra row, so the count minus one is zero.
        assertEquals(0, ((RecyclerView) result.findViewById(R.id.xrecyclerview)).getAdapter().getItemCount() - 1);
    }
}
