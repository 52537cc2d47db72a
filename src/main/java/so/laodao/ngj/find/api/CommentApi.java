package so.laodao.ngj.find.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.ReportCommentData;
import so.laodao.ngj.find.view.CommentView;

public class CommentApi {
    private CommentView view;

    public CommentApi(CommentView view) {
        this.view = view;
    }

    /**
     * Loads the comments for one item. id is final because the callback below reads it.
     */
    public void getComment(final int id) {
        OkGo.get("http://api.example/ashx/bg/bg_comment.ashx?action=list")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The ID is added in onBefore, just before the request is sent, as a
                        // string rather than an int.
                        request.params("ID", String.valueOf(id));
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        JSONObject subscribedCropJson = JSON.parseObject(s);
                        Logger.i("haha"+s);
                        String code = subscribedCropJson.getString("code");
                        if ("200".equals(code)) {
                            // datas is the comment array directly, and only a code of "200" counts
                            // as success.
                            List<ReportCommentData> data = JSON.parseArray(subscribedCropJson.getString("datas"), ReportCommentData.class);
                            view.setComments(data);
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
