package so.laodao.ngj.utils;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Describes one picked image; the bitmap is loaded on demand rather than when the item is filled.
 */
public class ImageItem {

    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean selected = false;
    private long datemodified;
    private Bitmap bitmap;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getDatemodified() {
        return datemodified;
    }

    public void setDatemodified(long datemodified) {
        this.datemodified = datemodified;
    }

    /**
     * Loads the bitmap from imagePath on first call and caches it. On IOException the trace is
     * printed and null is returned. The field stays null, so every later call tries to load again.
     */
    public Bitmap getBitmap() {
        if (null == bitmap) {
            try {
                bitmap = ImageUtils.revitionImageSize(imagePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
