/*
 * Loads the crops the current user subscribes to, for a SubscribeListView. It sends one
 * parameterless GET tagged with the view's HTTP tag and logs the raw reply. On code "200" it binds
 * datas to a list of CropData and passes the list on together with the top-level count and new
 * fields; otherwise it shows the reply's message.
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

import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.find.view.SubscribeListView;

public class SubscribeCropApi {

    private SubscribeListView view;

    public SubscribeCropApi(SubscribeListView view){
        this.view = view;
    }

    /**
     * Sends no user parameter, so which crops come back is decided by the server for the current
     * session.
     */
    public void getSubscribCrop(){

        OkGo.get("http://api.example/ASHX/fm_class.ashx?action=mycrop")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("FIND_MY_SUBSCRIB "+s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)){
                            List<CropData>list = JSON.parseArray(jsonObject.getString("datas"),CropData.class);

                            // count and new are read from the top level of the reply, not from
                            // datas. They are passed on as strings, so parsing them into numbers
                            // is left to the view.
                            String count = jsonObject.getString("count");
                            String aNew = jsonObject.getString("new");
                            view.setSubscribeList(list,count,aNew);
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
