package so.laodao.ngj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * L1 my shared articles (the "me" screen's 我的转发), L2 apply to be a promoter (SettingActivity's
 * ambassador row) and read the promotion rules.
 */
public class EarnTest extends AppTest {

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
