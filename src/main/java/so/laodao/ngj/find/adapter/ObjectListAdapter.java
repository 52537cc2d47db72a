package so.laodao.ngj.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain Object list that only reports a count. A null list at construction counts
 * as zero.
 */
public class ObjectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Object> items;

    public ObjectListAdapter(List<Object> items) {
        this.items = items == null ? new ArrayList<Object>() : items;
    }

    /**
     * Stored as given with no notify. It must not be null because getItemCount reads its size.
     */
    public void setDataList(List<Object> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
