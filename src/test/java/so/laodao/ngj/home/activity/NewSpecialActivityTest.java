/*
 * Opens NewSpecialActivity with the crop and group extras that pick one topic. It checks the
 * topic's header and article titles, paging of older articles, that recreating the screen leaves
 * one list in its content frame, and that a failing ad request does not stop paging. Each test
 * reads what the fake server in HomeQaTest returns for the seeded topic, sometimes after adding
 * older articles or rerouting an endpoint.
 */
package so.laodao.ngj.home.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.Reply;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A special topic shows its header and its articles, page by page. */
public class NewSpecialActivityTest extends HomeQaTest {

    /** The G1 topic of crop 1, as SmallImg1ViewHolder opens it for a row with a group number. */
    private static Intent topic() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSpecialActivity.class);
        // cropID is passed as an int and groupNo as a String.
        intent.putExtra("cropID", 1);
        intent.putExtra("groupNo", "G1");
        return intent;
    }

    @Test
    public void showsHeaderAndArticles() {
        NewSpecialActivity special = launch(NewSpecialActivity.class, topic());
        later(100);
        List<String> shown = texts(special.getWindow().getDecorView());
        assertTrue(shown.contains("赤霉病防控"));
        assertTrue(shown.contains("赤霉病药剂怎么选"));
        assertTrue(shown.contains("赤霉病田间识别要点"));
    }

    @Test
    public void longTopicLoadsItsOlderArticles() {
        // The extra articles bring the topic to the 14 the assertion counts on, so loadMore
        // returns the 14 − 10 = 4 rows of the second page.
        addOlderArticles(12, 9);
        NewSpecialActivity special = launch(NewSpecialActivity.class, topic());
        later(100);
        // 14 articles: the first page holds 10
        assertEquals(4, loadMore((XRecyclerView) special.findViewById(R.id.xrecyclerview)));
    }

    @Test
    public void turnedTopicKeepsOneList() {
        // Built through a controller rather than launch, so the same activity can be recreated and
        // then torn down by hand at the end.
        ActivityController<NewSpecialActivity> special = Robolectric.buildActivity(NewSpecialActivity.class, topic()).setup();
        later(100);
        // recreate runs the destroy-and-create cycle of a configuration change, passing saved
        // state to the new instance.
        special.recreate();
        later(100);
        // one topic list in the screen, not a second one over it
        assertEquals(1, ((ViewGroup) special.get().findViewById(R.id.fl_content)).getChildCount());
        // The hand-built controller is torn down explicitly.
        special.pause().stop().destroy();
    }

    @Test
    public void topicWhoseAdsFailStillLoadsItsOlderArticles() {
        // The ad endpoint answers the listv6 action with a failure, so paging must work without
        // the ad request succeeding.
        server.route("/ASHX/ad/ad_Send.ashx", "listv6", r -> Reply.fail("暂无广告"));
        addOlderArticles(12, 9);
        NewSpecialActivity special = launch(NewSpecialActivity.class, topic());
        later(100);
        assertEquals(4, loadMore((XRecyclerView) special.findViewById(R.id.xrecyclerview)));
    }
}
