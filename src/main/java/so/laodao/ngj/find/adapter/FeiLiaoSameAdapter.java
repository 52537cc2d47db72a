package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.content.Intent;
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
import so.laodao.ngj.find.activity.FeiLiaoDetailActivity;
import so.laodao.ngj.find.bean.FeiLiaoSameData;

/**
 * Lists FeiLiaoSameData rows. Tapping a row opens FeiLiaoDetailActivity for that item's ID.
 */
public class FeiLiaoSameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    private List<FeiLiaoSameData> items;

    public FeiLiaoSameAdapter(Activity activity, List<FeiLiaoSameData> items) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount works before data arrives.
        this.items = items == null ? new ArrayList<>() : items;
    }

    /**
     * items must be non-null here, because getItemCount and onBindViewHolder read it directly.
     */
    public void setDataList(List<FeiLiaoSameData> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeiLiaoSameAdapter.ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nongyao_same, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FeiLiaoSameData data = items.get(position);
        FeiLiaoSameAdapter.ItemViewHolder holderItem = (FeiLiaoSameAdapter.ItemViewHolder) holder;
        holderItem.tvName.setText(data.getProductionname() + "    " + data.getProductionshape());
        // tvNameEn shows the register id and tvCompany the technology standard, whatever their
        // view names suggest.
        holderItem.tvNameEn.setText(data.getRegisterid());
        holderItem.tvCompany.setText("技术指标：" + data.getTechnologystandard());
        // The listener is replaced on every bind, so the captured data always belongs to the row
        // now shown.
        holderItem.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,FeiLiaoDetailActivity.class);
                // The detail screen receives the item's id under the extra key "ID".
                intent.putExtra("ID",data.getID());
                activity.startActivity(intent);
                // overridePendingTransition applies to the transition started by the startActivity
                // call just before it, so it has to stay after that call.
                activity.overridePendingTransition(R.anim.push_left_in,
                        R.anim.alpha_discover_in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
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
