// Stand-in for the QQ SDK (com.tencent.tauth / com.tencent.connect), which the registry does not
// serve. QQ is treated as not installed: a share reports an error to its listener at once.
package com.tencent.connect.share;

/** Bundle keys and values for a QZone share. */
public final class QzoneShare {
    public static final String SHARE_TO_QQ_TITLE = QQShare.SHARE_TO_QQ_TITLE;
    public static final String SHARE_TO_QQ_SUMMARY = QQShare.SHARE_TO_QQ_SUMMARY;
    public static final String SHARE_TO_QQ_TARGET_URL = QQShare.SHARE_TO_QQ_TARGET_URL;
    public static final String SHARE_TO_QQ_IMAGE_URL = QQShare.SHARE_TO_QQ_IMAGE_URL;
    public static final String SHARE_TO_QQ_EXT_INT = QQShare.SHARE_TO_QQ_EXT_INT;
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;

    private QzoneShare() {
    }
}
