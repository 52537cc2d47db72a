/*
 * Creates a circle in two stages, uploading its logo to object storage and then posting the circle
 * data with the logo url, and finally opens the new circle's management screen. uploadFile starts
 * the chain. When the upload succeeds, it takes the form JSON from the TribeManageView, adds the
 * url under "logo" and calls createTribe. On code "200", createTribe reads the new id, requests
 * the detail through getTribeDetail, posts EventBus events and finishes the view. A failure at
 * either stage shows a message and calls view.error().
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

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.OssUploader;
import so.laodao.ngj.tribe.bean.TribeDetailData;
import so.laodao.ngj.tribe.view.TribeManageView;

public class TribeApi {

    /**
     * Takes the whole circle as a single JSON string in the POST parameter data.
     */
    private static final String CREATE_TRIBE = "http://app.example/ashx/trb/trb_tribe.ashx?action=add";//创建圈子
    private static final String TRIBE_DETAIL = "http://app.example/ashx/trb/trb_tribe.ashx?action=show";//圈子详情

    private TribeManageView view;
    private Context context;
    /**
     * Set from the upload success callback to the url returned by the uploader.
     */
    private String logoUrl;

    public TribeApi(Context context, TribeManageView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 上传圈子logo，成功后创建圈子
     *
     * @param context  context
     * @param filePath 文件路径
     */
    public void uploadFile(Context context, String filePath) {
        // The uploader is obtained with the context argument, not the context stored by the
        // constructor.
        OssUploader.getInstance(context).asyncUpload(filePath, new OssUploader.UploadCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.i("onProgress");
            }

            @Override
            public void onSuccess(PutObjectRequest request, String url) {
                Logger.i("onSuccess：" + url);
                // The form JSON is read only after the upload succeeds, so it reflects the view's
                // state at that moment.
                JSONObject jsonObject = view.getTribeJson();
                logoUrl = url;
                jsonObject.put("logo", url);
                String data = jsonObject.toString();
                // Creation is started from inside the upload callback; calling createTribe
                // directly posts whatever JSON is given, without a logo step.
                createTribe(data);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.i("onFailure");
                // A failed upload never reaches createTribe; the view is told through showMessage
                // and error().
                view.showMessage("图片上传失败");
                view.error();
            }
        });
    }

    /**
     * 创建圈子
     *
     * @param data 圈子数据json
     */
    public void createTribe(String data) {
        OkGo.post(CREATE_TRIBE)
                .tag(view.getHttpTag())
                .params("data", data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i(s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            // On success, datas carries only the new circle's id as a string.
                            String tribeId = object.getString("datas");
                            // The detail request is asynchronous, so it is only started here.
                            // view.finish() below runs before the reply arrives, and that reply
                            // later calls startTribeManageActivity on the same view.
                            getTribeDetail(tribeId);
                            view.showMessage("创建成功");
                            // Event 38 is posted before finish() and event 11 after it, so
                            // subscribers receive them in that order.
                            EventBus.getDefault().post(new MessageEvent(38));
                            view.finish();
                            EventBus.getDefault().post(new MessageEvent(11));
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                            // Both failure paths end in error(), so the view handles a refused
                            // creation the same way as a failed upload.
                            view.error();
                        }
                    }
                });
    }

    /**
     * 获取圈子详情
     *
     * @param tribeId 圈子id
     */
    public void getTribeDetail(final String tribeId) {
        OkGo.get(TRIBE_DETAIL)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // tribeId is already a String; String.valueOf returns it unchanged, and
                        // turns null into "null".
                        request.params("ID", String.valueOf(tribeId));
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = JSON.parseObject(s);
                        String code = object.getString("code");
                        Logger.i("tribeDetail:  " + s);
                        if ("200".equals(code)) {
                            TribeDetailData tribeDetailData = JSON.parseObject(object.getString("datas"), TribeDetailData.class);
                            view.startTribeManageActivity(tribeDetailData);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
}
