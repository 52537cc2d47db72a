package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.view.DateQuestionView;

/**
 * Lists the user's own questions in pages of 20.
 */
public class MyQuestionPresenter {

    private DateQuestionView view;

    public MyQuestionPresenter(DateQuestionView view) {
        this.view = view;
    }

    public void getMyQuestionList(int pagindex, int lastId) {
        // The page size of 20 is fixed in the URL, while pagindex and lastid come from the caller.
        // This request is identical to the one in loadMore. The two differ only in which view
        // method receives the data and in the flag passed to loadComplete.
        GetRequest request = OkGo.get("http://api.example/ashx/bbs_Card.ashx?action=mylistmsg&pagsize=20")
                .params("pagindex", pagindex)
                .params("lastid", lastId)
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_QUESTION_MY " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<DateReplyData> data = JSON.parseArray(jsonObject.getString("datas"), DateReplyData.class);
                            // This replaces the shown list, whereas loadMore below appends to it.
                            view.setQustionList(data);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // onAfter runs on every outcome, including errors, so the refresh state is
                        // always cleared.
                        view.loadComplete(false);
                    }
                });
    }

    public void loadMore(int pagindex, int lastId) {
        GetRequest request = OkGo.get("http://api.example/ashx/bbs_Card.ashx?action=mylistmsg&pagsize=20")
                .params("pagindex", pagindex)
                .params("lastid", lastId)
                .tag(view.getHttpTag());

        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_QUESTION_MY " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        if ("200".equals(jsonObject.getString("code"))) {
                            List<DateReplyData> data = JSON.parseArray(jsonObject.getString("datas"), DateReplyData.class);
                            view.loadMore(data);
                        } else {
                            String msg = jsonObject.getString("message");
                            view.showMessage(msg);
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // The true flag marks a finished load-more, on success and on failure
                        // alike.
                        view.loadComplete(true);
                    }
                });
    }
}
