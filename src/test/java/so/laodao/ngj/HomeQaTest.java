/*
 * Test helpers for the home, news and Q&A screens, built on AppTest. These screens post their
 * requests with delays, so later() advances the main looper's clock before settling. The add*
 * methods put rows straight into the server's store, and signIn extends the base login with the
 * local name and profile row that these screens read. The view helpers find a channel's list,
 * search text in the visible tree or in every window, and drive paging and pull-to-refresh with
 * scrolls and raw touch events.
 */
package so.laodao.ngj;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.utils.PrefUtils;

/** Helpers shared by the home/news and Q&A tests. */
public abstract class HomeQaTest extends AppTest {

    /** Lets ms of main-looper time pass (the screens defer their requests), then settles. */
    protected void later(long ms) {
        // Moves the main looper's clock forward, so postDelayed work due within ms runs. settle()
        // alone only runs work that is already due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        settle();
        // a frame, so lists lay out what arrived
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * A full login as LoginActivity leaves it: the key for Volley and OkGo, the "loginit" flag, the
     * name and the local profile row of the seed user 1.
     */
    protected String signIn() {
        // Reuses the base login (key in prefs and on OkGo, "loginit"), then adds what these
        // screens read locally.
        String key = super.signIn();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "UserName", "老王");
        UserInfo me = new UserInfo();
        me.setUser_id(1);
        me.setUser_name("老王");
        me.setProvince("山东省");
        me.setCity("青岛市");
        // Goes into the app's local database, which outlives a single test.
        me.save();
        return key;
    }

    /** A comment of this user on news article 1 (flag 101), made on 2024-03-02. */
    protected JSONObject addComment(int userId, String content) {
        JSONObject comment = new JSONObject();
        comment.put("CommentID", 1);
        // CommentFlag 101 ties the comment to news article 1; the fixed date keeps shown dates
        // stable from run to run.
        comment.put("CommentFlag", 101);
        comment.put("UserID", userId);
        comment.put("Content", content);
        comment.put("CommentDate", "2024-03-02T09:00:00");
        // Returns the row as the store kept it.
        return server.store.insert("comments", comment);
    }

    /** An answer of user 1 to question cardId, given at time. */
    protected JSONObject addOwnAnswer(int cardId, String content, String time) {
        JSONObject answer = new JSONObject();
        answer.put("CardID", cardId);
        answer.put("UserID", 1);
        answer.put("contents", content);
        answer.put("CreateTime", time);
        return server.store.insert("answers", answer);
    }

    /** count copies of news article likeId, older than the seed's (idd 1..count), so a list has more than one page. */
    protected void addOlderArticles(int count, int likeId) {
        for (int i = 1; i <= count; i++) {
            JSONObject old = new JSONObject();
            // Starts from every field of the seed article, then overrides only the ids. For
            // example, count 3 gives IDs 61 to 63 with idd 1 to 3.
            old.putAll(server.store.find("newsArticles", "ID", likeId));
            old.put("ID", 60 + i);
            old.put("idd", i);
            server.store.insert("newsArticles", old);
        }
    }

    /** The avatar and identity are set, so the screens let the user write. */
    protected static void profileComplete() {
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "imageSelected", true);
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "identitySelected", true);
    }

    /** The list of the index-th channel page of the home tab. */
    protected static View homePage(Activity main, int index) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        // Assumes the pager's adapter is a FragmentStatePagerAdapter whose page has already
        // created its view; getView() is null otherwise.
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        return page.getView().findViewById(R.id.xrecyclerview);
    }

    /** The first shown TextView under root whose text is text, or null. */
    protected static TextView withText(View root, String text) {
        // A hidden view hides its whole subtree, matching what texts() collects.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of all windows shown (screens, dialogs, popups). */
    protected static List<String> windowTexts() {
        List<String> out = new ArrayList<>();
        // Every root window of the process is included, so dialogs and popups shown over the
        // screen count too.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            out.addAll(texts(root));
        }
        return out;
    }

    /** Scrolls to the end of the list so that it loads its next page; returns the rows added. */
    protected int loadMore(XRecyclerView list) {
        int before = list.getAdapter().getItemCount();
        // before - 1 is the last row; with an empty list this becomes -1.
        list.scrollToPosition(before - 1);
        later(50);
        // Called directly, because a programmatic scroll alone does not report the idle state that
        // triggers load-more.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The 600 ms covers the deferred request plus its answer and the following layout.
        later(600);
        // Returns 0 when nothing more was loaded, for example when the server had no further page.
        return list.getAdapter().getItemCount() - before;
    }

    /** A downward drag over the list, as a pull-to-refresh. */
    protected static void pullDown(View list) {
        // All event times are offset from one down time t, as a real gesture's would be.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Ten moves from y=60 to y=600 in 60-pixel steps, each 60 ms apart, after a down at y=10.
        for (int y = 60; y <= 600; y += 60) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The release comes 700 ms after the down, at the drag's lowest point.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
    }
}
