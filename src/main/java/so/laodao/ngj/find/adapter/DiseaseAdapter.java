package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.DiseaseListData;
import so.laodao.ngj.find.bean.DiseaseListDetailData;

/**
 * Each row is a disease group: a title and a nested list of its diseases, parsed from the group's
 * JSON text.
 */
public class DiseaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    private List<DiseaseListData> items;

    public DiseaseAdapter(Activity activity, List<DiseaseListData> items) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount works before data arrives.
        this.items = items == null ? new ArrayList<>() : items;
    }

    /**
     * items must be non-null here, because getItemCount and onBindViewHolder read it directly. The
     * caller must notify the adapter after swapping.
     */
    public void setDataList(List<DiseaseListData> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_disease, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DiseaseListData data = items.get(position);
        final ItemViewHolder holderItem = (ItemViewHolder) holder;
        holderItem.tvCount.setText(data.getName());
        // Each bind installs a fresh layout manager and a fresh nested adapter, replacing whatever
        // a recycled holder showed.
        holderItem.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        // getDislst holds a JSON array of detail objects. If parsing yields null,
        // DiseaseDetailAdapter falls back to an empty list.
        List<DiseaseListDetailData> detailDatas= JSON.parseArray(data.getDislst(),DiseaseListDetailData.class);
        DiseaseDetailAdapter diseaseDetailAdapter=new DiseaseDetailAdapter(activity,detailDatas);
        holderItem.recyclerview.setAdapter(diseaseDetailAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
