// Stand-in for PhotoPicker (me.iwf.photopicker), which the registry does not serve. The builder opens
// PhotoPickerActivity, which hands the choice to the system's image picker and returns the chosen
// images as file paths under KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private PhotoPicker() {
    }

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private int photoCount = 9;

        /**
         * The system picker lets the user choose any number of images; PhotoPickerActivity then
         * keeps only the first photoCount, where the library stops the selection at the limit.
         */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** The system picker decides whether it offers the camera. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        /** The system picker decides which image types it lists. */
        public PhotoPickerBuilder setShowGif(boolean showGif) {
            return this;
        }

        /** The system picker has no preview step to switch. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public Intent getIntent(Context context) {
            return PhotoPickerActivity.intent(context, photoCount, KEY_SELECTED_PHOTOS);
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(getIntent(activity), requestCode);
        }
    }
}
