package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.NongYaoResultData;
import so.laodao.ngj.find.view.NongYaoListView;

/**
 * Describe: 搜索农药列表
 */

public class PesticideListApi {

    private NongYaoListView view;

    public PesticideListApi(NongYaoListView view) {
        this.view = view;
    }

    /**
     * Loads the first page of pesticides filtered by one parameter: key is the parameter name and
     * value is its value. No paging or flag parameters are sent.
     */
    public void getNongYaoList(String key , String value ) {
        OkGo.get("http://api.example/ashx/Cert.ashx?action=pesticide")
                .tag(view.getHttpTag())
                .params(key, value)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_PESTICIDE " + s);
                        JSONObject myReportJson = JSON.parseObject(s);
                        String code = myReportJson.getString("code");
                        if ("200".equals(code)) {
                            // datas is an object, and the rows are under its ds field.
                            JSONObject datas = JSON.parseObject(myReportJson.getString("datas"));
                            List<NongYaoResultData> data = JSON.parseArray(datas.getString("ds"), NongYaoResultData.class);
                            view.setNongYaoList(data);
                        } else {
                            String message = myReportJson.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }

    /**
     * Loads a further page with the same filter. The parameter names here are lower-case pagindex
     * and pagsize, and the page size is fixed at 20.
     */
    public void getMoreNongYaoList(String key , String value, int pagIndex) {
        OkGo.get("http://api.example/ashx/Cert.ashx?action=pesticide")
                .tag(view.getHttpTag())
                .params(key, value)
                .params("pagindex",pagIndex)
                .params("pagsize",20)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("FIND_REPORT_LIST " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        if ("200".equals(code)) {
                            JSONObject datas = JSON.parseObject(subscribedCropJson.getString("datas"));
                            List<NongYaoResultData> data = JSON.parseArray(datas.getString("ds"), NongYaoResultData.class);
                            // Further pages go to setMoreReportList, a separate setter from
                            // setNongYaoList, so the view can tell them from the first page.
                            view.setMoreReportList(data);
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
