/*
 * Helpers for the message, friend and profile tests. saveMe resets the local tables and writes one
 * full profile row for user 1. calls and await count matching entries in the server's call log, so
 * a test can wait for the nth request of a screen. layout gives a launched screen a real size, so
 * that its list rows get created.
 */
package so.laodao.ngj;

import android.app.Activity;
import android.view.View;

import com.activeandroid.query.Delete;

import backend.Server;
import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.db.UserInfo;
import so.laodao.ngj.db.WorkExp;

/** Helpers of the message, friend and profile tests. */
public abstract class SocialAppTest extends AppTest {

    /**
     * Keeps the seed user's profile on the device as a finished login does, and nothing else of
     * earlier tests (the database outlives a test).
     */
    protected UserInfo saveMe() {
        // All three tables are emptied, so rows that an earlier test left behind cannot show up on
        // a profile screen.
        new Delete().from(UserInfo.class).execute();
        new Delete().from(WorkExp.class).execute();
        new Delete().from(EducationExp.class).execute();
        UserInfo me = new UserInfo();
        me.setUser_id(1);
        me.setUser_name("老王");
        me.setUserhead("head/defaut_head.png");
        me.setUser_phone("13800000001");
        me.setProvince("山东省");
        me.setCity("青岛市");
        me.setDirect("即墨区");
        me.setJob("种植户");
        me.setIntroduce("种了二十年地");
        // Empty strings rather than null, as a loaded profile would hold them.
        me.setWorkplace("");
        me.setAddress("");
        me.setQq("");
        me.setWechat("");
        me.setMail("");
        me.setHometown("山东省 青岛市 即墨区");
        me.setBirthday("1975-03-01");
        me.save();
        return me;
    }

    /** How many times the app has made this call so far. */
    protected int calls(String path, String action) {
        int calls = 0;
        for (Server.Call c : server.log()) {
            // Matches as AppTest.called does: path ignoring case, and a missing action never
            // counts.
            if (c.path.equalsIgnoreCase(path) && action.equalsIgnoreCase(c.action)) calls++;
        }
        return calls;
    }

    /** Waits until the app has made this call n times in all, then lets the answers arrive. */
    protected void await(String path, String action, int n) {
        // n is a running total across the whole test, so a second page of the same list calls
        // await(..., 2).
        waitUntil(() -> calls(path, action) >= n);
        // The count can be reached while the answer is still in flight; settle lets it be handled.
        settle();
    }

    protected void await(String path, String action) {
        await(path, action, 1);
    }

    /** Lays the screen out at 480x800, so that lists bind their rows. */
    protected static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY fixes the size at 480x800 pixels, whatever the window reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }
}
