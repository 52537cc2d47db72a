/*
 * Measures the grid at the full height of all its rows, so an outer scroll view does the
 * scrolling. The AT_MOST bound is Integer.MAX_VALUE >> 2 because a measure spec keeps its mode in
 * the top two bits.
 */
package so.laodao.ngj.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView, shown at full height inside a scrolling parent.
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按全部内容展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
