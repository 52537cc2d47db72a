package so.laodao.ngj.find.adapter;

import android.app.Activity;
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

import so.laodao.commonlib.decoration.ActivityUtils;
import so.laodao.ngj.R;
import so.laodao.ngj.find.activity.FeiLiaoQueryActivity;
import so.laodao.ngj.find.activity.MicroQueryActivity;
import so.laodao.ngj.find.activity.NongYaoQueryActivity;
import so.laodao.ngj.find.activity.SeedQueryActivity;
import so.laodao.ngj.find.bean.QueryData;

/**
 * One row per query category, showing a logo, a name and a company count. Tapping a row opens the
 * query screen chosen by the row's ID.
 */
public class QueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<QueryData> dataList;

    public QueryAdapter(Activity activity, List<QueryData> dataList) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null
        // here.
        this.dataList = dataList == null ? new ArrayList<QueryData>() : dataList;
    }

    /**
     * Replaces the list reference only. Rows refresh only after the caller notifies the adapter.
     */
    public void setDataList(List<QueryData> dataList) {
        this.dataList = dataList;
    }

    private RecyclerView.LayoutParams itemLayoutParams;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_home, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final QueryData data = dataList.get(position);

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // On success the listener sets the bitmap itself, stretched with FIT_XY to the view
        // bounds. Returning true tells Glide the target is handled, so into() does not set it a
        // second time. On failure, returning false leaves Glide's default handling in place.
        Glide.with(activity).load(data.getLogo()).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                viewHolder.ivPic.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                viewHolder.ivPic.setImageBitmap(resource);
                return true;
            }
        }).into(viewHolder.ivPic);

        viewHolder.tvTitle.setText(data.getName());
        // The count is embedded in fixed text. A count of 12 gives "共有12家登记企业".
        viewHolder.tvDes.setText("共有" + data.getComCount() + "家登记企业");

        // A new listener is set on every bind, so a recycled view always acts on the row it
        // currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only IDs 1 to 4 open a screen. Any other ID makes the tap do nothing.
                switch (data.getID()) {
                    case 1:
                        ActivityUtils.startActivity(activity, NongYaoQueryActivity.class);
                        break;
                    case 2:
                        ActivityUtils.startActivity(activity, FeiLiaoQueryActivity.class);
                        break;
                    case 3:
                        ActivityUtils.startActivity(activity, MicroQueryActivity.class);
                        break;
                    case 4:
                        ActivityUtils.startActivity(activity, SeedQueryActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
