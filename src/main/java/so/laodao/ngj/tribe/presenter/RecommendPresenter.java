package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.tribe.bean.FriendData;
import so.laodao.ngj.tribe.view.RecommendListView;

/**
 * Loads recommended friends in pages and deletes entries by ID.
 */
public class RecommendPresenter {

    private RecommendListView view;

    public RecommendPresenter(RecommendListView view) {
        this.view = view;
    }

    /**
     * First page. No lastid is sent, and the result replaces the shown list.
     */
    public void getRecommendList() {
        GetRequest request = OkGo.get("http://api.example/ashx/news/sys_FriendsRecommend.ashx?action=list")
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_DYNAMIC_RECOMMEND " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<FriendData> data = JSON.parseArray(jsonObject.getString("datas"), FriendData.class);
                            view.setRecommendList(data);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter always runs, so the refresh state ends on every outcome. false
                        // marks it as a refresh.
                        view.loadComplete(false);
                    }
                });


    }

    /**
     * Next page. The server continues after lastId, and the results are appended through loadMore.
     */
    public void loadMore(int lastId) {
        GetRequest request = OkGo.get("http://api.example/ashx/news/sys_FriendsRecommend.ashx?action=list")
                .params("lastid", lastId)
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_DYNAMIC_RECOMMEND " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<FriendData> data = JSON.parseArray(jsonObject.getString("datas"), FriendData.class);
                            view.loadMore(data);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // true marks a finished load-more, whatever the outcome.
                        view.loadComplete(true);
                    }
                });


    }

    /**
     * Removes the recommended users (their IDs, comma-separated) as the rows' 忽略 does. There is
     * no onAfter here, so on failure the view is not told anything.
     */
    public void deleteApply(String ids) {
        GetRequest request = OkGo.get("http://api.example/ashx/news/sys_FriendsRecommend.ashx?action=remove")
                .params("FriendUserID", ids)
                .tag(view.getHttpTag());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("BLOG_FRIEND_APPLY_DELETE " + s);
                JSONObject jsonObject = JSON.parseObject(s);
                if ("200".equals(jsonObject.getString("code"))) {
                    view.showMessage("删除成功");
                    // After a successful delete the first page is fetched again, so the shown list
                    // loses the removed entries. A failed delete leaves the list as it was.
                    getRecommendList();
                } else {
                    String msg = jsonObject.getString("message");
                    view.showMessage(msg);
                }
            }
        });

    }
}
