/*
 * Contract that activities and fragments give their presenters: a sink for server messages plus a
 * tag for cancelling requests.
 */
package so.laodao.commonlib.contract;

/**
 * 所有 View 接口的基础: presenters tag their requests with getHttpTag() and report server
 * messages through showMessage().
 */
public interface BaseView {
    void showMessage(String msg);

    /**
     * 网络请求的 tag, used to cancel the view's requests.
     */
    Object getHttpTag();
}
