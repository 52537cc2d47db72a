package so.laodao.ngj.find.adapter;

import android.app.Activity;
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
import so.laodao.ngj.find.bean.ChenFenData;

/**
 * 成分适配器
 */
public class ChenFenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ChenFenData> dataList;

    public ChenFenAdapter(Activity activity, List<ChenFenData> list) {
        this.activity = activity;
        // A null list becomes an empty one.
        this.dataList = (list == null ? new ArrayList<ChenFenData>() : list);
        // With no data, one row showing "无" is added so the list is never empty. A non-null empty
        // list from the caller gets this row added to it.
        if (dataList.size() == 0) {
            ChenFenData chenFenData = new ChenFenData();
            chenFenData.setCf("无");
            chenFenData.setHl("无");
            dataList.add(chenFenData);
        }
    }

    /**
     * 设置数据
     *
     * @param list 数据列表
     */
    public void setDataList(List<ChenFenData> list) {
        this.dataList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chenfen, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is an ItemViewHolder, because onCreateViewHolder builds only that type.
        ChenFenData data = dataList.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.tvName.setText(data.getCf());
        itemHolder.tvContent.setText(data.getHl());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.tv_name) TextView tvName;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
