/*
 * Supports a two-step submission for an UploadFileView. uploadFile sends a local image to object
 * storage through the shared OssUploader and reports the resulting URL. submit then posts a
 * prepared data string to the apply action. The view decides the order, so any uploaded image URL
 * must already be inside data before submit is called. Both paths report back only through the
 * view.
 */
package so.laodao.ngj.find.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.commonlib.decoration.OssUploader;
import so.laodao.ngj.find.view.UploadFileView;

public class PestSubmitApi {

    private UploadFileView view;

    public PestSubmitApi(UploadFileView view){
        this.view = view;
    }

    /**
     * Each call starts its own asynchronous upload. On success the view gets the image URL passed
     * into onSuccess; on failure it gets a fixed failure text. Progress events are ignored.
     */
    public void uploadFile(Context context,String path){
        OssUploader.getInstance(context).asyncUpload(path, new OssUploader.UploadCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(PutObjectRequest request, String imgUrl) {
                Logger.i("onSuccess："+imgUrl);
                view.uploadFileSuccess(imgUrl);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The log line takes the client exception's message if there is one, else the
                // service exception's raw message, else an empty string. The view sees the same
                // fixed text in every case.
                Logger.e("onFailure：" + (clientExcepion != null ? clientExcepion.getMessage() : serviceException != null ? serviceException.getRawMessage() : ""));
                view.showMessage("图片上传失败");
            }
        });
    }

    /**
     * data is sent as a single form field in a POST. Building its content is up to the caller.
     * Only code "200" counts as success, and any other code shows the server's message.
     */
    public void submit(String data){

        OkGo.post("http://api.example/ASHX/bk/bk_Pest.ashx?action=apply")
                .tag(view.getHttpTag())
                .params("data",data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("ENTERPRISE_CLAIM "+s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)){
                            view.submitSuccess();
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
