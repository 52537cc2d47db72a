// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), which the registry does not serve. Weibo
// is treated as not installed: nothing is shared and no response comes back.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap image;

    public void setImageObject(Bitmap bitmap) {
        image = bitmap;
    }
}
