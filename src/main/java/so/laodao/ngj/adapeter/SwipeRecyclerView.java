/*
 * Adds nothing to RecyclerView. Its only constructor takes a Context and an AttributeSet, so it is
 * built by inflating a layout.
 */
package so.laodao.ngj.adapeter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView of the crop page; its dragging and swiping are driven by the ItemTouchHelper the
 * screen attaches.
 */
public class SwipeRecyclerView extends RecyclerView {

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
