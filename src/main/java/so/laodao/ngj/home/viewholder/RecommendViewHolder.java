/*
 * Fills one recommended-article row from an ArticleData and opens that article's detail screen
 * when the row is tapped. The constructor binds the three views through ButterKnife. handleData
 * then loads the first cover image with rounded corners, sets the title and read count, and
 * attaches the click handler. handleData must run after construction, since it uses the bound
 * views.
 */
package so.laodao.ngj.home.viewholder;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewArtDetailActivity;
import so.laodao.ngj.home.bean.ArticleData;

public class RecommendViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void handleData(final FragmentActivity activity, final int position, final ArticleData article) {
        final String cover = article.getCover();
        // Cover may hold several comma-separated URLs, and only the first is loaded; for example,
        // "a.jpg,b.jpg" loads "a.jpg" with the suffix appended. Cover must be non-null, or split
        // throws before anything is shown.
        String[] strings = cover.split(",");
        Glide.with(activity).load(strings[0] + "@200w_200h_1e_1c").bitmapTransform(new RoundedCornersTransformation(activity, 5, 0))
                .centerCrop().into(ivPic);
        tvTitle.setText(article.getTitle());
        tvReadCount.setText("阅读量  " + article.getReadCount());

        // A new listener is set on every bind, so a recycled row always opens the article it
        // currently shows. The captured position is the one passed in at bind time and is sent
        // along as the "position" extra.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("ID", article.getID());
                intent.putExtra("position", position);
                intent.putExtra("CropID", article.getCropID());
                intent.setClass(activity, NewArtDetailActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
            }
        });
    }


}
