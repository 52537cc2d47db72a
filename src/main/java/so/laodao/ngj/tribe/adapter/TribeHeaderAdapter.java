package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.holder.TribeViewHolder;

/**
 * Tribe list with an optional single header row, shown only when headerFlag is nonzero.
 */
public class TribeHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_BODY = 2;
    private List<TribeData> dataList;
    private Activity activity;
    private int headerFlag;

    public TribeHeaderAdapter(Activity activity, List<TribeData> dataList, int headerFlag) {
        this.activity = activity;
        this.dataList = dataList == null ? new ArrayList<TribeData>() : dataList;
        this.headerFlag = headerFlag;
    }

    public void setDataList(List<TribeData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_tribe_header, parent, false);
            holder = new HeaderHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_tribe_body, parent, false);
            View statusView = view.findViewById(R.id.tv_status);
            // The status view is shown only when the list has a header. This is decided once per
            // inflated body view.
            if (headerFlag == 0) {
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
            }
            holder = new TribeViewHolder(activity, view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a header, list indices are shifted by one: position 3 binds dataList.get(2). The
        // header row binds nothing.
        if (headerFlag == 0) {
            ((TribeViewHolder) holder).handleData(dataList.get(position));
        } else {
            // position 0 is the header row
            if (position != 0) {
                ((TribeViewHolder) holder).handleData(dataList.get(position - 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list with a header still shows one row.
        return headerFlag == 0 ? dataList.size() : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is a body row when headerFlag is 0.
        if (headerFlag != 0 && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_BODY;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
