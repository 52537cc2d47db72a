/*
 * Fetches pages of chat messages for one room and delivers them to a ChatView. Both methods send
 * the same GET with page index, last message id and room id, tagged with the view's HTTP tag. They
 * differ only in whether the parsed list goes to setChatList or is appended through loadMore. A
 * reply whose code is not "200" shows the server's message instead. No paging state is kept here,
 * so the caller supplies the page index and last id for every call.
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

import so.laodao.ngj.tribe.bean.MessageData;
import so.laodao.ngj.tribe.view.ChatView;

public class ChatApi {

    private static final String CHAT = "http://app.example/ashx/sys/sys_chat.ashx?action=chat";

    private ChatView view;

    public ChatApi(ChatView view) {
        this.view = view;
    }

    /**
     * 获取聊天列表
     *
     * @param pageIndex 页码
     * @param lastid    最后一条数据ID
     * @param roomId    房间Id
     */
    public void getChatList(int pageIndex, int lastid, String roomId) {
        // The three values are passed straight through, so each call is fully described by its
        // arguments.
        OkGo.get(CHAT)
                .params("pagIndex", pageIndex) //页码
                .params("lastid", lastid)      //最后一条数据ID
                .params("roomId", roomId)      //房间Id
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_CHAT " + s);
                        JSONObject object = JSON.parseObject(s);
                        // The literal-first comparison keeps a missing code from throwing. Any
                        // other code takes the message branch.
                        if ("200".equals(object.getString("code"))) {
                            List<MessageData> friendList = JSON.parseArray(object.getString("datas"), MessageData.class);
                            view.setChatList(friendList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // OkGo invokes onAfter after success and error alike, so the loading state
                        // always ends. This call passes false.
                        view.loadComplete(false);
                    }
                });
    }

    /**
     * 加载更多聊天列表
     *
     * @param pageIndex 页码
     * @param lastid    最后一条数据ID
     * @param roomId    房间Id
     */
    public void loadMore(int pageIndex, int lastid, String roomId) {
        // This builds the same request as getChatList; only the view method that receives the list
        // differs.
        OkGo.get(CHAT)
                .params("pagIndex", pageIndex) //页码
                .params("lastid", lastid)      //最后一条数据ID
                .params("roomId", roomId)      //房间Id
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("BLOG_CHAT " + s);
                        JSONObject object = JSON.parseObject(s);
                        if ("200".equals(object.getString("code"))) {
                            List<MessageData> friendList = JSON.parseArray(object.getString("datas"), MessageData.class);
                            view.loadMore(friendList);
                        } else {
                            String msg = object.getString("message");
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // This also passes false, so the view gets the same completion flag for
                        // the first page and for later pages.
                        view.loadComplete(false);
                    }
                });
    }
}
