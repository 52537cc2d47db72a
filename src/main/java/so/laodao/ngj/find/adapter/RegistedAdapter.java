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

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.RegistedData;

/**
 * Rows showing a cover image, the title and the getAbs text.
 */
public class RegistedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RegistedData> dataList;
    private Activity activity;

    /**
     * Stores the list as given, with no null replacement.
     */
    public RegistedAdapter(List<RegistedData> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    /**
     * A null list becomes an empty one. This constructor does not set activity.
     */
    public RegistedAdapter(List<RegistedData> dataList) {
        this.dataList = dataList == null ? new ArrayList<RegistedData>() : dataList;
    }

    public void setDataList(List<RegistedData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the stored activity, or from the parent's context when no activity is set.
        final View view = LayoutInflater.from(activity == null ? parent.getContext() : activity).inflate(R.layout.item_registed, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final RegistedData data = dataList.get(position);

        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // getCover() is appended as a path to a fixed base address. On success the listener sets
        // the bitmap with FIT_XY and returns true, so Glide does not set it again.
        Glide.with(activity == null ? viewHolder.itemView.getContext() : activity).load("http://media.example/" + data.getCover()).asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                viewHolder.ivHeader.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                viewHolder.ivHeader.setImageBitmap(resource);
                return true;
            }
        }).into(viewHolder.ivHeader);
        viewHolder.tvName.setText(data.getTitle());
        viewHolder.tvNameEn.setText(data.getAbs());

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

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
