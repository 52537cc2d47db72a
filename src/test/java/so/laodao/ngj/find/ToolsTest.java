package so.laodao.ngj.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.AppTest;
import so.laodao.ngj.utils.PrefUtils;

import static org.junit.Assert.assertTrue;

/** Helpers shared by the tools-tab tests. */
public abstract class ToolsTest extends AppTest {

    /** OkGo keeps its common params for the whole run; each test starts signed out. */
    @Before
    public void signedOut() {
        OkGo.getInstance().getCommonParams().urlParamsMap.remove("key");
    }

    /** A full login as the screens check it: the key for Volley and OkGo, and the "loginit" flag. */
    protected String signIn() {
        String key = login();
        PrefUtils.savePref(RuntimeEnvironment.getApplication(), "loginit", true);
        OkGo.getInstance().addCommonParams(new HttpParams("key", key));
        return key;
    }

    /** The texts of the shown TextViews under root, in layout order. */
    protected static List<String> texts(View root) {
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row view of a list at an adapter position (headers count), laid out first. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }
}
