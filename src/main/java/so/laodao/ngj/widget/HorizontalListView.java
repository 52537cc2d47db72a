/*
 * A horizontal scroll view holding one horizontal LinearLayout, into which every adapter view is
 * added. Nothing is recycled off screen, so all the items exist at once. Setting an adapter moves
 * the observer to it, scrolls back to the start and rebuilds the row; later data changes rebuild
 * it through the observer.
 */
package so.laodao.ngj.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向列表
 * Lays the adapter's views out in one row that scrolls sideways, and rebuilds the row when the
 * adapter's data changes. Meant for the short lists shown inside a feed item.
 */
public class HorizontalListView extends HorizontalScrollView {

    private LinearLayout container;
    private ListAdapter adapter;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // A wrap-content width lets the row grow past the screen, which gives the scroll view
        // something to scroll.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so that its changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollTo(0, 0);
        fillViews();
    }

    private void fillViews() {
        // The old item views are handed back as convertViews, so adapters that reuse them can.
        int oldCount = container.getChildCount();
        // The children are copied before removeAllViews so they can be handed back to the adapter
        // by position.
        View[] old = new View[oldCount];
        for (int i = 0; i < oldCount; i++) {
            old[i] = container.getChildAt(i);
        }
        container.removeAllViews();
        if (adapter == null) {
            // With no adapter, the row stays empty.
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Reuse goes by index: the old view at i goes back as the convertView for position i,
            // and old views beyond the new count are dropped.
            container.addView(adapter.getView(i, i < oldCount ? old[i] : null, container));
        }
    }
}
