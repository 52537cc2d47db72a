/*
 * Base class for the tools-tab tests, with two shared helpers. row measures and lays out a
 * RecyclerView at a fixed size so its view holders exist, then returns the item view at an adapter
 * position. pickPicture answers the image selector started by a button: it writes a small temp
 * file and returns its path to the activity as the selector's result.
 */
package so.laodao.ngj.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import so.laodao.ngj.AppTest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tools-tab tests. */
public abstract class ToolsTest extends AppTest {

    /** The row view of a list at an adapter position (headers count), laid out first. */
    protected static View row(RecyclerView list, int position) {
        // The list is not laid out inside a window, so without this measure and layout pass it
        // would create no holders and findViewHolderForAdapterPosition would return null. 480 by
        // 4000 pixels leaves room for the first rows to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position past the laid-out area or past the item count gives a null holder, and the
        // test fails with that position in the message.
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** Picks a picture through the image selector that the button opens; extra names the result list. */
    protected static void pickPicture(Activity activity, int button, String extra) throws Exception {
        click(activity, button);
        // The button is expected to start the selector for a result. Its Intent is kept so that
        // this same request can be answered.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("picture", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The three bytes only make the file exist at its path; nothing here makes the content
            // a real image.
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The path list goes back under the caller's extra name, since each screen reads its
        // result under its own key.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(extra, picked));
    }
}
