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

import so.laodao.ngj.tribe.bean.MessageListData;
import so.laodao.ngj.tribe.bean.TypeStats;
import so.laodao.ngj.tribe.view.MessageListView;

/**
 * Fetches the unread counts and the chat contacts for the message screen.
 */
public class MessagePresenter {

    private MessageListView view;

    public MessagePresenter(MessageListView view) {
        this.view = view;
    }

    /*
    * 获取各种未读消息数
    * */
    public void getUnReadNoticeNumber() {
        // Neither request here overrides onAfter, so apart from onSuccess the view hears nothing
        // back, not even a completion callback.
        GetRequest request = OkGo.get("http://api.example/ashx/sys/sys_message.ashx?action=tz")
                .tag(view.getHttpTag());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("BLOG_UNREAD_NOTICE：" + s);
                JSONObject jsonObject = JSON.parseObject(s);
                if ("200".equals(jsonObject.getString("code"))) {
                    // datas holds a single object, parsed as one TypeStats rather than a list.
                    TypeStats stats = JSON.parseObject(jsonObject.getString("datas"), TypeStats.class);
                    view.setUnReadeCount(stats);
                } else {
                    String msg = jsonObject.getString("message");
                    view.showMessage(msg);
                }
            }
        });

    }

    /*
    * 获取聊天好友列表
    * */
    public void getFriendList() {
        // This uses the chat listuser action, not the friend list action that FriendListPresenter
        // calls.
        GetRequest request = OkGo.get("http://api.example/ashx/sys/sys_chat.ashx?action=listuser")
                .tag(view.getHttpTag());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Logger.i("BLOG_FRIEND_LIST：" + s);
                JSONObject jsonObject = JSON.parseObject(s);
                if ("200".equals(jsonObject.getString("code"))) {
                    List<MessageListData> data = JSON.parseArray(jsonObject.getString("datas"), MessageListData.class);
                    view.setAdapter(data);
                } else {
                    String msg = jsonObject.getString("message");
                    view.showMessage(msg);
                }
            }
        });

    }
}
