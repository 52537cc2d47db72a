/*
 * Sends notice and chat requests: listing and deleting notices, and loading and sending chat
 * messages by room. Each request method builds a parameter map and passes it to BaseClient with
 * the sys_message.ashx or sys_chat.ashx endpoint. Only the two-argument constructor exists, so no
 * where value is ever forwarded.
 */
package so.laodao.ngj.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.http.BaseClient;
import so.laodao.ngj.interfaces.StringResponseCallback;

/**
 * 消息接口
 */
public class MessageApi extends BaseClient {
    public MessageApi(Context context, StringResponseCallback responseListener) {
        super(context, responseListener);
    }

    public void requestMyMsginfo(int pageIndex) {
    }

    public void setMyMsginfo(int type, String ids) {
    }

    public void getPrivateLetterInfo(String lastTime) {
    }

    public void getPayAttentionToInfo(String lastTime, int type, int lastId) {
    }

    public void getPraiseInfo(String lastTime, int pageIndex, int lastId) {
    }

    public void getInvitationInfo(String lastTime, int pageIndex, int lastId) {
    }

    public void getNotifyInfo(String lastTime, int pageIndex) {
    }

    /**
     * 根据消息类型 获取消息列表
     *
     * @param pageIndex 请求页数
     * @param lastTime  最后一条信息的时间
     * @param MsgType   消息类型
     */
    public void getMsgList(int pageIndex, String lastTime, int MsgType) {
        // Posts to listtz with a type filter and no page size, whereas CommunityApi.getMsgList
        // reaches listtz by GET with pagSize.
        Map<String, Object> params = new HashMap<>();
        params.put("pagIndex", pageIndex);
        params.put("lasttime", lastTime);
        params.put("type", MsgType);
        requestPost("http://api.example/ashx/sys/sys_message.ashx", "listtz", params);
    }

    /**
     * 删除消息列表
     *
     * @param ids 要删除的id列表
     */
    public void deletMsgList(String ids) {
        Map<String, Object> params = new HashMap<>();
        // ids is passed through as one string under IDS; the caller sets how the ids are
        // separated.
        params.put("IDS", ids);
        requestGet("http://api.example/ashx/sys/sys_message.ashx", "delete", params);
    }

    /**
     * 获取对话记录
     *
     * @param roomid    房间id
     * @param pageIndex 请求页数
     * @param lastId    最后一条对话的ID
     */
    public void getMsList(String roomid, int pageIndex, int lastId) {
        Map<String, Object> params = new HashMap<>();
        // The room key here is roomId with a capital I, while sendMs uses roomid; each key goes
        // into the map exactly as spelled.
        params.put("roomId", roomid);
        params.put("pagIndex", pageIndex);
        params.put("lastid", lastId);
        requestGet("http://api.example/ashx/sys/sys_chat.ashx", "chat", params);
    }

    /**
     * 发送信息
     *
     * @param message  信息内容
     * @param targetId 发送对方id
     * @param roomId   房间id
     */
    public void sendMs(String message, int targetId, String roomId) {
        Map<String, Object> params = new HashMap<>();
        // Message text, target id and room are posted together to the send action.
        params.put("roomid", roomId);
        params.put("targetId", targetId);
        params.put("message", message);
        requestPost("http://api.example/ashx/sys/sys_chat.ashx", "send", params);
    }
}
