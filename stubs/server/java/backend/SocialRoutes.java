/*
 * Part of the in-process stand-in for the app's backend (see Server): messages, friends, contacts
 * and profiles. Tables: "messages" (notices; type 3001 friend application, 2001 red
 * packet, 1001 like, 101 new follower, 3 answer invitation, 0 question reply, 999 system; "read"
 * flips when a list shows it), "chats" (private messages by room), "friends" (one row per direction),
 * "concerns" (follows), "visitors", "works", "educations", "auths", "recommendRemoved". The "my
 * content" lists read other areas' tables: "news" (community, with the solutions), "questions" and
 * "answers" (CardRoutes), "crops" and "cropClasses" (tools, for the fm_class list pickers). Seed:
 * seed-social.json; its "socialUsers" rows are added to "users". Answers have the shapes the tribe
 * presenters (fastjson beans) and the older screens (org.json, "datas" arrays) read; IsFriend is
 * 1 friends, 0 application pending, -1 neither. Another user's profile carries the contact details
 * (phone, QQ, WeChat, mail) only for a friend, and only when its "power" is 1.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SocialRoutes {
    static final String MESSAGE = "/ashx/sys/sys_message.ashx";
    static final String CHAT = "/ashx/sys/sys_chat.ashx";
    static final String FRIEND = "/ashx/sys/sys_Friend.ashx";
    static final String RECOMMEND = "/ashx/news/sys_FriendsRecommend.ashx";
    static final String CONCERN = "/ashx/sys/sys_concern.ashx";
    static final String VISITOR = "/ashx/sys/sys_Visitor.ashx";
    static final String WORKS = "/ashx/user/sys_Works.ashx";
    static final String EDUCATION = "/ashx/user/sys_Education.ashx";
    /** fm_class list: the crops as channels for the interest, skill and certification pickers. */
    static final String CROP_CLASS = "/ASHX/fm_class.ashx";
    static final int PAGE = 20;
    /** The notice types the unread counts report. */
    static final int[] TYPES = {0, 3001, 101, 1001, 3, 2001, 999};
    static final String[] IDENTITIES = {"地主", "商家", "专家", "其他"};

    private SocialRoutes() {
    }

    static void register(Server s) {
        for (JSONObject u : s.store.rows("socialUsers")) {
            if (s.store.find("users", "ID", u.get("ID")) == null) s.store.rows("users").add(u);
        }
        s.route(MESSAGE, "tz", SocialRoutes::unread);
        s.route(MESSAGE, "listtz", SocialRoutes::notices);
        s.route(MESSAGE, "delete", SocialRoutes::deleteNotices);
        s.route(CHAT, "listuser", SocialRoutes::chatUsers);
        s.route(CHAT, "chat", SocialRoutes::chat);
        s.route(CHAT, "send", SocialRoutes::send);
        s.route(FRIEND, "myfriend", SocialRoutes::myFriends);
        s.route(FRIEND, "add", SocialRoutes::apply);
        s.route(FRIEND, "pass", SocialRoutes::pass);
        s.route(FRIEND, "search", SocialRoutes::search);
        s.route(FRIEND, "myfriendcount", SocialRoutes::contactCounts);
        for (String relation : new String[]{"mycolleagues", "myschoolmate", "myhometown", "mycompanions"}) {
            s.route(FRIEND, relation, r -> contacts(r, relation));
        }
        s.route(RECOMMEND, "list", SocialRoutes::recommend);
        s.route(RECOMMEND, "remove", SocialRoutes::removeRecommend);
        s.route(CONCERN, "add", SocialRoutes::follow);
        s.route(CONCERN, "fans", r -> follows(r, true));
        s.route(CONCERN, "mylist", r -> follows(r, false));
        s.route(CONCERN, "fanscount", r -> Reply.ok(count(r.store(), "concerns", "ConcemedUserID", r.integer("UserID", -1))));
        s.route(CONCERN, "concerncount", r -> Reply.ok(count(r.store(), "concerns", "UserID", r.integer("UserID", -1))));
        s.route(VISITOR, "list", SocialRoutes::visitors);
        s.route(VISITOR, "tovisite", SocialRoutes::alsoVisited);
        s.route(AccountRoutes.USER_INFO, "user", SocialRoutes::user);
        s.route(AccountRoutes.USER_INFO, "power", r -> setField(r, "power", "power"));
        s.route(AccountRoutes.USER_INFO, "conceredit", r -> setField(r, "ConcemedCrops", "contents"));
        s.route(AccountRoutes.USER_INFO, "label", r -> setField(r, "label", "ident"));
        s.route(AccountRoutes.USER_INFO, "editinfo", SocialRoutes::editInfo);
        s.route(AccountRoutes.USER_INFO, "ageedit", SocialRoutes::ageEdit);
        s.route(AccountRoutes.USER_INFO, "authinfo", SocialRoutes::authInfo);
        s.route(AccountRoutes.USER_INFO, "subauth", SocialRoutes::submitAuth);
        s.route(WORKS, "add", r -> saveExperience(r, "works", "company", "position"));
        s.route(WORKS, "delete", r -> deleteOwn(r, "works"));
        s.route(WORKS, "list", r -> Reply.ok(ofUser(r.store(), "works", r.integer("UserID", -1))));
        s.route(EDUCATION, "add", r -> saveExperience(r, "educations", "school", "speciality", "graduate"));
        s.route(EDUCATION, "delete", r -> deleteOwn(r, "educations"));
        s.route(EDUCATION, "list", r -> Reply.ok(ofUser(r.store(), "educations", r.integer("UserID", -1))));
        s.route(CROP_CLASS, "list", SocialRoutes::cropChannels);
        s.route(CommunityRoutes.NEWS, "mylocsln", SocialRoutes::mySkills);
        s.route(CardRoutes.CARD, "mylistwz", SocialRoutes::myArticles);
        s.route(CardRoutes.CARD, "list4user", SocialRoutes::myQuestions);
        s.route(CardRoutes.CARD, "reply4user", SocialRoutes::myAnswers);
    }

    // ---- notices (sys_message) ----

    static Object unread(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject stats = new JSONObject(true);
        for (int type : TYPES) stats.put("type" + type, 0);
        for (JSONObject m : r.store().rows("messages")) {
            String key = "type" + m.getIntValue("type");
            if (id(m, "UserID") == id(me) && !m.getBooleanValue("read") && stats.containsKey(key)) {
                stats.put(key, stats.getIntValue(key) + 1);
            }
        }
        return Reply.ok(stats);
    }

    /** One page of the user's notices of a type, newest first, after the "lasttime" cursor; they count as read. */
    static Object notices(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int type = r.integer("type", -1);
        String before = r.str("lasttime");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject m : r.store().rows("messages")) {
            if (id(m, "UserID") == id(me) && m.getIntValue("type") == type
                    && (before.isEmpty() || m.getString("SendDate").compareTo(before) < 0)) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparing((JSONObject m) -> m.getString("SendDate")).thenComparing(m -> id(m)).reversed());
        JSONArray page = new JSONArray();
        for (JSONObject m : mine.subList(0, Math.min(PAGE, mine.size()))) {
            m.put("read", true);
            JSONObject from = r.store().find("users", "ID", m.get("FromID"));
            JSONObject o = person(r.store(), me, from == null ? new JSONObject() : from);
            o.put("ID", id(m));
            o.put("UserID", id(m, "FromID"));
            for (String f : new String[]{"type", "OperateID", "FromID", "SendDate", "title", "status", "remark"}) {
                o.put(f, m.get(f));
            }
            o.put("SendDateTimeSapn", m.get("SendDate"));
            page.add(o);
        }
        return Reply.ok(page);
    }

    static Object deleteNotices(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        List<String> ids = Arrays.asList(r.str("IDS").split(","));
        r.store().rows("messages").removeIf(m -> id(m, "UserID") == id(me) && ids.contains(String.valueOf(id(m))));
        return Reply.okMessage("删除成功");
    }

    /** Adds a notice for a user, as the server does when something happens to them. */
    static JSONObject notify(Store store, int toUser, int fromUser, int type, String title) {
        JSONObject m = new JSONObject(true);
        m.put("UserID", toUser);
        m.put("FromID", fromUser);
        m.put("type", type);
        m.put("title", title);
        m.put("remark", "");
        m.put("OperateID", 0);
        m.put("status", 0);
        m.put("read", false);
        m.put("SendDate", Reply.now());
        return store.insert("messages", m);
    }

    // ---- private chats (sys_chat) ----

    /** The people the user has chatted with, latest conversation first, with the unread count. */
    static Object chatUsers(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        Map<Integer, JSONObject> last = new LinkedHashMap<>();
        Map<Integer, Integer> unread = new LinkedHashMap<>();
        for (JSONObject c : r.store().rows("chats")) {
            int other = id(c, "userId") == id(me) ? id(c, "targetId") : id(c, "targetId") == id(me) ? id(c, "userId") : -1;
            if (other < 0) continue;
            last.put(other, c);
            if (id(c, "targetId") == id(me) && !c.getBooleanValue("read")) unread.merge(other, 1, Integer::sum);
        }
        List<Map.Entry<Integer, JSONObject>> entries = new ArrayList<>(last.entrySet());
        entries.sort(Comparator.comparing((Map.Entry<Integer, JSONObject> e) -> id(e.getValue())).reversed());
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, JSONObject> e : entries) {
            JSONObject user = r.store().find("users", "ID", e.getKey());
            if (user == null) continue;
            JSONObject o = new JSONObject(true);
            o.put("ID", id(e.getValue()));
            o.put("idd", e.getKey());
            o.put("NickName", user.getString("NickName"));
            o.put("HeadImage", user.getString("HeadImage"));
            o.put("Identities", user.getIntValue("identities"));
            o.put("identitiesName", identityName(user));
            o.put("Province", user.getString("Province"));
            o.put("City", user.getString("City"));
            o.put("message", e.getValue().getString("message"));
            o.put("time", e.getValue().getString("time"));
            o.put("UnReadMSG", unread.getOrDefault(e.getKey(), 0));
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** The newest page of a room before "lastid"; what was sent to the reader counts as read. */
    static Object chat(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int lastId = r.integer("lastid", 0);
        List<JSONObject> room = new ArrayList<>();
        for (JSONObject c : r.store().rows("chats")) {
            if (c.getString("roomid").equals(r.str("roomId")) && (id(c, "userId") == id(me) || id(c, "targetId") == id(me))
                    && (lastId <= 0 || id(c) < lastId)) {
                room.add(c);
            }
        }
        JSONArray page = new JSONArray();
        for (JSONObject c : room.subList(Math.max(0, room.size() - PAGE), room.size())) {
            if (id(c, "targetId") == id(me)) c.put("read", true);
            JSONObject o = new JSONObject(true);
            for (String f : new String[]{"ID", "userId", "targetId", "message", "time"}) o.put(f, c.get(f));
            o.put("status", 1);
            page.add(o);
        }
        return Reply.ok(page);
    }

    static Object send(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        if (r.str("message").isEmpty()) return Reply.fail("发送消息不能为空");
        if (r.store().find("users", "ID", r.integer("targetId", -1)) == null) return Reply.fail("用户不存在");
        JSONObject c = new JSONObject(true);
        c.put("roomid", r.str("roomid"));
        c.put("userId", id(me));
        c.put("targetId", r.integer("targetId", -1));
        c.put("message", r.str("message"));
        c.put("time", Reply.now());
        c.put("read", false);
        return Reply.ok(id(r.store().insert("chats", c)));
    }

    // ---- friends (sys_Friend, sys_FriendsRecommend) ----

    /** The user's friends after the "lastid" cursor (idd, the friendship row). */
    static Object myFriends(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int lastId = r.integer("lastid", 0);
        JSONArray list = new JSONArray();
        for (JSONObject f : r.store().rows("friends")) {
            if (id(f, "UserID") == id(me) && id(f) > lastId && list.size() < PAGE) {
                JSONObject friend = r.store().find("users", "ID", f.get("FriendUserID"));
                if (friend == null) continue;
                JSONObject o = person(r.store(), me, friend);
                o.put("idd", id(f));
                list.add(o);
            }
        }
        return Reply.ok(list);
    }

    /** A friend application: a 3001 notice to the other user. */
    static Object apply(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject other = r.store().find("users", "ID", r.integer("FrinendUserID", -1));
        if (other == null) return Reply.fail("用户不存在");
        if (id(other) == id(me)) return Reply.fail("不能添加自己为好友");
        if (isFriend(r.store(), id(me), id(other))) return Reply.fail("你们已经是好友了");
        if (pendingApplication(r.store(), id(me), id(other)) != null) return Reply.fail("已发送过好友申请，请耐心等候");
        notify(r.store(), id(other), id(me), 3001, "请求添加您为好友");
        return Reply.okMessage("申请已发送");
    }

    /** Accepts the application that FriendUserID sent to the user. */
    static Object pass(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int other = r.integer("FriendUserID", -1);
        JSONObject application = pendingApplication(r.store(), other, id(me));
        if (application == null) return Reply.fail("没有该好友申请");
        application.put("status", 1);
        if (!isFriend(r.store(), id(me), other)) {
            for (int[] pair : new int[][]{{id(me), other}, {other, id(me)}}) {
                JSONObject f = new JSONObject(true);
                f.put("UserID", pair[0]);
                f.put("FriendUserID", pair[1]);
                f.put("CreateTime", Reply.now());
                r.store().insert("friends", f);
            }
        }
        return Reply.okMessage("已添加好友");
    }

    /** Users whose nickname holds the keyword, or whose phone number it is. */
    static Object search(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        String keyword = r.str("keyword").trim();
        int lastId = r.integer("lastid", 0);
        JSONArray list = new JSONArray();
        if (keyword.isEmpty()) return Reply.ok(list);
        for (JSONObject u : r.store().rows("users")) {
            if (id(u) != id(me) && id(u) > lastId && list.size() < PAGE
                    && (u.getString("NickName").contains(keyword) || keyword.equals(u.getString("UserCode")))) {
                list.add(person(r.store(), me, u));
            }
        }
        return Reply.ok(list);
    }

    /** People the user may know: neither the user, a friend, nor dismissed; by ID after "lastid". */
    static Object recommend(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int lastId = r.integer("lastid", 0);
        JSONArray list = new JSONArray();
        for (JSONObject u : r.store().rows("users")) {
            if (id(u) == id(me) || id(u) <= lastId || list.size() >= PAGE || isFriend(r.store(), id(me), id(u))) continue;
            boolean removed = false;
            for (JSONObject x : r.store().rows("recommendRemoved")) {
                removed |= id(x, "UserID") == id(me) && id(x, "FriendUserID") == id(u);
            }
            if (!removed) list.add(person(r.store(), me, u));
        }
        return Reply.ok(list);
    }

    /** Dismisses one recommended user, or several (the managed list sends their IDs comma-separated). */
    static Object removeRecommend(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        for (String other : r.str("FriendUserID").split(",")) {
            if (!other.trim().matches("\\d+")) continue;
            JSONObject x = new JSONObject(true);
            x.put("UserID", id(me));
            x.put("FriendUserID", Integer.parseInt(other.trim()));
            r.store().insert("recommendRemoved", x);
        }
        return Reply.okMessage("已忽略");
    }

    /** How many people share the user's company, school, hometown or identity. */
    static Object contactCounts(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject counts = new JSONObject(true);
        String[][] keys = {{"TongShi", "mycolleagues"}, {"TongXue", "myschoolmate"}, {"TongXiang", "myhometown"}, {"TongHang", "mycompanions"}};
        for (String[] k : keys) {
            int n = 0;
            for (JSONObject u : r.store().rows("users")) {
                if (id(u) != id(me) && related(r.store(), me, u, k[1])) n++;
            }
            counts.put(k[0], n);
        }
        return Reply.ok(counts);
    }

    static Object contacts(Request r, String relation) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int lastId = r.integer("lastid", 0);
        JSONArray list = new JSONArray();
        for (JSONObject u : r.store().rows("users")) {
            if (id(u) != id(me) && id(u) > lastId && list.size() < PAGE && related(r.store(), me, u, relation)) {
                list.add(person(r.store(), me, u));
            }
        }
        return Reply.ok(list);
    }

    // ---- follows and visitors ----

    /** Follows the user, or unfollows one already followed; a new follow notifies them (101). */
    static Object follow(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int other = r.integer("ConcemedUserID", -1);
        if (r.store().find("users", "ID", other) == null) return Reply.fail("用户不存在");
        if (other == id(me)) return Reply.fail("不能关注自己");
        if (r.store().rows("concerns").removeIf(c -> id(c, "UserID") == id(me) && id(c, "ConcemedUserID") == other)) {
            return Reply.okMessage("已取消关注");
        }
        JSONObject c = new JSONObject(true);
        c.put("UserID", id(me));
        c.put("ConcemedUserID", other);
        c.put("CreateTime", Reply.now());
        r.store().insert("concerns", c);
        notify(r.store(), other, id(me), 101, "关注了您");
        return Reply.okMessage("关注成功");
    }

    /** The user's fans (or the people the user follows) of one identity, one page. */
    static Object follows(Request r, boolean fans) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        List<JSONObject> people = new ArrayList<>();
        for (JSONObject c : r.store().rows("concerns")) {
            int person = fans ? (id(c, "ConcemedUserID") == id(me) ? id(c, "UserID") : -1)
                    : (id(c, "UserID") == id(me) ? id(c, "ConcemedUserID") : -1);
            JSONObject u = r.store().find("users", "ID", person);
            if (u != null && u.getIntValue("identities") == r.integer("identities", 0)) people.add(u);
        }
        int from = (Math.max(1, r.integer("pagIndex", 1)) - 1) * PAGE;
        JSONArray list = new JSONArray();
        for (JSONObject u : people.subList(Math.min(from, people.size()), Math.min(from + PAGE, people.size()))) {
            JSONObject o = new JSONObject(true);
            o.put("UserID", id(u));
            o.put("NickName", u.getString("NickName"));
            o.put("HeadImage", u.getString("HeadImage"));
            o.put("Identities", u.getIntValue("identities"));
            o.put("Province", u.getString("Province"));
            o.put("City", u.getString("City"));
            o.put("IsConcemed", follows(r.store(), id(me), id(u)) ? 1 : 0);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** Who visited the user, latest first. */
    static Object visitors(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        List<JSONObject> rows = ofUser(r.store(), "visitors", r.integer("UserID", -1));
        JSONArray list = new JSONArray();
        for (int i = rows.size() - 1; i >= 0 && list.size() < PAGE; i--) {
            JSONObject u = r.store().find("users", "ID", rows.get(i).get("VisitorID"));
            if (u == null) continue;
            JSONObject o = person(r.store(), me, u);
            o.put("idd", id(rows.get(i)));
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** "看了他的人还看了": the others seen by the people who visited the user. */
    static Object alsoVisited(Request r) {
        JSONObject me = r.user();
        int target = r.integer("UserID", -1);
        List<Integer> seen = new ArrayList<>();
        for (JSONObject v : ofUser(r.store(), "visitors", target)) {
            for (JSONObject w : r.store().rows("visitors")) {
                int other = id(w, "UserID");
                if (id(w, "VisitorID") == id(v, "VisitorID") && other != target && (me == null || other != id(me))
                        && !seen.contains(other)) {
                    seen.add(other);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (int other : seen) {
            JSONObject u = r.store().find("users", "ID", other);
            if (u != null) list.add(person(r.store(), me, u));
        }
        return Reply.ok(list);
    }

    // ---- profiles (userinfo) ----

    /**
     * Another user's profile: "datas" with Follow, and at the top Followed, IsFriend and zan. The signed-in viewer is counted as a visitor.
     */
    static Object user(Request r) {
        JSONObject me = r.user();
        JSONObject u = r.store().find("users", "ID", r.integer("uid", -1));
        if (u == null) return Reply.fail("用户不存在");
        JSONObject datas = AccountRoutes.profile(u);
        // "power" 1 shows the contact details to friends, 0 to nobody
        if ((me == null || id(me) != id(u)) && !(u.getIntValue("power") == 1 && friendState(r.store(), me, u) == 1)) {
            for (String f : new String[]{"UserCode", "QQ", "WeChat", "Email"}) datas.put(f, "");
        }
        boolean followed = me != null && follows(r.store(), id(me), id(u));
        datas.put("Follow", followed ? 1 : 0);
        JSONObject o = Reply.ok(datas);
        o.put("Followed", followed ? 1 : 0);
        o.put("IsFriend", friendState(r.store(), me, u));
        o.put("zan", u.getIntValue("zan"));
        if (me != null && id(me) != id(u)) {
            JSONObject v = new JSONObject(true);
            v.put("UserID", id(u));
            v.put("VisitorID", id(me));
            v.put("time", Reply.now());
            r.store().insert("visitors", v);
        }
        return o;
    }

    static Object setField(Request r, String field, String param) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        me.put(field, "power".equals(field) ? (Object) r.integer(param, 0) : r.str(param));
        return Reply.okMessage("修改成功");
    }

    /** The app sends "" for every field it does not change; those stay as they are. */
    static Object editInfo(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        String[][] fields = {{"nick", "NickName"}, {"prov", "Province"}, {"city", "City"}, {"district", "District"},
                {"mail", "Email"}, {"qq", "QQ"}, {"wx", "WeChat"}, {"company", "Company"}, {"intro", "Intro"},
                {"address", "Address"}, {"position", "position"}};
        for (String[] f : fields) {
            if (!r.str(f[0]).isEmpty()) me.put(f[1], r.str(f[0]));
        }
        return Reply.okMessage("修改成功");
    }

    /** Birthday, or hometown when no birthday is sent. */
    static Object ageEdit(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        if (!r.str("age").isEmpty()) {
            me.put("Age", r.str("age"));
        } else {
            me.put("HomeProvince", r.str("province"));
            me.put("HomeCity", r.str("city"));
            me.put("HomeDistrict", r.str("district"));
        }
        return Reply.okMessage("修改成功");
    }

    static Object authInfo(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        JSONObject auth = r.store().find("auths", "UserID", id(me));
        return Reply.ok(auth == null ? new JSONObject() : auth);
    }

    /** A certification request; it waits for review, so AuthStatus (1 certified) stays as it was. */
    static Object submitAuth(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        if (r.str("compname").trim().isEmpty()) return Reply.fail("请填写单位名称");
        r.store().rows("auths").removeIf(a -> id(a, "UserID") == id(me));
        JSONObject auth = new JSONObject(true);
        auth.put("UserID", id(me));
        auth.put("Name", r.str("lastid"));
        auth.put("CompName", r.str("compname"));
        auth.put("Intro", r.str("intro"));
        auth.put("ident", r.integer("ident", 0));
        auth.put("IdentName", r.str("identname"));
        auth.put("Crops", r.str("crops"));
        auth.put("CardPt", r.str("cartpt"));
        r.store().insert("auths", auth);
        return Reply.okMessage("提交成功，请等待审核");
    }

    // ---- résumé (sys_Works, sys_Education) ----

    /** Adds an entry, or changes the user's own entry with the ID sent; answers its ID. */
    static Object saveExperience(Request r, String table, String required, String... others) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        if (r.str(required).trim().isEmpty()) return Reply.fail("请填写完整信息");
        JSONObject row = r.store().find(table, "ID", r.integer("ID", -1));
        if (row == null || id(row, "UserID") != id(me)) {
            row = new JSONObject(true);
            row.put("UserID", id(me));
            r.store().insert(table, row);
        }
        row.put(required, r.str(required));
        for (String f : others) row.put(f, r.str(f));
        row.put("startDate", dateTime(r.str("startDate")));
        row.put("endDate", dateTime(r.str("endDate")));
        row.put("contents", r.str("contents"));
        return Reply.ok(id(row));
    }

    static Object deleteOwn(Request r, String table) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        int rowId = r.integer("ID", -1);
        if (!r.store().rows(table).removeIf(x -> id(x) == rowId && id(x, "UserID") == id(me))) return Reply.fail("记录不存在");
        return Reply.okMessage("删除成功");
    }

    /** "2015-9", "2015-9-1" or "2015-09-01" as the date-time the app cuts to 10 characters; "至今" is empty. */
    static String dateTime(String date) {
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})(?:-(\\d{1,2}))?(T.*)?").matcher(date.trim());
        if (!m.matches()) return "";
        int day = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
        return String.format("%s-%02d-%02dT00:00:00", m.group(1), Integer.parseInt(m.group(2)), day);
    }

    /**
     * Every crop of the tools' "crops" table as a channel: status 0 (in use), "type" the app's
     * category index by the crop class's name: 0 果树, 1 大田 (grain), 2 蔬菜, 3 园艺 and the rest.
     */
    static Object cropChannels(Request r) {
        JSONArray list = new JSONArray();
        for (JSONObject crop : r.store().rows("crops")) {
            JSONObject o = new JSONObject(true);
            o.put("ID", id(crop));
            o.put("name", crop.getString("name"));
            o.put("ImgUrls", crop.getString("imgUrls"));
            o.put("status", 0);
            JSONObject cls = r.store().find("cropClasses", "ID", crop.get("ClassID"));
            String name = cls == null ? "" : cls.getString("name");
            o.put("type", name.contains("果") ? 0 : name.contains("粮") || name.contains("大田") ? 1 : name.contains("菜") ? 2 : 3);
            list.add(o);
        }
        JSONObject o = Reply.ok(list);
        o.put("message", Reply.now());
        return o;
    }

    // ---- my content (bbs_Card lists of the signed-in user) ----

    /** The user's articles ("news" type 1 of the community feed), newest first. */
    static Object myArticles(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject n : r.store().rows("news")) {
            if (id(n, "UserID") == id(me) && n.getIntValue("type") == 1) mine.add(0, n);
        }
        JSONArray list = new JSONArray();
        for (JSONObject n : page(mine, r)) {
            JSONObject o = new JSONObject(true);
            o.put("ID", id(n));
            o.put("UserID", id(me));
            o.put("NickName", me.getString("NickName"));
            o.put("HeadImage", me.getString("HeadImage"));
            o.put("identities", me.getIntValue("identities"));
            o.put("Province", me.getString("Province"));
            o.put("City", me.getString("City"));
            o.put("IsConcemed", 0);
            o.put("title", n.getString("title"));
            o.put("abs", n.getString("abs"));
            o.put("covers", n.getString("covers") == null ? "" : n.getString("covers"));
            o.put("readcount", n.getIntValue("ReadCount"));
            o.put("readCount", n.getIntValue("ReadCount"));
            o.put("zan", n.getIntValue("zan"));
            int replies = 0;
            for (JSONObject c : r.store().rows("comments")) {
                if (id(c, "CommentID") == id(n) && c.getIntValue("CommentFlag") == 201) replies++;
            }
            o.put("ReplyCount", replies);
            o.put("UpdateDate", n.getString("UpdateDate"));
            o.put("UpdateTimespan", millis(n.getString("UpdateDate")));
            list.add(o);
        }
        return Reply.ok(list);
    }

    /**
     * The user's solutions as skills: the "news" posts that AddFormulaActivity made for a page
     * (FromID; a repost, type 5, keeps its original there), abs the disease, title the crop.
     */
    static Object mySkills(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject f : r.store().rows("news")) {
            if (id(f, "UserID") == id(me) && id(f, "FromID") != 0 && f.getIntValue("type") != 5
                    && f.getIntValue("status") != -1) mine.add(0, f);
        }
        int from = (Math.max(1, r.integer("pagIndex", 1)) - 1) * PAGE;
        JSONArray list = new JSONArray();
        for (JSONObject f : mine.subList(Math.min(from, mine.size()), Math.min(from + PAGE, mine.size()))) {
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"ID", "abs", "title", "ReplyContent", "contents", "type", "FromID", "FromUserID", "ReplyID", "covers"}) {
                o.put(k, f.get(k));
            }
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** The user's questions (CardRoutes' "questions"), newest first, with their answers under "myreply". */
    static Object myQuestions(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject c : r.store().rows("questions")) {
            if (id(c, "UserID") == id(me)) mine.add(0, c);
        }
        JSONArray list = new JSONArray();
        for (JSONObject c : page(mine, r)) {
            JSONObject o = card(r.store(), c);
            JSONArray replies = new JSONArray();
            for (JSONObject a : answersTo(r.store(), id(c))) {
                JSONObject reply = new JSONObject(true);
                JSONObject author = r.store().find("users", "ID", a.get("UserID"));
                reply.put("UserID", id(a, "UserID"));
                reply.put("Content", a.getString("contents"));
                reply.put("UserName", author == null ? "" : author.getString("NickName"));
                replies.add(reply);
            }
            o.put("myreply", replies);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** The questions the user answered, newest answer first, with the user's answers under "reply". */
    static Object myAnswers(Request r) {
        JSONObject me = r.user();
        if (me == null) return Reply.needLogin();
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject a : r.store().rows("answers")) {
            JSONObject c = r.store().find("questions", "ID", a.get("CardID"));
            if (id(a, "UserID") == id(me) && c != null && !cards.contains(c)) cards.add(0, c);
        }
        JSONArray list = new JSONArray();
        for (JSONObject c : page(cards, r)) {
            JSONObject o = card(r.store(), c);
            JSONObject author = r.store().find("users", "ID", c.get("UserID"));
            o.put("user", author == null ? new JSONObject() : person(r.store(), me, author));
            JSONArray mine = new JSONArray();
            for (JSONObject a : answersTo(r.store(), id(c))) {
                if (id(a, "UserID") != id(me)) continue;
                JSONObject reply = new JSONObject(true);
                reply.put("UserID", id(me));
                reply.put("ReplyContent", a.getString("contents"));
                mine.add(reply);
            }
            o.put("reply", mine);
            list.add(o);
        }
        return Reply.ok(list);
    }

    static JSONObject card(Store store, JSONObject c) {
        JSONObject o = new JSONObject(true);
        JSONObject author = store.find("users", "ID", c.get("UserID"));
        o.put("ID", id(c));
        o.put("UserID", id(c, "UserID"));
        o.put("CropID", c.getIntValue("CropID"));
        o.put("CardContent", c.getString("contents"));
        o.put("contents", c.getString("contents"));
        o.put("NickName", author == null ? "" : author.getString("NickName"));
        o.put("HeadImage", author == null ? "" : author.getString("HeadImage"));
        o.put("identities", author == null ? 0 : author.getIntValue("identities"));
        o.put("photos", c.getString("photos") == null ? "" : c.getString("photos"));
        o.put("CreateTime", c.getString("CreateTime"));
        o.put("Province", author == null ? "" : author.getString("Province"));
        o.put("City", author == null ? "" : author.getString("City"));
        o.put("answerCount", String.valueOf(answersTo(store, id(c)).size()));
        o.put("ReplyCount", String.valueOf(answersTo(store, id(c)).size()));
        // the development page's question lists also carry ad and expert slots, empty here
        o.put("ad", "");
        o.put("Expert", "");
        return o;
    }

    /** Answers to a question: CardRoutes' "answers" rows (CardID, UserID, contents). */
    static List<JSONObject> answersTo(Store store, int cardId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.rows("answers")) {
            if (id(a, "CardID") == cardId) out.add(a);
        }
        return out;
    }

    /** One page of 20 by "pagindex" (from 1). */
    static List<JSONObject> page(List<JSONObject> rows, Request r) {
        int from = (Math.max(1, r.integer("pagindex", 1)) - 1) * PAGE;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE, rows.size()));
    }

    static long millis(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    // ---- helpers ----

    /** A person as the friend lists read them (FriendData and the older FriendInfo parsers). */
    static JSONObject person(Store store, JSONObject me, JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("ID", id(u));
        o.put("idd", id(u));
        o.put("NickName", u.getString("NickName"));
        o.put("HeadImage", u.getString("HeadImage"));
        o.put("identities", u.getIntValue("identities"));
        o.put("Province", u.getString("Province"));
        o.put("City", u.getString("City"));
        o.put("Intro", u.getString("Intro"));
        o.put("label", u.getString("label"));
        o.put("IsConcemed", me != null && follows(store, id(me), id(u)) ? 1 : 0);
        o.put("IsFriend", friendState(store, me, u));
        o.put("fans", count(store, "concerns", "ConcemedUserID", id(u)));
        o.put("zan", u.getIntValue("zan"));
        String relation = "";
        List<String> common = new ArrayList<>();
        if (me != null) {
            for (String[] k : new String[][]{{"mycolleagues", "同事"}, {"myschoolmate", "同学"}, {"myhometown", "同乡"}, {"mycompanions", "同行"}}) {
                if (relation.isEmpty() && related(store, me, u, k[0])) relation = k[1];
            }
            for (JSONObject f : store.rows("friends")) {
                if (id(f, "UserID") == id(me) && isFriend(store, id(f, "FriendUserID"), id(u))) {
                    common.add(String.valueOf(id(f, "FriendUserID")));
                }
            }
        }
        o.put("relation", relation);
        o.put("CommonFriend", String.join(",", common));
        return o;
    }

    /** 1 friends, 0 the viewer's application is pending, -1 neither. */
    static int friendState(Store store, JSONObject me, JSONObject u) {
        if (me == null) return -1;
        if (isFriend(store, id(me), id(u))) return 1;
        return pendingApplication(store, id(me), id(u)) != null ? 0 : -1;
    }

    static boolean related(Store store, JSONObject me, JSONObject u, String relation) {
        switch (relation) {
            case "mycolleagues":
                return !empty(me, "Company") && me.getString("Company").equals(u.getString("Company"));
            case "myschoolmate":
                for (JSONObject a : ofUser(store, "educations", id(me))) {
                    for (JSONObject b : ofUser(store, "educations", id(u))) {
                        if (a.getString("school").equals(b.getString("school"))) return true;
                    }
                }
                return false;
            case "myhometown":
                return !empty(me, "HomeCity") && me.getString("HomeCity").equals(u.getString("HomeCity"));
            default:
                return me.getIntValue("identities") == u.getIntValue("identities");
        }
    }

    static boolean isFriend(Store store, int a, int b) {
        for (JSONObject f : store.rows("friends")) {
            if (id(f, "UserID") == a && id(f, "FriendUserID") == b) return true;
        }
        return false;
    }

    static boolean follows(Store store, int a, int b) {
        for (JSONObject c : store.rows("concerns")) {
            if (id(c, "UserID") == a && id(c, "ConcemedUserID") == b) return true;
        }
        return false;
    }

    static JSONObject pendingApplication(Store store, int from, int to) {
        for (JSONObject m : store.rows("messages")) {
            if (m.getIntValue("type") == 3001 && id(m, "FromID") == from && id(m, "UserID") == to && m.getIntValue("status") == 0) {
                return m;
            }
        }
        return null;
    }

    static List<JSONObject> ofUser(Store store, String table, int userId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject x : store.rows(table)) {
            if (id(x, "UserID") == userId) rows.add(x);
        }
        return rows;
    }

    static int count(Store store, String table, String field, int value) {
        int n = 0;
        for (JSONObject x : store.rows(table)) {
            if (id(x, field) == value) n++;
        }
        return n;
    }

    static String identityName(JSONObject u) {
        int i = u.getIntValue("identities");
        return i >= 0 && i < IDENTITIES.length ? IDENTITIES[i] : IDENTITIES[3];
    }

    static boolean empty(JSONObject o, String field) {
        return o.getString(field) == null || o.getString(field).isEmpty();
    }

    static int id(JSONObject o) {
        return o.getIntValue("ID");
    }

    static int id(JSONObject o, String field) {
        return o.getIntValue(field);
    }
}
