package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.find.holder.CropSectionViewHolder;

/**
 * One row per category in the map. Each row is a CropSectionViewHolder that shows that category's
 * crops.
 */
public class CropCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Map<Integer, List<CropData>> itemsByType;

    public CropCategoryAdapter(Activity activity, Map<Integer, List<CropData>> itemsByType) {
        this.activity = activity;
        this.itemsByType = itemsByType == null ? new LinkedHashMap<Integer, List<CropData>>() : itemsByType;
    }

    /**
     * Stored as given with no notify. It must be non-null because getItemCount reads its size.
     */
    public void setDataMap(Map<Integer, List<CropData>> items) {
        this.itemsByType = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_crop, parent, false);
        return new CropSectionViewHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CropSectionViewHolder) holder).handleData(itemsByType.get(position), position);
    }

    @Override
    public int getItemCount() {
        return itemsByType.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder built for one category is never reused
        // for another.
        return position;
    }
}
