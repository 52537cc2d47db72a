package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.drag.ItemDragCallback;
import so.laodao.ngj.tribe.holder.TribeViewHolder;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * 圈子管理页面的adapter
 */

public class ManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemDragCallback.ItemMoveListener {

    private Activity activity;
    private List<TribeData> dataList;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 2;
    private final RecyclerView.LayoutParams itemLayoutParams;

    public ManageAdapter(Activity activity, List<TribeData> dataList) {
        this.activity = activity;
        this.dataList = dataList == null ? new ArrayList<TribeData>() : dataList;
        ScreenUtils.getScreenWidth(activity);
        // Every inflated row gets match-parent width and wrap-content height from this template.
        itemLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public void setDataList(List<TribeData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_body, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemLayoutParams));
        return new TribeViewHolder(activity, view);
    }

    /**
     * A drag that starts or ends on the last row is ignored, so that row stays at the end.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        //最后一项不能位移
        if (fromPosition == dataList.size() - 1 || toPosition == dataList.size() - 1) return;
        // Swapping one step at a time shifts the rows in between. Moving 0 to 3 swaps (0,1), (1,2)
        // and (2,3), which leaves the old rows 1 to 3 at 0 to 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        // The list is already reordered, so a single move notification matches it.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int posotion) {
        // Removes the swiped row and notifies only that position.
        dataList.remove(posotion);
        notifyItemRemoved(posotion);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only TribeViewHolder rows are bound, and that is every row onCreateViewHolder makes.
        if (holder instanceof TribeViewHolder) {
            ((TribeViewHolder) holder).handleData(dataList.get(position), position, dataList);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ManageViewHolder extends RecyclerView.ViewHolder {
        public ManageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
