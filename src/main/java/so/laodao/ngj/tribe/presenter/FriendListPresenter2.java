/*
 * Fetches the current user's friend list from the server and hands it to a FriendSimpleView. A
 * single GET is tagged with the view's HTTP tag, and the JSON reply is read in the callback. A
 * "200" code turns the datas array into FriendData objects for the view. Any other code shows the
 * server's message instead.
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

import so.laodao.ngj.tribe.bean.FriendData;
import so.laodao.ngj.tribe.view.FriendSimpleView;

public class FriendListPresenter2 {
    private FriendSimpleView view;

    public FriendListPresenter2(FriendSimpleView view) {
        this.view = view;
    }

    /**
     * The request has no parameters. Only the string code "200" counts as success. A missing code
     * reads as null and falls into the message branch. The empty onAfter means no loading state is
     * reset here.
     */
    public void getFrindList(){
        OkGo.<String>get("http://api.example/ashx/sys/sys_Friend.ashx?action=myfriend")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i("FRIEND_LIST " + data);
                        JSONObject result = JSON.parseObject(data);
                        String code = result.getString("code");
                        if ("200".equals(code)) {
                            List<FriendData> mDatas = JSON.parseArray(result.getString("datas"), FriendData.class);
                            view.setFriendList(mDatas);
                        } else {
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                });
    }
}
