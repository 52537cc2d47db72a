/*
 * Fetches a crop's main page data and subscribes the user to a crop, reporting results to a
 * CropDetailView. getCropsPage first reads four stored strings from preferences into fields and
 * joins them into one comma-separated "date" parameter, which it sends with the crop id. On a
 * "200" reply the "datas" object becomes an ActivityItem for setCropBean. getSubscribe sends the
 * crop id and then either confirms or shows the server's message; it also calls setLogin when that
 * message asks the user to log in.
 */
package so.laodao.ngj.find.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.ActivityItem;
import so.laodao.ngj.find.view.CropDetailView;
import so.laodao.ngj.utils.PrefUtils;

public class CropDetailPresenter {

    private CropDetailView view;

    public CropDetailPresenter(CropDetailView view) {
        this.view = view;

    }

    /**
     * These four fields are refilled from preferences on every getCropsPage call, so they always
     * hold the values read for the latest request; a missing key becomes an empty string.
     */
    private String diseaseDate;
    private String plantPhysiology;
    private String seedling;
    private String miscellaneousDiseases;

    public void getCropsPage(int cropId, Context context) {
        diseaseDate = PrefUtils.getStringPref(context, "diseaseDate", "");
        plantPhysiology = PrefUtils.getStringPref(context, "plant_physiology", "");
        seedling = PrefUtils.getStringPref(context, "seedling", "");
        miscellaneousDiseases = PrefUtils.getStringPref(context, "miscellaneous_diseases", "");
        // If all four preferences are unset, every slot is empty and the parameter is just eight
        // commas.
        String date = diseaseDate + "," + diseaseDate + "," +
                "," + plantPhysiology + "," + "," + plantPhysiology +
                "," + seedling + "," + miscellaneousDiseases + ",";
        Logger.i("diseaseDate" + date);
        OkGo.get("http://api.farmhelper.example/ashx/zb/fm_dis.ashx?action=main")
                .tag(view.getHttpTag())
                .params("CropID", cropId, new boolean[0])
                .params("date", date, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        JSONObject json = JSON.parseObject(result);

                        if ("200".equals(json.getString("code"))) {
                            String data = json.getString("datas");
                            ActivityItem item = JSON.parseObject(data, ActivityItem.class);
                            view.setCropBean(item);
                        } else {
                            String msg = json.getString("message");

                            view.showMessage(msg);
                        }
                    }
                });
    }

    //订阅
    public void getSubscribe(int CropID) {
        OkGo.get("http://api.farmhelper.example/ASHX/fm_class.ashx?action=buy")
                .tag(view.getHttpTag())
                .params("CropID", CropID, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        Logger.i("CROPS_SUBSCRIBE" + result);
                        JSONObject json = JSON.parseObject(result);

                        if ("200".equals(json.getString("code"))) {
                            view.showMessage("订阅成功");
                        } else {
                            String message = json.getString("message");
                            // The login prompt is matched by exact text, so a reworded server
                            // message would skip setLogin but would still be shown below.
                            if (message.equals("请登录")) {
                                view.setLogin();
                            }
                            String msg = json.getString("message");
                            view.showMessage(msg);
                        }
                    }
                });
    }

}
