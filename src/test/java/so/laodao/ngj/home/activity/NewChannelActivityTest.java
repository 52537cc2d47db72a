/*
 * Drives the channel manager from the main screen. A signed-in user taps the add button, and the
 * started intent is handed to a fresh NewChannelActivity. A drag is simulated on its adapter, and
 * the result goes back to MainActivity. The test then checks the order the server stored and the
 * tab labels shown. A guest gets a login prompt and no screen is started. Intents cross as
 * parcelled copies, so each activity sees only what survives being written and read back.
 */
package so.laodao.ngj.home.activity;

import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import so.laodao.ngj.HomeQaTest;
import so.laodao.ngj.R;
import so.laodao.ngj.activity.MainActivity;
import so.laodao.ngj.home.adapter.NewChannelAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The channel manager reorders the home tabs and the order is saved for the user. */
public class NewChannelActivityTest extends HomeQaTest {

    /** The intent as another process would get it (extras parcelled, not shared). */
    private static Intent copy(Intent intent) {
        // Writing, then rewinding to position 0 before reading, is required: without
        // setDataPosition the CREATOR would start reading at the end of the written data.
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(p);
        // The new intent is fully built by now, so returning the parcel to the pool cannot change
        // it.
        p.recycle();
        return out;
    }

    @Test
    public void movedChannelIsSavedAndShown() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // Waits before tapping, so the home screen has loaded the channels that the final tab
        // assertion depends on.
        later(600);
        click(main, R.id.iv_add);
        Intent request = nextStarted(main);
        assertEquals(NewChannelActivity.class.getName(), request.getComponent().getClassName());

        NewChannelActivity manager = launch(NewChannelActivity.class, copy(request));
        RecyclerView grid = (RecyclerView) manager.findViewById(R.id.recyclerview);
        // a drag of 水稻 onto 小麦's place
        ((NewChannelAdapter) grid.getAdapter()).onMove(3, 1);
        later(50);
        click(manager, R.id.ll_back);
        // The manager's result code and a parcelled copy of its result intent are delivered to
        // main against the same request, as on a real return.
        shadowOf(main).receiveResult(request, shadowOf(manager).getResultCode(), copy(shadowOf(manager).getResultIntent()));
        later(100);

        // The stored IDS hold four channels with 3 moved ahead of 1, while the tab row shows five
        // labels with 头条 first, so 头条 is not part of the stored order.
        assertEquals("[3,1,2,4]", server.store.find("channelOrders", "UserID", 1).getJSONArray("IDS").toJSONString());
        assertEquals("[头条, 水稻, 小麦, 玉米, 苹果]", texts(main.findViewById(R.id.magic_indicator)).toString());
    }

    @Test
    public void guestIsAskedToLogInFirst() {
        MainActivity main = launch(MainActivity.class);
        later(600);
        click(main, R.id.iv_add);
        // For a guest no activity may start, so the dialog's text is checked instead.
        assertNull(nextStarted(main));
        assertTrue(windowTexts().toString(), windowTexts().contains("去登录"));
    }
}
