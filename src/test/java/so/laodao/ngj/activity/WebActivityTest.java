/*
 * Uses HomeQaTest for homePage and the feed's seed data. The first two tests start MainActivity,
 * move the pager to page 1 and find the ad row by its title text; the later(600) calls give the
 * feed time to load before and after the page switch. Clicking the row starts WebActivity with the
 * ad's page in "str", and once that screen runs the ad's LogCount is 1. The ignore button opens a
 * menu in a separate window, and its hide option removes the ad from the feed. The last test
 * passes sms: and smsto: links directly to the page's WebViewClient.
 */
package so.laodao.ngj.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An ad row of the feed opens its page in the web screen; its click is logged. */
public class WebActivityTest extends HomeQaTest {

    @Test
    public void adRowOpensItsPage() {
        // an ad with monitor links (a view link is what makes the app keep the click link)
        server.store.find("newsAds", "ID", 1).put("viewUrl", "http://ad.example/view?id=1");
        server.store.find("newsAds", "ID", 1).put("clickUrl", "http://ad.example/click?id=1");
        // The monitor links are put on the stored ad before MainActivity starts, so the feed
        // request already returns them.
        MainActivity main = launch(MainActivity.class);
        later(600);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        later(600);
        // The title is a child of the clickable row, which is why the click on the next line goes
        // to its parent.
        View adTitle = withText(homePage(main, 1), "金丰复合肥");
        ((View) adTitle.getParent()).performClick();
        Intent intent = nextStarted(main);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://ad.example/fert.html", intent.getStringExtra("str"));
        WebActivity web = launch(WebActivity.class, intent);
        later(100);
        // LogCount is read after the web screen has run briefly; the single click gives exactly
        // one log entry.
        assertEquals(1, server.store.find("newsAds", "ID", 1).getIntValue("LogCount"));
        click(web, R.id.title_back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void notInterestedTakesTheAdOutOfTheFeed() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        later(600);
        View ad = (View) withText(homePage(main, 1), "金丰复合肥").getParent();
        ad.findViewById(R.id.iv_ignor).performClick();
        later(10);
        View hide = null;
        // The menu opened by iv_ignor is in its own window, outside the activity's view tree, so
        // every window root is searched. The last match wins, and if no menu were open, hide would
        // stay null and the click would throw.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (withText(root, "不感兴趣") != null) hide = withText(root, "不感兴趣");
        }
        hide.performClick();
        later(50);
        assertTrue(withText(homePage(main, 1), "金丰复合肥") == null);
    }

    @Test
    public void smsLinksOfThePageOpenTheMessageScreen() {
        Intent intent = new Intent();
        intent.putExtra("str", "http://ad.example/fert.html");
        WebActivity web = launch(WebActivity.class, intent);
        WebView page = (WebView) web.findViewById(R.id.web_detail);
        page.getWebViewClient().shouldOverrideUrlLoading(page, "sms:10086");
        // An sms: link is rewritten to smsto: with the same number. An smsto: link is passed on
        // unchanged. Either way an activity is started with that URI as its data.
        assertEquals("smsto:10086", nextStarted(web).getData().toString());
        page.getWebViewClient().shouldOverrideUrlLoading(page, "smsto:10010");
        assertEquals("smsto:10010", nextStarted(web).getData().toString());
    }
}
