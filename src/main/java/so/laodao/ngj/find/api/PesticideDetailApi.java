package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.NongYaoDetailData;
import so.laodao.ngj.find.view.NongYaoDetailView;

/**
 * Describe: 农药详情
 */

public class PesticideDetailApi {

    private NongYaoDetailView view ;

    public PesticideDetailApi(NongYaoDetailView view) {
        this.view = view;
    }

    /**
     * Loads one pesticide by ID. Unlike the fertilizer detail, no flag parameter is sent.
     */
    public void getData( int id) {
        OkGo.get("http://api.example/ashx/Cert.ashx?action=pesticideshow")
                .tag(view.getHttpTag())
                .params("ID", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("MEDICAMENT_DETAIL " + s);
                        JSONObject reportDetailJson = JSON.parseObject(s);
                        String code = reportDetailJson.getString("code");
                        // Only the string "200" counts as success; any other or missing code shows
                        // the server's message.
                        if ("200".equals(code)) {
                            // datas holds a single detail object.
                            NongYaoDetailData detailData = JSON.parseObject(reportDetailJson.getString("datas"), NongYaoDetailData.class);
                            view.setData(detailData);
                        } else {
                            String message = reportDetailJson.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
}
