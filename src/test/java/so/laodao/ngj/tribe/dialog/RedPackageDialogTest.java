package so.laodao.ngj.tribe.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.PayChooseActivity;
import so.laodao.ngj.tribe.TribeTest;
import so.laodao.ngj.tribe.activity.TribeDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** G10: rewarding a tribe post picks an amount and goes on to the payment choice, which stays unpaid. */
public class RedPackageDialogTest extends TribeTest {

    @Test
    public void aChosenAmountGoesToThePaymentChoice() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TribeDetailActivity.class);
        intent.putExtra("tid", "2");
        TribeDetailActivity detail = launch(TribeDetailActivity.class, intent);
        View post = rowShowing(detail.getWindow().getDecorView(), "玉米螟的防治要抓住心叶期");
        tap(post, R.id.rl_agree);

        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("0.8", ((android.widget.TextView) reward.findViewById(R.id.tv_two)).getText().toString());
        reward.findViewById(R.id.tv_two).performClick();
        reward.findViewById(R.id.thanks).performClick();

        Intent pay = nextStarted(detail);
        assertEquals(PayChooseActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(80, pay.getIntExtra("money", 0));
        assertEquals(103, pay.getIntExtra("artID", 0));
        assertEquals(0, pay.getIntExtra("OPT", -1));

        // the tribe's option names no order, so sending it asks for no payment
        PayChooseActivity choice = launch(PayChooseActivity.class, pay);
        click(choice, R.id.bt_send);
        settle();
        assertFalse(called("/api/pub/user/order.ashx", "pay"));
        assertNull(server.store.find("payOrders", "TargetID", 103));
        assertFalse(choice.isFinishing());
    }
}
