/*
 * Loads the user's channel list and saves a new channel selection for a CropTitleView. getTitle
 * reads datas as an object and passes its myclass array as CropData to setTitle. saveChannel sends
 * the chosen ids and reports the outcome through showMessage.
 */
package so.laodao.ngj.home.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.CropData;
import so.laodao.ngj.home.view.CropTitleView;

public class ChannelRequest {
    private CropTitleView view;

    public ChannelRequest(CropTitleView view) {
        this.view = view;
    }

    public void getTitle() {
        OkGo.get("http://api.example/ASHX/ad/ad_class.ashx?action=myclass").tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_TITLE " + s);
                        // The whole parse is wrapped, so a malformed body or a missing field is
                        // printed rather than thrown out of the callback. The other request
                        // classes here do not do this.
                        try {
                            JSONObject jsonObject = JSON.parseObject(s);
                            String code = jsonObject.getString("code");
                            if ("200".equals(code)) {
                                // In this reply datas is an object, not an array, and the list
                                // sits under its myclass key.
                                JSONObject object = JSON.parseObject(jsonObject.getString("datas"));
                                List<CropData> data = JSON.parseArray(object.getString("myclass"), CropData.class);
                                view.setTitle(data);
                            } else {
                                String message = jsonObject.getString("message");
                                view.showMessage(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Nothing runs afterwards: unlike the article requests, these calls never call
                    // loadComplete.
                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }

    /**
     * ids is sent unchanged as the IDS parameter, so its format is whatever the caller builds.
     */
    public void saveChannel(String ids) {
        OkGo.get("http://api.example/ASHX/ad/ad_class.ashx?action=mysave").tag(view.getHttpTag())
                .params("IDS", ids)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("SAVE_CHANNEL " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            // On success a fixed text is shown instead of the server's message.
                            view.showMessage("保存成功");
                        } else {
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
