package so.laodao.ngj.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.DownloadTask;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;
import so.laodao.ngj.utils.DisplayUtils2;
import so.laodao.ngj.utils.NullCheckUtils;
import so.laodao.ngj.utils.ScreenUtils;

/**
 * 背景封面图片adapter
 */
public class ShQCoverGVAdapter extends BaseAdapter {
    /**
     * Width and height are computed once in the constructor; rotating or resizing the screen does
     * not update them.
     */
    private Context context;
    int itemWidth;
    int itemHeight;
    private List<DownloadTask> mdata = new ArrayList<>();
    private ItemClickUpdateListener clickListener;

    /**
     * Three items per row share the screen width less 40dp of padding and spacing. For example, on
     * a 1080px screen where dip2px(40) gives 120, itemWidth = (1080 - 120) / 3 = 320. itemHeight
     * is the same 320.
     */
    public ShQCoverGVAdapter(Context context, ItemClickUpdateListener listener) {
        this.context = context;
        this.clickListener = listener;
        int toalwidth = ScreenUtils.getScreenWidth(context);
        int paddingAndspace = DisplayUtils2.dip2px(context,40);
        itemWidth = (toalwidth - paddingAndspace);
        itemWidth /= 3;
        itemHeight = itemWidth;
    }

    public List<DownloadTask> getMdata() {
        return mdata;
    }

    public void setMdata(List<DownloadTask> mdata) {
        this.mdata = mdata;
    }

    public void addMdata(List<DownloadTask> mdata) {
        this.mdata.addAll(mdata);
    }

    @Override
    public int getCount() {
        return mdata.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return mdata.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so the per-row sizing
        // below always starts from fresh layout params.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_findcover, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.imgArt.getLayoutParams();
        // The image area is two thirds of the item height, with integer division. For example, 320
        // * 2 / 3 = 213.
        params.height = itemHeight * 2 / 3;
        params.width = itemWidth;
        viewHolder.imgArt.setLayoutParams(params);

        if (position < mdata.size()) {
            // Only the exact flag "select" gets the highlighted background. Null or any other
            // value gets the default background.
            if ("select".equals(mdata.get(position).getFlag())) {
                viewHolder.bgCover.setBackgroundResource(R.drawable.tv_bg_gree);
            } else {
                viewHolder.bgCover.setBackgroundResource(R.drawable.bg_findcover);
            }
            if(mdata.get(position).getLocalPath()!=null){
                Picasso.with(context).load("file://" +mdata.get(position).getLocalPath()).resize(itemWidth, itemHeight).into(viewHolder.imgArt);
            }
            String path = mdata.get(position).getNetPath();

            // A local file is preferred over the network path. When neither is set, a placeholder
            // image is shown.
            if (NullCheckUtils.checkNullPoint(mdata.get(position).getLocalPath())) {
                Picasso.with(context).load("file://" + mdata.get(position).getLocalPath()).resize(itemWidth, itemHeight).into(viewHolder.imgArt);
            } else if (NullCheckUtils.checkNullPoint(path)) {
                Picasso.with(context).load(mdata.get(position).getNetPath()).resize(itemWidth, itemHeight).into(viewHolder.imgArt);
            } else {
                viewHolder.imgArt.setImageResource(R.drawable.img_pre);
            }

        } else {
            // This branch shows the self-cover tile. A click reports the position to the listener
            // and then redraws the grid.
            viewHolder.imgArt.setImageResource(R.mipmap.selfcover);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.click(position);
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_art)
        ImageView imgArt;
        @BindView(R.id.bg_cover)
        RelativeLayout bgCover;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
