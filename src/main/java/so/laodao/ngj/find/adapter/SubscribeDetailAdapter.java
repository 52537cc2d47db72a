package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import so.laodao.ngj.R;
import so.laodao.ngj.find.activity.DiseaseListActivity;

/**
 * Fixed menu of nine categories for one crop. A tap opens DiseaseListActivity with the crop id and
 * the tapped index.
 */
public class SubscribeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] titles = new String[]{"病害", "虫害", "草害", "土壤修复", "施肥方案", "生理胁迫",
            "种苗大全", "疑难杂症", "缺素"};

    /**
     * Must stay parallel to titles. Both are indexed by position and the count comes from
     * titles.length, so a shorter icons array throws on bind.
     */
    private int[] icons = new int[]{R.mipmap.ic_binghai, R.mipmap.ic_chonghai, R.mipmap.ic_caohai,
            R.mipmap.ic_xiufu, R.mipmap.ic_feiliao,
            R.mipmap.ic_shengli, R.mipmap.ic_zhongmiao, R.mipmap.ic_zazheng, R.mipmap.ic_quesu};

    private Activity activity;
    private int cropId;

    public SubscribeDetailAdapter(Activity activity, int cropId) {
        this.activity = activity;
        this.cropId = cropId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.ivPic.setImageResource(icons[position]);
        itemHolder.tvTitle.setText(titles[position]);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent diseaseIntent = new Intent(activity, DiseaseListActivity.class);
                diseaseIntent.putExtra("CropID", cropId);
                // The index into titles is passed under "position", so reordering the arrays
                // changes what each index means to the receiver.
                diseaseIntent.putExtra("position", position);
                activity.startActivity(diseaseIntent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
