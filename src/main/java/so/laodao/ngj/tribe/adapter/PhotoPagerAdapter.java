package so.laodao.ngj.tribe.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages through local image files, one zoomable PhotoView per path.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> imagePaths;

    public PhotoPagerAdapter(Context context, List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setDataList(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        String imagePath = imagePaths.get(position);
        // Entries are file-system paths loaded through File, not URLs.
        Glide.with(container.getContext()).load(new File(imagePath)).into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem. The page is rebuilt when it comes back into
        // range.
        container.removeView((View) object);
    }
}
