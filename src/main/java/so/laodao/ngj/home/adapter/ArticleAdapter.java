/*
 * Feeds a RecyclerView with ArticleData rows and picks a video layout or a small-image layout for
 * each item. getItemViewType maps each item's show type to one of two local view-type constants.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the item
 * at that position to the holder's handleData.
 */
package so.laodao.ngj.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.home.viewholder.SmallImg1ViewHolder;
import so.laodao.ngj.home.viewholder.VideoViewHolder;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Never null after construction, because a null argument is replaced with an empty list, so
     * getItemCount returns 0 instead of failing.
     */
    private List<ArticleData> dataList;
    private static final int videoViewType = 1;
    private static final int smallImgViewType = 2;

    public ArticleAdapter(Activity activity, List<ArticleData> dataList) {
        this.activity = activity;
        if(dataList == null){
            this.dataList = new ArrayList<>();
        }else{
            this.dataList = dataList;
        }
    }

    /**
     * Returns the adapter's own list field, so changes made through it change what the adapter
     * shows once it is notified.
     */
    public List<ArticleData> getDataList() {
        return dataList;
    }

    /**
     * Swaps the backing list without calling any notify method, so the RecyclerView keeps its old
     * rows until the caller notifies it.
     */
    public void setDataList(List<ArticleData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        RecyclerView.ViewHolder viewHolder = null;
        // Only the two constants that getItemViewType returns for in-range positions are handled
        // here.
        switch (viewType) {
            case videoViewType:
                view = LayoutInflater.from(activity).inflate(R.layout.item_video, parent,false);
                viewHolder = new VideoViewHolder(view);
                break;
            case smallImgViewType:
                view = LayoutInflater.from(activity).inflate(R.layout.item_home_smallimg1, parent,false);
                viewHolder = new SmallImg1ViewHolder(view,true);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleData data = dataList.get(position);
        // Holders are told apart by class rather than by view type, so this dispatch follows
        // whichever holder onCreateViewHolder built.
        if(holder instanceof VideoViewHolder){
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.handleData(activity,data,position);
        } else if(holder instanceof SmallImg1ViewHolder){
            SmallImg1ViewHolder smallImg1ViewHolder = (SmallImg1ViewHolder) holder;
            smallImg1ViewHolder.handleData(activity,data,position,this,"");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position falls back to the default view type instead of indexing the
        // list.
        if (position < 0 || position >= dataList.size()) {
            return super.getItemViewType(position);
        }
        // A show type of 2 gives the video layout (local type 1). Every other value, such as 0 or
        // an unknown number, gives the small-image layout (local type 2).
        int viewType = dataList.get(position).getShowType();
        if (viewType == 2) {
            return videoViewType;
        }
        return smallImgViewType;
    }

}
