package so.laodao.ngj.activity.widget.album;

import android.graphics.Bitmap;

import java.io.IOException;

import so.laodao.ngj.utils.ImageUtils;

public class ImageItem{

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
	 * Loads the resized bitmap on first call and caches it. If loading throws IOException the
	 * result is null, and the next call tries to load again.
	 */
	public Bitmap getBitmap(){
		if (bitmap == null){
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
