package so.laodao.ngj.tribe;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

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

import org.robolectric.RuntimeEnvironment;

import so.laodao.ngj.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** Base of the tribe tests: a login that OkGo's requests carry, and reading what a screen shows. */
public abstract class TribeTest extends AppTest {

    /** Logs the seed user 1 in; OkGo sends the key as a common parameter, as after a login. */
    protected void loginUser() {
        OkGo.getInstance().addCommonParams(new HttpParams("key", login()));
    }

    /** A picture file on the device, as the picker hands it back. */
    protected static String picture(String name) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            return file.getAbsolutePath();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the picker the screen opened last with these picture paths. */
    protected static void pick(Activity activity, String... paths) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        result.putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths)));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** A copy of a value as an intent carries it between processes. */
    protected static Serializable copy(Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(value);
            return (Serializable) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The membership row of a user in a tribe, or null. */
    protected JSONObject member(int tribeId, int userId) {
        for (JSONObject m : server.store.rows("tribeMembers")) {
            if (m.getIntValue("TrbID") == tribeId && m.getIntValue("UserID") == userId) {
                return m;
            }
        }
        return null;
    }

    /** All texts shown in the view tree, laid out first so lists bind their rows. */
    protected static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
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

    /** The row views a list currently holds. */
    protected static List<View> rows(RecyclerView list) {
        texts(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }
}
