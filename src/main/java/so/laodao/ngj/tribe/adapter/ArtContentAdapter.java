package so.laodao.ngj.tribe.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.tribe.bean.ArtContentData;

/**
 * Shows a post's content blocks: text plus an optional photo for each item.
 */
public class ArtContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ArtContentData> dataList;

    public ArtContentAdapter(Activity activity, List<ArtContentData> dataList) {
        this.activity = activity;
        // A null list becomes empty so getItemCount is safe. setDataList keeps whatever it is
        // given.
        this.dataList = dataList == null ? new ArrayList<ArtContentData>() : dataList;
    }

    public void setDataList(List<ArtContentData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_detail, parent, false);
        return new ArtContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArtContentViewHolder viewHolder = (ArtContentViewHolder) holder;
        ArtContentData artContent = dataList.get(position);
        // 贴子内容
        viewHolder.contentText.setText(artContent.getContents());
        // A null or empty photo path hides the image view, and a photo shows it again.
        if (TextUtils.isEmpty(artContent.getPhotos())) {
            viewHolder.contentImage.setVisibility(View.GONE);
        } else {
            viewHolder.contentImage.setVisibility(View.VISIBLE);
            // The photo path goes between the image host and a fixed suffix. centerCrop fills the
            // view, and crossFade(0) uses a zero-length fade.
            String url = "http://img.example/" + artContent.getPhotos() + "@400w_400w_1e_1c";
            Glide.with(activity)
                    .load(url)
                    .centerCrop()
                    .crossFade(0)
                    .into(viewHolder.contentImage);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ArtContentViewHolder extends RecyclerView.ViewHolder {

        TextView contentText;
        ImageView contentImage;

        public ArtContentViewHolder(View itemView) {
            super(itemView);
            contentImage = (ImageView) itemView.findViewById(R.id.iv_content);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
