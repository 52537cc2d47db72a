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

import so.laodao.ngj.tribe.bean.PraiseData;
import so.laodao.ngj.tribe.view.PraiseListView;

/**
 * Lists praise notices (type 1001 in the URL) in pages, and deletes selected ones.
 */
public class PraisePresenter {

    private PraiseListView view;

    public PraisePresenter(PraiseListView view) {
        this.view = view;
    }

    public void getPraiseList(int pagindex, String lastTime) {
        // Paging is driven by a time cursor, lastTime, together with pagindex, instead of by an
        // ID.
        GetRequest request = OkGo.get("http://api.example/ashx/sys/sys_message.ashx?action=listtz&type=1001")
                .params("pagindex", pagindex)
                .params("lasttime", lastTime)
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_REWARD_PRAISE " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<PraiseData> data = JSON.parseArray(jsonObject.getString("datas"), PraiseData.class);
                            // The first page replaces the list through setRedPacketList. loadMore
                            // below appends through loadMore instead.
                            view.setRedPacketList(data);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter always runs, so the refresh state ends even when the request
                        // fails.
                        view.loadComplete(false);
                    }
                });
    }

    public void loadMore(int pagindex, String lastTime) {
        GetRequest request = OkGo.get("http://api.example/ashx/sys/sys_message.ashx?action=listtz&type=1001")
                .params("pagindex", pagindex)
                .params("lasttime", lastTime)
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_REWARD_PRAISE " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<PraiseData> data = JSON.parseArray(jsonObject.getString("datas"), PraiseData.class);
                            view.loadMore(data);
                        } else {
                            String msg = jsonObject.getString("message");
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
     * Uses the shared sys_message delete action, sending ids unchanged as the IDS parameter.
     */
    public void deletePraise(String ids) {
        GetRequest request = OkGo.get("http://api.example/ashx/sys/sys_message.ashx?action=delete")
                .params("IDS", ids)
                .tag(view.getHttpTag());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("BLOG_FRIEND_APPLY_DELETE " + s);
                JSONObject jsonObject = JSON.parseObject(s);
                if ("200".equals(jsonObject.getString("code"))) {
                    view.showMessage("删除成功");
                    // Only a 200 reloads the list; after a failure the rows stay as they are.
                    view.deleteSuccess();
                } else {
                    String msg = jsonObject.getString("message");
                    view.showMessage(msg);
                }
            }
        });

    }
}
