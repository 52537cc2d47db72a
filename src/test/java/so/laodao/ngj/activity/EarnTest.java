/*
 * Tests cover the earning screen, the shared-articles list and the promoter application against
 * the fake server's seeded shares, channels and applications. Screens are reached by clicks from
 * the main and earning screens, and each started intent is replayed with launch. List contents are
 * read from the adapter wrapped under the list header, and waitUntil holds off until the
 * asynchronous loads have filled them. sharesLoaded counts the myshare requests in the server log,
 * so a test can check the list after a given number of loads. It then checks that reloading on
 * resume replaces rows rather than appending them.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.ArtcleAdapeter;
import so.laodao.ngj.adapeter.ChannelAdapter;
import so.laodao.ngj.widget.XListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The earning page (the "me" screen's 招财进宝) and my shared articles (the "me" screen's 我的转发), applying to be a promoter (SettingActivity's
 * ambassador row) and reading the promotion rules.
 */
public class EarnTest extends AppTest {

    @Test
    public void earningShowsItsDataAndLeadsToItsScreens() {
        signIn();
        // The "login" extra opens MainActivity as a signed-in start, so the me tab shows the
        // earning entry.
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("login", true));
        click(main, R.id.rb_me);
        click(main, R.id.tv_me_zhaocai);
        ZhaocaiActivity activity = launch(ZhaocaiActivity.class, nextStarted(main));
        // two shared articles read 320 + 150 times
        assertEquals("2", text(activity, R.id.tv_one));
        assertEquals("470", text(activity, R.id.tv_two));
        assertEquals("2.00", text(activity, R.id.tv_three));
        ListView list = (ListView) activity.findViewById(R.id.id_stickynavlayout_innerscrollview);
        ArtcleAdapeter news = (ArtcleAdapeter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The article list loads after the page's figures, so the test waits for all four rows.
        waitUntil(() -> news.getCount() == 4);
        assertEquals("苹果花期疏花疏果技术", news.getMdata().get(0).getTitle());

        click(activity, R.id.apply);
        // Applying relabels the button 申请中 once the server has stored a shareApplies row for user
        // 1.
        waitUntil(() -> "申请中".equals(text(activity, R.id.apply)));
        assertNotNull(server.store.find("shareApplies", "UserID", 1));

        click(activity, R.id.rl_artcount);
        assertEquals(MyzhuanArticleActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity, R.id.add);
        Intent channels = nextStarted(activity);
        assertEquals(ChannelActivity.class.getName(), channels.getComponent().getClassName());
        // The add button opens the channel picker with OPT 1.
        assertEquals(1, channels.getIntExtra("OPT", -1));
        ChannelActivity picker = launch(ChannelActivity.class, channels);
        Adapter grid = ((android.widget.GridView) picker.findViewById(R.id.userGridView)).getAdapter();
        // The grid starts at 头条 and ends at 苹果.
        assertEquals("头条", ((ChannelAdapter) grid).getItem(0).getName());
        assertEquals("苹果", ((ChannelAdapter) grid).getItem(grid.getCount() - 1).getName());
        click(activity, R.id.rule);
        RuleActivity rules = launch(RuleActivity.class, nextStarted(activity));
        assertEquals("转发规则", text(rules, R.id.title_login));
    }

    @Test
    public void listsMySharedArticles() {
        login();
        MyzhuanArticleActivity activity = launch(MyzhuanArticleActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.lv_arclist);
        Adapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        waitUntil(() -> rows.getCount() == 2);
        View newest = rows.getView(0, null, list);
        assertEquals("春季果园病虫害防治", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("150", ((TextView) newest.findViewById(R.id.tv_mycount)).getText().toString());
        newest.performClick();
        Intent next = nextStarted(activity);
        assertEquals(ArticleDetileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("ID", -1));
    }

    /** Waits until the shared-articles list has been asked for n times, then for the answers. */
    private void sharesLoaded(int n) {
        // The action is compared ignoring case. The count includes every earlier myshare call, and
        // settle then applies the answer to the nth call.
        waitUntil(() -> server.log().stream().filter(c -> "myshare".equalsIgnoreCase(c.action)).count() >= n);
        settle();
    }

    @Test
    public void comingBackAfterLoadingMoreSharesShowsEachOnce() throws Exception {
        login();
        // Twenty extra shares are added for user 1, on top of the shares the earlier test shows,
        // so the first page is full.
        for (int i = 0; i < 20; i++) {
            JSONObject shared = new JSONObject();
            shared.put("UserID", 1);
            shared.put("title", "转发" + i);
            shared.put("ReadCount", 1);
            server.store.insert("sharedArticles", shared);
        }
        ActivityController<MyzhuanArticleActivity> controller = Robolectric.buildActivity(MyzhuanArticleActivity.class).setup();
        Adapter rows = ((HeaderViewListAdapter) controller.get().lvArclist.getAdapter()).getWrappedAdapter();
        // setup issues two myshare requests, so the first page is in place only after the second.
        sharesLoaded(2);
        assertEquals(20, rows.getCount());
        // The list's private listener is called directly to load the next page without a scroll
        // gesture.
        Field listener = XListView.class.getDeclaredField("listViewListener");
        listener.setAccessible(true);
        ((XListView.XListViewListener) listener.get(controller.get().lvArclist)).onLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        sharesLoaded(3);
        // The next page adds the remaining two rows, so 20 + 2 = 22.
        assertEquals(22, rows.getCount());
        controller.pause().resume();
        sharesLoaded(4);
        // Resuming reloads the first page and replaces the rows, so the count goes back to 20
        // instead of growing to 42.
        assertEquals(20, rows.getCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void appliesToBeAPromoter() {
        login();
        // A profile 85% complete passes the 80% rule that the promotion rules begin with.
        server.store.find("users", "ID", 1).put("InfoPercent", 85);
        ExtensionActivity activity = launch(ExtensionActivity.class);
        assertEquals("申请", text(activity, R.id.apply));
        click(activity, R.id.apply);
        waitUntil(() -> "申请审核中".equals(text(activity, R.id.apply)));
        assertNotNull(server.store.find("promoterApplies", "UserID", 1));
        click(activity, R.id.shared);
        RuleActivity rules = launch(RuleActivity.class, nextStarted(activity));
        assertEquals("推广规则", text(rules, R.id.title_login));
        assertTrue(text(rules, R.id.tv_ruledetail).startsWith("1、资料完整度达到80%以上"));
    }

    @Test
    public void anApprovedPromoterGetsTheInviteCode() {
        login();
        JSONObject approved = new JSONObject();
        approved.put("UserID", 1);
        // An application with status 1 counts as approved. The invite code and share row then show
        // and the apply button is gone.
        approved.put("status", 1);
        server.store.insert("promoterApplies", approved);
        ExtensionActivity activity = launch(ExtensionActivity.class);
        waitUntil(() -> activity.findViewById(R.id.invitationnum).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.apply).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_sendtofrends).getVisibility());
    }

    @Test
    public void anIncompleteProfileCannotApply() {
        // The profile's completeness is left as seeded, so the server refuses the application.
        login();
        ExtensionActivity activity = launch(ExtensionActivity.class);
        click(activity, R.id.apply);
        // refused: the button is offered again
        waitUntil(() -> activity.findViewById(R.id.apply).isClickable());
        assertEquals("申请", text(activity, R.id.apply));
        assertNull(server.store.find("promoterApplies", "UserID", 1));
    }
}
