/*
 * Drives a tribe's detail screen: loading the detail, following and leaving, editing with a new
 * logo, and dissolving the tribe. Follow and leave change the isAdd flag on the TribeDetailData
 * object the caller passes in, so the caller sees the new state through that shared object.
 * Editing runs in a fixed order. uploadFile first sends the logo to OSS through OssUploader. Its
 * success callback then merges the upload URL and tribe ID into the view's tribe JSON and calls
 * createTribe, which posts it and broadcasts a MessageEvent on EventBus when the code is "200".
 * All server replies are JSON objects judged by a "code" field equal to "200".
 */
package so.laodao.ngj.tribe.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.OssUploader;
import so.laodao.ngj.tribe.bean.TribeDetailData;
import so.laodao.ngj.tribe.view.TribeDetailView;

public class TribeDetailPresenter {
    private TribeDetailView view;
    /**
     * Written only in uploadFile's upload success callback, with the OSS URL that callback
     * returns; nothing in this class reads it afterwards.
     */
    private String logoUrl;

    public TribeDetailPresenter(TribeDetailView view) {
        this.view = view;
    }

    /**
     * The tribe id is added in onBefore, which OkGo calls before the request goes out, so it is
     * sent as the ID parameter. On "200", datas is parsed as a single TribeDetailData object
     * rather than a list.
     */
    public void getTribeDetail(final String id) {
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=show")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", String.valueOf(id));
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        String code = jsonObject.getString("code");
                        Logger.i("tribeDetail:  " + data);
                        if ("200".equals(code)) {
                            TribeDetailData mData = JSON.parseObject(jsonObject.getString("datas"), TribeDetailData.class);
                            view.setTribeDetail(mData);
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

    /**
     * detail must not be null, because its ID is read when the request is built and its state is
     * changed in the callback. The reply carries no new state. The presenter decides isAdd itself
     * from detail.getOpened().
     */
    public void focusTribe(final TribeDetailData detail) {
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=apply")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("ID", detail.getID());
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        String code = jsonObject.getString("code");
                        Logger.i(data);
                        if ("200".equals(code)) {
                            // open tribes are joined at once; others wait for review (isAdd 9)
                            if (detail.getOpened() == 1) {
                                detail.setIsAdd(1);
                                view.showMessage("关注成功");
                            } else {
                                detail.setIsAdd(9);
                                view.showMessage("请求已发出等待审核");
                            }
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

    /**
     * Starts the edit flow. detail.getLogo() is handed to OssUploader as the file to upload, so it
     * must point at the local image and not at a server URL. The tribe is only saved if the upload
     * succeeds. On failure the user sees a message and createTribe is never called.
     */
    public void uploadFile(Context context,final TribeDetailData detail) {
        OssUploader.getInstance(context).asyncUpload(detail.getLogo(), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String ossFileUrl) {
                Logger.i("onSuccess：" + ossFileUrl);
                // The view's tribe JSON supplies the edited fields. ID and logo are put into it
                // afterwards, so they overwrite any values of the same key the view put there.
                JSONObject tribeJson = view.getTribeJson();
                logoUrl = ossFileUrl;
                tribeJson.put("ID", detail.getID());
                tribeJson.put("logo", ossFileUrl);
                String data = tribeJson.toString();
                // The whole JSON object is serialised into one string and sent as a single form
                // field by createTribe.
                createTribe(data);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.i("onFailure");
                view.showMessage("图片上传失败");
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
    }

    /**
     * Posts the serialised tribe JSON as the "data" field. Only on code "200" does it show the
     * success message and post MessageEvent(12) on the default EventBus, so subscribers are
     * notified only after a confirmed save.
     */
    public void createTribe(String data){
        OkGo.<String>post("http://api.example/ashx/trb/trb_tribe.ashx?action=add")
                .tag(view.getHttpTag())
                .params("data",data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i(s);
                        JSONObject result = JSON.parseObject(s);
                        String code = result.getString("code");
                        if("200".equals(code)){
                            view.showMessage("修改成功");
                            EventBus.getDefault().post(new MessageEvent(12));
                        }else{
                            String message = result.getString("message");
                            view.showMessage(message);
                        }

                    }
                });
    }

    /**
     * Posts the tribe id as the ID parameter. The view only gets a message; no local state is
     * cleared here on success.
     */
    public void delete(int id){
        OkGo.<String>post("http://api.example/ashx/trb/trb_tribe.ashx?action=delete")
                .tag(view.getHttpTag())
                .params("ID",id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i(s);
                        JSONObject result = JSON.parseObject(s);
                        String code = result.getString("code");
                        if("200".equals(code)){
                            view.showMessage("解散成功");
                        }else{
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * The tribe id goes out as "tid", unlike the "ID" used by focus, and the request is tagged
     * with the view object itself rather than view.getHttpTag(). On code "200", detail.isAdd is
     * reset to 0 after the message is shown.
     */
    public void unFocusTribe(final TribeDetailData detail) {
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=exit")
                .tag(view)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid", detail.getID());
                    }

                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        String code = jsonObject.getString("code");
                        Logger.i(data);
                        if ("200".equals(code)) {
                            view.showMessage("取消关注成功");
                            detail.setIsAdd(0);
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
