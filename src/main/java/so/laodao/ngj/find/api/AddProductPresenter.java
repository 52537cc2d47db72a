/*
 * Sends new-product data to the server and uploads images to object storage, and reports both
 * outcomes to an ImageUploadView. addProduct posts the string the caller built as a single form
 * field. On a "200" reply it shows a fixed message and calls setSuccess; on any other code it
 * shows the server's message. uploadFile hands a local path to OssUploader and passes the
 * resulting URL to upLoadComplete, or shows a fixed failure message. Nothing in this class links
 * an uploaded URL to a later product post; the two calls are independent.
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
import so.laodao.ngj.find.view.ImageUploadView;

public class AddProductPresenter {

    private ImageUploadView view;

    public AddProductPresenter(ImageUploadView view) {
        this.view = view;
    }

    public void addProduct(String data) {
        // The request is tagged with the presenter itself rather than the view's HTTP tag, so
        // cancelling it by tag needs this presenter instance.
        OkGo.post("http://api.farmhelper.example/ASHX/bk/bk_Pest.ashx?action=proadd")
                .tag(this)
                .params("data", data, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("ADD_PRODUCT " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        // The comparison starts from the literal, so a reply with no code field
                        // falls into the error branch instead of throwing.
                        if ("200".equals(jsonObject.getString("code"))) {
                            view.showMessage("添加商品成功");
                            view.setSuccess();
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }

                });
    }

    public void uploadFile(Context context, String path) {
        // Progress events below are only logged, so the view learns only the final URL or the
        // failure.
        OssUploader.getInstance(context).asyncUpload(path, new OssUploader.UploadCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.i("onProgress");
            }


            @Override
            public void onSuccess(PutObjectRequest request, String resultUrl) {
                Logger.i("onSuccess：" + resultUrl);
                view.upLoadComplete(resultUrl);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Logger.i("onFailure");
                view.showMessage("图片上传失败");
            }
        });
    }
}
