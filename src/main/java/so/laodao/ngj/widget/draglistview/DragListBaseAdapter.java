/*
 * Answers count, item and id from the list passed in and leaves getView to subclasses. The list is
 * kept by reference, so changes the caller makes to it show once the adapter is notified.
 */
package so.laodao.ngj.widget.draglistview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base adapter for a reorderable list: it holds the rows given at construction and answers count,
 * item and id from them. Subclasses supply getView.
 */
public abstract class DragListBaseAdapter<T> extends BaseAdapter {
    private final List<T> list;

    public DragListBaseAdapter(Context context, List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it changes when rows move.
        return position;
    }
}
