package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.find.activity.NongYaoDetailActivity;
import so.laodao.ngj.find.bean.NongYaoResultData;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;

/**
 * Lists NongYaoResultData rows with a logo. Tapping a row opens NongYaoDetailActivity.
 */
public class NongYaoResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<NongYaoResultData> dataList;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
     */
    public NongYaoResultAdapter(Activity activity, List<NongYaoResultData> dataList) {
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
    public void setDataList(List<NongYaoResultData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_result, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NongYaoResultData data = dataList.get(position);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.tvName.setText(data.getRegisterid());
        // String concatenation prints a null part as "null". For example, "A", "B" and "C" show as
        // "A B C".
        itemHolder.tvNameEn.setText(data.getMainContent() + " " + data.getProductionname() + " " + data.getDosageForm());
        itemHolder.tvCompany.setText(data.getCompanyname());
        // Glide cancels any earlier request on the same ImageView, so a recycled holder does not
        // show an older row's logo.
        Glide.with(activity).load(data.getLogo()).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false leaves failure handling on the target to Glide.
                return false;
            }
            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                itemHolder.ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);
                itemHolder.ivHeader.setImageBitmap(resource);
                // Returning true tells Glide the bitmap was already set here, so the target does
                // not set it again.
                return true;
            }
        }).centerCrop().placeholder(R.mipmap.ic_default_graph).transform(new RoundedCornersTransformation2(activity)).into(itemHolder.ivHeader);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NongYaoDetailActivity.class);
                // Only the ID is sent. Unlike FertilizerResultAdapter, no "flag" extra goes with
                // it.
                intent.putExtra("ID", data.getID());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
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
