package so.laodao.ngj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.adapeter.ArtcleAdapeter;
import so.laodao.ngj.adapeter.ChannelAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * L1 the earning page (the "me" screen's 招财进宝) and my shared articles (the "me" screen's 我的转发), L2 apply to be a promoter (SettingActivity's
 * ambassador row) and read the promotion rules.
 */
public class EarnTest extends AppTest {

    @Test
    public void earningShowsItsDataAndLeadsToItsScreens() {
        login();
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
        waitUntil(() -> news.getCount() == 4);
        assertEquals("苹果花期疏花疏果技术", news.getMdata().get(0).getTitle());

        click(activity, R.id.apply);
        waitUntil(() -> "申请中".equals(text(activity, R.id.apply)));
        assertNotNull(server.store.find("shareApplies", "UserID", 1));

        click(activity, R.id.rl_artcount);
        assertEquals(MyzhuanArticleActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity, R.id.add);
        Intent channels = nextStarted(activity);
        assertEquals(ChannelActivity.class.getName(), channels.getComponent().getClassName());
        assertEquals(1, channels.getIntExtra("OPT", -1));
        ChannelActivity picker = launch(ChannelActivity.class, channels);
        Adapter grid = ((android.widget.GridView) picker.findViewById(R.id.userGridView)).getAdapter();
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

    @Test
    public void appliesToBeAPromoter() {
        login();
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
    public void anIncompleteProfileCannotApply() {
        login();
        ExtensionActivity activity = launch(ExtensionActivity.class);
        click(activity, R.id.apply);
        // refused: the button is offered again
        waitUntil(() -> activity.findViewById(R.id.apply).isClickable());
        assertEquals("申请", text(activity, R.id.apply));
        assertNull(server.store.find("promoterApplies", "UserID", 1));
    }
}
