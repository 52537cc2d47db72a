package so.laodao.ngj.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import so.laodao.ngj.AppTest;

import static org.junit.Assert.assertTrue;

/** Helpers shared by the tools-tab tests. */
public abstract class ToolsTest extends AppTest {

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
