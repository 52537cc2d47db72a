package so.laodao.ngj.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;

/** E7: rewarding an answer: the red-packet screen hands the chosen amount to the payment screen. */
@Config(qualifiers = "w360dp-h900dp")
public class RedEnvelopeActivityTest extends HomeQaTest {

    @Test
    public void chosenAmountGoesToThePayment() {
        signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class);
        open.putExtra("ID", 1);
        QuestionDetailsActivity question = launch(QuestionDetailsActivity.class, open);
        later(100);
        // the red packet of the expert's answer (the first row after the question header)
        ListView answers = (ListView) question.findViewById(R.id.stickylist);
        answers.getChildAt(1).findViewById(R.id.img_follow).performClick();
        Intent intent = nextStarted(question);
        assertEquals(RedEnvelopeActivity.class.getName(), intent.getComponent().getClassName());

        RedEnvelopeActivity envelope = launch(RedEnvelopeActivity.class, intent);
        assertEquals("张农艺", ((TextView) envelope.findViewById(R.id.tv_name)).getText().toString());
        click(envelope, R.id.tv_money_2);
        click(envelope, R.id.bt_send);
        Intent pay = nextStarted(envelope);
        assertEquals(PayChooseActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3, pay.getIntExtra("OPT", -1));
        assertEquals(280, pay.getIntExtra("money", -1));
        assertEquals(2, pay.getIntExtra("tuid", -1));
        assertEquals(1, pay.getIntExtra("replyid", -1));
    }
}
