package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.DiseaseHomeData;
import so.laodao.ngj.find.view.SubscribeDetailView;

public class CropHomeApi {

    private SubscribeDetailView view;

    public CropHomeApi(SubscribeDetailView view) {
        this.view = view;
    }

    /**
     * Loads the home data for one crop on a given date. date is passed through unchanged, so it
     * must already be in the form the endpoint expects.
     */
    public void getSubscribCrop(int CropID, String date) {
        OkGo.get("http://api.example/ashx/zb/fm_dis.ashx?action=main")
                .tag(view.getHttpTag())
                .params("CropID", CropID)
                .params("date", date)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("CROP_HOME " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        // Only a code of "200" counts as success, and datas is parsed as a single
                        // object.
                        if ("200".equals(code)) {
                            DiseaseHomeData data = JSON.parseObject(subscribedCropJson.getString("datas"), DiseaseHomeData.class);
                            view.setSubscribeDetailData(data);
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
