/*
 * Part of the in-process stand-in for the app's backend (see Server): tribes. Tables:
 * "tribes" (type 1 official, 2 crops, 3 enterprise, 4 technology; opened 1 = free join, 0 = review),
 * "tribeMembers" (status 1 member, 9 waiting for review, -3 gagged; role 2 owner, 1 admin, 0 member;
 * SortNum = the member's own order of their tribes). Tribe posts are rows of the community's "news"
 * table with a TrbID (type 3001 post, 1 article, 2001 notice; contentsList = the article blocks as JSON
 * text; UpFlag 1 = pinned; label "精" = featured); their comments, favourites, follows and reports are
 * the community's and social's tables. Shapes are those the tribe presenters parse with fastjson:
 * {"code":200,"datas":..}, {"code":-1,"message":..}, -100 without a key; lists page by "lastid".
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Serves the tribe actions of the stub backend from its in-memory Store: register first copies the
 * seeded "tribePosts" rows whose ID is not yet in "news" into that table, then binds each action
 * to a handler. Handlers take the viewer from r.user() and answer needLogin before any write. They
 * check rights through member(), which returns the first row for that tribe and user, and through
 * manages(), which needs role > 0. They change the stored rows in place. Reads return copies built
 * by tribe() and post(), whose counts are recounted by scanning the tables on every call. Lists
 * filter on "lastid", sort by ID and cut pages of 10 or 20.
 */
final class TribeRoutes {
    static final String TRIBE = "/ashx/trb/trb_tribe.ashx";
    static final String NEWS = CommunityRoutes.NEWS;
    static final String ZAN = "/ashx/sys/sys_zan2cai.ashx";
    static final int PAGE = 20;
    static final int TRIBE_PAGE = 10;
    static final int POST = 3001, ARTICLE = 1, NOTICE = 2001;

    private TribeRoutes() {
    }

    static void register(Server s) {
        // the tribe posts of the seed join the community's news table
        for (JSONObject n : s.store.rows("tribePosts")) {
            if (s.store.find("news", "ID", n.get("ID")) == null) s.store.rows("news").add(n);
        }
        s.route(TRIBE, "list", TribeRoutes::list);
        s.route(TRIBE, "show", TribeRoutes::show);
        s.route(TRIBE, "apply", TribeRoutes::apply);
        s.route(TRIBE, "exit", TribeRoutes::exit);
        s.route(TRIBE, "add", TribeRoutes::save);
        s.route(TRIBE, "delete", TribeRoutes::delete);
        s.route(TRIBE, "sort", TribeRoutes::sort);
        s.route(TRIBE, "user", TribeRoutes::members);
        s.route(TRIBE, "setadm", TribeRoutes::toggleAdmin);
        s.route(TRIBE, "forbid", TribeRoutes::toggleGag);
        s.route(TRIBE, "del", TribeRoutes::removeMember);
        s.route(NEWS, "mytrb", TribeRoutes::posts);
        s.route(NEWS, "mygg", TribeRoutes::notices);
        s.route(NEWS, "myts", TribeRoutes::complaints);
        s.route(NEWS, "addv45", TribeRoutes::savePost);
        s.route(NEWS, "showv50", TribeRoutes::showPost);
        s.route(NEWS, "top", r -> moderate(r, "UpFlag", 1));
        s.route(NEWS, "topcancel", r -> moderate(r, "UpFlag", 0));
        s.route(NEWS, "jing", r -> moderate(r, "label", "精"));
        s.route(NEWS, "jingdel", r -> moderate(r, "label", ""));
        s.route(NEWS, "tdel", r -> moderate(r, "status", -1));
        s.route(CommunityRoutes.COMMENT, "delete", TribeRoutes::deleteComment);
        s.route(ZAN, "zanpl", TribeRoutes::likeComment);
    }

    // ---- tribes ----

    /**
     * type 0: the viewer's tribes in their own order; 1-4: the tribes of that kind after "lastid";
     * -1: all five as {"type0":[..],..,"type4":[..]}.
     */
    static Object list(Request r) {
        JSONObject me = r.user();
        int type = r.integer("type", -1);
        if (type == -1) {
            JSONObject all = new JSONObject(true);
            for (int t = 0; t <= 4; t++) all.put("type" + t, tribes(r.store(), me, t, 0));
            return Reply.ok(all);
        }
        return Reply.ok(tribes(r.store(), me, type, r.integer("lastid", 0)));
    }

    private static JSONArray tribes(Store store, JSONObject me, int type, int lastId) {
        List<JSONObject> list = new ArrayList<>();
        if (type == 0) {
            if (me == null) return new JSONArray();
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject m : store.rows("tribeMembers")) {
                if (id(m, "UserID") == id(me) && m.getIntValue("status") != 9) mine.add(m);
            }
            mine.sort(Comparator.comparingInt((JSONObject m) -> m.getIntValue("SortNum")).thenComparingInt(m -> id(m)));
            for (JSONObject m : mine) {
                JSONObject t = store.find("tribes", "ID", id(m, "TrbID"));
                if (t != null) list.add(t);
            }
        } else {
            for (JSONObject t : store.rows("tribes")) {
                if (t.getIntValue("type") == type && id(t) > lastId) list.add(t);
            }
            list.sort(Comparator.comparingInt(TribeRoutes::id));
            list = list.subList(0, Math.min(TRIBE_PAGE, list.size()));
        }
        JSONArray out = new JSONArray();
        for (JSONObject t : list) out.add(tribe(store, me, t));
        return out;
    }

    /** A tribe as the lists and the detail read it, with the viewer's state. */
    private static JSONObject tribe(Store store, JSONObject me, JSONObject t) {
        JSONObject o = new JSONObject(true);
        o.putAll(t);
        JSONObject m = me == null ? null : member(store, id(t), id(me));
        o.put("IsAdd", m == null ? 0 : m.getIntValue("status") == 9 ? 9 : 1);
        o.put("SortNum", m == null ? 0 : m.getIntValue("SortNum"));
        o.put("right", m != null && m.getIntValue("role") > 0 ? 1 : 0);
        String today = Reply.now().substring(0, 10);
        int users = 0, newUsers = 0, cards = 0, newCards = 0;
        for (JSONObject x : store.rows("tribeMembers")) {
            if (id(x, "TrbID") == id(t) && x.getIntValue("status") != 9) {
                users++;
                if (String.valueOf(x.get("CreateDate")).startsWith(today)) newUsers++;
            }
        }
        for (JSONObject n : tribePosts(store, id(t))) {
            cards++;
            if (String.valueOf(n.get("UpdateDate")).startsWith(today)) newCards++;
        }
        o.put("UserCount", users);
        o.put("CardCount", cards);
        o.put("AddUser", newUsers);
        o.put("AddCard", newCards);
        return o;
    }

    static Object show(Request r) {
        JSONObject t = r.store().find("tribes", "ID", r.integer("ID", 0));
        if (t == null) return Reply.fail("部落不存在");
        return Reply.ok(tribe(r.store(), r.user(), t));
    }

    /** Joins an open tribe at once; a closed one waits for review (status 9). */
    static Object apply(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject t = r.store().find("tribes", "ID", r.integer("ID", 0));
        if (t == null) return Reply.fail("部落不存在");
        if (member(r.store(), id(t), id(me)) != null) return Reply.fail("已经申请过了");
        JSONObject m = newMember(id(t), id(me), t.getIntValue("opened") == 1 ? 1 : 9, 0);
        r.store().insert("tribeMembers", m);
        return Reply.okMessage(m.getIntValue("status") == 1 ? "关注成功" : "等待审核");
    }

    static Object exit(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject m = member(r.store(), r.integer("tid", 0), id(me));
        if (m == null) return Reply.fail("未关注该部落");
        if (m.getIntValue("role") == 2) return Reply.fail("部落创建者不能退出");
        r.store().rows("tribeMembers").remove(m);
        return Reply.okMessage("取消关注成功");
    }

    /** Creates a tribe ("data" with ID 0; the creator becomes its owner) or changes one it manages. */
    static Object save(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject data = JSON.parseObject(r.str("data"));
        if (data == null || blank(data.getString("name"))) return Reply.fail("请填写部落名称");
        JSONObject t = r.store().find("tribes", "ID", data.getIntValue("ID"));
        if (data.getIntValue("ID") != 0 && t == null) return Reply.fail("部落不存在");
        if (t != null && !manages(r.store(), id(t), id(me))) return Reply.fail("没有管理权限");
        for (JSONObject other : r.store().rows("tribes")) {
            if (other != t && data.getString("name").equals(other.getString("name"))) return Reply.fail("部落名称已存在");
        }
        if (t == null) {
            t = new JSONObject(true);
            t.put("UserID", id(me));
            t.put("status", 1);
            t.put("CreateDate", Reply.now());
            r.store().insert("tribes", t);
            r.store().insert("tribeMembers", newMember(id(t), id(me), 1, 2));
        }
        t.put("name", data.getString("name"));
        for (String k : new String[]{"abs", "logo"}) {
            if (data.containsKey(k)) t.put(k, data.getString(k));
        }
        for (String k : new String[]{"type", "opened"}) {
            if (data.containsKey(k)) t.put(k, data.getIntValue(k));
        }
        t.put("UpdateDate", Reply.now());
        return Reply.ok(id(t));
    }

    /** Dissolves a tribe: only its owner may. */
    static Object delete(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject t = r.store().find("tribes", "ID", r.integer("ID", 0));
        if (t == null) return Reply.fail("部落不存在");
        if (id(t, "UserID") != id(me)) return Reply.fail("只有创建者可以解散部落");
        r.store().rows("tribes").remove(t);
        r.store().rows("tribeMembers").removeIf(m -> id(m, "TrbID") == id(t));
        return Reply.okMessage("解散成功");
    }

    /** "IDS": the viewer's tribes in the new order. */
    static Object sort(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        String[] ids = r.str("IDS").split(",");
        for (int i = 0; i < ids.length; i++) {
            JSONObject m = member(r.store(), parse(ids[i]), id(me));
            if (m != null) m.put("SortNum", i + 1);
        }
        return Reply.okMessage("排序成功");
    }

    /** The members of tribe "tid", owner and admins first, after "lastid" (a member row ID). */
    static Object members(Request r) {
        JSONObject me = r.user();
        int tid = r.integer("tid", 0);
        int last = r.integer("lastid", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : r.store().rows("tribeMembers")) {
            if (id(m, "TrbID") == tid && m.getIntValue("status") != 9 && id(m) > last) list.add(m);
        }
        list.sort(Comparator.comparingInt(TribeRoutes::id));
        if (last == 0) list.sort(Comparator.comparingInt((JSONObject m) -> -m.getIntValue("role")));
        JSONArray out = new JSONArray();
        for (JSONObject m : list.subList(0, Math.min(PAGE, list.size()))) {
            JSONObject o = new JSONObject(true);
            o.putAll(m);
            o.put("IsGag", m.getIntValue("status") == -3 ? -3 : 0);
            JSONObject u = r.store().find("users", "ID", id(m, "UserID"));
            for (String k : new String[]{"NickName", "HeadImage", "Province", "City", "label", "ConcemedCrops", "UserCode"}) {
                o.put(k, u == null ? "" : u.getString(k));
            }
            o.put("Identities", u == null ? 0 : u.getIntValue("identities"));
            int uid = id(m, "UserID");
            int isFriend = -1;
            if (me != null && (uid == id(me) || SocialRoutes.isFriend(r.store(), id(me), uid))) {
                isFriend = 1;
            } else if (me != null && SocialRoutes.pendingApplication(r.store(), id(me), uid) != null) {
                isFriend = 0;
            }
            o.put("IsFriend", isFriend);
            out.add(o);
        }
        return Reply.ok(out);
    }

    static Object toggleAdmin(Request r) {
        return manageMember(r, m -> m.put("role", m.getIntValue("role") == 1 ? 0 : 1));
    }

    static Object toggleGag(Request r) {
        return manageMember(r, m -> m.put("status", m.getIntValue("status") == -3 ? 1 : -3));
    }

    static Object removeMember(Request r) {
        return manageMember(r, m -> r.store().rows("tribeMembers").remove(m));
    }

    private interface MemberChange {
        void apply(JSONObject member);
    }

    /** A manager's change to another member (never to the owner). */
    private static Object manageMember(Request r, MemberChange change) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int tid = r.integer("tid", 0);
        if (!manages(r.store(), tid, id(me))) return Reply.fail("没有管理权限");
        JSONObject m = member(r.store(), tid, r.integer("UserID", 0));
        if (m == null) return Reply.fail("该用户不是部落成员");
        if (m.getIntValue("role") == 2) return Reply.fail("不能操作部落创建者");
        change.apply(m);
        return Reply.okMessage("操作成功");
    }

    // ---- posts ----

    /**
     * Posts and articles of tribe "tid", or of all the viewer's tribes without one; pinned first on
     * the first page, then newest first below "lastid".
     */
    static Object posts(Request r) {
        JSONObject me = r.user();
        int tid = r.integer("tid", 0);
        if (tid == 0 && me == null) return Reply.needLogin();
        int last = r.integer("lastid", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : r.store().rows("news")) {
            int trb = id(n, "TrbID");
            if (trb == 0 || n.getIntValue("status") == -1 || n.getIntValue("type") == NOTICE) continue;
            if (tid != 0 ? trb != tid : member(r.store(), trb, id(me)) == null || member(r.store(), trb, id(me)).getIntValue("status") == 9) continue;
            if (last == 0 || (id(n) < last && n.getIntValue("UpFlag") == 0)) list.add(n);
        }
        list.sort(Comparator.comparingInt((JSONObject n) -> last == 0 ? -n.getIntValue("UpFlag") : 0).thenComparingInt(n -> -id(n)));
        return Reply.ok(postRows(r.store(), me, list.subList(0, Math.min(r.integer("pagSize", PAGE), list.size()))));
    }

    /** The notices of tribe "tid", newest first, "pagIndex" from 1. */
    static Object notices(Request r) {
        int tid = r.integer("tid", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : r.store().rows("news")) {
            if (id(n, "TrbID") == tid && n.getIntValue("type") == NOTICE && n.getIntValue("status") != -1) list.add(n);
        }
        list.sort(Comparator.comparingInt((JSONObject n) -> -id(n)));
        int from = Math.max(0, r.integer("pagIndex", 1) - 1) * PAGE;
        return Reply.ok(postRows(r.store(), r.user(), list.subList(Math.min(from, list.size()), Math.min(from + PAGE, list.size()))));
    }

    /** The reported posts of tribe "tid" (one row per post, its last report), below "lastid". */
    static Object complaints(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int tid = r.integer("tid", 0);
        if (!manages(r.store(), tid, id(me))) return Reply.fail("没有管理权限");
        int last = r.integer("lastid", 0);
        List<JSONObject> reported = new ArrayList<>();
        List<JSONObject> reports = new ArrayList<>();
        for (JSONObject a : r.store().rows("reports")) {
            JSONObject n = r.store().find("news", "ID", a.getIntValue("alarmID"));
            if (n == null || id(n, "TrbID") != tid || n.getIntValue("status") == -1) continue;
            if (last != 0 && id(n) >= last) continue;
            int i = reported.indexOf(n);
            if (i >= 0) {
                reports.set(i, a);
            } else {
                reported.add(n);
                reports.add(a);
            }
        }
        JSONArray rows = postRows(r.store(), me, reported);
        for (int i = 0; i < rows.size(); i++) {
            JSONObject o = rows.getJSONObject(i);
            JSONObject a = reports.get(i);
            JSONObject u = r.store().find("users", "ID", a.getIntValue("UserID"));
            o.put("alarmUserID", a.getIntValue("UserID"));
            o.put("alarmNickName", u == null ? "" : u.getString("NickName"));
            o.put("alarmHeadImage", u == null ? "" : u.getString("HeadImage"));
            o.put("alarmType", a.getString("alarmType"));
            o.put("alarmIntro", a.getString("contents"));
            o.put("alarmDate", a.getString("CreateDate"));
        }
        rows.sort(Comparator.comparingInt((Object o) -> -((JSONObject) o).getIntValue("ID")));
        return Reply.ok(new JSONArray(rows.subList(0, Math.min(PAGE, rows.size()))));
    }

    /** News rows as the tribe lists read them, with author, tribe and the viewer's state. */
    private static JSONArray postRows(Store store, JSONObject me, List<JSONObject> posts) {
        JSONArray out = new JSONArray();
        for (JSONObject n : posts) {
            JSONObject o = post(store, me, n);
            o.remove("contentsList");
            out.add(o);
        }
        return out;
    }

    private static JSONObject post(Store store, JSONObject me, JSONObject n) {
        JSONObject o = new JSONObject(true);
        o.putAll(n);
        o.put("lastid", id(n));
        o.put("CardID", id(n, "TrbID"));
        if (!o.containsKey("covers") || o.getString("covers") == null) o.put("covers", "");
        if (!o.containsKey("label") || o.getString("label") == null) o.put("label", "");
        JSONObject t = store.find("tribes", "ID", id(n, "TrbID"));
        o.put("trbname", t == null ? "" : t.getString("name"));
        JSONObject u = store.find("users", "ID", id(n, "UserID"));
        for (String k : new String[]{"NickName", "HeadImage", "Province", "City"}) {
            o.put(k, u == null ? "" : u.getString(k));
        }
        o.put("identities", u == null ? 0 : u.getIntValue("identities"));
        int replies = 0;
        for (JSONObject c : store.rows("comments")) {
            if (c.getIntValue("CommentID") == id(n) && c.getIntValue("CommentFlag") == 201) replies++;
        }
        o.put("ReplyCount", replies);
        int favs = 0;
        boolean fav = false;
        for (JSONObject f : store.rows("favorites")) {
            if (favoriteId(f) == id(n)) {
                favs++;
                fav |= me != null && id(f, "UserID") == id(me);
            }
        }
        o.put("favCount", favs);
        o.put("IsFav", fav ? 1 : 0);
        o.put("readCount", n.getIntValue("ReadCount"));
        int author = id(n, "UserID");
        o.put("IsConcemed", me == null ? 0 : author == id(me) ? -1 : SocialRoutes.follows(store, id(me), author) ? 1 : 0);
        o.put("IsFriend", me != null && SocialRoutes.isFriend(store, id(me), author) ? 1 : 0);
        return o;
    }

    /**
     * Publishes a post (3001), article (1) or notice (2001) in tribe "TrbID", or changes one when
     * "ID" names an existing one; "contentsList" holds the article blocks, whose photos become the
     * covers when none are given.
     */
    static Object savePost(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject data = JSON.parseObject(r.str("data"));
        if (data == null) return Reply.fail("参数错误");
        JSONObject n = r.store().find("news", "ID", data.getIntValue("ID"));
        int tid = n != null ? id(n, "TrbID") : data.getIntValue("TrbID");
        int type = n != null ? n.getIntValue("type") : data.getIntValue("type");
        if (r.store().find("tribes", "ID", tid) == null) return Reply.fail("请选择部落");
        JSONObject m = member(r.store(), tid, id(me));
        if (m == null || m.getIntValue("status") == 9) return Reply.fail("请先加入该部落");
        if (m.getIntValue("status") == -3) return Reply.fail("您已被禁言");
        if (type == NOTICE && m.getIntValue("role") == 0) return Reply.fail("只有管理员可以发布公告");
        if (n != null && id(n, "UserID") != id(me) && !manages(r.store(), tid, id(me))) return Reply.fail("无权修改");
        JSONArray blocks = data.getJSONArray("contentsList");
        if (blank(data.getString("title")) && blank(data.getString("abs")) && blank(data.getString("covers"))
                && (blocks == null || blocks.isEmpty())) {
            return Reply.fail("请输入内容");
        }
        if (n == null) {
            n = new JSONObject(true);
            n.put("UserID", id(me));
            n.put("TrbID", tid);
            n.put("type", type);
            n.put("zan", 0);
            n.put("ReadCount", 0);
            n.put("status", 0);
            n.put("UpFlag", 0);
            n.put("label", "");
            n.put("opened", 1);
            r.store().insert("news", n);
        }
        for (String k : new String[]{"title", "abs", "covers", "source", "position"}) {
            if (data.containsKey(k)) n.put(k, data.getString(k));
        }
        if (data.containsKey("opened")) n.put("opened", data.getIntValue("opened"));
        if (blocks != null) {
            n.put("contentsList", blocks.toJSONString());
            if (blank(n.getString("covers"))) {
                List<String> photos = new ArrayList<>();
                for (Object b : blocks) {
                    String p = ((JSONObject) b).getString("photos");
                    if (!blank(p)) photos.add(p);
                }
                n.put("covers", String.join(",", photos));
            }
        }
        n.put("UpdateDate", Reply.now());
        return Reply.ok(id(n));
    }

    /** One tribe post, article or notice with its blocks ("contentsList" as JSON text); a read. */
    static Object showPost(Request r) {
        JSONObject n = r.store().find("news", "ID", r.integer("ID", 0));
        if (n == null || n.getIntValue("status") == -1) return Reply.fail("内容不存在");
        n.put("ReadCount", n.getIntValue("ReadCount") + 1);
        JSONObject o = post(r.store(), r.user(), n);
        o.put("ReadCount", n.getIntValue("ReadCount"));
        if (blank(o.getString("contentsList"))) o.put("contentsList", "[]");
        if (!o.containsKey("source") || o.getString("source") == null) o.put("source", "");
        return Reply.ok(o);
    }

    /** Pin, feature or delete a post of a tribe one manages. */
    private static Object moderate(Request r, String field, Object value) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject n = r.store().find("news", "ID", r.integer("ID", 0));
        if (n == null || n.getIntValue("status") == -1 || id(n, "TrbID") == 0) return Reply.fail("内容不存在");
        if (!manages(r.store(), id(n, "TrbID"), id(me))) return Reply.fail("没有管理权限");
        n.put(field, value);
        return Reply.okMessage("操作成功");
    }

    // ---- comments ----

    /** Deletes a comment: its writer, or a manager of the tribe whose post it is under. */
    static Object deleteComment(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject c = r.store().find("comments", "ID", r.integer("ID", 0));
        if (c == null) return Reply.fail("评论不存在");
        JSONObject n = r.store().find("news", "ID", c.getIntValue("CommentID"));
        if (id(c, "UserID") != id(me) && (n == null || !manages(r.store(), id(n, "TrbID"), id(me)))) {
            return Reply.fail("只能删除自己的评论");
        }
        r.store().rows("comments").remove(c);
        return Reply.okMessage("删除成功");
    }

    /** Likes the comment "zanid", or takes the like back. */
    static Object likeComment(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject c = r.store().find("comments", "ID", r.integer("zanid", 0));
        if (c == null) return Reply.fail("评论不存在");
        JSONArray likers = c.getJSONArray("likers");
        if (likers == null) {
            likers = new JSONArray();
            c.put("likers", likers);
        }
        if (!likers.remove((Object) id(me))) likers.add(id(me));
        c.put("zan", likers.size());
        return Reply.okMessage("操作成功");
    }

    // ---- helpers ----

    private static List<JSONObject> tribePosts(Store store, int tid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : store.rows("news")) {
            if (id(n, "TrbID") == tid && n.getIntValue("status") != -1 && n.getIntValue("type") != NOTICE) out.add(n);
        }
        return out;
    }

    static JSONObject member(Store store, int tid, int userId) {
        for (JSONObject m : store.rows("tribeMembers")) {
            if (id(m, "TrbID") == tid && id(m, "UserID") == userId) return m;
        }
        return null;
    }

    private static boolean manages(Store store, int tid, int userId) {
        JSONObject m = member(store, tid, userId);
        return m != null && m.getIntValue("role") > 0;
    }

    private static JSONObject newMember(int tid, int userId, int status, int role) {
        JSONObject m = new JSONObject(true);
        m.put("TrbID", tid);
        m.put("UserID", userId);
        m.put("status", status);
        m.put("role", role);
        m.put("SortNum", 0);
        m.put("CreateDate", Reply.now());
        return m;
    }

    /** The favoured item of a favourites row, whichever case the client wrote the key in. */
    private static int favoriteId(JSONObject f) {
        for (String k : f.keySet()) {
            if ("favoriteid".equalsIgnoreCase(k)) return f.getIntValue(k);
        }
        return 0;
    }

    private static int id(JSONObject o) {
        return o.getIntValue("ID");
    }

    private static int id(JSONObject o, String field) {
        return o.getIntValue(field);
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
