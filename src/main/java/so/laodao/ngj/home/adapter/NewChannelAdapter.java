package so.laodao.ngj.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.home.drag.ItemDragCallback;

/**
 * Describe:内容频道选项设置列表Adapter
 */
public class NewChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemDragCallback.OnItemMoveListener {

    private Activity activity;
    private List<CropData> crops;

    public NewChannelAdapter(Activity activity, List<CropData> crops) {
        this.activity = activity;
        this.crops = (crops == null) ? new ArrayList<CropData>() : crops;
    }

    public void setDataList(List<CropData> crops) {
        this.crops = crops;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_channel, parent, false);
        return new CropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CropData crop = crops.get(position);
        CropViewHolder viewHolder = (CropViewHolder) holder;
        String name = crop.getName();
        // An item with an empty or null name is hidden but still counted, so adapter positions
        // keep matching the list.
        if (TextUtils.isEmpty(name)) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(name);
            // Only the item at position 0 gets the special background.
            if (position == 0) {
                viewHolder.tvTitle.setBackgroundResource(R.drawable.item_toutiao_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        return crops.size();
    }

    /**
     * Called while dragging. The last item cannot be dragged, and nothing may be dropped onto
     * position 0 or the last position, so those slots stay fixed.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition == crops.size() - 1 || toPosition == crops.size() - 1
                || toPosition == 0) {
            return;
        }
        // Adjacent swaps shift the items in between by one, matching notifyItemMoved. E.g. moving
        // 1 to 3 turns [a,b,c,d] into [a,c,d,b].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(crops, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(crops, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removes from the list passed in; no copy was made, so the caller's list shrinks too.
     */
    @Override
    public void onSwiped(int position) {
        crops.remove(position);
        notifyItemRemoved(position);
    }

    static class CropViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        CropViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
