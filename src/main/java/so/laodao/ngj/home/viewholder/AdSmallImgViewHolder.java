package so.laodao.ngj.home.viewholder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import so.laodao.ngj.R;
import so.laodao.ngj.activity.WebActivity;
import so.laodao.ngj.home.bean.ArticleData;

/**
 * View holder for a small-image ad row with a title, an abstract and a picture.
 */
public class AdSmallImgViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_abs)
    TextView tvAbs;

    public AdSmallImgViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Only the first comma-separated cover URL is loaded. An empty cover still yields one element
     * for arr[0]; a null cover throws.
     */
    public void handleData(final FragmentActivity activity, final ArticleData article, int position) {
        tvTitle.setText(article.getProductName());
        tvAbs.setText(article.getAdAbs());
        String adCover = article.getAdCover();
        String[] arr = adCover.split(",");
        Glide.with(activity)
                .load(arr[0])
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    // Returning true makes Glide skip setting the image itself, so the listener
                    // applies FIT_XY and the bitmap.
                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivPic.setImageBitmap(resource);
                        return true;
                    }
                })
                .into(ivPic);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An openFlag of 1 opens the link in any app handling ACTION_VIEW; any other value
                // uses WebActivity.
                if (article.getOpenFlag() == 1) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(article.getAdLink());
                    intent.setData(content_url);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                } else {
                    // Unlike the big-image holder, there is no empty-link check here, so
                    // WebActivity opens even when the link is empty.
                    Intent intentWeb = new Intent();
                    intentWeb.putExtra("str", article.getAdLink());//设置webview url
                    intentWeb.putExtra("cover", article.getAdSharePic());//设置cover
                    intentWeb.putExtra("title", article.getProductName());//设置title
                    intentWeb.putExtra("abs", article.getAdAbs());
                    // The click-tracking extras are added only when clickUrl is non-empty.
                    if (article.getClickUrl() != null && !article.getClickUrl().equals("")) {
                        intentWeb.putExtra("clickurl", article.getClickUrl());
                        intentWeb.putExtra("adid", article.getAdID() + "");
                    }
                    intentWeb.setClass(activity, WebActivity.class);
                    activity.startActivity(intentWeb);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_discover_in);
                }
            }
        });
    }
}
