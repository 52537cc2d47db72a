/*
 * Lets the image picker load pictures through Glide, center-cropping each one into its ImageView.
 */
package so.laodao.commonlib.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaiky.imagespickers.ImageLoader;

/**
 * 图片选择器的图片加载 (Glide)
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
