/*
 * Loads the main list of pest and medicine entries for a MedicaListView. It sends one
 * parameterless GET tagged with the view's HTTP tag and logs the raw reply. On code "200" it binds
 * datas to a list of MedicaData for setMedicaList; otherwise it shows the reply's message.
 */
package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.MedicaData;
import so.laodao.ngj.find.view.MedicaListView;

public class MedicaApi {

    private MedicaListView view;

    public MedicaApi(MedicaListView view){
        this.view = view;
    }

    /**
     * Takes no arguments and no paging, so every call fetches the same whole list. A call made
     * while another is still running leads to two separate setMedicaList calls.
     */
    public void getMedicaList(){

        OkGo.get("http://api.example/ASHX/bk/bk_Pest.ashx?action=main")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("ENCYCLO_MEDICA_LIST "+s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)){
                            List<MedicaData> list = JSON.parseArray(jsonObject.getString("datas"),MedicaData.class);
                            view.setMedicaList(list);
                        }else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });

    }
}
