/*
 * Checks the user's own articles, questions, answers and skills, each screen opened without extras
 * as the me screen does, against rows the test inserts. question() and answer() seed cards and
 * their replies, and titles() lays out an activity and reads the titles of the rows that are
 * showing. pullUp() reaches XListView's private listener by reflection to load the next page.
 * await() waits for a named call to the card endpoint, optionally for its nth call, before the UI
 * is read.
 */
package so.laodao.ngj.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.SocialAppTest;
import so.laodao.ngj.db.FindItem;
import so.laodao.ngj.utils.PrefUtils;
import so.laodao.ngj.widget.XListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's articles, questions and answers, as the "me" screen opens them (no extras). */
public class MyContentTest extends SocialAppTest {
    /**
     * Path of the card endpoint that most of these lists load from.
     */
    private static final String CARD = "/ashx/bbs_Card.ashx";

    @Before
    public void setUp() {
        // Every test starts signed in, with a display name stored.
        signIn();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "UserName", "老王");
    }

    private static List<String> titles(Activity activity, int listId) {
        // Without a layout pass the ListView has no children. Only children that exist count, and
        // rows without tv_title, such as headers and footers, are skipped.
        layout(activity);
        ListView list = (ListView) activity.findViewById(listId);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private JSONObject question(int userId, String content) {
        JSONObject card = new JSONObject();
        card.put("UserID", userId);
        card.put("contents", content);
        card.put("CropID", 1);
        // A fixed CreateTime; the test that needs a recent time overwrites it.
        card.put("CreateTime", "2024-05-01T08:00:00");
        // The inserted row is returned with its ID, which answer() copies into CardID.
        return server.store.insert("questions", card);
    }

    private void answer(JSONObject card, int userId, String content) {
        JSONObject reply = new JSONObject();
        reply.put("CardID", card.getIntValue("ID"));
        reply.put("UserID", userId);
        reply.put("contents", content);
        server.store.insert("answers", reply);
    }

    @Test
    public void listsOwnArticles() {
        MyArticleActivity activity = launch(MyArticleActivity.class);
        await(CARD, "mylistwz");
        // Only the seeded article of user 1 is expected.
        assertEquals("[小麦返青期怎么管]", titles(activity, R.id.lv_arclist).toString());
    }

    @Test
    public void comingBackAfterLoadingMoreShowsEachArticleOnce() throws Exception {
        // Together with the seeded article, 21 inserts make 22 articles: a first page of 20, and
        // loading more brings the other 2.
        for (int i = 0; i < 21; i++) {
            JSONObject article = new JSONObject();
            article.put("UserID", 1);
            article.put("type", 1);
            article.put("title", "文章" + i);
            server.store.insert("news", article);
        }
        ActivityController<MyArticleActivity> controller = Robolectric.buildActivity(MyArticleActivity.class).setup();
        MyArticleActivity activity = controller.get();
        await(CARD, "mylistwz", 2);
        Field listener = XListView.class.getDeclaredField("listViewListener");
        listener.setAccessible(true);
        ((XListView.XListViewListener) listener.get(activity.lvArclist)).onLoadMore();
        // Runs the main looper for 200 ms, so the work that loading more posts can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        await(CARD, "mylistwz", 3);
        // 22 rows after loading more: 20 plus the 2 left.
        assertEquals(22, activity.adapter.getCount());
        controller.pause().resume();
        await(CARD, "mylistwz", 4);
        // The reload on resume replaces the list with the first page of 20 instead of adding it to
        // the 22, so no article is shown twice.
        assertEquals(20, activity.adapter.getCount());
        // Ends the controller's lifecycle, so the activity does not outlive the test.
        controller.pause().stop().destroy();
    }

    /** Pulls the list up past its end, as the user does to load the next page. */
    private static void pullUp(Activity activity, int listId) throws Exception {
        Field listener = XListView.class.getDeclaredField("listViewListener");
        listener.setAccessible(true);
        ((XListView.XListViewListener) listener.get(activity.findViewById(listId))).onLoadMore();
        // Runs the main looper for 1100 ms, so delayed work from the load is done before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void pullingUpEmptyListsAfterARefusedLoadKeepsTheScreens() throws Exception {
        // the server no longer knows the stored login, so no first page arrives
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "key", "expired");
        MyQuestionActivity questions = launch(MyQuestionActivity.class);
        pullUp(questions, R.id.lv_content);
        settle();
        assertEquals(0, questions.adapter.getCount());
        MyAnswerActivity answers = launch(MyAnswerActivity.class);
        pullUp(answers, R.id.lv_content);
        settle();
        assertEquals(0, answers.adapter.getCount());
        MyArticleActivity articles = launch(MyArticleActivity.class);
        pullUp(articles, R.id.lv_arclist);
        settle();
        assertEquals(0, articles.adapter.getCount());
    }

    @Test
    public void listsOwnQuestionsAndAnsweredOnes() {
        JSONObject mine = question(1, "小麦叶子发黄怎么办");
        answer(mine, 2, "可能缺氮");
        JSONObject theirs = question(2, "玉米什么时候追肥");
        answer(theirs, 1, "大喇叭口期");
        // Seeds an own question answered by user 2, another user's question answered by user 1,
        // and an unanswered question.
        question(3, "没人回答的问题");
        MyQuestionActivity questions = launch(MyQuestionActivity.class);
        await(CARD, "list4user");
        List<String> asked = titles(questions, R.id.lv_content);
        // The questions list holds only questions the user asked.
        assertTrue(asked.contains("小麦叶子发黄怎么办"));
        assertFalse(asked.contains("玉米什么时候追肥"));
        MyAnswerActivity answers = launch(MyAnswerActivity.class);
        await(CARD, "reply4user");
        List<String> answered = titles(answers, R.id.lv_content);
        // The answers list holds questions the user answered, not their own or unanswered ones.
        assertTrue(answered.contains("玉米什么时候追肥"));
        assertFalse(answered.contains("没人回答的问题"));
    }

    @Test
    public void tappingAnAnswerOpensItsQuestion() {
        JSONObject first = question(2, "玉米什么时候追肥");
        answer(first, 1, "大喇叭口期");
        answer(question(3, "小麦几时浇水"), 1, "返青时");
        MyAnswerActivity answers = launch(MyAnswerActivity.class);
        await(CARD, "reply4user");
        layout(answers);
        ListView list = (ListView) answers.findViewById(R.id.lv_content);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().equals("玉米什么时候追肥")) {
                // The child index is counted from the first visible row, so adding
                // getFirstVisiblePosition gives the adapter position that performItemClick
                // expects.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
            }
        }
        // The started intent carries the ID of the question, not of the answer.
        assertEquals(first.getIntValue("ID"), nextStarted(answers).getIntExtra("ID", -1));
    }

    @Test
    public void anAnswerToAQuestionAskedJustNowIsShownAsJustNow() {
        JSONObject fresh = question(2, "刚问的问题");
        // Overwrites the fixed CreateTime with the current time, in the same format as the seeded
        // values.
        fresh.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        answer(fresh, 1, "马上回答");
        MyAnswerActivity answers = launch(MyAnswerActivity.class);
        await(CARD, "reply4user");
        layout(answers);
        ListView list = (ListView) answers.findViewById(R.id.lv_content);
        // Skips the header views to reach the first data row.
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals("刚刚", ((TextView) row.findViewById(R.id.career_sendtime)).getText().toString());
    }

    @Test
    public void listsOwnSolutionsAsSkills() {
        // as AddFormulaActivity posts it for a disease; the seed article of user 1 is no skill
        JSONObject solution = new JSONObject();
        solution.put("UserID", 1);
        solution.put("FromID", 1);
        solution.put("title", "小麦");
        solution.put("abs", "白粉病");
        solution.put("ReplyContent", "粉锈宁喷雾");
        // The skill row shows the title and abs joined by "--".
        server.store.insert("news", solution);
        MySkillsActivity activity = launch(MySkillsActivity.class);
        await("/ashx/news/sys_FriendNews.ashx", "mylocsln");
        layout(activity);
        ListView list = (ListView) activity.findViewById(R.id.listview);
        List<String> skills = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            skills.add(((TextView) list.getChildAt(i).findViewById(R.id.career_art_title)).getText().toString());
        }
        assertEquals("[小麦--白粉病]", skills.toString());
    }

    @Test
    public void developmentPageListsArticlesQuestionsAndAnswers() {
        // The development page makes three loads, and the test waits for each before reading the
        // adapters.
        saveMe();
        question(1, "小麦叶子发黄怎么办");
        PersonDevelopActivity activity = launch(PersonDevelopActivity.class);
        await(CARD, "mylistwz");
        await(CARD, "list4user");
        await(CARD, "reply4user");
        // The first article is the seeded one.
        assertEquals("小麦返青期怎么管", ((FindItem) activity.articleAdapter.getItem(0)).getTitle());
        assertTrue(activity.questionAdapter.getCount() >= 1);
    }
}
