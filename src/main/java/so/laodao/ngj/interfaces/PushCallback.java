package so.laodao.ngj.interfaces;

/**
 * Reports only the outcome of a push call. No data or error details are passed.
 */
public interface PushCallback {

    /**
     * 调用接口成功时的回调
     */
    void onPushSuccess();

    /**
     * 调用接口失败的回调
     */
    void onPushFailed();



}
