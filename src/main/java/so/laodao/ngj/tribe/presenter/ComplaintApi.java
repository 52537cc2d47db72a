/*
 * Loads a paged list of complaint posts for one circle id (tid) and feeds it to a
 * ComplaintListView. The page number lives in the pageIndex field that all three methods share.
 * getTribeComplaint and refresh reset it to 1 and always request page 1 with lastid 0, while
 * loadMore advances it just before sending. Calling loadMore before either reset makes paging
 * start from the field's default of 0. Replies with code "200" are parsed into ComplaintData
 * lists; any other code shows the server's message.
 */
package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.tribe.bean.ComplaintData;
import so.laodao.ngj.tribe.view.ComplaintListView;

public class ComplaintApi {

    /**
     * The page size of 20 is fixed in the query. tid and the paging values are added for each
     * request in onBefore.
     */
    private static final String COMPLAINT_MY_TS = "http://app.example/ashx/news/sys_FriendNews.ashx?action=myts&pagSize=20";

    private ComplaintListView view;
    /**
     * Shared paging counter: the two reset methods set it to 1, and loadMore increments it before
     * use.
     */
    private int pageIndex;

    public ComplaintApi(ComplaintListView view) {
        this.view = view;
    }

    /**
     * 获取吐槽列表
     *
     * @param tid 圈子id
     */
    public void getTribeComplaint(final String tid) {
        // The reset happens before the request is sent, so a loadMore issued afterwards continues
        // from page 2.
        pageIndex = 1;
        OkGo.get(COMPLAINT_MY_TS)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid", tid);
                        // The first page is sent as a literal 1 instead of reading pageIndex,
                        // together with lastid 0.
                        request.params("pagIndex", 1);
                        request.params("lastid", 0);
                    }

                    // No onAfter is overridden in this callback, so loadComplete is not called for
                    // this initial load.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("complaint: " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<ComplaintData> complaintData = JSON.parseArray(object.getString("datas"), ComplaintData.class);
                            view.setAdapter(complaintData);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 下拉刷新
     *
     * @param tid 圈子id
     */
    public void refresh(final String tid) {
        // The reset matches getTribeComplaint; the difference is that results go to pullToRefresh
        // and loadComplete is called.
        pageIndex = 1;
        OkGo.get(COMPLAINT_MY_TS)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid", tid);
                        request.params("pagIndex", 1);
                        request.params("lastid", 0);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("complaint: " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<ComplaintData> dataList = JSON.parseArray(object.getString("datas"), ComplaintData.class);
                            view.pullToRefresh(dataList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Refresh passes true to loadComplete, while loadMore passes false.
                        view.loadComplete(true);
                    }
                });
    }

    /**
     * 加载更多
     *
     * @param tid    圈子id
     * @param lastid 最后一个id
     */
    public void loadMore(final String tid, final int lastid) {
        OkGo.get(COMPLAINT_MY_TS)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The counter is incremented inside onBefore, immediately before sending.
                        // For example, after refresh sets it to 1, the first loadMore sends 2 and
                        // the next sends 3. The increment happens whether or not the request later
                        // succeeds.
                        pageIndex++;
                        request.params("tid", tid);
                        request.params("pagIndex", pageIndex);
                        // lastid comes from the caller, unlike the fixed 0 used by the first-page
                        // requests.
                        request.params("lastid", lastid);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("complaint: " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<ComplaintData> dataList = JSON.parseArray(object.getString("datas"), ComplaintData.class);
                            view.loadMore(dataList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // OkGo runs onAfter after success or error, so the load-more state always
                        // ends, here with false.
                        view.loadComplete(false);
                    }
                });
    }
}
