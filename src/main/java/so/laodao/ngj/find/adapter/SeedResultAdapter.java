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
import so.laodao.ngj.find.activity.SeedDetailActivity;
import so.laodao.ngj.find.bean.SeedData;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;

/**
 * Binds each SeedData to a row (audit number, crop name, company, logo). A tap opens
 * SeedDetailActivity with the record's ID.
 */
public class SeedResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SeedData> dataList;
    private Activity activity;

    public SeedResultAdapter( Activity activity,List<SeedData> dataList) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount can call size() without a null check.
        this.dataList = dataList==null?new ArrayList<SeedData>():dataList;
    }

    /**
     * Only replaces the reference and does not notify observers, so the caller has to trigger the
     * refresh.
     */
    public void setDataList(List<SeedData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_result,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SeedData data=dataList.get(position);
        final ItemViewHolder itemHolder= (ItemViewHolder) holder;
        itemHolder.tvName.setText(data.getAuditNo());
        itemHolder.tvNameEn.setText(data.getCropName());
        itemHolder.tvCompany.setText(data.getEntName());

        // Returning false on failure leaves the failure to Glide. Returning true on success means
        // Glide does not set the bitmap itself, so this listener has to put it on the view.
        Glide.with(activity).load(data.getLogo()).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Set on every successful load because holders are recycled and the image view is
                // shared between rows.
                itemHolder.ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);
                itemHolder.ivHeader.setImageBitmap(resource);

                return true;
            }
        }).centerCrop() .placeholder(R.mipmap.ic_default_graph).transform(new RoundedCornersTransformation2(activity)).into(itemHolder.ivHeader);

        // Reassigned on every bind so that a recycled row opens the record it currently shows.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(activity,SeedDetailActivity.class);
                intent.putExtra("ID",data.getID());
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
        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
