/*
 * Loads, page by page, the list of question replies addressed to the current user and pushes it
 * into a QuestionListView. Both methods send the same GET with a fixed page size of 20, plus a
 * page index and last-seen id. They differ only in how the parsed DateReplyData list reaches the
 * view: setQustionList replaces it and loadMore appends to it. Each then calls loadComplete with
 * its own flag. Requests carry the view's HTTP tag, so OkGo can cancel them all by that tag.
 */
package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.tribe.bean.DateReplyData;
import so.laodao.ngj.tribe.view.QuestionListView;

public class QuestionReplyPresenter {
    private QuestionListView view;

    public QuestionReplyPresenter(QuestionListView view) {
        this.view = view;
    }

    /**
     * Fetches a fresh page. With pageIndex 1 and lastId 0, the request ends up with
     * pagsize=20&pagindex=1&lastid=0. On code "200" the list replaces the view's contents; on any
     * other code only the server message is shown.
     */
    public void getReplyQuestionList(int pageIndex,int lastId ){
        OkGo.<String>get("http://api.example/ashx/bbs_Card.ashx?action=myreplymsgv45&pagsize=20")
                .params("pagindex",pageIndex)
                .params("lastid",lastId)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_QUESTION_REPLY "+ s);
                        JSONObject result = JSON.parseObject(s);
                        String code = result.getString("code");
                        if("200".equals(code)){
                            List<DateReplyData> mDatas = JSON.parseArray(result.getString("datas"),DateReplyData.class);
                            view.setQustionList(mDatas);
                        }else{
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }

                    // onAfter runs once the request finishes, whether it succeeded or not. The
                    // view's loading indicator is therefore closed on every outcome, here with
                    // false.
                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(false);
                    }
                });
    }

    /**
     * Sends the same request as getReplyQuestionList with the caller's next page index and last
     * id. The result goes to view.loadMore, which appends rather than replaces. The caller must
     * track pageIndex and lastId itself, because the presenter keeps no paging state.
     */
    public void loadMore(int pageIndex, int lastId){
        OkGo.<String>get("http://api.example/ashx/bbs_Card.ashx?action=myreplymsgv45&pagsize=20")
                .params("pagindex",pageIndex)
                .params("lastid",lastId)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_QUESTION_REPLY "+s);
                        JSONObject result = JSON.parseObject(s);
                        String code = result.getString("code");
                        if("200".equals(code)){
                            List<DateReplyData> mDatas  = JSON.parseArray(result.getString("datas"), DateReplyData.class);
                            view.loadMore(mDatas);
                        }else{
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(true);
                    }
                });
    }
}
