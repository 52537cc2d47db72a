package so.laodao.ngj.activity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.HomeQaTest;

import static org.junit.Assert.assertTrue;

/** B3 (older screen, opened from the list of my reposted articles): the article loads. */
public class ArticleDetileActivityTest extends HomeQaTest {

    @Test
    public void repostedArticleOpens() {
        // as MyArtcleZhuanAdapeter opens it: the article's id under "ID"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetileActivity.class);
        intent.putExtra("ID", 1);
        ArticleDetileActivity screen = launch(ArticleDetileActivity.class, intent);
        later(100);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("小麦春季追肥要抓住返青期"));
    }
}
