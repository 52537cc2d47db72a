package so.laodao.ngj.home.activity;

import android.content.Intent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A special topic shows its header and its articles, page by page. */
public class NewSpecialActivityTest extends HomeQaTest {

    @Test
    public void showsHeaderAndArticles() {
        // as SmallImg1ViewHolder opens it for a row with a group number
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSpecialActivity.class);
        intent.putExtra("cropID", 1);
        intent.putExtra("groupNo", "G1");
        NewSpecialActivity special = launch(NewSpecialActivity.class, intent);
        later(100);
        List<String> shown = texts(special.getWindow().getDecorView());
        assertTrue(shown.contains("赤霉病防控"));
        assertTrue(shown.contains("赤霉病药剂怎么选"));
        assertTrue(shown.contains("赤霉病田间识别要点"));
    }

    @Test
    public void longTopicLoadsItsOlderArticles() {
        addOlderArticles(12, 9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSpecialActivity.class);
        intent.putExtra("cropID", 1);
        intent.putExtra("groupNo", "G1");
        NewSpecialActivity special = launch(NewSpecialActivity.class, intent);
        later(100);
        // 14 articles: the first page holds 10
        assertEquals(4, loadMore((XRecyclerView) special.findViewById(R.id.xrecyclerview)));
    }
}
