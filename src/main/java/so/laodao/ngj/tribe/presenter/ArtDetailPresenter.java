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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import so.laodao.commonlib.bean.MessageEvent;
import so.laodao.commonlib.decoration.OssUploader;
import so.laodao.ngj.tribe.bean.ArtContentData;
import so.laodao.ngj.tribe.bean.ArtDetailData;
import so.laodao.ngj.tribe.view.ArtContentView;

/**
 * Presenter for one article. It loads the article's content blocks, sends edits and uploads block
 * photos, and reports each result to the ArtContentView.
 */
public class ArtDetailPresenter {

    private ArtContentView view;

    public ArtDetailPresenter(ArtContentView view) {
        this.view = view;
    }

    public void getArtDetail(int id) {
        GetRequest request = OkGo.get("http://api.example/ashx/news/sys_FriendNews.ashx?action=showv50")
                .tag(view.getHttpTag());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                // The ID is attached in onBefore, which runs just before the request is sent,
                // instead of being written into the URL.
                request.params("ID", String.valueOf(id));
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.i("ArtDetailData :" + s);
                // Only code "200" counts as success. Any other code shows the server's message and
                // leaves the adapter as it was.
                if ("200".equals(jsonObject.getString("code"))) {
                    ArtDetailData data = JSON.parseObject(jsonObject.getString("datas"), ArtDetailData.class);
                    // The content list arrives as a JSON string nested inside datas, so it is
                    // parsed a second time into ArtContentData items.
                    String contentsList = data.getContentsList();
                    List<ArtContentData> list = JSON.parseArray(contentsList, ArtContentData.class);
                    view.setAdapter(list);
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

    public void sendNotice(String notice) {

        // Edits go to the same addv45 action that PostPresenter uses for new posts. The whole
        // article is sent as the single "data" parameter.
        PostRequest request = OkGo.post("http://api.example/ashx/news/sys_FriendNews.ashx?action=addv45")
                .tag(view.getHttpTag());
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                request.params("data", notice);
                Logger.i("onBefore:   " + notice);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                Logger.i("ArtDetailData :" + s);
                if ("200".equals(jsonObject.getString("code"))) {
                    view.showMessage("修改成功");
                    // Event 13 is posted only after the server returns 200, so subscribers react
                    // only to saved edits.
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

    public void uploadFile(Context context, String path, ArtContentData content) {
        OssUploader.getInstance(context).asyncUpload(path, new OssUploader.UploadCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }

            // The object key is written into the given content block, which is no longer local,
            // before the view counts one more finished upload. A failure only shows a message, so
            // the count never advances for it.
            @Override
            public void onSuccess(PutObjectRequest request, String objectKey) {
                content.setPhotos(objectKey);
                content.setLocalPath(false);
                view.setUploadCount();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                view.showMessage("图片上传失败");
            }
        });
    }
}
