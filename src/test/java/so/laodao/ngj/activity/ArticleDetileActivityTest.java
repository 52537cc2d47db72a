package so.laodao.ngj.activity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.HomeQaTest;

/** scratch */
public class ArticleDetileActivityTest extends HomeQaTest {
    @Test
    public void opens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetileActivity.class);
        intent.putExtra("ID", 1);
        ArticleDetileActivity a = launch(ArticleDetileActivity.class, intent);
        later(100);
        System.out.println(texts(a.getWindow().getDecorView()));
        for (backend.Server.Call c : server.log()) System.out.println(c);
    }
}
