/*
 * Reuses DragGrid's drag-and-reorder logic for the Q&A channel grid and only points its list
 * lookup and blank-slot calls at a UserChannelAdapter.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import so.laodao.ngj.adapeter.UserChannelAdapter;

/**
 * 问答频道的拖动排序GridView, works on a UserChannelAdapter.
 */
public class AskDragGrid extends DragGrid {

    public AskDragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<?> getItemList() {
        // The cast throws ClassCastException if the grid has any other adapter type.
        return ((UserChannelAdapter) getAdapter()).getChannnelLst();
    }

    @Override
    protected void hideItem(int position) {
        ((UserChannelAdapter) getAdapter()).setRemove(position);
    }
}
