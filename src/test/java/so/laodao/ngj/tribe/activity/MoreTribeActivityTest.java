/*
 * Checks the more-tribes screen's kinds and the manage screen opened from its button, where
 * followed tribes are reordered by drag and saved on back as SortNum values. The manage helper
 * starts ManageActivity from the intent the button produced, passing a copy of its list.
 */
package so.laodao.ngj.tribe.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.TribeTest;
import so.laodao.ngj.tribe.adapter.ManageAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** All tribes by kind, and sorting the followed ones on the manage screen. */
public class MoreTribeActivityTest extends TribeTest {

    /** The sorting screen, opened from the more-tribes screen's button as the program does. */
    private ManageActivity manage(MoreTribeActivity more) {
        // The create button starts ManageActivity with the followed tribes in dataList.
        click(more, R.id.tv_create);
        Intent manageIntent = nextStarted(more);
        assertEquals(ManageActivity.class.getName(), manageIntent.getComponent().getClassName());
        // across processes the list arrives as a copy
        manageIntent.putExtra("dataList", copy(manageIntent.getSerializableExtra("dataList")));
        return launch(ManageActivity.class, manageIntent);
    }

    @Test
    public void showsTheKindsAndSavesTheNewOrderOfMyTribes() {
        signIn();
        MoreTribeActivity more = launch(MoreTribeActivity.class);
        assertTrue(shows(more.getWindow().getDecorView(), "玉米病虫害防治"));
        assertTrue(shows(more.getWindow().getDecorView(), "果树修剪技术"));

        ManageActivity manage = manage(more);
        RecyclerView list = (RecyclerView) manage.findViewById(R.id.recyclerview);
        // Three rows for the manage list.
        assertEquals(3, list.getAdapter().getItemCount());
        // my tribes come in join order: the cooperative (4), then wheat (1); drag wheat up
        ((ManageAdapter) list.getAdapter()).onMove(1, 0);
        // Leaving with back sends the sort action.
        click(manage, R.id.ll_back);
        settle();

        assertTrue(called("/ashx/trb/trb_tribe.ashx", "sort"));
        // After moving index 1 to 0, wheat (tribe 1) gets SortNum 1 and the cooperative (tribe 4)
        // gets SortNum 2.
        assertEquals(1, member(1, 1).getIntValue("SortNum"));
        assertEquals(2, member(4, 1).getIntValue("SortNum"));
    }

    @Test
    public void theEndRowReusedForATribeShowsThatTribe() {
        signIn();
        MoreTribeActivity more = launch(MoreTribeActivity.class);
        // Waits until the cooperative's name is shown, so the tribe list has loaded before manage
        // opens.
        waitUntil(() -> shows(more.getWindow().getDecorView(), "即墨种植合作社"));
        RecyclerView list = (RecyclerView) manage(more).findViewById(R.id.recyclerview);
        texts(list);
        // Binds position 0, a tribe, into the holder of the last visible row; the reused row must
        // then show that tribe's name.
        View end = list.getChildAt(list.getChildCount() - 1);
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(end), 0);
        assertTrue(shows(end, "即墨种植合作社"));
    }
}
