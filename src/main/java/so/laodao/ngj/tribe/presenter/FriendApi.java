/*
 * Serves a friend screen with two list sources: a recommended-friend list and a keyword search,
 * each with a first-page and a load-more call. All four send an asynchronous GET tagged with the
 * view's HTTP tag and parse "datas" into FriendData on code "200", or show the server message
 * otherwise. First-page calls go to setFriendList or setSearchList and end with
 * loadComplete(false); load-more calls go to loadMore or setMoreSearchList and end with
 * loadComplete(true). No state is kept besides the view, so the caller carries paging and the
 * search keyword.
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

import so.laodao.ngj.tribe.bean.FriendData;
import so.laodao.ngj.tribe.view.FriendSearchView;

public class FriendApi {

    /**
     * Recommendation list endpoint, used both without paging params and with a lastid.
     */
    private static final String BLOG_ADD_FRIEND_LIST = "http://app.example/ashx/news/sys_FriendsRecommend.ashx?action=list";
    /**
     * Search endpoint, which takes the keyword and, for later pages, a page index and last id.
     */
    private static final String BLOG_FRIEND_SEARCH = "http://app.example/ashx/sys/sys_Friend.ashx?action=search";

    private FriendSearchView view;

    public FriendApi(FriendSearchView view) {
        this.view = view;
    }

    /**
     * 获取好友列表
     */
    public void getFriendList() {
        // No paging params are sent, so this requests whatever the server returns by default as
        // the first page.
        OkGo.get(BLOG_ADD_FRIEND_LIST)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_ADD_FRIEND_LIST " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<FriendData> friendList = JSON.parseArray(object.getString("datas"), FriendData.class);
                            view.setFriendList(friendList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(false);
                    }
                });
    }

    /**
     * 加载更多好友列表
     *
     * @param lastId 最后一条ID
     */
    public void loadMore(int lastId) {
        // Only lastid is sent for recommendations; no page index is included.
        OkGo.get(BLOG_ADD_FRIEND_LIST)
                .params("lastid", lastId)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_DYNAMIC_APPLY " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<FriendData> friendList = JSON.parseArray(object.getString("datas"), FriendData.class);
                            view.loadMore(friendList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(true);
                    }
                });
    }


    /**
     * 搜索好友
     *
     * @param keyWord 搜索关键词
     */
    public void searchFriend(String keyWord) {
        // The first search page sends just the keyword.
        OkGo.get(BLOG_FRIEND_SEARCH)
                .params("keyword", keyWord)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_SEARCH " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<FriendData> friendList = JSON.parseArray(object.getString("datas"), FriendData.class);
                            view.setSearchList(friendList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // The first search page passes false to loadComplete, like the first
                        // recommendation page.
                        view.loadComplete(false);
                    }
                });
    }


    /**
     * 加载更多搜索数据
     *
     * @param pageIndex 页码
     * @param lastid    最后一个id
     * @param keyWord   关键词
     */
    public void loadMoreSearch(int pageIndex, int lastid, String keyWord) {
        // The keyword is resent with every page because nothing here remembers it. The page index
        // and last id come from the caller.
        OkGo.get(BLOG_FRIEND_SEARCH)
                .params("keyword", keyWord)
                .params("pagIndex", pageIndex)             //页码
                .params("lastid", lastid)                  //最后一条数据ID
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_SEARCH " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<FriendData> friendList = JSON.parseArray(object.getString("datas"), FriendData.class);
                            // Later search pages go to setMoreSearchList, so they are kept apart
                            // from the first-page setSearchList call.
                            view.setMoreSearchList(friendList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // OkGo runs onAfter after success or error, so the load-more state always
                        // ends, here with true.
                        view.loadComplete(true);
                    }
                });
    }
}
