package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.RegistedData;
import so.laodao.ngj.find.view.RegisteredProductView;

/**
 * Describe: 按登记号查询产品列表
 */

public class RegisteredProductApi {

    private RegisteredProductView view;

    public RegisteredProductApi(RegisteredProductView view) {
        this.view = view;
    }

    /**
     * Lists the products for one RegisterID, sent as registerid. Only a code of "200" counts as
     * success; otherwise the server's message is shown.
     */
    public void getProductList(String RegisterID) {
        OkGo.get("http://api.example/ASHX/bk/bk_Pest.ashx?action=prolist")
                .tag(view.getHttpTag())
                .params("registerid", RegisterID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("PRODUCT_INFO_LIST " + s);
                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        String code = subscribedCropJson.getString("code");
                        if ("200".equals(code)) {
                            // Here datas is the array itself, with no ds wrapper as in the search
                            // lists.
                            List<RegistedData> data = JSON.parseArray(subscribedCropJson.getString("datas"), RegistedData.class);
                            view.setProductList(data);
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
