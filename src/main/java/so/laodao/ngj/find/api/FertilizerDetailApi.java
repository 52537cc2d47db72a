package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.FeiLiaoDetailData;
import so.laodao.ngj.find.view.FeiLiaoDetailView;

/**
 * Describe: 肥料详情
 */

public class FertilizerDetailApi {

    /**
     * The view supplies the request tag and receives either the parsed detail or the server's
     * message.
     */
    private FeiLiaoDetailView view ;

    public FertilizerDetailApi(FeiLiaoDetailView view) {
        this.view = view;
    }

    /**
     * Loads one fertilizer by ID; provincialID is sent as the flag parameter.
     */
    public void getData( int id ,int provincialID) {
        // Tagged with the view's tag so pending requests can be cancelled by that tag.
        OkGo.get("http://api.example/ashx/Cert.ashx?action=FertilizShow")
                .tag(view.getHttpTag())
                .params("ID", id)
                .params("flag",provincialID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("FEILIAO_DETAIL " + s);
                        JSONObject reportDetailJson = JSON.parseObject(s);
                        String code = reportDetailJson.getString("code");
                        // Only the string "200" counts as success; any other or missing code shows
                        // the server's message.
                        if ("200".equals(code)) {
                            // Here datas holds a single object, not a list.
                            FeiLiaoDetailData detailData = JSON.parseObject(reportDetailJson.getString("datas"), FeiLiaoDetailData.class);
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
