// Stand-in for the QQ SDK (com.tencent.tauth / com.tencent.connect), which the registry does not
// serve. QQ is treated as not installed: a share reports an error to its listener at once.
package com.tencent.connect.share;

/** Bundle keys and values for Tencent.shareToQQ. */
public final class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_EXT_INT = "cflag";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    public static final int SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = 1;

    private QQShare() {
    }
}
