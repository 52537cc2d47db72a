// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), which the registry does not serve. Weibo
// is treated as not installed: nothing is shared and no response comes back.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public abstract class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public String defaultText;
    public Bitmap thumbImage;

    public void setThumbImage(Bitmap bitmap) {
        thumbImage = bitmap;
    }
}
