/*
 * Checks the query hub and the pesticide lookup against the fake server's seeded registrations.
 * The hub lists the four lookups and starts each one. A search passes its text to the result list
 * as "key", and a result row opens the pesticide detail. Edge cases cover a detail with empty
 * performance text and a blank search.
 */
package so.laodao.ngj.find.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import so.laodao.ngj.R;
import so.laodao.ngj.find.ToolsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The query hub and the pesticide lookup: search, result list, detail. */
public class PesticideQueryTest extends ToolsTest {

    @Test
    public void hubListsTheCategoriesAndOpensTheLookup() {
        QueryActivity hub = launch(QueryActivity.class);
        RecyclerView list = (RecyclerView) hub.findViewById(R.id.xrecyclerview);
        // The hub list has exactly one row per lookup, with no extra rows, so rows 0 to 3 map onto
        // the array below.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("共有2家登记企业", text(row(list, 0), R.id.tv_des));
        // The order of this array is the order of the hub's rows; each click must start the
        // matching lookup.
        Class<?>[] lookups = {NongYaoQueryActivity.class, FeiLiaoQueryActivity.class, MicroQueryActivity.class, SeedQueryActivity.class};
        for (int i = 0; i < lookups.length; i++) {
            row(list, i).performClick();
            assertEquals(lookups[i].getName(), nextStarted(hub).getComponent().getClassName());
        }
    }

    @Test
    public void searchesByEnterpriseAndShowsTheDetail() {
        NongYaoQueryActivity query = launch(NongYaoQueryActivity.class);
        // The summary is built from the store's counts: no new certificates this week, four
        // registrations, two enterprises.
        assertEquals("本周新增0个登记证，共收录4个登记证，涉及2家企业", text(query.getWindow().getDecorView(), R.id.tv_des));
        assertTrue(text(query.getWindow().getDecorView(), R.id.tv_update).startsWith("杀虫剂2个登记证"));
        ((EditText) query.findViewById(R.id.et_enterprice)).setText("绿丰");
        click(query, R.id.tv_enterprice);
        Intent search = nextStarted(query);
        // The typed enterprise text travels to the result screen unchanged as "key".
        assertEquals("绿丰", search.getStringExtra("key"));

        NongYaoQueryResultActivity result = launch(NongYaoQueryResultActivity.class, search);
        RecyclerView list = (RecyclerView) result.findViewById(R.id.xrecyclerview);
        // One extra row besides the two matches; the first match sits at position 1.
        assertEquals(2, list.getAdapter().getItemCount() - 1);
        assertEquals("PD20080001", text(row(list, 1), R.id.tv_name));
        row(list, 1).performClick();

        NongYaoDetailActivity detail = launch(NongYaoDetailActivity.class, nextStarted(result));
        assertEquals("山东绿丰农药有限公司", text(detail.getWindow().getDecorView(), R.id.tv_tip));
        assertEquals("2019-03-01 - 2024-03-01", text(detail.getWindow().getDecorView(), R.id.tv_date));
        // The product row's parent holds a label and its value, read in order.
        assertEquals(Arrays.asList("产品名称", "吡虫啉"), texts((View) detail.tvProduct.getParent()));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerview_relative)).getAdapter().getItemCount());
    }

    @Test
    public void aDetailWithoutPerformanceSaysSoOnItsFirstTab() {
        // Blanks the stored performance before launch, so the first tab must show the placeholder
        // text.
        server.store.find("pesticides", "ID", 1).put("Performance", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NongYaoDetailActivity.class).putExtra("ID", 1);
        NongYaoDetailActivity detail = launch(NongYaoDetailActivity.class, open);
        assertEquals("暂无相关信息，待更新", detail.tvContent.getText().toString());
    }

    @Test
    public void blankSearchStartsNothing() {
        NongYaoQueryActivity query = launch(NongYaoQueryActivity.class);
        ((EditText) query.findViewById(R.id.et_paper)).setText("  ");
        click(query, R.id.tv_paper);
        assertNull(nextStarted(query));
    }
}
