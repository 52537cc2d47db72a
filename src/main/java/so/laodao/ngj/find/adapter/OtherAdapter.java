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
import so.laodao.ngj.find.bean.OtherData;

/**
 * Shows control object, dosage and method per row. After construction the list always holds at
 * least one row.
 */
public class OtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OtherData> dataList;

    /**
     * A null list becomes an empty one, which then receives the placeholder row below.
     */
    public OtherAdapter(List<OtherData> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        this.dataList = dataList;

        // Show a single "none" row when there is no data
        if (dataList.size() == 0) {
            OtherData data = new OtherData();
            data.setMethod("无");
            data.setDosage("无");
            data.setControlObject("无");

            // The placeholder is added to the list passed in, so the caller's list holds it as
            // well.
            dataList.add(data);
        }
    }

    /**
     * This path skips the placeholder step, so an empty list set here shows no rows. RecyclerView
     * is not notified.
     */
    public void setDataList(List<OtherData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        OtherData data = dataList.get(position);
        itemHolder.tvObject.setText(data.getControlObject());
        itemHolder.tvContent.setText(data.getDosage());
        itemHolder.tvFunc.setText(data.getMethod());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_object)
        TextView tvObject;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_func)
        TextView tvFunc;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
