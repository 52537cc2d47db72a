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
import so.laodao.ngj.tribe.view.FriendPagingView;

/**
 * Loads the user's friend list in pages, using the ID of the last loaded friend as the cursor.
 */
public class FriendListPresenter {

    private FriendPagingView view;

    public FriendListPresenter(FriendPagingView view) {
        this.view = view;
    }

    /**
     * First page. No lastid is sent, and the result replaces the shown list through setFriendList.
     */
    public void getFriendList() {
        GetRequest request = OkGo.get("http://api.example/ashx/sys/sys_Friend.ashx?action=myfriend")
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_DYNAMIC_FRIEND " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<FriendData> data = JSON.parseArray(jsonObject.getString("datas"), FriendData.class);
                            view.setFriendList(data);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter runs after success and after failure alike, so loading always
                        // ends. The false flag marks this as a refresh rather than a load-more.
                        view.loadComplete(false);
                    }
                });


    }

    /**
     * Next page. The server continues after lastId, and the results are appended through
     * loadMoreData.
     */
    public void loadMore(int lastId) {
        GetRequest request = OkGo.get("http://api.example/ashx/sys/sys_Friend.ashx?action=myfriend")
                .params("lastid", lastId)
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_DYNAMIC_FRIEND " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<FriendData> data = JSON.parseArray(jsonObject.getString("datas"), FriendData.class);
                            view.loadMoreData(data);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // The true flag tells the view this was a load-more, whatever the outcome.
                        view.loadComplete(true);
                    }
                });


    }
}
