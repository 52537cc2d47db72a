/*
 * Builds the posting, formula and ad-share requests for the community features. Each method fills
 * a new parameter map and passes it, with a handler address and an action name, to the inherited
 * requestPost or requestGet. The callback given at construction goes to BaseClient unchanged, and
 * no state is kept between calls.
 */
package so.laodao.ngj.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.http.BaseClient;

public class ArticleRequest extends BaseClient {
    public ArticleRequest(Context context, StringResponseCallback responseListener) {
        super(context, responseListener);
    }

    public ArticleRequest(Context context, StringResponseCallback responseListener, String tag) {
        super(context, responseListener, tag);
    }

    public void sendAsk(String params) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", params);
        requestPost("http://ngjv4.laodao.so/ashx/bbs_Card.ashx", "add", map);
    }

    public void sendnew(String imgs, String data, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", data);
        map.put("covers", imgs);
        requestPost("http://ngjv4.laodao.so/ashx/news/sys_FriendNews.ashx", "add", map);
    }

    public void addformula(String data) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", data);
        requestPost("http://ngjv4.laodao.so/ASHX/bbs/bbs_formula.ashx", "add", map);
    }

    /**
     * Always asks for page 1 with a size of 500 and lastid 0, so every call fetches the same
     * single large page instead of paging.
     */
    public void getformulalist() {
        Map<String, Object> map = new HashMap<>();
        map.put("pagIndex", 1);
        map.put("pagSize", 500);
        map.put("lastid", 0);
        requestPost("http://ngjv4.laodao.so/ASHX/bbs/bbs_formula.ashx", "list", map);
    }

    /**
     * Deletion is a GET with the mydel action on the same handler that sendnew posts to.
     */
    public void DeleteArtical(int ID) {
        Map<String, Object> map = new HashMap<>();
        map.put("ID", ID);
        requestGet("http://ngjv4.laodao.so/ashx/news/sys_FriendNews.ashx", "mydel", map);
    }

    public void DeleteFormula(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("ID", id);
        requestGet("http://ngjv4.laodao.so/ASHX/bbs/bbs_formula.ashx", "delete", map);
    }
    /**
     * type is fixed at 0, so only AdID changes from call to call.
     */
    public void sentCounnt(int adid) {
        Map<String, Object> map = new HashMap<>();
        map.put("AdID", adid);
        map.put("type", 0);
        requestPost("http://ngjv4.laodao.so/ashx/ad/ad_Material.ashx", "share", map);
    }
}
