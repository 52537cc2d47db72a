package so.laodao.ngj.home.viewholder;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import so.laodao.ngj.R;
import so.laodao.ngj.home.adapter.NewHomeAdapter;
import so.laodao.ngj.home.bean.ArticleData;

public class VideoViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;

    public VideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Feed binding. The title comes from getTitle and the cover becomes the player thumbnail.
     * getLink must be non-null.
     */
    public void handleData(final FragmentActivity activity, ArticleData article, int position, NewHomeAdapter adapter) {
        tvTitle.setText(article.getTitle());
        Glide
                .with(activity)
                .load(article.getCover())
                .centerCrop()
                .into(videoplayer.thumbImageView);
        String[] links = article.getLink().split(",");
        String videoLink = null;
        // Picks the first link ending in ".mp4" (case-sensitive). When none does, including for an
        // empty link string, videoLink stays null and is passed to setUp as such.
        for (int i = 0; i < links.length; i++) {
            if (links[i].endsWith(".mp4")) {
                videoLink = links[i];
                break;
            }
        }
        videoplayer.setUp(videoLink, 0, "");
    }

    /**
     * List binding. It uses the same link rule, but setUp receives 1 instead of 0.
     */
    public void handleData(final Activity activity, final ArticleData article, final int position) {
        tvTitle.setText(article.getTitle());
        Glide
                .with(activity)
                .load(article.getCover())
                .centerCrop()
                .into(videoplayer.thumbImageView);
        String[] links = article.getLink().split(",");
        String videoLink = null;
        for (int i = 0; i < links.length; i++) {
            if (links[i].endsWith(".mp4")) {
                videoLink = links[i];
                break;
            }
        }
        videoplayer.setUp(videoLink, 1, "");
    }
}
