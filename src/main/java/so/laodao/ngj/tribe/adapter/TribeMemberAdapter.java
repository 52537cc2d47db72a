package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.TribeMemberData;
import so.laodao.ngj.tribe.holder.TribeMemberHolder;

public class TribeMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean manage;
    private List<TribeMemberData> dataList;
    private Fragment fragment;

    public TribeMemberAdapter(Fragment fragment, List<TribeMemberData> dataList, boolean manage) {
        this.fragment = fragment;
        this.dataList = dataList == null ? new ArrayList<TribeMemberData>() : dataList;
        this.manage = manage;
    }

    /**
     * Does not notify and does not reach existing holders. Only holders created afterwards get the
     * new value.
     */
    public void setManage(boolean manage) {
        this.manage = manage;
    }

    public void setDataList(List<TribeMemberData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tribe_member, parent, false);
        // manage is passed only at creation, so recycled holders keep the value they were built
        // with.
        return new TribeMemberHolder(fragment, view, manage, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TribeMemberHolder viewHolder = (TribeMemberHolder) holder;
        viewHolder.handleData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void delete(TribeMemberData data) {
        // remove uses equals and drops only the first match. A missing item leaves the list
        // unchanged but still refreshes.
        dataList.remove(data);
        notifyDataSetChanged();
    }
}
