package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.SeedData;
import so.laodao.ngj.find.view.SeedListView;

/**
 * Describe: 种子列表
 */

public class SeedListApi {

    private SeedListView view;

    public SeedListApi(SeedListView view) {
        this.view = view;
    }

    /**
     * Loads the first page of seeds filtered by one parameter: key is its name and value is its
     * value. No paging parameters are sent.
     */
    public void getSeedList(String key, String value) {
        OkGo.get("http://api.example/ashx/Cert.ashx?action=seed")
                .tag(view.getHttpTag())
                .params(key, value)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_SEED " + s);
                        JSONObject myReportJson = JSON.parseObject(s);
                        String code = myReportJson.getString("code");
                        if ("200".equals(code)) {
                            // The rows sit under ds inside the datas object.
                            JSONObject datas = JSON.parseObject(myReportJson.getString("datas"));
                            List<SeedData> data = JSON.parseArray(datas.getString("ds"), SeedData.class);
                            view.setSeedList(data);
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
     * Loads a further page with the same filter; pass the same key and value as the first call.
     * Page size is fixed at 20, and pagindex is sent as given.
     */
    public void getMoreSeedList(String key, String value, int pagIndex) {
        OkGo.get("http://api.example/ashx/Cert.ashx?action=seed")
                .tag(view.getHttpTag())
                .params(key, value)
                .params("pagindex", pagIndex)
                .params("pagsize", 20)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("QUERY_SEED " + s);
                        JSONObject myReportJson = JSON.parseObject(s);
                        String code = myReportJson.getString("code");
                        if ("200".equals(code)) {
                            JSONObject datas = JSON.parseObject(myReportJson.getString("datas"));
                            List<SeedData> data = JSON.parseArray(datas.getString("ds"), SeedData.class);
                            // Further pages go to setMoreSeedList, apart from setSeedList, so the
                            // view can tell them from the first page.
                            view.setMoreSeedList(data);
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
}
