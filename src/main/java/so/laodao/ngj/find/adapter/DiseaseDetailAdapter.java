package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.DiseaseListDetailData;

/**
 * Rows for single diseases, each showing a photo, a name, a remedy count and a picture count.
 */
public class DiseaseDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    private List<DiseaseListDetailData> items;

    public DiseaseDetailAdapter(Activity activity, List<DiseaseListDetailData> items) {
        this.activity = activity;
        // null becomes an empty list. This is how a null parse result from DiseaseAdapter ends up
        // showing no rows.
        this.items = items == null ? new ArrayList<>() : items;
    }

    /**
     * items must be non-null here, because getItemCount and onBindViewHolder read it directly.
     */
    public void setDataList(List<DiseaseListDetailData> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_disease_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        DiseaseListDetailData diseaseListDetailData = items.get(position);
        // getPhoto is appended as a path to a fixed base address. centerCrop fills the header view
        // and trims any overflow.
        Glide.with(activity).load("http://images.example/" + diseaseListDetailData.getPhoto())
                .centerCrop().into(itemViewHolder.ivHeader);
        itemViewHolder.tvName.setText(diseaseListDetailData.getName());
        // For example, a slnCount of 4 and a phoCount of 12 give "试用药剂: 4个" and "病害图片: 12张".
        itemViewHolder.tvDes.setText("试用药剂: " + diseaseListDetailData.getSlnCount() + "个");
        itemViewHolder.tvPrice.setText("病害图片: " + diseaseListDetailData.getPhoCount() + "张" );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.view_divider)
        View viewDivider;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
