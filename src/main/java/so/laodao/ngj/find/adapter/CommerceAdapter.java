package so.laodao.ngj.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;

/**
 * 农商
 */
public class CommerceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<Object> dataList;

    public CommerceAdapter(List<Object> dataList) {
        // A null list is replaced by an empty one.
        this.dataList = (dataList == null ? new ArrayList<Object>() : dataList);
    }

    /**
     * The list is kept as given, with no null check and no change notification.
     */
    public void setDataList(List<Object> list) {
        this.dataList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commerce,parent,false);
        return new ItemViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_name)
        TextView tvName;
        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
