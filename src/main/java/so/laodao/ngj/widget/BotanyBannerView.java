package so.laodao.ngj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import so.laodao.ngj.R;
import so.laodao.ngj.convenientbanner.ConvenientBannerHolders;
import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;

/**
 * 横幅广告栏的banner
 */
public class BotanyBannerView implements ConvenientBannerHolders.BannerHolder<BotanyImg> {

    /**
     * The cover and both texts are set up in createView and reused by every UpdateUI call, so
     * createView must run first.
     */
    private ImageView coverImage;                   // 广告内容图片
    private TextView descriptionText;               // 广告描述文字
    private TextView countText;                     // 图数文字
    LayoutInflater inflater;
    private DisplayImageOptions displayOptions;
    ItemClickUpdateListener clickListener;

    public BotanyBannerView(ItemClickUpdateListener clickListener) {
        this.clickListener = clickListener;
    }

    public BotanyBannerView() {
    }

    @Override
    public View createView(Context context) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.art_bannerview, null);
        coverImage = (ImageView) view.findViewById(R.id.cotver_imges);
        descriptionText = (TextView) view.findViewById(R.id.tv_des);
        countText = (TextView) view.findViewById(R.id.img_count);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // These options are shared by all binds. img_pre is shown for an empty URI, while loading
        // and on failure, and results are cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder().
                showImageForEmptyUri(R.drawable.img_pre).showImageOnLoading(R.drawable.img_pre).
                cacheInMemory(true).showImageOnFail(R.drawable.img_pre).resetViewBeforeLoading(true).
                cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).
                bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(false).
                displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer()).build();
        return view;
    }

    @Override
    public void UpdateUI(Context context, final int position, BotanyImg data) {
        // The placeholder is set first so a reused page never shows the previous image while the
        // new one loads.
        coverImage.setImageResource(R.drawable.img_pre);
        ImageLoader.getInstance().displayImage(data.getImgPath(), coverImage, displayOptions);
        descriptionText.setText(data.getAds());
        // Shows the 1-based position over getIndex(). For example, position 2 with index 5 gives
        // "图 3/5".
        countText.setText("图 "+(position+1)+"/"+data.getIndex());

        // Each bind sets a new listener that captures this page's position and replaces the one
        // from the last bind.
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(position);
            }
        });
    }
}
