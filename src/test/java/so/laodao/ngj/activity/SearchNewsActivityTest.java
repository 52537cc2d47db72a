/*
 * Searches seeded news articles through the search screen. search types a keyword into et_input
 * and presses Enter, which runs the query. Results are then read as texts from the XRecyclerView.
 * The tests cover reaching the screen from the home feed, an empty result, paging with a
 * load-more, and a new keyword that resets a paged list.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching the news from the search entry of the home feed. */
public class SearchNewsActivityTest extends HomeQaTest {

    private SearchNewsActivity search(SearchNewsActivity screen, String keyword) {
        EditText input = (EditText) screen.findViewById(R.id.et_input);
        input.setText(keyword);
        // Only an ACTION_DOWN Enter event is dispatched; that is enough to start the search.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        later(100);
        return screen;
    }

    @Test
    public void keywordFindsMatchingArticles() {
        MainActivity main = launch(MainActivity.class);
        // The longer wait lets the home feed finish its startup loading before the search entry is
        // tapped.
        later(600);
        click(main, R.id.tv_search);
        Intent intent = nextStarted(main);
        assertEquals(SearchNewsActivity.class.getName(), intent.getComponent().getClassName());
        SearchNewsActivity screen = search(launch(SearchNewsActivity.class, intent), "赤霉病");
        List<String> rows = texts(screen.findViewById(R.id.xrecyclerview));
        assertTrue(rows.contains("赤霉病田间识别要点"));
        assertTrue(rows.contains("赤霉病药剂怎么选"));
        assertTrue(rows.contains("小麦赤霉病防控专题"));
        // An article whose title lacks the keyword must not appear.
        assertTrue(!rows.contains("玉米播种密度怎么定"));
    }

    @Test
    public void noMatchHidesTheListAndSaysSo() {
        SearchNewsActivity screen = search(launch(SearchNewsActivity.class), "棉花");
        assertEquals(View.GONE, screen.findViewById(R.id.xrecyclerview).getVisibility());
        assertEquals("没有找到相应的结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newSearchStartsFromTheNewestAgain() {
        // Twelve copies of article 9 get ids 61 to 72, idd 1 to 12 and titles with the keyword, so
        // the results exceed one page.
        for (int i = 1; i <= 12; i++) {
            JSONObject old = new JSONObject();
            old.putAll(server.store.find("newsArticles", "ID", 9));
            old.put("ID", 60 + i);
            old.put("idd", i);
            old.put("title", "赤霉病往期汇编" + i);
            server.store.insert("newsArticles", old);
        }
        SearchNewsActivity screen = search(launch(SearchNewsActivity.class), "赤霉病");
        XRecyclerView list = (XRecyclerView) screen.findViewById(R.id.xrecyclerview);
        int firstPage = list.getAdapter().getItemCount();
        // Scrolling to the last item and then reporting an idle state makes the XRecyclerView
        // request the next page.
        list.scrollToPosition(firstPage - 1);
        later(50);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        later(100);
        // The second page adds exactly five rows to whatever the first page held.
        assertEquals(firstPage + 5, list.getAdapter().getItemCount());

        // The new keyword runs on the same scrolled, paged list, which must become visible again
        // and show the new match.
        search(screen, "玉米");
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(texts(list).contains("玉米播种密度怎么定"));
    }

    @Test
    public void videoResultShowsItsTitle() {
        SearchNewsActivity screen = search(launch(SearchNewsActivity.class), "视频");
        assertTrue(texts(screen.findViewById(R.id.xrecyclerview)).contains("玉米田间管理视频讲解"));
    }
}
