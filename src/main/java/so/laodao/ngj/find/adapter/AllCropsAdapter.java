package so.laodao.ngj.find.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import so.laodao.ngj.R;
import so.laodao.ngj.find.bean.CropSummary;
import so.laodao.ngj.find.ui.RoundedCornersTransformation2;

/**
 * 所有作物
 */
public class AllCropsAdapter extends RecyclerView.Adapter<AllCropsAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onClick(View view, int postion);
    }

    private List<CropSummary> cropList;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Index of the last crop whose count is non-zero. getItemCount recomputes it and uses it to
     * limit the row count.
     */
    private int lastNonEmptyIndex = 0;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here after a refresh.
     */
    public AllCropsAdapter(Activity activity, List<CropSummary> dataList) {
        this.activity = activity;
        cropList = dataList;
        inflater = LayoutInflater.from(activity);
    }

    public void setOnitemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.all_crops_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows with a zero count are cleared so they show nothing from an earlier crop.
        if (cropList.get(position).getCropCount() != 0) {
            Log.e("allcropsHospitalData", "allcropsHospitalData=" + cropList.get(position).getCropCount());
            // The font is loaded from assets again on every bind that shows a row.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/FZZCHJW.ttf");
            holder.tv_crop_name.setTypeface(typeface);
            holder.tv_crop_name.setText(cropList.get(position).getName());
            holder.tv_crop_type.setText("共有" + cropList.get(position).getCropCount() + "种");
            // Glide requests are tied to the activity's lifecycle.
            RequestManager mRequestManager = Glide.with(activity);
            mRequestManager.load(cropList.get(position).getPhoto()).transform(new BitmapTransformation[]{new RoundedCornersTransformation2(activity)}).into(holder.ivCropBg);
        } else {
            holder.tv_crop_name.setText("");
            holder.tv_crop_type.setText("");
            Glide.clear(holder.ivCropBg);
        }
    }

    @Override
    public int getItemCount() {
        // 只显示到最后一个作物数量不为零的条目
        lastNonEmptyIndex = -1;
        for (int i = 0; i < cropList.size(); i++) {
            if (cropList.get(i).getCropCount() != 0) {
                lastNonEmptyIndex = i;
            }
        }
        return lastNonEmptyIndex + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_crop_name) TextView tv_crop_name;
        @BindView(R.id.tv_crop_type) TextView tv_crop_type;
        ImageView ivCropBg;

        public ViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up by hand because it has no @BindView. Only the image, not
            // the whole row, reports clicks.
            ivCropBg = (ImageView) itemView.findViewById(R.id.img_crop_bg);
            ivCropBg.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_crop_bg:
                    // A listener must be set before an image is tapped. getLayoutPosition is the
                    // position in the current layout.
                    onItemClickListener.onClick(v, getLayoutPosition());
                    break;
            }
        }
    }
}
