package so.laodao.ngj.tribe.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rows of my consultations: the questions I answered have no photos. */
public class ConsultRowsTest extends HomeQaTest {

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
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
