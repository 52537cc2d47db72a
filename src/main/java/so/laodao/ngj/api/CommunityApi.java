/*
 * Wraps the community, notice, comment, price and mall endpoints of the server, with one method
 * per server action. Every method builds a fresh HashMap of named parameters, autoboxing int
 * arguments into Object values. It then hands the map, an endpoint URL and an action name to
 * requestGet or requestPost, which it inherits from BaseClient. No method returns a value or keeps
 * state between calls, and BaseClient receives the context and callback given to a constructor.
 * Endpoints such as sys_Comment.ashx and sys_mall.ashx serve many actions that differ only in the
 * action string.
 */
package so.laodao.ngj.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.http.BaseClient;
import so.laodao.ngj.interfaces.StringResponseCallback;

public class CommunityApi extends BaseClient {
    /**
     * Forwards the context and callback to BaseClient unchanged; the second constructor also
     * passes its where string straight up.
     */
    public CommunityApi(Context context, StringResponseCallback responseListener) {
        super(context, responseListener);
    }

    public CommunityApi(Context context, StringResponseCallback responseListener, String where) {
        super(context, responseListener, where);
    }

    /**
     * Shared endpoint for the feed, topic and share actions below. getTopicList and setPingbiUser
     * write the same path as a literal with an upper-case ASHX segment, so editing this constant
     * does not change those two calls.
     */
    public static final String friendNewsUrl = "http://api.example/ashx/news/sys_FriendNews.ashx";

    /**
     * 获取广场页面的列表
     *
     * @param pagsize       返回的行数
     * @param cropId        未使用
     * @param page          页数
     * @param lastid        上一次返回最小id
     */
    public void getSquarList(int pagsize, String cropId, int page, int lastid) {
        Map<String, Object> params = new HashMap<>();
        // Paging rides on three keys, e.g. pagsize 10, page 2 and lastid 4817 send pagSize=10,
        // pagIndex=2, lastid=4817 to the find action by GET.
        params.put("pagSize", pagsize);
        params.put("pagIndex", page);
        params.put("lastid", lastid);
        requestGet(friendNewsUrl, "find", params);
    }

    /**
     * 获取问答页面的列表
     *
     * @param pagsize  返回的行数
     * @param cropId   未使用
     * @param page     页数
     * @param lastTime 最后一个帖子的时间
     */
    public void getFriendsList(int pagsize, String cropId, int page, String lastTime) {
        // Same paging keys as getSquarList, but the cursor is a time string under lasttime and the
        // action is myfindv45; a null lastTime is still stored, since HashMap accepts null values.
        Map<String, Object> params = new HashMap<>();
        params.put("pagSize", pagsize);
        params.put("pagIndex", page);
        params.put("lasttime", lastTime);
        requestGet(friendNewsUrl, "myfindv45", params);
    }

    /**
     * 获取别人信息
     *
     * @param pagsize  返回的行数
     * @param cropId   未使用
     * @param page     页数
     * @param lastTime 最后一个帖子的时间
     * @param userId   他人id参数
     */
    public void getOtherFriendsList(int pagsize, String cropId, int page, String lastTime, int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pagSize", pagsize);
        params.put("pagIndex", page);
        params.put("lasttime", lastTime);
        // The only difference from getFriendsList is the extra UserID key, together with the
        // find4user action on the same endpoint.
        params.put("UserID", userId);
        requestGet(friendNewsUrl, "find4user", params);
    }

    /**
     * 获取消息列表
     *
     * @param pagsize       返回的行数
     * @param cropId        未使用
     * @param page          页数
     * @param lastTime      最后一个时间
     */
    public void getMsgList(int pagsize, String cropId, int page, String lastTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("pagSize", pagsize);
        params.put("pagIndex", page);
        params.put("lasttime", lastTime);
        // Requests notices by GET with a page size; MessageApi.getMsgList reaches the same listtz
        // action by POST with a type and no page size.
        requestGet("http://api.example/ashx/sys/sys_message.ashx", "listtz", params);
    }

    // 获取文章详情
    public void getArtDetails(int id, String cropId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        requestGet(friendNewsUrl, "showv45", params);
    }

    // 获取评论回复列表
    public void getReplylist(String cropId, int commentId, int flag) {
        Map<String, Object> params = new HashMap<>();
        // CommentFlag is whatever the caller passes; sendReply fixes it at 201 and HomePageApi
        // uses 101 against this same sys_Comment.ashx endpoint.
        params.put("CommentID", commentId);
        params.put("CommentFlag", flag);
        requestGet("http://api.example/ashx/sys/sys_Comment.ashx", "listbypage", params);
    }

    // 发表回复
    public void sendReply(String cropId, int commentId, String contents) {
        Map<String, Object> params = new HashMap<>();
        params.put("Content", contents);
        params.put("CommentID", commentId);
        // The flag is fixed at 201 here, while sendTopicReply lets the caller choose it for the
        // same add action.
        params.put("CommentFlag", 201);
        requestPost("http://api.example/ashx/sys/sys_Comment.ashx", "add", params);
    }

    // 获取话题评论回复列表
    public void getTopicReplylist(int commentId, int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("CommentID", commentId);
        params.put("CommentFlag", flag);
        // Differs from getReplylist only in the listbypagev45 action name.
        requestGet("http://api.example/ashx/sys/sys_Comment.ashx", "listbypagev45", params);
    }

    //发表回复
    public void sendTopicReply(int commentId, String contents, int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("Content", contents);
        params.put("CommentID", commentId);
        params.put("CommentFlag", flag);
        requestPost("http://api.example/ashx/sys/sys_Comment.ashx", "add", params);
    }

    // 问答页面置顶问题
    public void setTopQus(int id, String cropId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        params.put("type", 1);
        // Goes to bbs_Card.ashx rather than the news endpoint, and type is always 1 for settop.
        requestGet("http://api.example/ashx/bbs_Card.ashx", "settop", params);
    }

    // 获取是否有消息容器红点
    public void getredtip() {
        // Passes null instead of a map, as getPriceCropKind and the address, rule and task queries
        // also do; LoginApi.checkey passes an empty map instead.
        requestGet("http://api.example/ashx/sys/sys_message.ashx", "tz", null);
    }

    // 话题列表
    public void getTopicList(int id) {
        Map<String, Object> params = new HashMap<>();
        // The id argument is sent as lastid, the paging cursor for the topic list.
        params.put("lastid", id);
        requestGet("http://api.example/ASHX/news/sys_FriendNews.ashx", "topic", params);
    }

    // 关注话题
    public void ConcernTopic(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        requestGet(friendNewsUrl, "topiccon", params);
    }

    //转发新闻
    public void repeatArt(int id, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        params.put("ReplyContent", content);
        // Sent by POST, carrying the item ID and the user's text under ReplyContent to the share
        // action.
        requestPost(friendNewsUrl, "share", params);
    }

    //获取转发原始信息
    public void getTopicReplyDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        requestGet(friendNewsUrl, "showcd", params);
    }

    //获取热点详情列表
    public void getHotPointDetaillist(int id, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        params.put("type", type);
        requestGet(friendNewsUrl, "hotshow", params);
    }

    //屏蔽掉此人
    public void setPingbiUser(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserID", id);
        requestGet("http://api.example/ASHX/news/sys_FriendNews.ashx", "shielded", params);
    }

    // 获取用户封面图列表
    public void getCoverlist() {
        // Uses the two-argument requestGet overload, which takes no parameter map at all, unlike
        // the null-map calls elsewhere in this class.
        requestGet("http://api.example/ASHX/sys/sys_ThemePhoto.ashx", "list");
    }

    //设置用户封面图
    public void setUserCover(String imgUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("photo", imgUrl);
        // The image URL string goes out as photo, by GET, to the user-info endpoint with action
        // theme.
        requestGet("http://api.example/api/pub/user/userinfo.ashx", "theme", params);
    }

    //获取行情列表
    public void getPriceOffer(int defaultpage, int currentpage, int priceKind, String isWord) {
        Map<String, Object> params = new HashMap<>();
        // defaultpage becomes pagSize, currentpage becomes pagIndex, and isWord is sent under
        // crop, all posted to the price list action.
        params.put("pagSize", defaultpage);
        params.put("pagIndex", currentpage);
        params.put("lastid", priceKind);
        params.put("crop", isWord);
        requestPost("http://api.example/ashx/sys/sys_Price.ashx", "list", params);
    }

    //获取作物种类
    public void getPriceCropKind() {
        requestGet("http://api.example/ashx/sys/sys_Price.ashx", "crop", null);
    }

    //获取商品列表
    public void getGoodsList(int Intcurrentpage, int defaultpage, int lastid) {
        Map<String, Object> params = new HashMap<>();
        // The argument order is the reverse of the usual size-then-index order. For example,
        // getGoodsList(3, 20, 0) sends pagIndex=3, pagSize=20, lastid=0.
        params.put("pagIndex", Intcurrentpage);
        params.put("pagSize", defaultpage);
        params.put("lastid", lastid);
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "list", params);
    }

    //请求商品详情
    public void getGoodsDetails(int goodsid) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", goodsid);
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "show", params);
    }

    //获取地址列表
    public void getAddresslist() {
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "addlist", null);
    }

    //新增/编辑地址
    public void EditAddress(String info) {
        Map<String, Object> params = new HashMap<>();
        // The whole address travels as one string under data; the caller decides its format, and
        // the same addadd action serves both adding and editing.
        params.put("data", info);
        requestPost("http://api.example/ashx/sys/sys_mall.ashx", "addadd", params);
    }

    //删除地址
    public void deletAddress(int id) {
        Map<String, Object> params = new HashMap<>();
        // Deleting an address, and setting the default one below, identify the address by ID alone
        // and are sent as GET.
        params.put("ID", id);
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "adddel", params);
    }

    //设置默认地址
    public void setDefaultAddress(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "addset", params);
    }

    //请求我的兑换列表
    public void getmygoodslist(int Intcurrentpage, int defaultpage) {
        Map<String, Object> params = new HashMap<>();
        params.put("pagIndex", Intcurrentpage);
        params.put("lastid", defaultpage);
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "myorder", params);
    }

    //获取默认地址
    public void getDefaultAddress() {
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "defadd", null);
    }

    //提交订单
    public void CommitOrder(String info) {
        Map<String, Object> params = new HashMap<>();
        // Like EditAddress, the order is posted as a single data string, here to the exchange
        // action.
        params.put("data", info);
        requestPost("http://api.example/ashx/sys/sys_mall.ashx", "exchange", params);
    }

    //请求订单详情
    public void getOrderDetails(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "order", params);
    }

    //删除订单
    public void deleteOrder(int id) {
        Map<String, Object> params = new HashMap<>();
        // Uses the generic delete action on sys_mall.ashx with only the order ID.
        params.put("ID", id);
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "delete", params);
    }

    //请求积分规则
    public void getScoreRule() {
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "rule", null);
    }

    //获取任务列表
    public void getmessionlist() {
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "task", null);
    }

    //去执行任务
    public void toCompletMession(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        // Only the task ID is sent, by GET, with action exetask.
        requestGet("http://api.example/ashx/sys/sys_mall.ashx", "exetask", params);
    }
}
