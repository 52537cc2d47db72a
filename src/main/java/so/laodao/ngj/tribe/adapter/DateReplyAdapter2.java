package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.holder.DateReplyHolder2;

/**
 * Reply list with an optional manage mode. Each holder gets this adapter and the list in use when
 * it was created.
 */
public class DateReplyAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean manage;
    private List<DateReplyData> dataList;
    private Activity activity;

    public DateReplyAdapter2(Fragment fragment, List<DateReplyData> dataList, boolean manage) {
        activity = fragment.getActivity();
        this.dataList = dataList == null ? new ArrayList<DateReplyData>() : dataList;
        this.manage = manage;
    }

    public void setDataList(List<DateReplyData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_reply, parent, false);
        return new DateReplyHolder2(activity, view, this, dataList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DateReplyHolder2 viewHolder = (DateReplyHolder2) holder;
        // manage is read at bind time, so a setManage change reaches only rows bound afterwards.
        viewHolder.handleData(dataList.get(position), position, manage);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void delete(DateReplyData data) {
        // remove uses equals and drops only the first match. A missing item leaves the list
        // unchanged but still refreshes.
        dataList.remove(data);
        notifyDataSetChanged();
    }

    /**
     * Does not notify. Call notifyDataSetChanged to redraw rows already on screen.
     */
    public void setManage(boolean manage) {
        this.manage = manage;
    }
}
