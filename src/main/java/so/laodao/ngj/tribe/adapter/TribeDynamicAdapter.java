package so.laodao.ngj.tribe.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.OfficialTribeData;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.holder.TribeDynamicViewHolder;

/**
 * Every row is a body row. Positions index dataList directly, with no header offset.
 */
public class TribeDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_BODY = 2;
    private List<TribeDynamicData> dataList;
    private List<OfficialTribeData> headerList;
    private Fragment fragment;

    public TribeDynamicAdapter(Fragment fragment, List<TribeDynamicData> dataList) {
        this.fragment = fragment;
        this.dataList = dataList == null ? new ArrayList<TribeDynamicData>() : dataList;
    }

    public void setHeaderList(List<OfficialTribeData> headerList) {
        this.headerList = headerList;
    }

    public void setDataList(List<TribeDynamicData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tribe_body, parent, false);
        // tribe_body is shared with TribeBodyAdapter. Only this adapter forces the down icon
        // visible; there it keeps the layout's setting.
        view.findViewById(R.id.iv_down).setVisibility(View.VISIBLE);
        // The holder gets this adapter and the list in use when it was created.
        return new TribeDynamicViewHolder(fragment, view, dataList, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TribeDynamicData dynamicData = dataList.get(position);
        TribeDynamicViewHolder viewHolder = (TribeDynamicViewHolder) holder;
        viewHolder.handleData(dynamicData, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
