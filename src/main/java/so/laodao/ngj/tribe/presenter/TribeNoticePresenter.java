/*
 * Loads a tribe's notices into a TribeNoticeView, through an initial load, a pull-to-refresh and
 * page-index paging. All three GET the same notice endpoint and add the tribe id in onBefore.
 * loadMore also sends the page number. A "200" reply is parsed into TribeNoticeData objects and
 * routed to setAdapter, pullToRefresh or loadMore. Any other code shows the server's message.
 * refresh and loadMore call the superclass onAfter before telling the view that loading is
 * complete.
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

import so.laodao.ngj.tribe.bean.TribeNoticeData;
import so.laodao.ngj.tribe.view.TribeNoticeView;

public class TribeNoticePresenter {
    private TribeNoticeView view;

    public TribeNoticePresenter(TribeNoticeView view) {
        this.view = view;
    }

    /**
     * Fetches the notices for tid with no page number. No onAfter is overridden, so this load
     * never calls loadComplete. The whole reply body is logged before it is parsed.
     */
    public void getTribeNotice(final String tid){
        OkGo.<String>get("http://api.example/ashx/news/sys_FriendNews.ashx?action=mygg")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid", tid);
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i(data);
                        JSONObject result = JSON.parseObject(data);
                        String code = result.getString("code");
                        if ("200".equals(code)) {
                            List<TribeNoticeData> mDatas = JSON.parseArray(result.getString("datas"), TribeNoticeData.class);
                            view.setAdapter(mDatas);
                        } else {
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * Same request as getTribeNotice, but the list goes to view.pullToRefresh, which replaces the
     * shown notices. The body is logged under its own prefix before parsing.
     */
    public void refresh(final String tid){
        OkGo.<String>get("http://api.example/ashx/news/sys_FriendNews.ashx?action=mygg")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid", tid);
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i("BLOG_NOTICE_LIST: "+data);

                        JSONObject result = JSON.parseObject(data);
                        String code = result.getString("code");
                        if ("200".equals(code)) {
                            List<TribeNoticeData> mDatas = JSON.parseArray(result.getString("datas"), TribeNoticeData.class);
                            view.pullToRefresh(mDatas);
                        } else {
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }

                    // The base class's onAfter runs first, then loadComplete(true). Both run after
                    // success or failure, so the refresh indicator always closes.
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        view.loadComplete(true);
                    }
                });
    }

    /**
     * Pages by number only. For example, tid "3" with pageIndex 4 sends tid=3 and pagIndex=4, with
     * no last-id cursor. The caller tracks the page number, because the presenter stores none. A
     * "200" result is appended through view.loadMore.
     */
    public void loadMore(final String tid, final int pageIndex){
        OkGo.<String>get("http://api.example/ashx/news/sys_FriendNews.ashx?action=mygg")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid", tid);
                        request.params("pagIndex", pageIndex);
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i(data);
                        JSONObject result = JSON.parseObject(data);
                        String code = result.getString("code");
                        if ("200".equals(code)) {
                            List<TribeNoticeData> mDatas = JSON.parseArray(result.getString("datas"), TribeNoticeData.class);
                            view.loadMore(mDatas);
                        } else {
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }

                    // As in refresh, the superclass hook runs before the view is told loading
                    // ended. The flag here is false, which marks a load-more as opposed to a
                    // refresh.
                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        view.loadComplete(false);
                    }
                });
    }
}
