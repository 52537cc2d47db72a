/*
 * Implements the banner holder contract: createView builds one centre-cropped ImageView for a
 * page, and UpdateUI fills that same view for a position and an address. createView must therefore
 * run before UpdateUI, or imageView is null.
 */
package so.laodao.ngj.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import so.laodao.ngj.R;
import so.laodao.ngj.convenientbanner.ConvenientBannerHolders;
import so.laodao.ngj.interfaces.ItemClickUpdateListener;

/**
 * Banner page that shows one picture address. With a listener, a tap on the picture reports its
 * position through click(int) (the screens open the picture browser there).
 */
public class ImageHolder implements ConvenientBannerHolders.BannerHolder<String> {
    private ImageView imageView;
    private ItemClickUpdateListener listener;

    public ImageHolder() {
    }

    public ImageHolder(ItemClickUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, String data) {
        // Resets to the placeholder first so a reused page does not keep showing its previous
        // picture while Glide loads the new one.
        imageView.setImageResource(R.drawable.img_pre);
        Glide.with(context).load(data).placeholder(R.drawable.img_pre).into(imageView);
        // With the no-argument constructor there is no listener and the picture is not clickable.
        // Otherwise the click handler is replaced on each UpdateUI, so it always reports the
        // latest position.
        if (listener != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.click(position);
                }
            });
        }
    }
}
