package so.laodao.ngj.home.viewholder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.NewArtDetailActivity;
import so.laodao.ngj.activity.SearchNewsActivity;
import so.laodao.ngj.home.bean.ArticleData;

/**
 * Feed row with one large cover image, a badge for multi-image covers, and a search entry.
 */
public class BigImgViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_big_img)
    ImageView ivBigImg;
    @BindView(R.id.iv_multi)
    ImageView ivMulti;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    public BigImgViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void handleData(final FragmentActivity activity, final ArticleData data, final int position) {
        // Both branches set visibility because holders are recycled. A holder reused away from
        // position 0 must hide the search entry again.
        if(position==0){
            tvSearch.setVisibility(View.VISIBLE);
        }else{
            tvSearch.setVisibility(View.GONE);
        }
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, SearchNewsActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.activity_translate_in,
                        R.anim.activity_translate_out);
            }
        });
        // Cover holds comma-separated URLs. "a.jpg,b.jpg" shows the multi badge and loads "a.jpg"
        // with the size suffix. An empty cover yields one element, so the badge is hidden.
        String[] strings = data.getCover().split(",");
        if (strings.length == 1) {
            ivMulti.setVisibility(View.GONE);
        } else {
            ivMulti.setVisibility(View.VISIBLE);
        }

        Glide.with(activity)
                .load(strings[0]+"@720w_480h_1e_1c")
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String s,
                                               Target<Bitmap> target, boolean b) {
                        // Returning false lets Glide handle the failure as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, String s,
                                                   Target<Bitmap> target, boolean b, boolean b1)
                    {
                        ivBigImg.setImageBitmap(bitmap);
                        ivBigImg.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Returning true tells Glide the listener has set the bitmap itself. This
                        // is so FIT_XY can be applied along with it.
                        return true;
                    }
                })
                .into(ivBigImg);
        tvTitle.setText(data.getTitle());
        ivBigImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The detail screen receives the article ID, this row's position and CropID.
                intent.putExtra("ID", data.getID());
                intent.putExtra("position", position);
                intent.putExtra("CropID", data.getCropID());
                intent.setClass(activity, NewArtDetailActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in,
                        R.anim.alpha_discover_in);
            }
        });
    }
}
