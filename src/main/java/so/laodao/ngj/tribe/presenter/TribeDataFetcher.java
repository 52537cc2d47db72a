/*
 * Issues the tribe home screen's network requests and hands parsed results to the TribeHomeView it
 * was built with. Every method starts an asynchronous GET through OkGo and returns at once; the
 * body is parsed with fastjson, and when its code field equals "200" the datas field becomes beans
 * passed to a view setter, otherwise the message field goes to showMessage. The view is the only
 * shared state: it supplies the request tag and receives every result, so it must stay usable
 * while requests are in flight. Refresh and load-more also report completion through loadComplete.
 */
package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import so.laodao.ngj.tribe.bean.OfficialTribeData;
import so.laodao.ngj.tribe.bean.TribeData;
import so.laodao.ngj.tribe.bean.TribeDynamicData;
import so.laodao.ngj.tribe.bean.TypeStats;
import so.laodao.ngj.tribe.view.TribeHomeView;

/**
 * 封装部落的数据请求
 */
public class TribeDataFetcher {
    /**
     * Set once in the constructor and never reassigned; every onSuccess reports back to it.
     */
    private TribeHomeView view;

    public TribeDataFetcher(TribeHomeView view) {
        this.view = view;
    }
    /**
     * 获取未读消息
     */
    public void getUnReadNoticeNumber() {
        // Tagged with view.getHttpTag(), the tag shared by all requests here except getFocusTribe.
        OkGo.get("http://api.example/ashx/sys/sys_message.ashx?action=tz")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_UNREAD_NOTICE："+s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String actionCode = jsonObject.getString("code");
                        // Comparing the constant against the code means a missing code yields
                        // false instead of a NullPointerException, so such a response takes the
                        // else branch.
                        if ("200".equals(actionCode)) {
                            // datas is read back as a string and parsed a second time into
                            // TypeStats.
                            TypeStats typeStats = JSON.parseObject(jsonObject.getString("datas"), TypeStats.class);
                            view.setUnReadeCount(typeStats);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }
    /**
     * 获取个人部落动态列表
     */
    public void getTribeList() {
        String url = "http://api.example/ashx/news/sys_FriendNews.ashx?action=mytrb&pagSize=20";
        // Fixed first-page query: pagIndex 1 with lastid 0 and a page size of 20 in the URL; the
        // result replaces the list through setTribeList.
        OkGo.get(url)
                .tag(view.getHttpTag())
                .params("pagIndex", 1)
                .params("lastid", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_DYNAMIC:" + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String actionCode = jsonObject.getString("code");
                        if ("200".equals(actionCode)) {
                            List<TribeDynamicData> dataList = JSON.parseArray(jsonObject.getString("datas"), TribeDynamicData.class);
                            view.setTribeList(dataList);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });

    }

    /**
     * 下拉刷新部落列表数据
     *
     * @param lastId
     */
    public void refreshTribeList(final int lastId) {
        // Starts the official-tribe request first without waiting for it, so the two responses can
        // arrive in either order and update the view independently.
        getOfficialTribe();
        String url = "http://api.example/ashx/news/sys_FriendNews.ashx?action=mytrb&pagSize=20";
        OkGo.get(url)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // Parameters are added in onBefore, which runs before the request is sent;
                        // the page index is reset to 1 while lastid goes out as a string.
                        request.params("pagIndex", 1);
                        request.params("lastid", String.valueOf(lastId));
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String actionCode = jsonObject.getString("code");
                        if ("200".equals(actionCode)) {
                            List<TribeDynamicData> dataList = JSON.parseArray(jsonObject.getString("datas"), TribeDynamicData.class);
                            // Replaces rather than appends, since a refresh restarts from page
                            // one.
                            view.setTribeList(dataList);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter runs after success or failure, so the refresh indicator stops
                        // even when the request errors or the code is not 200.
                        view.loadComplete(true);//结束下拉刷新
                    }
                });
    }

    /**
     * 获取官方部落列表
     */
    public void getOfficialTribe() {
        OkGo.get("http://api.example/ashx/trb/trb_tribe.ashx?action=list")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // Sends type as the string "0"; getFocusTribe queries the same endpoint
                        // with the int 0 but parses the result into a different bean class.
                        request.params("type", "0");
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_LIST:" + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String actionCode = jsonObject.getString("code");
                        if ("200".equals(actionCode)) {
                            List<OfficialTribeData> submitData = JSON.parseArray(jsonObject.getString("datas"), OfficialTribeData.class);
                            view.setOfficialList(submitData);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 加载更多部落列表
     *
     * @param lastId
     * @param pageIndex
     */
    public void loadMoreTribeList(final int lastId, final int pageIndex) {
        // Same endpoint and page size as refreshTribeList, but the caller supplies both values:
        // lastId 57 with pageIndex 2 sends lastid="57" and pagIndex=2 alongside pagSize=20.
        String url = "http://api.example/ashx/news/sys_FriendNews.ashx?action=mytrb&pagSize=20";
        OkGo.get(url)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("lastid", String.valueOf(lastId));
                        request.params("pagIndex", pageIndex);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String actionCode = jsonObject.getString("code");
                        if ("200".equals(actionCode)) {
                            List<TribeDynamicData> dataList = JSON.parseArray(jsonObject.getString("datas"), TribeDynamicData.class);
                            // Appends through addTribeList instead of replacing, so items already
                            // shown stay in the list.
                            view.addTribeList(dataList);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // false tells loadComplete this was a load-more, as opposed to the true
                        // passed after a refresh.
                        view.loadComplete(false);//结束加载更多
                    }
                });
    }
    /**
     * 获取关注的部落
     */
    public void getFocusTribe(){
        OkGo.get("http://api.example/ashx/trb/trb_tribe.ashx?action=list")
                .tag(view)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("type", 0);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String actionCode = jsonObject.getString("code");
                        if ("200".equals(actionCode)) {
                            // Same response shape as getOfficialTribe, but datas is mapped to
                            // TribeData and delivered through setFocusTribe.
                            List<TribeData> submitData = JSON.parseArray(jsonObject.getString("datas"), TribeData.class);
                            view.setFocusTribe(submitData);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                });
    }

}
