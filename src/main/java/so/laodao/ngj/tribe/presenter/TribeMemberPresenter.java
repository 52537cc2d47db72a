/*
 * Loads the member list of one tribe into a TribeMemberView, with an initial load, pull-to-refresh
 * and paging. All three methods GET the same member endpoint and add the tribe id as "tid" in
 * onBefore. Only loadMore adds the last-seen member id as a cursor. Each reply with code "200" is
 * parsed into TribeMemberData objects and delivered through setAdapter, pullToRefresh or loadMore.
 * The two reload paths then report completion to the view with opposite loadComplete flags.
 */
package so.laodao.ngj.tribe.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.tribe.bean.TribeMemberData;
import so.laodao.ngj.tribe.view.TribeMemberView;

public class TribeMemberPresenter {
    private TribeMemberView view;

    public TribeMemberPresenter(TribeMemberView view) {
        this.view = view;
    }

    /**
     * Initial fetch with tid only and no cursor. Nothing calls loadComplete afterwards, because
     * this callback overrides neither onAfter nor any failure hook. An error code is shown as the
     * server message.
     */
    public void getTribeMember(final String tid){
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=user")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid",tid);
                    }

                    @Override
                    public void onSuccess(String str, Call call, Response response) {
                        Logger.i("BLOG_MEMBER :" + str);
                        JSONObject jsonObject = JSON.parseObject(str);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<TribeMemberData> mDatas = JSON.parseArray(jsonObject.getString("datas"), TribeMemberData.class);
                            view.setAdapter(mDatas);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * Repeats the first-page request and replaces the list through pullToRefresh. onAfter runs
     * after success and failure alike, so loadComplete(true) always fires and the refresh
     * indicator cannot stay stuck on an error.
     */
    public void refresh(final String tid){
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=user")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid",tid);
                    }

                    @Override
                    public void onSuccess(String str, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(str);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)){
                            List<TribeMemberData> mDatas= JSON.parseArray(jsonObject.getString("datas"),TribeMemberData.class);
                            view.pullToRefresh(mDatas);
                        }else{
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(true);
                    }
                });
    }

    /**
     * Only lastid is sent as a cursor, not a page index, so the server pages by the last member
     * id. With tid "8" and lastId 120, the request carries tid=8 and lastid=120. Records after
     * that id are appended through view.loadMore.
     */
    public void loadMore(final String tid, final int lastId){
        OkGo.<String>get("http://api.example/ashx/trb/trb_tribe.ashx?action=user")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        request.params("tid", tid);
                        request.params("lastid",lastId);
                    }

                    @Override
                    public void onSuccess(String str, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(str);
                        String code = jsonObject.getString("code");
                        Logger.i("onSuccess：" + str);
                        if ("200".equals(code)) {
                            List<TribeMemberData> mDatas = JSON.parseArray(jsonObject.getString("datas"), TribeMemberData.class);
                            view.loadMore(mDatas);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    // loadComplete(false) runs whatever the outcome, marking the end of a
                    // load-more as opposed to a refresh.
                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(false);
                    }
                });
    }
}
