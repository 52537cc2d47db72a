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
import so.laodao.ngj.find.bean.NongYaoSameData;

/**
 * A display-only list, since no click listener is set on its rows.
 */
public class NongYaoSameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<NongYaoSameData> dataList;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
     */
    public NongYaoSameAdapter(Activity activity, List<NongYaoSameData> dataList) {
        this.activity = activity;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        this.dataList = dataList;
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the caller must trigger the
     * refresh.
     */
    public void setDataList(List<NongYaoSameData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nongyao_same, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NongYaoSameData data = dataList.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The product name goes into tvName and the registration id into tvNameEn, the reverse of
        // the result adapters that use the same view ids.
        itemHolder.tvName.setText(data.getProductionname());
        itemHolder.tvNameEn.setText(data.getRegisterid());
        itemHolder.tvCompany.setText(data.getCompanyname());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_name_en)
        TextView tvNameEn;
        @BindView(R.id.tv_company)
        TextView tvCompany;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
