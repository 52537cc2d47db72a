/*
 * Walks the wallet screens against the server's wallets and payOrders tables. Amounts are stored
 * in fen and shown in yuan, so the seeded MyFee of 25000 shows as 250. The overview test shows the
 * balance comes from the server, not from the "str" extra, and that it is passed on to the
 * withdraw screen. The top-up tests check the unpaid order left for the WeChat hand-off and the
 * refusal of a zero amount. The history test switches between entry kinds and opens an entry's
 * detail.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.db.OrderItem;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet overview, a top-up by WeChat, the wallet history and an entry's detail, the rules. */
public class WalletTest extends AppTest {
    /**
     * The order endpoint, against which both the pay and usercz actions are checked.
     */
    static final String ORDER = "/api/pub/user/order.ashx";

    @Test
    public void showsTheBalanceAndLeadsOn() {
        login();
        // the "me" screen hands over the balance it shows
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelletManageActivity.class);
        intent.putExtra("str", "0.00");
        WelletManageActivity activity = launch(WelletManageActivity.class, intent);
        // The extra says 0.00 but the screen ends up at 250. So the shown balance is the server's
        // 25000 fen, not the value handed in.
        waitUntil(() -> "￥ 250元".equals(text(activity, R.id.tv_totelmoney)));
        click(activity, R.id.bt_withdrawcash);
        Intent next = nextStarted(activity);
        assertEquals(WithdrawcashActivity.class.getName(), next.getComponent().getClassName());
        // The withdraw screen gets the balance under "totle" as a plain yuan string, with no
        // currency sign and no decimals.
        assertEquals("250", next.getStringExtra("totle"));
        click(activity, R.id.tv_rule);
        // The rules screen is launched to check its title. The remaining buttons are checked only
        // by the class they start.
        RuleActivity rules = launch(RuleActivity.class, nextStarted(activity));
        assertEquals("钱包规则", text(rules, R.id.title_login));
        click(activity, R.id.bt_recharge);
        assertEquals(RechangeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity, R.id.tv_detail);
        assertEquals(WalletDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void topUpLeavesAnUnpaidOrderForWeChat() {
        login();
        RechangeActivity activity = launch(RechangeActivity.class);
        waitUntil(() -> "青禾钱包余额 ￥250".equals(text(activity, R.id.tv_wallet_des)));
        // 16.08 yuan is 1607.9999999999998 fen as a double: the order is for 1608
        ((EditText) activity.findViewById(R.id.et_money)).setText("16.08");
        click(activity, R.id.bt_next);
        // handed to WeChat, which is not installed: nothing is paid
        waitUntil(activity::isFinishing);
        // The order is found by TotelMoney 1608, so the fen amount is rounded, not truncated.
        // Truncating 1607.9999999999998 would give 1607, and no order would match.
        JSONObject order = server.store.find("payOrders", "TotelMoney", 1608);
        assertEquals(2, order.getIntValue("OdType"));
        assertTrue(called(ORDER, "pay"));
        // The order's serial is kept in the "paysn" pref. The paid-library test in CropLibraryTest
        // finds the order by this pref.
        assertEquals(order.getString("PaySN"), PrefUtils.getStringPref(activity, "paysn", ""));
        // The order stays unpaid (PayStatus 0) and the balance stays at 25000 fen, because the
        // payment never completes.
        assertEquals(0, order.getIntValue("PayStatus"));
        assertEquals(25000, server.store.find("wallets", "UserID", 1).getIntValue("MyFee"));
    }

    @Test
    public void topUpRefusesAZeroAmount() {
        login();
        RechangeActivity activity = launch(RechangeActivity.class);
        ((EditText) activity.findViewById(R.id.et_money)).setText("0");
        click(activity, R.id.bt_next);
        settle();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // The zero amount is refused in the app with a toast, so no usercz request reaches the
        // server.
        assertFalse(called(ORDER, "usercz"));
    }

    @Test
    public void historyShowsEachKindAndOpensAnEntry() {
        login();
        WalletDetailActivity activity = launch(WalletDetailActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.lv_wallet_detail);
        // The list starts empty, and each kind tab loads its own entries.
        assertEquals(0, list.getAdapter().getCount());
        click(activity, R.id.rl_sent_wallet);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        click(activity, R.id.rl_recharge_wallet);
        // The test waits on the entry type, not on the count. Both tabs return one entry, so only
        // type 2 shows that the recharge list has replaced the sent list.
        waitUntil(() -> ((OrderItem) list.getAdapter().getItem(0)).getType() == 2);
        assertEquals(1, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        // A recharge is shown with a plus sign in the list, while the detail screen shows the same
        // 300 without a sign, together with the entry's serial.
        assertEquals("+300", ((TextView) row.findViewById(R.id.tv_monkey)).getText().toString());
        row.findViewById(R.id.rl_item).performClick();
        AccountDetailActivity detail = launch(AccountDetailActivity.class, nextStarted(activity));
        assertEquals("充值", text(detail, R.id.tv_operationtype));
        assertEquals("300", text(detail, R.id.tv_money));
        assertEquals("202404010800001", text(detail, R.id.tv_psnid));
    }
}
