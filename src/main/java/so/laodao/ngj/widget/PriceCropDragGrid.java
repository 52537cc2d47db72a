/*
 * Supplies DragGrid's item list and hide step from the current adapter. The adapter must be a
 * SubscribeCategoryAdapter; any other adapter makes both casts throw ClassCastException.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import so.laodao.ngj.adapeter.SubscribeCategoryAdapter;

/**
 * 行情作物的拖动排序GridView, works on a SubscribeCategoryAdapter.
 */
public class PriceCropDragGrid extends DragGrid {

    public PriceCropDragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<?> getItemList() {
        return ((SubscribeCategoryAdapter) getAdapter()).getChannnelLst();
    }

    /**
     * Marks the row at this position through the adapter's setRemove instead of touching the child
     * view.
     */
    @Override
    protected void hideItem(int position) {
        ((SubscribeCategoryAdapter) getAdapter()).setRemove(position);
    }
}
