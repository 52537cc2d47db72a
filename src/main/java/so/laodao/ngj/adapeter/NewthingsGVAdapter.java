package so.laodao.ngj.adapeter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.LogUtils;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * Photo grid with at most six cells. While there are fewer than six photos, a trailing cell acts
 * as the add button.
 */
public class NewthingsGVAdapter extends BaseAdapter {
    private Context context;
    private ItemClickUpdateListener listener;
    int itemWidth;
    int itemHeight;
    private DisplayImageOptions imageOptions;
    private List<DownloadTask> photos = new ArrayList<>();

    public NewthingsGVAdapter(Context context, ItemClickUpdateListener listener) {
        this.context = context;
        this.listener = listener;
        // Cells are square: (screen width - 40dp) / 3. At density 3 on a 1080px screen: (1080 -
        // 120) / 3 = 320px.
        int gridPadding = DisplayUtils2.dip2px(context, 40.0F);//item外的空白
        itemWidth = ScreenUtils.getScreenWidth(context);
        itemWidth = (itemWidth - gridPadding) / 3;//item间的水平间隔处理
        itemHeight = itemWidth;
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_pre)
                .showImageOnLoading(R.drawable.img_pre)
                .cacheInMemory(true).showImageOnFail(R.drawable.img_pre)
                .resetViewBeforeLoading(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(false)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                .build();
    }

    public List<DownloadTask> getMdata() {
        return photos;
    }

    /**
     * Replaces the list. addMdata then appends to whichever list is current.
     */
    public void setMdata(List<DownloadTask> photos) {
        this.photos = photos;
    }

    public void addMdata(List<DownloadTask> data) {
        photos.addAll(data);
    }

    @Override
    public int getCount() {
        // 0 photos gives 1 cell (add only), 5 gives 6, and 6 or more gives 6 with no add cell.
        return photos.size() < 6 ? photos.size() + 1 : 6;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for photo positions. The trailing add cell has no backing item.
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated for every cell and convertView is ignored, so state such as a
        // hidden deleteImg never carries over to a photo cell.
        View view = LayoutInflater.from(context).inflate(R.layout.comwel_addphoto, parent, false);
        ViewHolder holder = new ViewHolder(view);
        if (position < photos.size()) {
            Glide.with(context).load("file://" + photos.get(position).getLocalPath()).into(holder.imgArt);
            LogUtils.d("srg,img", "file://" + photos.get(position).getLocalPath());
            String netPath = photos.get(position).getNetPath();
            // Local path takes precedence over netPath. Both are resized to the cell size.
            if (NullCheckUtils.checkNullPoint(photos.get(position).getLocalPath())) {
                Picasso.with(context)
                        .load("file://" + photos.get(position).getLocalPath())
                        .resize(this.itemWidth, itemHeight)
                        .into(holder.imgArt);
            } else if (NullCheckUtils.checkNullPoint(netPath)) {
                Picasso.with(context)
                        .load(photos.get(position).getNetPath())
                        .resize(this.itemWidth, itemHeight)
                        .into(holder.imgArt);
            } else {
                holder.imgArt.setImageResource(R.drawable.img_pre);
            }
            // Delete reports click(position). The add cell reports click(position, -1). The grid
            // is redrawn right after the listener returns.
            holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.click(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.imgArt.setImageResource(R.mipmap.actionbar_camera_icon_ngj);
            holder.deleteImg.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.click(position, -1);
                    notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img_art)
        ImageView imgArt;
        @BindView(R.id.delete_img)
        ImageView deleteImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
