/*
 * Robolectric tests that walk the points mall against a fake backend: the points screen, the goods
 * grid and one item, redeeming an item, delivery addresses and the order list. Most tests follow
 * one screen into the next by launching the intent the previous screen started, then check the
 * widgets and the rows in server.store. exchangeScreen goes through an item's redeem button and
 * its confirm popup to the order screen, which both redeem tests use. One test routes the address
 * list action to a failure and drives the activity's lifecycle by hand with an ActivityController.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

import backend.Reply;
import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.db.UserInfo;

import static org.junit.Assert.assertEquals;

/** My points, the mall and an item, redeeming, delivery addresses, my orders. */
public class MallTest extends AppTest {
    /**
     * Handler path of the mall actions, used to reroute the address list and to wait for the
     * default-address call.
     */
    static final String MALL = "/ashx/sys/sys_mall.ashx";

    private static Intent withId(Class<?> type, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("ID", id);
    }

    /**
     * Class name of the intent the activity last started, for tests that only check where a tap
     * leads without opening that screen.
     */
    private static String startedClass(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void myPointsShowTheScoreAndLeadToTheMall() {
        login();
        // the login keeps the profile, points included
        UserInfo info = new UserInfo();
        info.setUser_id(1);
        info.setScore("120");
        info.save();
        // the "me" screen opens it with OPT 1, which shows the way to the mall
        MyScoreActivity activity = launch(MyScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyScoreActivity.class).putExtra("OPT", 1));
        assertEquals("120", text(activity, R.id.total_score));
        // The rules screen is launched from the started intent, and the points screen is tapped
        // again afterwards; its mall button, shown for OPT 1, starts the mall.
        click(activity, R.id.rule);
        ScoreRuleActivity rules = launch(ScoreRuleActivity.class, nextStarted(activity));
        assertEquals("积分规则", text(rules, R.id.tv_title));
        click(activity, R.id.bt_goto_mall);
        assertEquals(ScoreMallActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void theMallListsTheGoodsAndShowsOne() {
        login();
        ScoreMallActivity mall = launch(ScoreMallActivity.class);
        GridView grid = (GridView) mall.findViewById(R.id.gv_goods);
        // The grid fills from the backend, so its three goods are awaited before the first cell is
        // built and tapped.
        waitUntil(() -> grid.getAdapter().getCount() == 3);
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("100", ((TextView) first.findViewById(R.id.goods_score)).getText().toString());
        first.performClick();
        Intent next = nextStarted(mall);
        // Tapping the first cell passes that good's id 1 to the detail screen in the "ID" extra.
        assertEquals(1, next.getIntExtra("ID", -1));
        GoodDetailsActivity item = launch(GoodDetailsActivity.class, next);
        waitUntil(() -> "手持喷壶 2L".equals(text(item, R.id.name)));
        assertEquals("100", text(item, R.id.goods_score));
        assertEquals("￥39.00", text(item, R.id.goods_price));
    }

    /** GoodDetails → 立即兑换 → the confirm popup → GoodsChangeActivity. */
    private GoodsChangeActivity exchangeScreen(int goodsId) {
        GoodDetailsActivity item = launch(GoodDetailsActivity.class, withId(GoodDetailsActivity.class, goodsId));
        waitUntil(() -> text(item, R.id.name).length() > 0);
        click(item, R.id.btn_duihuan);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The confirm popup is checked by its hint text before its confirm entry is tapped, which
        // starts the order screen.
        assertEquals("您确认要兑换此商品么？", ((TextView) popup.getContentView().findViewById(R.id.tv_hint)).getText().toString());
        popup.getContentView().findViewById(R.id.to_complete_resume2).performClick();
        GoodsChangeActivity exchange = launch(GoodsChangeActivity.class, nextStarted(item));
        // A non-empty consignee line shows the address load has finished; it holds either the
        // consignee or the prompt to choose an address.
        waitUntil(() -> text(exchange, R.id.user_name).length() > 0);
        return exchange;
    }

    @Test
    public void redeemsAnItemForPoints() {
        login();
        GoodsChangeActivity activity = exchangeScreen(3);
        assertEquals("收货人：王建国", text(activity, R.id.user_name));
        // Item 3 costs 50 points; one tap on the add button raises the amount to 2, so 100 points
        // are needed.
        click(activity, R.id.pop_add);
        assertEquals("100", text(activity, R.id.needed_score));
        ((EditText) activity.findViewById(R.id.leave_msg)).setText("周末送");
        click(activity, R.id.bt_commit);
        waitUntil(activity::isFinishing);
        // The reader had 120 points; 100 are spent, leaving 20, and the order keeps the amount 2,
        // the default address and the message.
        assertEquals("20", server.store.find("users", "ID", 1).getString("Scorejf"));
        JSONObject order = server.store.find("mallOrders", "remark", "周末送");
        assertEquals(2, order.getIntValue("amount"));
        assertEquals("山东省青岛市即墨区蓝村镇王家村12号", order.getString("address"));
        ChangeSuccessActivity done = launch(ChangeSuccessActivity.class, nextStarted(activity));
        assertEquals("兑换名称：遮阳草帽", text(done, R.id.name));
        // two at 50 points each
        assertEquals("消耗积分：100", text(done, R.id.goods_score));
    }

    @Test
    public void redeemingNeedsEnoughPointsAndAnAddress() {
        login();
        GoodsChangeActivity activity = exchangeScreen(2);
        // Item 2 is refused with a toast, and the stored score stays at 120.
        click(activity, R.id.bt_commit);
        waitUntil(() -> "您的积分不足，无法兑换此商品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("120", server.store.find("users", "ID", 1).getString("Scorejf"));
        // With every address removed, the order screen asks for one, a commit adds no order row
        // and the address row leads to the address list.
        server.store.rows("mallAddresses").clear();
        activity = exchangeScreen(3);
        assertEquals("请选择收货地址", text(activity, R.id.user_name));
        click(activity, R.id.bt_commit);
        settle();
        assertEquals(1, server.store.rows("mallOrders").size());
        click(activity, R.id.rl_edit_address);
        assertEquals(ChangeAddressActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void addsAnAddressAndMakesItTheDefault() {
        login();
        ChangeAddressActivity list = launch(ChangeAddressActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.lv_user_address);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        // The footer row starts the add-address screen; saving without an area gives a toast, so
        // the area is then set from the city picker popup.
        click(list, R.id.footer);
        EditUserAddrActivity edit = launch(EditUserAddrActivity.class, nextStarted(list));
        ((EditText) edit.findViewById(R.id.personame)).setText("王小丫");
        ((EditText) edit.findViewById(R.id.personrole)).setText("13800000002");
        click(edit, R.id.bt_save);
        assertEquals("请填写所在地区", ShadowToast.getTextOfLatestToast());
        // the area comes from the city picker popup
        click(edit, R.id.personadress);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_picker_submit).performClick();
        ((EditText) edit.findViewById(R.id.personadress_detail)).setText("城关街3号");
        click(edit, R.id.bt_save);
        waitUntil(edit::isFinishing);
        JSONObject added = server.store.find("mallAddresses", "name", "王小丫");
        assertEquals("城关街3号", added.getString("Address"));
        // A newly added address is stored with status 0.
        assertEquals(0, added.getIntValue("status"));

        ChangeAddressActivity again = launch(ChangeAddressActivity.class);
        ListView both = (ListView) again.findViewById(R.id.lv_user_address);
        waitUntil(() -> both.getAdapter().getCount() == 2);
        // tv_read is tapped before and after ticking the second row, and the addset call is
        // awaited before the statuses are read: the new address gets status 1 and the first one 0.
        click(again, R.id.tv_read);
        both.getAdapter().getView(1, null, both).findViewById(R.id.img_check).performClick();
        click(again, R.id.tv_read);
        waitUntil(() -> called(MALL, "addset"));
        assertEquals(1, added.getIntValue("status"));
        assertEquals(0, server.store.find("mallAddresses", "name", "王建国").getIntValue("status"));
    }

    @Test
    public void returningToAnAddressListThatFailsToLoadAddsNoRows() {
        login();
        // Every address list request fails with a backend message for the rest of this test.
        server.route(MALL, "addlist", r -> Reply.fail("网络繁忙"));
        // The activity is built through a controller rather than launch, so its pause and resume
        // can be driven by hand and it is destroyed at the end.
        ActivityController<ChangeAddressActivity> list = Robolectric.buildActivity(ChangeAddressActivity.class).setup();
        settle();
        ListView rows = list.get().findViewById(R.id.lv_user_address);
        int shown = rows.getAdapter().getCount();
        // Pausing and resuming must leave the row count as it was after the failed first load.
        list.pause().resume();
        settle();
        assertEquals(shown, rows.getAdapter().getCount());
        list.pause().stop().destroy();
    }

    @Test
    public void myOrdersOpenAndDelete() {
        login();
        ScoreMallActivity mall = launch(ScoreMallActivity.class);
        // The second mode button of the mall starts the order list, which shows the one stored
        // order as shipped.
        click(mall, R.id.rb_mode_2);
        MyOrderActivity orders = launch(MyOrderActivity.class, nextStarted(mall));
        ListView list = (ListView) orders.findViewById(R.id.lv_order);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("已发货", ((TextView) row.findViewById(R.id.tv_more)).getText().toString());
        assertEquals("下单时间：2024-04-20 09:15:00", ((TextView) row.findViewById(R.id.tv_per_position)).getText().toString());
        row.findViewById(R.id.rl_order_info).performClick();
        MyOrderDetialActivity detail = launch(MyOrderDetialActivity.class, nextStarted(orders));
        waitUntil(() -> "已发货".equals(text(detail, R.id.order_status)));
        assertEquals("113", text(detail, R.id.order_code));
        assertEquals("2024-04-20 09:15", text(detail, R.id.order_date));

        // In manage mode a ticked row is deleted by the delete button: it leaves the list and its
        // stored status becomes -1.
        click(orders, R.id.manage);
        list.getAdapter().getView(0, null, list).findViewById(R.id.img_check).performClick();
        click(orders, R.id.bt_delete);
        waitUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(-1, server.store.find("mallOrders", "ID", 1).getIntValue("status"));
    }
}
