/*
 * Base for the tribe screen tests. launch keeps each activity's controller, and closeScreens tears
 * them all down in reverse order after every test. The view helpers first force a layout pass at a
 * fixed size, so RecyclerViews bind their rows before the tree is searched or read. Other helpers
 * answer a picker or a shown dialog, write a picture file, or make a serialized copy, standing in
 * for what the app's own flows hand around.
 */
package so.laodao.ngj.tribe;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import so.laodao.ngj.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** Base of the tribe tests: a login that OkGo's requests carry, and reading what a screen shows. */
public abstract class TribeTest extends AppTest {

    /**
     * Controllers in launch order; closeScreens walks them from the end, so later screens are
     * destroyed before the ones that opened them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts the screen and keeps it, so it is closed after the test and leaves the event bus. */
    @Override
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before it is returned.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        // settle runs before the screen is handed back, so each test starts after the screen's
        // startup work has been let run.
        settle();
        return screen.get();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                // A screen that already finished can throw when driven through pause again; the
                // catch keeps one such screen from leaving the rest open.
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that finished itself is already gone
            }
        }
    }

    /** A picture file on the device, as the picker hands it back. */
    protected static String picture(String name) {
        try {
            // The file goes in the app's cache directory under the given name, so a second call
            // with the same name overwrites it.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // A few fixed bytes are enough to give the picker a non-empty file.
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Rethrown as AssertionError, so a failed write fails the test without a throws
            // clause.
            throw new AssertionError(e);
        }
    }

    /** Answers the picker the screen opened last with these picture paths. */
    protected static void pick(Activity activity, String... paths) {
        // If the screen started nothing for a result, the shadow gives null here and reading
        // .intent throws.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        // The paths go under select_result as a string list.
        result.putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** A copy of a value as an intent carries it between processes. */
    protected static Serializable copy(Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Writing out and reading back through Java serialization builds a new object graph,
            // so the receiver shares no objects with the test.
            new ObjectOutputStream(bytes).writeObject(value);
            return (Serializable) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The membership row of a user in a tribe, or null. */
    protected JSONObject member(int tribeId, int userId) {
        // Scans all tribeMembers rows; the first row matching both IDs is returned, so any
        // duplicate after it is never seen.
        for (JSONObject m : server.store.rows("tribeMembers")) {
            if (m.getIntValue("TrbID") == tribeId && m.getIntValue("UserID") == userId) {
                return m;
            }
        }
        return null;
    }

    /** All texts shown in the view tree, laid out first so lists bind their rows. */
    protected static List<String> texts(View root) {
        // Measured exactly 1080 wide and up to 20000 tall, so lists lay out many rows rather than
        // one screenful; layout then applies the measured size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return AppTest.texts(root);
    }

    /** Whether some shown text contains the part. */
    protected static boolean shows(View root, String part) {
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The first shown view with this id under root, after a layout pass. */
    protected static View find(View root, int id) {
        // Called only for its layout pass, so bound rows exist before the search.
        texts(root);
        return first(root, id);
    }

    private static View first(View v, int id) {
        // A view that is not VISIBLE ends the search down that branch, so hidden or gone subtrees
        // are skipped with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        // Depth-first in child order, so the earliest match in the tree order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a direct child of a RecyclerView) that shows this text. */
    protected static View rowShowing(View root, String text) {
        texts(root);
        View row = withText(root, text);
        // Climbs from the matching text to the ancestor whose parent is a RecyclerView; the result
        // is null if the text is absent or not inside any list.
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View withText(View v, String text) {
        // The full text must match exactly, unlike shows, which accepts a part; visibility is not
        // checked here.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the row of the dialog shown last that reads this text. */
    protected static void choose(String text) {
        // Searches only the newest dialog; if none was shown, getLatestDialog gives null and this
        // line throws.
        View row = withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no choice " + text);
        }
        row.performClick();
        // Idling the main looper runs what the click posted before the test checks the effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the first shown view with this id under root and runs what it posts. */
    protected static void tap(View root, int id) {
        View view = find(root, id);
        if (view == null) {
            throw new AssertionError("no shown view " + id);
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row views a list currently holds. */
    protected static List<View> rows(RecyclerView list) {
        // The layout pass comes first; only the attached children are returned, not every adapter
        // item.
        texts(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }
}
