/*
 * Loads and deletes red-packet notices over HTTP with OkGo and passes each outcome to a
 * RedPacketNoticeView. Each request carries the view's HTTP tag. Each response is read as JSON
 * whose string "code" of "200" means success; any other code shows the server's "message" through
 * the view. getRedPacketList and loadMore send the same request and differ only in which view
 * method gets the parsed list and which flag goes to loadComplete.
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

import so.laodao.ngj.tribe.bean.RedPacketNoticeData;
import so.laodao.ngj.tribe.view.RedPacketNoticeView;

public class RedPacketPresenter {
    /**
     * Set once in the constructor; it supplies the request tag and receives every result and
     * message.
     */
    private RedPacketNoticeView view;

    public RedPacketPresenter(RedPacketNoticeView view) {
        this.view = view;
    }

    /**
     * Sends pageIndex and lastId as the "pagindex" and "lasttime" query parameters.
     */
    public void getRedPacketList(int pageIndex, String lastId){
        OkGo.<String>get("http://api.example/ashx/sys/sys_message.ashx?action=listtz&type=2001")
                .params("pagindex",pageIndex)
                .params("lasttime",lastId)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i("BLOG_REWARD_REDPACKET " +data);
                        JSONObject result = JSON.parseObject(data);
                        String code = result.getString("code");
                        // Putting the literal first means a missing code (null) goes to the else
                        // branch instead of throwing.
                        if("200".equals(code)){
                            // The "datas" string is parsed as a JSON array of RedPacketNoticeData
                            // and passed to setRedPacketList.
                            List<RedPacketNoticeData> mDatas = JSON.parseArray(result.getString("datas"),RedPacketNoticeData.class);
                            view.setRedPacketList(mDatas);
                        }else{
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }

                    // OkGo calls onAfter once the request ends, whether it succeeded or failed.
                    // Here it passes false and loadMore passes true, which tells the view which
                    // call finished.
                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(false);
                    }
                });
    }

    /**
     * This is the same request as getRedPacketList, but the list goes to view.loadMore instead.
     */
    public void loadMore(int pageIndex, String lastId){
        OkGo.<String>get("http://api.example/ashx/sys/sys_message.ashx?action=listtz&type=2001")
                .params("pagindex",pageIndex)
                .params("lasttime",lastId)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i("BLOG_REWARD_REDPACKET " +data);
                        JSONObject result = JSON.parseObject(data);
                        String code = result.getString("code");
                        if("200".equals(code)){
                            List<RedPacketNoticeData> mDatas = JSON.parseArray(result.getString("datas"),RedPacketNoticeData.class);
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

    /**
     * Deletes the notice whose id is sent as the "IDS" parameter.
     */
    public void deleteRedPacket(String id){
        OkGo.<String>get("http://api.example/ashx/sys/sys_message.ashx?action=delete")
                .params("IDS", id)
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Logger.i("BLOG_FRIEND_APPLY_DELETE " + data);
                        JSONObject result = JSON.parseObject(data);
                        String code = result.getString("code");
                        // On success it shows a fixed confirmation text and then calls
                        // deleteSuccess. There is no onAfter here, so deletes never call
                        // loadComplete.
                        if ("200".equals(code)) {
                            view.showMessage("删除成功");
                            view.deleteSuccess();
                        } else {
                            String message = result.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

}
