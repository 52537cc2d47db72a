/*
 * Reaches the contacts screen from the Me tab of the main screen. Its list is read through the
 * adapter rather than the views, because rows arrive only after a request returns. Adapter row 0
 * is a summary with counts per category. Tapping a count starts the detail screen with a category
 * number under "OPT". A second test makes the list request fail and checks that the loading dialog
 * is closed anyway.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Server;
import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The contacts network: the 我的 entry, the counts per category, one category's people. */
public class RenMaiActivityTest extends AppTest {

    /**
     * Both screens' lists have header views, so ListView.getAdapter returns a
     * HeaderViewListAdapter; unwrapping gives the screen's own adapter, whose positions exclude
     * those headers.
     */
    private static Adapter rows(android.app.Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lv_content);
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void showsTheCountsAndListsACategory() {
        signIn();
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("login", true));
        click(main, R.id.rb_me);
        click(main, R.id.tv_me_renmai);
        RenMaiActivity activity = launch(RenMaiActivity.class, nextStarted(main));
        Adapter rows = rows(activity);
        // More than one row means the recommendation request has returned and filled the list
        // beyond the summary row.
        waitUntil(() -> rows.getCount() > 1);
        // same hometown (青岛市): 张农艺; same identity: 赵大哥
        View header = rows.getView(0, null, null);
        assertEquals("1", text(header, R.id.renmainum));
        assertEquals("1", text(header, R.id.qestnum));
        assertEquals("0", text(header, R.id.tongshi_num));

        header.findViewById(R.id.renmai).performClick();
        Intent next = nextStarted(activity);
        // OPT 3 selects the same-hometown category, which the detail screen titles 同乡.
        assertEquals(3, next.getIntExtra("OPT", -1));
        RenmaiDetailActivity detail = launch(RenmaiDetailActivity.class, next);
        assertEquals("同乡", text(detail, R.id.tv_title));
        Adapter people = rows(detail);
        waitUntil(() -> people.getCount() == 1);
        View row = people.getView(0, null, null);
        assertEquals("张农艺", text(row, R.id.exp_name));
        assertEquals("同乡", text(row, R.id.exp_fans));
    }

    @Test
    public void aFailedListClosesTheLoadingDialog() {
        signIn();
        // Replaces the list handler with an HTTP 500 and an empty body, so the screen's failure
        // path runs.
        server.route("/ashx/news/sys_FriendsRecommend.ashx", "list", r -> new Server.Raw(500, "text/plain", new byte[0]));
        RenMaiActivity activity = launch(RenMaiActivity.class);
        waitUntil(() -> called("/ashx/news/sys_FriendsRecommend.ashx", "list"));
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The list stays visible on failure; only the dialog is dismissed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lv_content).getVisibility());
    }
}
