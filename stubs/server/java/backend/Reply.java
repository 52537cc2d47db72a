/*
 * Part of the in-process stand-in for the app's backend (see Server): the answer shape most of the
 * app's callers read, {"code":200|-1|-100, "message":"...", "datas":...}.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class Reply {
    private Reply() {
    }

    public static JSONObject ok(Object datas) {
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        o.put("message", "成功");
        o.put("datas", datas);
        return o;
    }

    public static JSONObject okMessage(String message) {
        JSONObject o = ok(null);
        o.put("message", message);
        return o;
    }

    /** A refused request; callers show the message. */
    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject(true);
        o.put("code", -1);
        o.put("message", message);
        return o;
    }

    /** No valid "key": the callers that check it test code -100. */
    public static JSONObject needLogin() {
        JSONObject o = new JSONObject(true);
        o.put("code", -100);
        o.put("message", "未登录");
        return o;
    }

    /** The time as the app's date fields carry it, e.g. "2024-05-01T08:30:00". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
