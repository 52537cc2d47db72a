/*
 * Checks the crop hospital screen against the fake server's stored subscriptions, for a signed-in
 * user and for a guest. The menu helper opens the popup of the crop at row 2, so each use returns
 * a fresh popup's content. The pin test calls it again after each action so that it reads the
 * redrawn row's popup. Each action is followed by settle() before the store or the screen is
 * checked.
 */
package so.laodao.ngj.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.CropsHospitalActivity;
import so.laodao.ngj.find.ToolsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The crop hospital lists the subscribed crops; a crop can be pinned and unsubscribed. */
public class CropsHospitalTest extends ToolsTest {

    /**
     * Clicks the subscribe button on the row at position 2, the one crop's row here, and returns
     * the content of the popup that click raised; it reads Robolectric's latest popup window, so
     * it must follow that click.
     */
    private View menu(CropsHospitalActivity hospital) {
        RecyclerView list = (RecyclerView) hospital.findViewById(R.id.crops_xrecyclerview);
        row(list, 2).findViewById(R.id.add_subscribe).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void listsTheSubscribedCropsAndOpensOne() {
        signIn();
        CropsHospitalActivity hospital = launch(CropsHospitalActivity.class);
        // One stored subscription gives "1种"; the unsubscribe test below expects this to drop to
        // "0种".
        assertEquals("1种", text(hospital.getWindow().getDecorView(), R.id.tv_type_num));
        RecyclerView list = (RecyclerView) hospital.findViewById(R.id.crops_xrecyclerview);
        assertEquals("玉米", text(row(list, 2), R.id.tv_listtype_item));
        assertEquals("易发生病害3种", text(row(list, 2), R.id.tv_information_listitem));
        row(list, 2).findViewById(R.id.rl_sucsrcibe_item).performClick();
        // Tapping the row passes the crop's ID to the next screen as a string extra, here "2" for
        // CropID 2.
        assertEquals("2", nextStarted(hospital).getStringExtra("cropid"));
    }

    @Test
    public void pinsAndUnsubscribesACrop() {
        signIn();
        CropsHospitalActivity hospital = launch(CropsHospitalActivity.class);
        menu(hospital).findViewById(R.id.tv_cancel_top).performClick();
        settle();
        // The pin is written to the server store as topFlag "1" on the CropID 2 subscription.
        assertEquals("1", server.store.find("cropSubscriptions", "CropID", 2).getString("topFlag"));
        // A fresh menu is opened because the row was redrawn; its pin item now reads as the undo
        // label.
        assertEquals("取消置顶", text(menu(hospital), R.id.tv_cancel_top));
        menu(hospital).findViewById(R.id.tv_unsubscribe).performClick();
        settle();
        assertNull(server.store.find("cropSubscriptions", "CropID", 2));
        // Unsubscribing removes the stored row and updates the count header from the new list.
        assertEquals("0种", text(hospital.getWindow().getDecorView(), R.id.tv_type_num));
    }

    @Test
    public void aGuestGetsNoList() {
        CropsHospitalActivity hospital = launch(CropsHospitalActivity.class);
        // Without signIn() no adapter is ever set, so the list stays null rather than empty.
        assertNull(((RecyclerView) hospital.findViewById(R.id.crops_xrecyclerview)).getAdapter());
    }
}
