package so.laodao.ngj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.widget.XListView;

import static org.junit.Assert.assertEquals;

/** The older special topic screen, as an article row with a group number opens it. */
public class SpecialActivityTest extends HomeQaTest {

    @Test
    public void scrollingWhileTheTopicRefreshesKeepsTheList() throws Exception {
        addOlderArticles(12, 9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialActivity.class);
        intent.putExtra("str", "G1");
        intent.putExtra("ID", 1);
        SpecialActivity special = launch(SpecialActivity.class, intent);
        later(100);
        XListView list = (XListView) special.findViewById(R.id.lv_special);
        View root = special.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        int rows = list.getAdapter().getCount();

        Field listener = XListView.class.getDeclaredField("listViewListener");
        listener.setAccessible(true);
        ((XListView.XListViewListener) listener.get(list)).onRefresh();
        // the refresh's pause is over before the screen next runs its work; the user scrolls on
        Thread.sleep(500);
        list.scrollListBy(400);
        later(200);
        assertEquals(rows, list.getAdapter().getCount());
    }
}
