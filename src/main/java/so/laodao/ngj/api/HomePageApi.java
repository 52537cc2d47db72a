/*
 * Sends the home feed, advertising, article detail, comment, weather and search requests. Each
 * method fills a new HashMap with keys spelled exactly as written here, e.g. pagsize in lower case
 * where CommunityApi uses pagSize. It then calls requestGet or requestPost from BaseClient with an
 * endpoint and an action name. The two weather methods instead build a complete URL for
 * wrequestGet and use no parameter map. The article detail request also gathers device and network
 * facts from NetworkUtils at the moment of the call.
 */
package so.laodao.ngj.api;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.http.BaseClient;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NetworkUtils;

public class HomePageApi extends BaseClient {
    /**
     * Tag for the Log.i lines that getCropNews writes.
     */
    private static final String logTag = "HomePageApi";

    public HomePageApi(Context context, StringResponseCallback responseListener) {
        super(context, responseListener);
    }

    public HomePageApi(Context context, StringResponseCallback responseListener, String where) {
        super(context, responseListener, where);
    }

    // 获取广告列表
    public void getadvertisement(int position, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("position", position);
        params.put("pagIndex", pageIndex);
        params.put("pagSize", pageSize);
        // position, pagIndex and pagSize are sent exactly as given, by GET, to the ad_Send list
        // action.
        requestGet("http://api.example/ASHX/ad/ad_Send.ashx", "list", params);
    }

    /**
     * Shared by the feed, detail and group-list calls; searchNews writes the same path out as a
     * literal.
     */
    public static final String adMaterialUrl = "http://api.example/ASHX/ad/ad_Material.ashx";

    /**
     * 根据作物获取置顶信息
     *
     * @param pageSize 返回的行数
     * @param cropId   作物id
     * @param token    用来区分登录与未登录
     * @param pageIndex 页数
     * @param lastid   上一次返回最小id
     * @param up       向上还是 向下获取
     */
    public void getTopNews(int pageSize, String cropId, String token, int pageIndex, int lastid, String up) {
        // Takes cropId as a String, unlike getCropNews, and posts to listtopv4. The token is
        // stored without any check, so a null or empty token is sent as it is.
        Map<String, Object> params = new HashMap<>();
        params.put("pagsize", pageSize);
        params.put("CropID", cropId);
        params.put("pagIndex", pageIndex);
        params.put("lastid", lastid);
        params.put("up", up);
        params.put("token", token);
        requestPost(adMaterialUrl, "listtopv4", params);
    }

    /**
     * 根据作物获取
     *
     * @param pageSize 返回的行数
     * @param cropId   作物id
     * @param token    用来区分登录的还是未登录返回的数据
     * @param pageIndex 页数
     * @param lastid   上一次返回的最小id
     * @param up       判断是上滑还是下滑
     */
    public void getCropNews(int pageSize, int cropId, String token, int pageIndex, int lastid, String up) {
        // cropId is an int here, and the request is a GET to listappiosv4 with the same keys as
        // getTopNews.
        Map<String, Object> params = new HashMap<>();
        params.put("pagsize", pageSize);
        params.put("CropID", cropId);
        params.put("pagIndex", pageIndex);
        params.put("lastid", lastid);
        params.put("up", up);
        params.put("token", token);
        requestGet(adMaterialUrl, "listappiosv4", params);
        // Logging runs only after requestGet has been called and prints every parameter except
        // token; up is printed under the label updown.
        Log.i(logTag, "url: " + adMaterialUrl);
        Log.i(logTag, "pagsize: " + pageSize + " CropID: " + cropId +
                " pagIndex: " + pageIndex +
                " lastid: " + lastid + " updown: " + up);
    }

    /**
     * 获取广告文章详情
     *
     * @param matId  文章id
     * @param cropId 作物id
     * @param token  是否登录状态下
     * @param context 上下文
     */
    public void getArtDetails(int matId, int cropId, String token, Context context) {
        Map<String, Object> params = new HashMap<>();
        // ID, CropID and token identify the article request; the keys that follow describe the
        // app, the device and the network.
        params.put("ID", matId);
        params.put("CropID", cropId);
        params.put("token", token);
        params.put("version", "1.8.5");
        params.put("srcType", "1");
        params.put("reqType", "1");

        // These four keys, along with phone, resolution, isp, userAgent and spaceID, get fixed
        // values, so only the NetworkUtils entries change from one device to another.
        params.put("timeStamp", "");
        params.put("appid", "");
        params.put("sdkUID", "");
        params.put("imei", "");

        params.put("mac", NetworkUtils.getMac());
        params.put("phone", "");
        params.put("os", NetworkUtils.getManufacturers());
        params.put("platform", "2");
        params.put("devType", "1");

        params.put("brand", NetworkUtils.getDevicename());
        params.put("model", NetworkUtils.getSystemModel());
        params.put("resolution", "");
        params.put("language", NetworkUtils.getlanguage());
        // Only androidID needs the context argument; the other NetworkUtils helpers are called
        // without it.
        params.put("androidID", NetworkUtils.getandroidID(context));

        // Concatenating with an empty string turns the network type into a String before it goes
        // into the map.
        params.put("net", NetworkUtils.getNetworkType() + "");
        params.put("isp", "");

        params.put("ip", NetworkUtils.getIPAddress(true));
        params.put("userAgent", "");
        params.put("spaceID", "");
        requestPost(adMaterialUrl, "showv6", params);
    }

    public static final String adClassUrl = "http://api.example/ASHX/ad/ad_class.ashx";

    /**
     * 根据时间获取频道栏目
     *
     * @param date 时间
     */
    public void getChannelList(String date) {
        Map<String, Object> params = new HashMap<>();
        // The date string is posted as given under date to the ad_class list action.
        params.put("date", date);
        requestPost(adClassUrl, "list", params);
    }

    // 获取天气
    public void getWeather(String cityName) {
        // The city name is joined into the query string exactly as passed and output is fixed to
        // json; wrequestGet gets the finished URL instead of an action and a parameter map.
        wrequestGet("http://api.map.baidu.com/telematics/v3/weather" +
                "?location=" + cityName +
                "&output=json&ak=" + "YOUR_BAIDU_AK");
    }

    // 获取实况天气状况
    public void getsdWeather(int cityname) {
        // The int city code becomes the page name, e.g. 12345 gives the URL ending
        // /data/sk/12345.html.
        wrequestGet("http://www.weather.com.cn/data/sk/" +
                cityname + ".html");
    }

    // 获取评论列表
    public void getReplylist(String cropId, int artid, int commentId) {
        Map<String, Object> params = new HashMap<>();
        // artid goes out as ID and commentId as CommentID, with CommentFlag fixed at 101.
        params.put("ID", artid);
        params.put("CommentID", commentId);
        params.put("CommentFlag", 101);
        requestGet("http://api.example/ashx/sys/sys_Comment.ashx", "listbypage", params);
    }

    // 发表回复
    public void sendReply(String cropId, int rptId, String contents) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same add action as CommunityApi.sendReply but with flag 101; rptId is sent as
        // CommentID.
        params.put("Content", contents);
        params.put("CommentID", rptId);
        params.put("CommentFlag", 101);
        requestPost("http://api.example/ashx/sys/sys_Comment.ashx", "add", params);
    }

    // 点赞文章
    public void arthanks(String cropId, int artid, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("CommentID", artid);
        params.put("CommentFlag", commentId);
        // A like reuses the comment add action and posts the fixed text thanks as Content.
        params.put("Content", "thanks");
        requestPost("http://api.example/ashx/sys/sys_Comment.ashx", "add", params);
    }

    // 点赞回复
    public void setZan(int zanid, int UserID, int fromid, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("zanid", zanid);
        params.put("type", type);
        params.put("FromID", fromid);
        params.put("UserID", UserID);
        // All four ids and the type are posted to sys_zan2cai.ashx under the action zanpl.
        requestPost("http://api.example/ASHX/sys/sys_zan2cai.ashx", "zanpl", params);
    }

    // 删除回复
    public void deleteReply(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        // Deletion is a GET that carries only the ID.
        requestGet("http://api.example/ashx/sys/sys_Comment.ashx", "delete", params);
    }

    // 请求专题头部描述文字
    public void getSpecialHead(String type) {
        Map<String, Object> params = new HashMap<>();
        // type is sent as GroupNo, the same key getSpecialList uses for its list request.
        params.put("GroupNo", type);
        requestGet("http://api.example/ASHX/ad/ad_MaterialGroup.ashx", "show", params);
    }

    // 请求专题列表
    public void getSpecialList(int crop, int pageSize, int pageIndex, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("GroupNo", type);
        params.put("pagsize", 20);
        params.put("CropID", crop);
        params.put("pagIndex", pageIndex);
        params.put("lastid", pageSize);
        requestGet(adMaterialUrl, "listgroup", params);
    }

    // 取消置顶的
    public void cancleadvertisement(int adId) {
        Map<String, Object> params = new HashMap<>();
        // This overload sends only ID; the one below adds CropID for the same remove action.
        params.put("ID", adId);
        requestGet("http://api.example/ASHX/ad/ad_Send.ashx", "remove", params);
    }

    // 取消置顶的
    public void cancleadvertisement(int adId, int cropId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", adId);
        params.put("CropID", cropId);
        requestGet("http://api.example/ASHX/ad/ad_Send.ashx", "remove", params);
    }

    // 提交用户联系人列表
    public void sendContects(String userInfo) {
        Map<String, Object> params = new HashMap<>();
        // All contacts travel as one string under data; the caller builds that string.
        params.put("data", userInfo);
        requestPost("http://api.example/ASHX/sys/sys_ContactsBook.ashx", "add", params);
    }

    // 搜索头条页面推荐
    public void searchNews(String content, int defaultpage, int currentpage, int tempId) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", content);
        // content is sent as keyword and tempId as lastid, posted to the ad_Material search
        // action.
        params.put("pagsize", defaultpage);
        params.put("pagIndex", currentpage);
        params.put("lastid", tempId);
        requestPost("http://api.example/ASHX/ad/ad_Material.ashx", "search", params);
    }

    // 获取广告投放列表
    public void addAD(int id, int poision) {
        Map<String, Object> params = new HashMap<>();
        // id is sent as CropID, paired with position, for the listv4 action.
        params.put("CropID", id);
        params.put("position", poision);
        requestGet("http://api.example/ASHX/ad/ad_Send.ashx", "listv4", params);
    }
}
