package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.holder.TribeDynamicViewHolder2;

/**
 * Post list built from tribe_body. manage has no setter, so it is fixed for this adapter's
 * lifetime.
 */
public class TribeBodyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean manage;
    private List<TribeDynamicData> dataList;
    private Fragment fragment;

    public TribeBodyAdapter(Fragment fragment, List<TribeDynamicData> dataList, boolean manage) {
        this.fragment = fragment;
        this.dataList = dataList == null ? new ArrayList<TribeDynamicData>() : dataList;
        this.manage = manage;
    }

    public void setDataList(List<TribeDynamicData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tribe_body, parent, false);
        // manage is handed to the holder only here, at creation. Binding does not pass it again.
        return new TribeDynamicViewHolder2(fragment, view, manage, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TribeDynamicViewHolder2 viewHolder = (TribeDynamicViewHolder2) holder;
        viewHolder.handleData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void delete(TribeDynamicData data) {
        // remove uses equals and drops only the first match. A missing item leaves the list
        // unchanged but still refreshes.
        dataList.remove(data);
        notifyDataSetChanged();
    }
}
