/*
 * Loads pages of reply entries from the card service and delivers them to a DateReplyView. Both
 * methods send the same GET with a page index and last id supplied by the caller; the page size of
 * 20 is fixed in the URL. getDateReply hands the parsed list to setDateReply, while loadMore
 * appends it through view.loadMore. A non-"200" code shows the server's message instead. No paging
 * state is kept here.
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

import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.view.DateReplyView;

public class DateReplyApi {

    private DateReplyView view;
    /**
     * The page size of 20 is part of the query string; only the page index and last id vary per
     * call.
     */
    private static final String GET_DATE_REPLY = "http://app.example/ashx/bbs_Card.ashx?action=yqmsg&pagsize=20";

    public DateReplyApi(DateReplyView view) {
        this.view = view;
    }

    /**
     * 获取回复列表
     *
     * @param pageIndex 页码
     * @param lastid    最后一条数据ID
     */
    public void getDateReply(int pageIndex, int lastid) {
        // The tag is set before the params here; the order does not matter because all builder
        // calls are applied before execute.
        OkGo.get(GET_DATE_REPLY)
                .tag(view.getHttpTag())
                .params("pagindex", pageIndex)             //页码
                .params("lastid", lastid)                  //最后一条数据ID
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = JSON.parseObject(s);
                        Logger.i("BLOG_DATE_REPLAY :" + s);
                        // The literal-first comparison means a missing code is treated as a
                        // failure rather than throwing.
                        if ("200".equals(object.getString("code"))) {
                            List<DateReplyData> dateReplyData = JSON.parseArray(object.getString("datas"), DateReplyData.class);
                            view.setDateReply(dateReplyData);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // OkGo calls onAfter after success and error alike; the first page passes
                        // false.
                        view.loadComplete(false);
                    }
                });
    }

    /**
     * 加载更多
     *
     * @param pageIndex 页码
     * @param lastid    最后一条数据ID
     */
    public void loadMore(int pageIndex, int lastid) {
        // The request matches getDateReply; only the receiving view method and the completion flag
        // differ.
        OkGo.get(GET_DATE_REPLY)
                .tag(view.getHttpTag())
                .params("pagindex", pageIndex)             //页码
                .params("lastid", lastid)                  //最后一条数据ID
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = JSON.parseObject(s);
                        Logger.i("BLOG_DATE_REPLAY :" + s);
                        if ("200".equals(object.getString("code"))) {
                            List<DateReplyData> dateReplyData = JSON.parseArray(object.getString("datas"), DateReplyData.class);
                            view.loadMore(dateReplyData);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // Later pages pass true, unlike the false used by getDateReply.
                        view.loadComplete(true);
                    }
                });
    }
}
