package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.FertilizerData;
import so.laodao.ngj.find.view.FertilizerListView;

/**
 * Describe: 肥料列表
 */

public class FertilizerListApi {

    private FertilizerListView view;

    public FertilizerListApi(FertilizerListView view) {
        this.view = view;
    }

    /**
     * Loads the first page of fertilizers. key names the query parameter the caller filters by,
     * and value is its value; provincialID goes out as flag. No paging parameters are sent here.
     */
    public void getFettilizerList(String key , String value ,int provincialID) {
        OkGo.get("http://api.example/ashx/Cert.ashx?action=fertiliz")
                .tag(view.getHttpTag())
                .params(key, value)
                .params("flag",provincialID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_FERTILIZ " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        // The code is compared as a string, so a missing code falls through to the
                        // message branch.
                        if ("200".equals(code)) {
                            // The list sits one level down: datas is itself an object whose ds
                            // field holds the rows.
                            JSONObject datas = JSON.parseObject(subscribedCropJson.getString("datas"));
                            List<FertilizerData> data = JSON.parseArray(datas.getString("ds"), FertilizerData.class);
                            view.setFertilizerList(data);
                        } else {
                            String message = subscribedCropJson.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }

    /**
     * Loads a further page of the same query; pass the same key, value and provincialID as the
     * first call. Page size is fixed at 20, and pagIndex is sent as given.
     */
    public void getMoreNongYaoList(String key , String value, int pagIndex, int provincialID) {
        OkGo.get("http://api.example/ashx/Cert.ashx?action=fertiliz")
                .tag(view.getHttpTag())
                .params(key, value)
                .params("pagindex",pagIndex)
                .params("pagsize",20)
                .params("flag",provincialID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_FERTILIZ " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        if ("200".equals(code)) {
                            JSONObject datas = JSON.parseObject(subscribedCropJson.getString("datas"));
                            List<FertilizerData> data = JSON.parseArray(datas.getString("ds"), FertilizerData.class);
                            // Further pages go to setMoreFertilizerList, not setFertilizerList, so
                            // the view can tell them from the first page.
                            view.setMoreFertilizerList(data);
                        } else {
                            String message = subscribedCropJson.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
}
