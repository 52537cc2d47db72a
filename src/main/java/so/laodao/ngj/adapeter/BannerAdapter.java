package so.laodao.ngj.adapeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import so.laodao.ngj.R;
import so.laodao.ngj.db.ShareItem;

public class BannerAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ShareItem> advData = new ArrayList<>();
    private ImageLoader imageLoader;


    /**
     * These images cycle when there is no banner data. Position 4 shows the second image.
     */
    private static final int[] PLACEHOLDER_IMAGES = {
            R.mipmap.test1, R.mipmap.test2, R.mipmap.test3
    };

    public BannerAdapter(Context context) {

        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<ShareItem> getAdvdatas() {
        return advData;
    }

    public void setAdvdatas(List<ShareItem> datas) {
        this.advData = datas;
    }

    // Effectively endless so the banner can keep scrolling
    @Override
    public int getCount() {
        // Positions grow without bound, so every lookup below takes the position modulo a list
        // length.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        BannerViewHolder bannerHolder;
        if (view == null) {
            bannerHolder = new BannerViewHolder();
            view = inflater.inflate(R.layout.image_item, null);
            bannerHolder.image = (SimpleDraweeView) view.findViewById(R.id.imgView);

            view.setTag(bannerHolder);
        } else {
            bannerHolder = (BannerViewHolder) view.getTag();
        }
        // An empty data list falls back to the placeholders.
        if (advData.size() < 1) {

            ((SimpleDraweeView) view.findViewById(R.id.imgView)).setImageResource(PLACEHOLDER_IMAGES[position % PLACEHOLDER_IMAGES.length]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("image_id", PLACEHOLDER_IMAGES[position % PLACEHOLDER_IMAGES.length]);
                    intent.putExtras(bundle);
                }
            });
        } else {

            // Data wraps around. With 2 entries, position 5 shows entry 1.
            bannerHolder.image.setImageURI(Uri.parse(advData.get(position % advData.size()).getCover()));

        }

        return view;
    }

    class BannerViewHolder {
        SimpleDraweeView image;
    }
}
