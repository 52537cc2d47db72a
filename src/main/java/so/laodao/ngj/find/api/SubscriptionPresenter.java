/*
 * Manages the user's crop subscriptions for an HttpTagView: listing them, cancelling one, and
 * pinning or unpinning one. getMySubscriptions fetches the list and passes the whole reply, parsed
 * as a CropListResult, to setHeader. The other three actions each send a crop id, show a fixed
 * message, and then call getMySubscriptions so the view is redrawn from fresh server data. All
 * requests share the view's HTTP tag, so cancelling that tag stops every pending one.
 */
package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.CropItem;
import so.laodao.ngj.find.bean.CropListResult;
import so.laodao.ngj.find.view.HttpTagView;

public class SubscriptionPresenter {

    private HttpTagView view;

    public SubscriptionPresenter(HttpTagView view) {
        this.view = view;
    }

    //查询订阅作物
    public void getMySubscriptions() {
        OkGo.get("http://api.farmhelper.example/ASHX/fm_class.ashx?action=mycrop")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        JSONObject json = JSON.parseObject(result);

                        if ("200".equals(json.getString("code"))) {
                            String data = json.getString("datas");
                            // The full reply is mapped onto CropListResult, not just "datas", so
                            // that type receives the list along with any top-level fields it
                            // declares.
                            CropListResult listResult = JSON.parseObject(result, CropListResult.class);
                            List<CropItem> item = JSON.parseArray(data, CropItem.class);
                            view.setHeader(listResult);
                        } else {
                            String msg = json.getString("message");
                            view.showMessage(msg);
                        }
                    }
                });
    }


    public void getUnsubscribe(int CropID) {
        OkGo.get("http://api.farmhelper.example/ASHX/fm_class.ashx?action=cancel")
                .tag(view.getHttpTag())
                .params("CropID", CropID, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        JSONObject json = JSON.parseObject(result);

                        if ("200".equals(json.getString("code"))) {
                            view.showMessage("已取消订阅");
                            // The reload sits inside the success branch, so a failed cancel leaves
                            // the shown list as it is and displays only the server's message.
                            getMySubscriptions();
                        } else {
                            String msg = json.getString("message");
                            view.showMessage(msg);
                        }
                    }
                });
    }

    public void getTop(int CropID) {
        OkGo.get("http://api.farmhelper.example/ASHX/fm_class.ashx?action=top")
                .tag(view.getHttpTag())
                .params("CropID", CropID, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        // The reply body is not read here; the getMySubscriptions call that
                        // follows is what shows the new pinned order.
                        view.showMessage("置顶成功");
                        getMySubscriptions();
                    }
                });
    }

    public void getTopCancel(int CropID) {
        OkGo.get("http://api.farmhelper.example/ASHX/fm_class.ashx?action=canceltop")
                .tag(view.getHttpTag())
                .params("CropID", CropID, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        // Like pinning, this does not move the item locally; it reloads the whole
                        // list.
                        view.showMessage("已取消置顶");
                        getMySubscriptions();
                    }
                });
    }
}
