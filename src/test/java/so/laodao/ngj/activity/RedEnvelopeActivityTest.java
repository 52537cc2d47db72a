/*
 * Follows the reward flow by hand across three screens: the question screen starts the red-packet
 * screen, which starts the payment chooser. Each next screen is launched from the intent its
 * predecessor started, so extras carry over. The test then reads the order that the payment
 * request left in the server store and checks that no money has moved.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Rewarding an answer: the red-packet screen hands the chosen amount to the payment screen. */
@Config(qualifiers = "w360dp-h900dp")
public class RedEnvelopeActivityTest extends HomeQaTest {

    /** Opens question 1, taps the red packet of the expert's answer, picks 2.80 and sends. */
    private Intent rewardTheExpert() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class);
        open.putExtra("ID", 1);
        QuestionDetailsActivity question = launch(QuestionDetailsActivity.class, open);
        later(100);
        ListView answers = (ListView) question.findViewById(R.id.stickylist);
        // Child 1 is the first answer row; on answer rows img_follow opens the red-packet screen
        // for that answer's author.
        answers.getChildAt(1).findViewById(R.id.img_follow).performClick();
        RedEnvelopeActivity envelope = launch(RedEnvelopeActivity.class, nextStarted(question));
        assertEquals("张农艺", ((TextView) envelope.findViewById(R.id.tv_name)).getText().toString());
        // tv_money_2 is the option that yields 2.80.
        click(envelope, R.id.tv_money_2);
        click(envelope, R.id.bt_send);
        return nextStarted(envelope);
    }

    @Test
    public void aWeChatRewardStaysUnpaid() {
        signIn();
        PayChooseActivity pay = launch(PayChooseActivity.class, rewardTheExpert());
        click(pay, R.id.bt_send);
        waitUntil(() -> called("/api/pub/user/order.ashx", "pay"));
        // settle lets remaining callbacks run before the store is read.
        settle();
        // the WeChat stand-in never completes a payment: the order stays open, nothing moves
        JSONObject order = server.store.find("payOrders", "TUserID", 2);
        assertEquals(1, order.getIntValue("TargetID"));
        // Money is held in hundredths: 2.80 is stored as 280. PayStatus 0 means the order is still
        // open.
        assertEquals(280, order.getIntValue("TotelMoney"));
        assertEquals(0, order.getIntValue("PayStatus"));
        // The payer's wallet keeps its seeded balance and the recipient, user 2, has no wallet row
        // at all.
        assertEquals(25000, server.store.find("wallets", "UserID", 1).getIntValue("MyFee"));
        assertEquals(null, server.store.find("wallets", "UserID", 2));
        assertFalse(pay.isFinishing());
    }
}
