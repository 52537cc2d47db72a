// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which the registry does not serve. WeChat is
// treated as not installed: requests are not sent and no payment ever succeeds.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {
    public String title;
    public String description;
    public Bitmap thumb;
    public final WXWebpageObject mediaObject;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public void setThumbImage(Bitmap bitmap) {
        thumb = bitmap;
    }
}
