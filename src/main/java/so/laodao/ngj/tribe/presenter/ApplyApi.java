/*
 * Loads, pages and deletes application-list entries over HTTP and passes each outcome to an
 * ApplyListView. Every request carries the view's HTTP tag, and each JSON reply is checked for a
 * "code" field: "200" means success, and anything else shows the server's "message" text. A fresh
 * list goes to setApplyList and a later page goes to loadMore. Once either list request ends,
 * loadComplete gets false or true so the view can tell the two apart.
 */
package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.tribe.bean.ApplyData;
import so.laodao.ngj.tribe.view.ApplyListView;

public class ApplyApi {

    /**
     * Both list methods call this same URL and send the same parameters; they differ only in which
     * view methods receive the result.
     */
    private static final String BLOG_FRIEND_DYNAMIC_APPLY = "http://app.example/ashx/sys/sys_message.ashx?action=listtz&type=3001";
    private static final String BLOG_FRIEND_APPLY_DELETE = "http://app.example/ashx/sys/sys_message.ashx?action=delete";

    /**
     * Kept for the whole life of this object and called back from the network callbacks.
     */
    private ApplyListView view;

    public ApplyApi(ApplyListView view) {
        this.view = view;
    }

    /**
     * 获取申请列表
     *
     * @param pageIndex 页码
     * @param lastId    最后一条的时间
     */
    public void getApplyList(int pageIndex, String lastId) {
        // The tag lets OkGo cancel this request along with the view's other requests that share
        // the tag.
        OkGo.get(BLOG_FRIEND_DYNAMIC_APPLY)
                .params("pagindex", pageIndex)
                .params("lasttime", lastId)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_DYNAMIC_APPLY " + s);
                        JSONObject object = JSON.parseObject(s);
                        // getString turns a numeric code such as 200 into the text "200", so both
                        // JSON forms pass; a missing code gives null and falls to the message
                        // branch.
                        if ("200".equals(object.getString("code"))) {
                            // "datas" must hold a JSON array, and each element is mapped onto an
                            // ApplyData by field name.
                            List<ApplyData> applyList = JSON.parseArray(object.getString("datas"), ApplyData.class);
                            view.setApplyList(applyList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // OkGo calls onAfter once the request ends, after success or error, so the
                        // view hears that loading finished even when the network fails; false
                        // marks a first-page load.
                        view.loadComplete(false);
                    }
                });
    }

    /**
     * 加载更多
     *
     * @param pageIndex 页码
     * @param lastId    最后一条的时间
     */
    public void loadMore(int pageIndex, String lastId) {
        OkGo.get(BLOG_FRIEND_DYNAMIC_APPLY)
                .params("pagindex", pageIndex)
                .params("lasttime", lastId)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_DYNAMIC_APPLY " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<ApplyData> applyList = JSON.parseArray(object.getString("datas"), ApplyData.class);
                            // The parsed page goes to loadMore instead of setApplyList.
                            view.loadMore(applyList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // true marks the end of a load-more request.
                        view.loadComplete(true);
                    }
                });
    }


    /**
     * 删除申请
     *
     * @param ids 删除的id
     */
    public void deleteApply(String ids) {
        // ids is sent unchanged as the IDS parameter.
        OkGo.get(BLOG_FRIEND_APPLY_DELETE)
                .params("IDS", ids)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_APPLY_DELETE " + s);
                        JSONObject object = JSON.parseObject(s);
                        // Only a 200 reply shows the fixed success text and then calls
                        // deleteSuccess.
                        if ("200".equals(object.getString("code"))) {
                            view.showMessage("删除成功");
                            view.deleteSuccess();
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }
                });
    }
}
