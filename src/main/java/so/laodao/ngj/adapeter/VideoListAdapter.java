package so.laodao.ngj.adapeter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.VideoItem;

public class VideoListAdapter extends BaseAdapter {
    List<VideoItem> mdata;
    Activity context;

    public VideoListAdapter(Activity context,List<VideoItem> mdata){
        this.context = context;
        this.mdata = mdata;
    }

    public List<VideoItem> getMdata() {
        return mdata;
    }

    public void setMdata(List<VideoItem> mdata) {
        this.mdata = mdata;
    }

    /**
     * mdata must be non-null whenever the list is laid out, because size() is read here.
     */
    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.item_video_list,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The tag lets later code get the holder back from the row view.
        view.setTag(viewHolder);
        return view;
    }

    /**
     * ButterKnife fills these fields from ids in item_video_list. The id tv_zhuanti must refer to
     * an ImageView there, because the binder casts it to zhuantiImg's type.
     */
    static class ViewHolder {
        @BindView(R.id.video_cover)
        ImageView videoCover;
        @BindView(R.id.play_btn)
        ImageView playBtn;
        @BindView(R.id.during_time)
        TextView duringTime;
        @BindView(R.id.img_left)
        FrameLayout imgLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.video_tip1)
        TextView videoTip1;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_zhuanti)
        ImageView zhuantiImg;
        @BindView(R.id.img_read)
        ImageView imgRead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
