/*
 * Hands the two WeChat entry activities hand-built responses and checks what they ask the server
 * and what state they leave. The payment tests store an unpaid order and its serial before
 * launching, then call onResp directly; the binding test sends an auth code. While registered,
 * events collects everything posted on the default EventBus. Tests unregister before asserting so
 * later tests are unaffected.
 */
package so.laodao.ngj.wxapi;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.R;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The WeChat callbacks of a payment and of a binding. WeChat is not installed, so its results are handed in here by the
 * test; what counts is what the server says.
 */
public class WeChatEntryTest extends AppTest {
    private final List<Object> events = new ArrayList<>();

    /**
     * Subscribing on Object receives every event on the default bus, so an empty list means
     * nothing at all was posted.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    private static BaseResp payResult(int errCode) {
        // getType returns the pay command so the activity handles this as a payment result; in the
        // WeChat SDK errCode 0 is success and -2 is user cancel.
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }
        };
        resp.errCode = errCode;
        return resp;
    }

    /** An unpaid top-up of user 1, kept as the pending pay serial. */
    private JSONObject pendingOrder() {
        login();
        JSONObject order = new JSONObject();
        order.put("PaySN", "ngj20240501000001");
        order.put("OdType", 2);
        order.put("FUserID", 1);
        order.put("TUserID", 1);
        order.put("TotelMoney", 1000);
        order.put("PayStatus", 0);
        order.put("SubTime", "2024-05-01T00:00:01");
        // Added to the rows list directly rather than through insert, and its serial saved under
        // paysn so the pay screen has a pending order to check.
        server.store.rows("payOrders").add(order);
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "paysn", "ngj20240501000001");
        return order;
    }

    @Test
    public void aReportedPaymentCountsOnlyOnceTheServerConfirmsIt() {
        JSONObject order = pendingOrder();
        EventBus.getDefault().register(this);
        WXPayEntryActivity activity = launch(WXPayEntryActivity.class);
        activity.onResp(payResult(0));
        // the server has no payment for the order: the screen just closes
        waitUntil(activity::isFinishing);
        EventBus.getDefault().unregister(this);
        // A success report only makes the app ask the server through ckcc; with no payment there,
        // no event is posted and PayStatus stays 0.
        assertTrue(called("/api/pub/user/order.ashx", "ckcc"));
        assertTrue(events.isEmpty());
        assertEquals(0, order.getIntValue("PayStatus"));
    }

    @Test
    public void aCancelledPaymentCancelsTheOrder() {
        JSONObject order = pendingOrder();
        WXPayEntryActivity activity = launch(WXPayEntryActivity.class);
        activity.onResp(payResult(-2));
        TextView result = (TextView) activity.findViewById(R.id.pay_result);
        // Cancelling sends cancle, shows the cancel text and leaves the order at PayStatus -1.
        waitUntil(() -> called("/api/pub/user/order.ashx", "cancle"));
        assertEquals("支付结果：用户取消！", result.getText().toString());
        assertEquals(-1, order.getIntValue("PayStatus"));
    }

    @Test
    public void aWeChatBindingTheServerCannotCheckIsRefused() {
        login();
        EventBus.getDefault().register(this);
        WXEntryActivity activity = launch(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code";
        activity.onResp(resp);
        waitUntil(activity::isFinishing);
        EventBus.getDefault().unregister(this);
        assertTrue(called("/api/pub/user/myqb.ashx", "bindwx"));
        assertTrue(events.isEmpty());
        // bindwx is asked, but the server cannot check the code, so IsBindWx in user 1's wallet
        // stays 0.
        assertEquals(0, server.store.find("wallets", "UserID", 1).getIntValue("IsBindWx"));
    }
}
