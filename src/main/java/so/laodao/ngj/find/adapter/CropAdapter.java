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

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import so.laodao.commonlib.decoration.ActivityUtils;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.R;
import so.laodao.ngj.find.activity.SubscribDetailActivity;
import so.laodao.ngj.find.activity.SubscribeActivity;
import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * 订阅项目适配器
 */
public class CropAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The footer is one extra cell after the data, at position dataList.size().
     */
    private static  final int TYPE_FOOTER = 1;
    private static  final int TYPE_BODY = 2;
    private final int itemWidth;

    private Activity activity;
    private List<CropData> dataList;

    /**
     * A null list is replaced by an empty one, so getItemCount and getItemViewType can rely on
     * size().
     */
    public CropAdapter(Activity activity, List<CropData> list) {
        this.activity = activity;
        this.dataList = (list == null ? new ArrayList<CropData>() : list);
        // Usable row width is the screen width minus 30dp. Example: a 1080px screen at density 3
        // gives 1080 - 90 = 990px, so each cell is 330px.
        itemWidth = ScreenUtils.getScreenWidth(activity) - DisplayUtils2.dip2px(activity, 30.0F);
    }

    /**
     * Stores the list as given and does not notify the RecyclerView.
     */
    public void setDataList(List<CropData> list) {
        this.dataList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_BODY){
            View childRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_body, parent, false);
            // Body and footer cells both take a third of the usable width, so three fit per row.
            childRoot.getLayoutParams().width = itemWidth / 3;
            holder = new BodyViewHolder(childRoot);
        }else {
            View childRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_footer, parent, false);
            childRoot.getLayoutParams().width = itemWidth / 3;
            holder = new FooterViewHolder(childRoot);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BodyViewHolder){
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // cropData is final so the click listener can use it. Clicking opens the detail screen
            // for this crop's ID.
            final CropData cropData = dataList.get(position);
            String url = "http://img.example/" + cropData.getImgUrls() + "@150w_150w_1e_1c";
            RequestManager mRequestManager = Glide.with(activity);
            mRequestManager.load(url).placeholder(R.mipmap.img_pre).into(bodyViewHolder.ivHeader);
            bodyViewHolder.tvTitle.setText(cropData.getName());
            // The listener is replaced on every bind, so a recycled view always opens the crop it
            // now shows.
            bodyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activity, SubscribDetailActivity.class);
                    i.putExtra("cropid", cropData.getCropID());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
            });
        }else if (holder instanceof FooterViewHolder){
            ((FooterViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(activity, SubscribeActivity.class);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data size, for the footer. An empty list still shows the footer alone.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. Every earlier position indexes dataList.
        return position == dataList.size() ? TYPE_FOOTER : TYPE_BODY;
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder{

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class BodyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_header) ImageView ivHeader;
        @BindView(R.id.tv_title) TextView tvTitle;
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
