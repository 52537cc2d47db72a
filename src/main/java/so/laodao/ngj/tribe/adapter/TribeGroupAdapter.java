package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.holder.TribeHeaderViewHolder;

/**
 * One row per map entry. Each row is bound to the list stored under the key equal to its adapter
 * position.
 */
public class TribeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Map<Integer, List<TribeData>> dataMap;

    public TribeGroupAdapter(Activity activity, Map<Integer, List<TribeData>> dataMap) {
        this.activity = activity;
        this.dataMap = dataMap == null ? new LinkedHashMap<Integer, List<TribeData>>() : dataMap;
    }

    public void setDataMap(Map<Integer, List<TribeData>> dataMap) {
        this.dataMap = dataMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_tribe, parent, false);
        return new TribeHeaderViewHolder(activity, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TribeHeaderViewHolder viewHolder = (TribeHeaderViewHolder) holder;
        // The position is used as a map key, so keys must run from 0 to size minus one or a row
        // gets null.
        viewHolder.handleData(dataMap.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }
}
