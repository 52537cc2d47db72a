/*
 * Signs in, opens MainActivity's tribe tab, taps the reward control on the wheat post, picks the
 * second amount and confirms. It then follows the started PayChooseActivity to its send button and
 * waits for the uarthb order call before reading the order row.
 */
package so.laodao.ngj.tribe.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.activity.PayChooseActivity;
import so.laodao.ngj.tribe.TribeTest;

import static org.junit.Assert.assertEquals;

/** Rewarding a post of the tribe feed picks an amount and makes its order, which stays unpaid. */
public class RedPackageDialogTest extends TribeTest {

    @Test
    public void aChosenAmountMakesThePostRewardOrder() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("login", true);
        MainActivity main = launch(MainActivity.class, intent);
        click(main, R.id.rb_tribe);
        settle();
        View post = rowShowing(main.getWindow().getDecorView(), "今年的小麦返青比往年早，大家注意追肥时间");
        // Tapping rl_agree on a feed row opens the reward dialog.
        tap(post, R.id.rl_agree);

        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("0.8", ((android.widget.TextView) reward.findViewById(R.id.tv_two)).getText().toString());
        reward.findViewById(R.id.tv_two).performClick();
        // An amount must be picked before thanks, which starts the payment choice screen.
        reward.findViewById(R.id.thanks).performClick();

        Intent pay = nextStarted(main);
        assertEquals(PayChooseActivity.class.getName(), pay.getComponent().getClassName());
        PayChooseActivity choice = launch(PayChooseActivity.class, pay);
        click(choice, R.id.bt_send);
        waitUntil(() -> called("/api/pub/user/order.ashx", "uarthb"));
        // the post's author is owed 0.80, unpaid until WeChat answers
        JSONObject order = server.store.find("payOrders", "TargetID", 101);
        // TotelMoney counts hundredths, so the 0.8 picked becomes 80.
        assertEquals(80, order.getIntValue("TotelMoney"));
        assertEquals(2, order.getIntValue("TUserID"));
        assertEquals(0, order.getIntValue("PayStatus"));
    }
}
