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
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.OssUploader;
import so.laodao.ngj.tribe.view.UploadCountView;

/**
 * Presenter for writing a post. It uploads images, collects their object keys and sends the post.
 */
public class PostPresenter {

    private UploadCountView view;
    /**
     * Holds the object keys of finished uploads, each followed by a comma, e.g. "k1,k2," after two
     * uploads. Nothing in this class clears it, so it keeps growing for the life of the presenter.
     */
    private StringBuilder sb = new StringBuilder();

    public PostPresenter(UploadCountView view) {
        this.view = view;
    }

    public StringBuilder getSb() {
        return sb;
    }

    public void uploadFile(Context context, String path) {
        OssUploader.getInstance(context).asyncUpload(path, new OssUploader.UploadCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(PutObjectRequest request, String objectKey) {
                // Only a successful upload appends a key and bumps the count. A failed upload adds
                // nothing, so the count can stay below the number of files started.
                sb.append(objectKey + ",");
                view.setUploadCount();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                view.showMessage("图片上传失败");
            }
        });
    }

    public void sendPost(String post) {
        PostRequest request = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=addv45")
                .tag(view.getHttpTag());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("data", post);
                Logger.i("onBefore:   " + post);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.i("BLOG_SEND_NOTICE :" + s);
                // On success the only signal is event 13. The view itself gets no message.
                if ("200".equals(jsonObject.getString("code"))) {

                    EventBus.getDefault().post(new MessageEvent(13));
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
}
