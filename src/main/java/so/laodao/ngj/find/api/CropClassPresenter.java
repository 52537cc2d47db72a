/*
 * Loads the full crop classification list once and hands it to a CropListView. The request carries
 * the view's HTTP tag so the view can cancel it. On a "200" reply the "datas" field is parsed into
 * CropSummary objects; any other code shows the server's message instead.
 */
package so.laodao.ngj.find.api;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.CropSummary;
import so.laodao.ngj.find.view.CropListView;

public class CropClassPresenter {


    private CropListView view;

    public CropClassPresenter(CropListView view) {
        this.view = view;
    }

    public void getAllCropsData() {

        OkGo.get("http://api.farmhelper.example/ASHX/zb/fm_crop.ashx?action=class")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {

                        JSONObject json = JSON.parseObject(result);

                        // The "datas" field is read back as a raw JSON string and parsed again as
                        // an array, so each element must map onto CropSummary fields.
                        if ("200".equals(json.getString("code"))) {

                            String data = json.getString("datas");
                            Log.i("allcropsHospitalData", "allcropsHospitalData=" + data);
                            List<CropSummary> allchildList = JSON.parseArray(data, CropSummary.class);
                            view.setAllCropsData(allchildList);
                        } else {
                            String msg = json.getString("message");
                            view.showMessage(msg);
                        }
                    }
                });
    }

}
