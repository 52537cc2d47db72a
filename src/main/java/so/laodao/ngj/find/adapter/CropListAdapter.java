package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.find.holder.SubscribeCropViewHolder;

/**
 * Crop list with two row layouts. In mode 0 every row is a crop. In any other mode row 0 is a
 * header and crops move down by one.
 */
public class CropListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<CropData> items;
    private int mode;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_BODY = 2;

    public CropListAdapter(Activity activity, List<CropData> items, int mode) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<CropData>() : items;
        this.mode = mode;
    }

    /**
     * Stored as given with no notify. It must be non-null because getItemCount reads its size.
     */
    public void setDataList(List<CropData> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_tribe_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crop_body, parent, false);
            View statusView = view.findViewById(R.id.tv_status);
            // The status view is set only when the holder is created. That holds because no shown
            // code changes mode after construction.
            if (mode == 0) {
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
            }
            holder = new SubscribeCropViewHolder(activity, view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mode == 0) {
            ((SubscribeCropViewHolder) holder).handleData(items.get(position));
        } else {
            // In any mode other than 0 position 0 is the header row
            if (position != 0) {
                ((SubscribeCropViewHolder) holder).handleData(items.get(position - 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        // In a mode other than 0, five crops give six rows, and crop k appears at row k+1.
        return mode == 0 ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Mode 0 never yields TYPE_HEADER, so every holder there is a SubscribeCropViewHolder.
        return mode == 0 ? TYPE_BODY : position == 0 ? TYPE_HEADER : TYPE_BODY;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
