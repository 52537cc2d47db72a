/*
 * Walks from the message centre's reply row to QuestionReplyActivity and checks its two pager
 * pages: questions the user asked, and questions the user answered after addOwnAnswer seeds an
 * answer. The header button's label follows the shown tab, and sharing an answered question
 * without photos must still reach the share target.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My consultations, opened from the message centre: my questions and the ones I answered. */
public class QuestionReplyActivityTest extends HomeQaTest {

    @Test
    public void listsMyQuestionsAndTheOnesIAnswered() {
        // Seeds the signed-in user's answer to question 3, which is what puts that question on the
        // answered page.
        addOwnAnswer(3, "可能是缺镁，喷点叶面肥试试", "2024-04-03T12:00:00");
        signIn();
        MessageListActivity messages = launch(MessageListActivity.class);
        click(messages, R.id.rl_reply);
        Intent intent = nextStarted(messages);
        assertEquals(QuestionReplyActivity.class.getName(), intent.getComponent().getClassName());

        QuestionReplyActivity consult = launch(QuestionReplyActivity.class, intent);
        // Gives the pages time to load their lists.
        later(100);
        ViewPager pager = (ViewPager) consult.findViewById(R.id.viewpager);
        List<String> asked = texts(pager.getChildAt(0));
        assertTrue(asked.contains("苹果树新梢上蚜虫很多，用什么药效果好？"));
        // The first page holds asked questions only; the answered question appears on the second
        // page.
        assertFalse(asked.contains("大棚黄瓜叶子发黄卷边是怎么回事？"));
        pager.setCurrentItem(1);
        later(100);
        assertTrue(texts(pager.getChildAt(1)).contains("大棚黄瓜叶子发黄卷边是怎么回事？"));
    }

    @Test
    public void headerButtonShowsTheStateOfTheShownTab() {
        signIn();
        QuestionReplyActivity consult = launch(QuestionReplyActivity.class);
        later(100);
        click(consult, R.id.tv_create);
        // Manage switches the header to 完成 on the first page; moving to the second page shows 管理
        // again, since that page is not being managed.
        assertEquals("完成", text(consult, R.id.tv_create));
        ((ViewPager) consult.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals("管理", text(consult, R.id.tv_create));
    }

    /**
     * Scans every pager child and returns the last one whose texts include the answered question,
     * or null when none does yet.
     */
    private static View answered(ViewPager pager) {
        View answered = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            answered = texts(pager.getChildAt(i)).contains("大棚黄瓜叶子发黄卷边是怎么回事？") ? pager.getChildAt(i) : answered;
        }
        return answered;
    }

    @Test
    public void sharingAnAnsweredQuestionWithoutPhotosReachesTheTarget() {
        addOwnAnswer(3, "可能是缺镁，喷点叶面肥试试", "2024-04-03T12:00:00");
        signIn();
        QuestionReplyActivity consult = launch(QuestionReplyActivity.class);
        later(100);
        ViewPager pager = (ViewPager) consult.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        waitUntil(() -> answered(pager) != null);
        answered(pager).findViewById(R.id.rl_share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.share_weixin).performClick();
        // Reaching the share target is shown by its not-installed toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
