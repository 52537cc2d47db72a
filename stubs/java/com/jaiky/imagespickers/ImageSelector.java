// Stand-in for the image selector library (com.jaiky.imagespickers), which the registry does not
// serve: opens the system image picker; the chosen file paths come back under "select_result".
package com.jaiky.imagespickers;

import android.app.Activity;

import me.iwf.photopicker.PhotoPickerActivity;

public final class ImageSelector {

    private ImageSelector() {
    }

    public static void open(Activity activity, ImageConfig config) {
        activity.startActivityForResult(
                PhotoPickerActivity.intent(activity, config.maxSize, "select_result"), config.requestCode);
    }
}
