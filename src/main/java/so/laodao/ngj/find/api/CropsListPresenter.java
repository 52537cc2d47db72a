/*
 * Loads the crops in one class and passes them to a CropsListView. getCropsList sends the class id
 * under the view's HTTP tag. On a "200" reply the "datas" array is parsed into ProductItem objects
 * for setCropsList; any other code sends the server's message to showMessage.
 */
package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.ProductItem;
import so.laodao.ngj.find.view.CropsListView;

public class CropsListPresenter {

    private CropsListView view;

    public CropsListPresenter(CropsListView view) {
        this.view = view;
    }

    public void getCropsList(int classID) {
        // The id is logged before the request is made, so it appears in the log even when the
        // request fails.
        Logger.i("classid=" + classID);
        OkGo.get("http://api.farmhelper.example/ASHX/fm_class.ashx?action=listv5")
                .tag(view.getHttpTag())
                .params("ClassID", classID, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        JSONObject json = JSON.parseObject(result);

                        // If the code field is missing or is not exactly the string "200", the
                        // server's message is shown instead.
                        if ("200".equals(json.getString("code"))) {
                            String data = json.getString("datas");
                            List<ProductItem> item = JSON.parseArray(data, ProductItem.class);
                            view.setCropsList(item);
                        } else {
                            String msg = json.getString("message");
                            view.showMessage(msg);
                        }
                    }
                });
    }
}
