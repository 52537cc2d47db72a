/*
 * Loads one enterprise's detail record by name for an EnterpriseDetailView. The request is an OkGo
 * GET tagged with the view's HTTP tag. The raw reply is logged, then fastjson binds datas to
 * EnterpriseData when code is "200"; otherwise the reply's message goes to showMessage.
 */
package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.EnterpriseData;
import so.laodao.ngj.find.view.EnterpriseDetailView;

public class EnterpriseApi {

    private EnterpriseDetailView view;

    public EnterpriseApi(EnterpriseDetailView view){
        this.view = view;
    }

    /**
     * name is sent as the name query parameter, so the lookup is by name, not by id. The result
     * arrives only through setEnterpriseDetail or showMessage.
     */
    public void getEnterpriseDetail(String name){
        OkGo.get("http://api.example/ASHX/Cert.ashx?action=cinfo")
                .tag(view.getHttpTag())
                .params("name",name)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("ENTERPRISE_DETAIL "+s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)){
                            EnterpriseData data = JSON.parseObject(jsonObject.getString("datas"),EnterpriseData.class);
                            view.setEnterpriseDetail(data);
                        }else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    // OkGo calls onAfter once a request finishes. It is overridden with an empty
                    // body, so nothing extra happens on completion.
                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }

}
