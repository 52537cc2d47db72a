/*
 * Part of the in-process stand-in for the app's backend (see Server): the community feed.
 * sys_FriendNews posts ("news": articles, farm/goods posts, topics 901, reposts 5), their comments and
 * replies in sys_Comment ("comments", keyed by CommentID + CommentFlag: 201 article comment, 203 thanks,
 * 501 topic reply, 401 reply to a topic reply), topic follows, favourites and reports (sys_alarm).
 * Shapes are those read by OtherMinifeedActivity, FindArtDetailsActivity, TalkDetailctivity,
 * TopicDetailActivity, FindActivity, RepeatActivity, AddTopic/AddFarmNew/NewGoods, PoorEdit's ToolBar
 * and JubaosceActivity: {"code":200,"datas":..}, {"code":-1,"message":..}, -100 without a key.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommunityRoutes {
    static final String NEWS = "/ashx/news/sys_FriendNews.ashx";
    static final String COMMENT = "/ashx/sys/sys_Comment.ashx";
    static final String FAVORITES = "/ashx/sys/sys_Favorites.ashx";
    static final String ALARM = "/ashx/sys/sys_alarm.ashx";

    private CommunityRoutes() {
    }

    static void register(Server s) {
        s.route(NEWS, "find4user", CommunityRoutes::userFeed);
        s.route(NEWS, "showv45", CommunityRoutes::show);
        s.route(NEWS, "add", CommunityRoutes::add);
        s.route(NEWS, "mydel", CommunityRoutes::delete);
        s.route(NEWS, "share", CommunityRoutes::repost);
        s.route(NEWS, "topic", CommunityRoutes::topics);
        s.route(NEWS, "topiccon", CommunityRoutes::followTopic);
        s.route(NEWS, "topicinvite", CommunityRoutes::invite);
        s.route(COMMENT, "listbypage", CommunityRoutes::comments);
        s.route(COMMENT, "listbypagev45", CommunityRoutes::comments);
        s.route(COMMENT, "add", CommunityRoutes::addComment);
        s.route(FAVORITES, "fav", CommunityRoutes::favorite);
        s.route(ALARM, "add", CommunityRoutes::report);
    }

    /** The posts of one user ("UserID"), newest first, older than "lasttime" when given. */
    static Object userFeed(Request r) {
        int owner = r.integer("UserID", 0);
        String before = r.str("lasttime");
        int size = r.integer("pagSize", 20);
        List<JSONObject> posts = new ArrayList<>();
        for (JSONObject n : r.store().rows("news")) {
            // tribe posts (TrbID) stay in their tribes
            if (n.getIntValue("UserID") == owner && n.getIntValue("status") != -1 && n.getIntValue("TrbID") == 0
                    && (before.isEmpty() || n.getString("UpdateDate").compareTo(before) < 0)) {
                posts.add(n);
            }
        }
        posts.sort(Comparator.comparing((JSONObject n) -> n.getString("UpdateDate")).reversed());
        JSONObject viewer = r.user();
        JSONArray out = new JSONArray();
        for (JSONObject n : posts.subList(0, Math.min(size, posts.size()))) {
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"ID", "type", "title", "abs", "covers", "UpdateDate", "ReplyContent", "KeyWord"}) {
                if (n.containsKey(k)) o.put(k, n.get(k));
            }
            if (n.getIntValue("type") == 901) o.put("FromID", n.get("ID"));
            o.put("UserID", owner);
            o.putAll(author(r.store(), n));
            o.put("ReplyCount", String.valueOf(commentsOf(r.store(), n.getIntValue("ID"), replyFlag(n)).size()));
            o.put("zan", String.valueOf(n.getIntValue("zan")));
            o.put("IsFav", viewer != null && favorite(r.store(), viewer, n.getIntValue("ID")) != null ? 1 : 0);
            o.put("IsConcemed", viewer != null && follows(r.store(), viewer.getIntValue("ID"), owner) ? 1 : 0);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** One post with its author, thanks and the viewer's state; each showing counts as a read. */
    static Object show(Request r) {
        JSONObject n = r.store().find("news", "ID", r.integer("ID", 0));
        if (n == null) return Reply.fail("内容不存在");
        n.put("ReadCount", n.getIntValue("ReadCount") + 1);
        JSONObject o = new JSONObject(true);
        o.putAll(n);
        o.putAll(author(r.store(), n));
        JSONObject viewer = r.user();
        int id = n.getIntValue("ID");
        JSONArray thanks = new JSONArray();
        boolean thanked = false;
        for (JSONObject c : commentsOf(r.store(), id, 203)) {
            JSONObject u = new JSONObject(true);
            u.put("ID", c.getIntValue("UserID"));
            u.put("HeadImage", userField(r.store(), c.getIntValue("UserID"), "HeadImage"));
            thanks.add(u);
            thanked |= viewer != null && viewer.getIntValue("ID") == c.getIntValue("UserID");
        }
        o.put("ThankUser", thanks);
        o.put("IsThank", thanked ? 1 : 0);
        o.put("IsFav", viewer != null && favorite(r.store(), viewer, id) != null ? 1 : 0);
        o.put("IsConcemed", viewer != null && r.store().find("topicConcerns", "key",
                viewer.getIntValue("ID") + ":" + id) != null ? 1 : 0);
        return Reply.ok(o);
    }

    /**
     * Publishes a post: "data" is the post as JSON text, "covers" the picture paths. A "data" with
     * the ID of one's own post changes that post (the editor's save). A solution (AddFormulaActivity)
     * keeps the page it was posted for (FromID, FromUserID, ReplyID) and its text as ReplyContent.
     */
    static Object add(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject data = JSON.parseObject(r.str("data"));
        if (data == null || (isBlank(data.getString("title")) && isBlank(data.getString("contents"))
                && isBlank(data.getString("abs")) && isBlank(r.str("covers")))) {
            return Reply.fail("请输入内容");
        }
        JSONObject n = r.store().find("news", "ID", data.getIntValue("ID"));
        if (n != null && n.getIntValue("UserID") != user.getIntValue("ID")) return Reply.fail("无权修改");
        if (n == null) {
            n = new JSONObject(true);
            n.put("UserID", user.getIntValue("ID"));
            n.put("zan", 0);
            n.put("ReadCount", 0);
            n.put("status", 0);
            r.store().insert("news", n);
        }
        n.put("type", data.getIntValue("type"));
        n.put("title", data.getString("title"));
        n.put("abs", data.getString("abs"));
        n.put("contents", data.containsKey("contents") ? data.getString("contents") : data.getString("contentsEdit"));
        String covers = r.str("covers");
        if (covers.isEmpty() && data.getJSONArray("cover") != null) {
            List<String> paths = new ArrayList<>();
            for (Object c : data.getJSONArray("cover")) paths.add(((JSONObject) c).getString("PhotoPath"));
            covers = String.join(",", paths);
        }
        n.put("covers", covers.endsWith(",") ? covers.substring(0, covers.length() - 1) : covers);
        for (String k : new String[]{"price", "size", "FromID", "FromUserID", "ReplyID", "ReplyContent"}) {
            if (data.containsKey(k)) n.put(k, data.get(k));
        }
        n.put("UpdateDate", Reply.now());
        return Reply.ok(n.getIntValue("ID"));
    }

    static Object delete(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject n = r.store().find("news", "ID", r.integer("ID", 0));
        if (n == null || n.getIntValue("status") == -1) return Reply.fail("内容不存在");
        if (n.getIntValue("UserID") != user.getIntValue("ID")) return Reply.fail("只能删除自己的内容");
        n.put("status", -1);
        return Reply.okMessage("删除成功");
    }

    /** A repost: a type-5 post of the viewer carrying the comment and the original's title and covers. */
    static Object repost(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject n = r.store().find("news", "ID", r.integer("ID", 0));
        if (n == null || n.getIntValue("status") == -1) return Reply.fail("内容不存在");
        JSONObject p = new JSONObject(true);
        p.put("UserID", user.getIntValue("ID"));
        p.put("type", 5);
        p.put("FromID", n.getIntValue("ID"));
        p.put("ReplyContent", r.str("ReplyContent"));
        p.put("title", n.getString("title"));
        p.put("abs", n.getString("abs"));
        p.put("contents", n.getString("contents"));
        p.put("covers", n.getString("covers") == null ? "" : n.getString("covers"));
        p.put("zan", 0);
        p.put("ReadCount", 0);
        p.put("status", 0);
        p.put("UpdateDate", Reply.now());
        r.store().insert("news", p);
        return Reply.ok(p.getIntValue("ID"));
    }

    /** Topics (type 901), newest first, 10 a page below the ID "lastid" (0 = first page). */
    static Object topics(Request r) {
        int last = r.integer("lastid", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : r.store().rows("news")) {
            if (n.getIntValue("type") == 901 && n.getIntValue("status") != -1 && (last == 0 || n.getIntValue("ID") < last)) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparingInt((JSONObject n) -> n.getIntValue("ID")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject n : list.subList(0, Math.min(10, list.size()))) {
            JSONObject o = new JSONObject(true);
            o.put("ID", n.get("ID"));
            o.put("title", n.get("title"));
            o.put("icount", commentsOf(r.store(), n.getIntValue("ID"), 501).size());
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** Follows the topic "ID", or stops following it when already followed. */
    static Object followTopic(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject n = r.store().find("news", "ID", r.integer("ID", 0));
        if (n == null || n.getIntValue("type") != 901) return Reply.fail("话题不存在");
        String key = user.getIntValue("ID") + ":" + n.getIntValue("ID");
        JSONObject f = r.store().find("topicConcerns", "key", key);
        if (f != null) {
            r.store().rows("topicConcerns").remove(f);
            return Reply.okMessage("已取消关注");
        }
        JSONObject row = new JSONObject(true);
        row.put("key", key);
        r.store().insert("topicConcerns", row);
        return Reply.okMessage("已关注");
    }

    /** Invites the users "UserID" (comma separated) to the topic "ID". */
    static Object invite(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        if (r.store().find("news", "ID", r.integer("ID", 0)) == null) return Reply.fail("话题不存在");
        for (String id : r.str("UserID").split(",")) {
            if (id.trim().isEmpty()) continue;
            JSONObject row = new JSONObject(true);
            row.put("TopicID", r.integer("ID", 0));
            row.put("FromUserID", user.getIntValue("ID"));
            row.put("UserID", Integer.parseInt(id.trim()));
            r.store().insert("topicInvites", row);
        }
        return Reply.okMessage("邀请已发出");
    }

    /** The comments under CommentID with CommentFlag, newest first; "zan" is the post's likes. */
    static Object comments(Request r) {
        JSONObject viewer = r.user();
        JSONArray out = new JSONArray();
        List<JSONObject> list = commentsOf(r.store(), r.integer("CommentID", 0), r.integer("CommentFlag", 0));
        for (int i = list.size() - 1; i >= 0; i--) {
            JSONObject c = list.get(i);
            JSONObject o = new JSONObject(true);
            o.put("ID", c.get("ID"));
            o.put("UserID", c.get("UserID"));
            JSONObject u = r.store().find("users", "ID", c.getIntValue("UserID"));
            o.put("NickName", u == null ? "" : u.getString("NickName"));
            o.put("HeadImage", u == null ? "" : u.getString("HeadImage"));
            o.put("identities", u == null ? 0 : u.getIntValue("identities"));
            o.put("label", u == null ? "" : u.getString("label"));
            o.put("Province", u == null ? "" : u.getString("Province"));
            o.put("City", u == null ? "" : u.getString("City"));
            o.put("Content", c.get("Content"));
            o.put("CommentDate", c.get("CommentDate"));
            o.put("zan", c.getIntValue("zan"));
            o.put("iszancai", 0);
            out.add(o);
        }
        JSONObject reply = Reply.ok(out);
        JSONObject post = r.store().find("news", "ID", r.integer("CommentID", 0));
        reply.put("zan", post == null ? 0 : post.getIntValue("zan"));
        return reply;
    }

    /** Adds a comment; "datas" is its ID. A thank (flag 203) counts once per user. */
    static Object addComment(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        String content = r.str("Content").trim();
        if (content.isEmpty()) return Reply.fail("请输入内容");
        int target = r.integer("CommentID", 0);
        int flag = r.integer("CommentFlag", 0);
        if (flag == 203) {
            for (JSONObject c : commentsOf(r.store(), target, 203)) {
                if (c.getIntValue("UserID") == user.getIntValue("ID")) return Reply.fail("已经感谢过了");
            }
        }
        JSONObject c = new JSONObject(true);
        c.put("CommentID", target);
        c.put("CommentFlag", flag);
        c.put("UserID", user.getIntValue("ID"));
        c.put("Content", content);
        c.put("CommentDate", Reply.now());
        c.put("zan", 0);
        r.store().insert("comments", c);
        return Reply.ok(c.getIntValue("ID"));
    }

    /** Collects the item in "data" (FavoriteFlag + FavoriteID), or uncollects it when collected. */
    static Object favorite(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject sent = JSON.parseObject(r.str("data"));
        // The app writes the keys as FavoriteID and as favoriteID.
        JSONObject data = sent == null ? null : new JSONObject(new java.util.TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER));
        if (data != null) data.putAll(sent);
        if (data == null || data.getIntValue("FavoriteID") == 0) return Reply.fail("参数错误");
        String key = user.getIntValue("ID") + ":" + data.getIntValue("FavoriteFlag") + ":" + data.getIntValue("FavoriteID");
        JSONObject f = r.store().find("favorites", "key", key);
        if (f != null) {
            r.store().rows("favorites").remove(f);
            return Reply.okMessage("已取消收藏");
        }
        data.put("key", key);
        data.put("UserID", user.getIntValue("ID"));
        r.store().insert("favorites", data);
        return Reply.okMessage("收藏成功");
    }

    /** A report (JubaosceActivity): "Data" is the report as JSON text. */
    static Object report(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject data = JSON.parseObject(r.str("Data"));
        if (data == null || isBlank(data.getString("alarmType"))) return Reply.fail("请选择原因");
        data.put("UserID", user.getIntValue("ID"));
        data.put("CreateDate", Reply.now());
        r.store().insert("reports", data);
        return Reply.okMessage("举报成功");
    }

    private static List<JSONObject> commentsOf(Store store, int target, int flag) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : store.rows("comments")) {
            if (c.getIntValue("CommentID") == target && c.getIntValue("CommentFlag") == flag) out.add(c);
        }
        return out;
    }

    /** Whether the user follows the other one (social's "concerns" rows). */
    private static boolean follows(Store store, int userId, int other) {
        for (JSONObject c : store.rows("concerns")) {
            if (c.getIntValue("UserID") == userId && c.getIntValue("ConcemedUserID") == other) return true;
        }
        return false;
    }

    private static int replyFlag(JSONObject post) {
        return post.getIntValue("type") == 901 ? 501 : 201;
    }

    private static JSONObject favorite(Store store, JSONObject viewer, int id) {
        for (JSONObject f : store.rows("favorites")) {
            if (f.getIntValue("UserID") == viewer.getIntValue("ID") && f.getIntValue("FavoriteID") == id) return f;
        }
        return null;
    }

    /** The author's fields of a post: from the users table, else those the seed row carries. */
    private static JSONObject author(Store store, JSONObject post) {
        JSONObject a = new JSONObject(true);
        for (String k : new String[]{"NickName", "HeadImage", "Province", "City", "identities"}) {
            Object v = userField(store, post.getIntValue("UserID"), k);
            a.put(k, v != null ? v : post.containsKey(k) ? post.get(k) : "identities".equals(k) ? 0 : "");
        }
        return a;
    }

    private static Object userField(Store store, int userId, String field) {
        JSONObject u = store.find("users", "ID", userId);
        return u == null ? null : u.get(field);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
