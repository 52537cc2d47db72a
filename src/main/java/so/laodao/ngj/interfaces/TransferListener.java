package so.laodao.ngj.interfaces;

/**
 * 上传下载接口回调
 */
public abstract interface TransferListener {
    /**
     * Byte counts so far and in total, letting callers compute a fraction.
     */
    void onProgress(long soFarBytes, long totalBytes);
    void onSuccess(String objectKey,String url);
    void onFailed(String error);
}
