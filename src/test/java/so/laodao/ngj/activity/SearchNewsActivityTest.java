package so.laodao.ngj.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B5: searching the news from the search entry of the home feed. */
public class SearchNewsActivityTest extends HomeQaTest {

    private SearchNewsActivity search(SearchNewsActivity screen, String keyword) {
        EditText input = (EditText) screen.findViewById(R.id.et_input);
        input.setText(keyword);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        later(100);
        return screen;
    }

    @Test
    public void keywordFindsMatchingArticles() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        click(main, R.id.tv_search);
        Intent intent = nextStarted(main);
        assertEquals(SearchNewsActivity.class.getName(), intent.getComponent().getClassName());
        SearchNewsActivity screen = search(launch(SearchNewsActivity.class, intent), "赤霉病");
        List<String> rows = texts(screen.findViewById(R.id.xrecyclerview));
        assertTrue(rows.contains("赤霉病田间识别要点"));
        assertTrue(rows.contains("赤霉病药剂怎么选"));
        assertTrue(rows.contains("小麦赤霉病防控专题"));
        assertTrue(!rows.contains("玉米播种密度怎么定"));
    }

    @Test
    public void noMatchHidesTheListAndSaysSo() {
        SearchNewsActivity screen = search(launch(SearchNewsActivity.class), "棉花");
        assertEquals(View.GONE, screen.findViewById(R.id.xrecyclerview).getVisibility());
        assertEquals("没有找到相应的结果", ShadowToast.getTextOfLatestToast());
    }
}
