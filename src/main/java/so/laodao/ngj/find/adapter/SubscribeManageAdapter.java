package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.find.holder.CropItemViewHolder;
import so.laodao.ngj.tribe.drag.ItemDragCallback;

/**
 * Subscribed-crop list that supports drag and swipe. Moves and swipes change the backing list in
 * place.
 */
public class SubscribeManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemDragCallback.ItemMoveListener {
    private Activity activity;
    private List<CropData> items;

    public SubscribeManageAdapter(Activity activity, List<CropData> items) {
        this.activity = activity;
        // A null list becomes an empty one here. setDataList stores its argument as given, so it
        // must not pass null.
        this.items = items == null ? new ArrayList<CropData>() : items;
    }

    /**
     * Does not notify the RecyclerView, so the caller has to refresh after replacing the list.
     */
    public void setDataList(List<CropData> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_manage, parent, false);
        return new CropItemViewHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CropItemViewHolder) {
            ((CropItemViewHolder) holder).handleData(items.get(position), items, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The last item can neither be moved nor be a drop target
        if (fromPosition == items.size() - 1 || toPosition == items.size() - 1) {
            return;
        }
        // Adjacent swaps shift every item between the two positions by one, matching the single
        // notifyItemMoved. Moving 1 to 3 turns A,B,C,D,E into A,C,D,B,E.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // The list is the reference passed in, so the removal is visible to whoever holds that
        // list.
        items.remove(position);
        notifyItemRemoved(position);
    }
}
