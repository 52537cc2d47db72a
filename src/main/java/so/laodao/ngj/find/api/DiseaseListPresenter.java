/*
 * Loads the disease entries for one crop and category into a DiseaseListView. The two ids go out
 * as CropID and cateid under the view's HTTP tag, and the raw reply is logged. On a "200" reply
 * the "datas" array becomes DiseaseListData objects for setDiseaseListData; other codes show the
 * server's message.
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

import so.laodao.ngj.find.bean.DiseaseListData;
import so.laodao.ngj.find.view.DiseaseListView;

public class DiseaseListPresenter {
    private DiseaseListView view;

    public DiseaseListPresenter(DiseaseListView view) {
        this.view = view;
    }

    /**
     * The first argument is sent as CropID despite its name, so callers must pass a crop id here.
     */
    public void getDiseaseList(int cartID, int cateId) {

        OkGo.get("http://api.farmhelper.example/ashx/zb/fm_dis.ashx?action=list")
                .tag(view.getHttpTag())
                .params("CropID", cartID, new boolean[0])
                .params("cateid", cateId, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("DISEASE_LIST " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            String data = jsonObject.getString("datas");
                            List<DiseaseListData> listData = JSON.parseArray(data, DiseaseListData.class);
                            view.setDiseaseListData(listData);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    // OkGo calls onAfter after success or failure; it is overridden empty, so no
                    // view state is reset when a request finishes.
                    @Override
                    public void onAfter(String s, Exception e) {
                    }

                });
    }
}
