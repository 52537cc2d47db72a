/*
 * Tests payment screens against the wallet, order and SMS data in the server store, with all
 * amounts in fen; user 1's wallet starts at 25000 fen (250.00 yuan). walletReady sets a payment
 * password and the WeChat binding flag. payUserTwo opens PayChooseActivity for a 180-fen red
 * packet to user 2 and waits for the balance. typePassword fills the password dialog that is
 * showing. Each test drives one path (wallet pay, wrong password, low balance, no password, WeChat
 * pay, withdrawal) and checks balances, payOrders rows and which ORDER actions were called.
 */
package so.laodao.ngj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.gridpasswdview.GridPasswordView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Withdrawing to WeChat, setting the payment password, paying a red packet by WeChat or from the wallet. */
public class PayTest extends AppTest {
    static final String ORDER = "/api/pub/user/order.ashx";

    private JSONObject wallet(int userId) {
        // Returns the stored row itself, so the puts made on it change the store directly.
        return server.store.find("wallets", "UserID", userId);
    }

    /** User 1 has set the payment password 123456 (and, when asked, bound WeChat). */
    private void walletReady(boolean boundWeChat) {
        login();
        wallet(1).put("PayPwd", "123456");
        // Stored as 1 or 0, not as a boolean.
        wallet(1).put("IsBindWx", boundWeChat ? 1 : 0);
    }

    /** Types the password into the password dialog that is showing. */
    private void typePassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if no password dialog is up.
        assertTrue(dialog.isShowing());
        GridPasswordView grid = (GridPasswordView) dialog.findViewById(R.id.gpv_passwordType);
        ((EditText) grid.getChildAt(1)).setText(password);
        settle();
    }

    /** A red packet of 1.80 yuan to user 2 for a reply, as RedEnvelopeActivity starts it. */
    private PayChooseActivity payUserTwo() {
        // User 2 is inserted only if missing, so a repeated call adds no duplicate.
        if (server.store.find("users", "ID", 2) == null) {
            JSONObject user = new JSONObject();
            user.put("ID", 2);
            user.put("NickName", "张农艺");
            server.store.insert("users", user);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayChooseActivity.class);
        intent.putExtra("tuid", 2);
        // The amount is in fen: 180 is 1.80 yuan.
        intent.putExtra("money", 180);
        intent.putExtra("replyid", 7);
        intent.putExtra("des", "谢谢指点");
        intent.putExtra("username", "张农艺");
        intent.putExtra("OPT", 3);
        PayChooseActivity activity = launch(PayChooseActivity.class, intent);
        // the wallet answer tells whether a payment password is set
        TextView balance = (TextView) activity.findViewById(R.id.tv_wallet_money);
        // Waiting for the yuan suffix means the wallet reply, and with it the password check, has
        // been handled before any click.
        waitUntil(() -> balance.getText().toString().endsWith("元"));
        return activity;
    }

    @Test
    public void setsThePaymentPasswordWithTheSmsCode() {
        login();
        MoneyPasswdSetActivity activity = launch(MoneyPasswdSetActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        click(activity, R.id.bt_getcode);
        // The code is read from the store, where the server keeps it for type zf and that phone.
        waitUntil(() -> server.store.smsCode("zf", "13800000001") != null);
        String code = server.store.smsCode("zf", "13800000001");
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_passwd)).setText("654321");
        ((EditText) activity.findViewById(R.id.et_configpasswd)).setText("654321");
        click(activity, R.id.bt_next);
        waitUntil(activity::isFinishing);
        assertEquals("654321", wallet(1).getString("PayPwd"));
    }

    @Test
    public void theCodeGoesOnlyToTheRegisteredPhone() {
        login();
        MoneyPasswdSetActivity activity = launch(MoneyPasswdSetActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");
        click(activity, R.id.bt_getcode);
        waitUntil(() -> "请输入注册时候的手机号".equals(ShadowToast.getTextOfLatestToast()));
        // No code is stored for a phone that isn't user 1's registered one.
        assertNull(server.store.smsCode("zf", "13900000009"));
    }

    @Test
    public void paysARedPacketFromTheWallet() {
        walletReady(false);
        PayChooseActivity activity = payUserTwo();
        click(activity, R.id.rl_pocketmoney);
        click(activity, R.id.bt_send);
        typePassword("123456");
        waitUntil(activity::isFinishing);
        assertEquals("零钱红包支付成功！", ShadowToast.getTextOfLatestToast());
        // 25000 − 180 = 24820 fen remain; user 2 gets the 180, and the order for reply 7 is paid
        // with the message as its body.
        assertEquals(25000 - 180, wallet(1).getIntValue("MyFee"));
        assertEquals(180, wallet(2).getIntValue("MyFee"));
        JSONObject order = server.store.find("payOrders", "TargetID", 7);
        assertEquals(1, order.getIntValue("PayStatus"));
        assertEquals("谢谢指点", order.getString("PayBody"));
    }

    @Test
    public void aWrongPasswordMovesNoMoney() {
        walletReady(false);
        PayChooseActivity activity = payUserTwo();
        click(activity, R.id.rl_pocketmoney);
        click(activity, R.id.bt_send);
        typePassword("111111");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(25000, wallet(1).getIntValue("MyFee"));
        // The order row exists with PayStatus 0, so the order is created before the password is
        // rejected.
        assertEquals(0, server.store.find("payOrders", "TargetID", 7).getIntValue("PayStatus"));
    }

    @Test
    public void tooLittleInTheWalletAsksForNoPassword() {
        walletReady(false);
        // 100 fen is less than the 180-fen packet.
        wallet(1).put("MyFee", 100);
        PayChooseActivity activity = payUserTwo();
        click(activity, R.id.rl_pocketmoney);
        click(activity, R.id.bt_send);
        assertEquals("示例钱包余额不足！", ShadowToast.getTextOfLatestToast());
        // The low-balance toast shows at once and no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
        // settle() lets any late order call show up before called() is checked.
        settle();
        assertFalse(called(ORDER, "qbpay"));
        assertEquals(100, wallet(1).getIntValue("MyFee"));
    }

    @Test
    public void withoutAPasswordTheWalletAsksToSetOne() {
        // Only login, with no walletReady, so PayPwd stays unset.
        login();
        PayChooseActivity activity = payUserTwo();
        click(activity, R.id.rl_pocketmoney);
        click(activity, R.id.bt_send);
        assertEquals(MoneyPasswdSetActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void weChatPayLeavesTheArticleRewardUnpaid() {
        login();
        // RedPacketPop on a news article: OPT 1, the amount in fen, the article id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayChooseActivity.class);
        intent.putExtra("OPT", 1);
        intent.putExtra("money", 80);
        intent.putExtra("artID", 5);
        PayChooseActivity activity = launch(PayChooseActivity.class, intent);
        // With the wallet row not chosen, send makes a pay order without a target user (TUserID
        // 0), and it stays unpaid.
        click(activity, R.id.bt_send);
        waitUntil(() -> called(ORDER, "pay"));
        JSONObject order = server.store.find("payOrders", "TargetID", 5);
        assertEquals(0, order.getIntValue("TUserID"));
        assertEquals(0, order.getIntValue("PayStatus"));
        // The screen stays open and the wallet is untouched.
        assertFalse(activity.isFinishing());
        assertEquals(25000, wallet(1).getIntValue("MyFee"));
    }

    @Test
    public void withdrawsToTheBoundWeChat() {
        walletReady(true);
        WithdrawcashActivity activity = openWithdrawal("250.00");
        ((EditText) activity.findViewById(R.id.et_money)).setText("50");
        click(activity, R.id.bt_next);
        typePassword("123456");
        waitUntil(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // 50 yuan is 5000 fen, leaving 25000 − 5000 = 20000; the OdType 3 order stores that amount
        // with PayStatus 100.
        assertEquals(20000, wallet(1).getIntValue("MyFee"));
        JSONObject order = server.store.find("payOrders", "OdType", 3);
        assertEquals(5000, order.getIntValue("TotelMoney"));
        assertEquals(100, order.getIntValue("PayStatus"));
    }

    @Test
    public void withdrawalWaitsForABoundWeChat() {
        walletReady(false);
        WithdrawcashActivity activity = openWithdrawal("250.00");
        ((EditText) activity.findViewById(R.id.et_money)).setText("50");
        click(activity, R.id.bt_next);
        settle();
        // the WeChat authorisation went to the stand-in, which never answers
        assertNull(ShadowDialog.getLatestDialog());
        // No withdrawal call was made and the balance is unchanged.
        assertFalse(called(ORDER, "usertx"));
        assertEquals(25000, wallet(1).getIntValue("MyFee"));
    }

    @Test
    public void belowTwoHundredNothingCanBeWithdrawn() {
        walletReady(true);
        wallet(1).put("MyFee", 15000);
        WithdrawcashActivity activity = openWithdrawal("150.00");
        // With 15000 fen (150.00) the screen shows ￥0.0 as withdrawable, and a 50-yuan request is
        // then refused.
        assertEquals("￥0.0", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_money)).setText("50");
        click(activity, R.id.bt_next);
        assertEquals("示例钱包余额不足！", ShadowToast.getTextOfLatestToast());
        assertFalse(called(ORDER, "usertx"));
    }

    @Test
    public void aLoneDecimalPointAsksForTheAmount() {
        walletReady(true);
        WithdrawcashActivity activity = openWithdrawal("250.00");
        ((EditText) activity.findViewById(R.id.et_money)).setText(".");
        click(activity, R.id.bt_next);
        // A lone "." counts as no amount entered.
        assertEquals("请输入提现金额!", ShadowToast.getTextOfLatestToast());
        assertFalse(called(ORDER, "usertx"));
    }

    @Test
    public void aWithdrawalOfYuanAndFenSendsTheExactFen() {
        walletReady(true);
        // MoneyChooseActivity takes the amount directly; 0.29 yuan must reach the server as 29
        // fen, which truncating 28.999999999999996 would turn into 28.
        MoneyChooseActivity activity = launch(MoneyChooseActivity.class);
        // 0.29 yuan is 28.999999999999996 fen as a double
        ((EditText) activity.findViewById(R.id.et_money)).setText("0.29");
        click(activity, R.id.bt_next);
        typePassword("123456");
        waitUntil(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(29, server.store.find("payOrders", "OdType", 3).getIntValue("TotelMoney"));
        // 25000 − 29 = 24971.
        assertEquals(24971, wallet(1).getIntValue("MyFee"));
    }

    /** The withdrawal screen as the wallet opens it, with the balance text, once it has loaded. */
    private WithdrawcashActivity openWithdrawal(String total) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawcashActivity.class);
        intent.putExtra("totle", total);
        WithdrawcashActivity activity = launch(WithdrawcashActivity.class, intent);
        // Polls the screen's walletLoaded field, so bt_next is clicked only once the balance is
        // known.
        waitUntil(() -> activity.walletLoaded);
        return activity;
    }
}
