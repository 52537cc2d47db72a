/*
 * Part of the in-process stand-in for the app's backend (see Server): the home news. News
 * channels (ad_class: "newsChannels", a user's order in "channelOrders"), articles (ad_Material:
 * "newsArticles", special topics in "newsSpecials"), ads (ad_Send: "newsAds", hidden ones in "hiddenAds") and
 * comment likes (sys_zan2cai: "zans"). Shapes are those read by ChannelRequest, home ArticleRequest,
 * SpecialRequest, NewArtDetailActivity, SearchNewsActivity and the ad view holders:
 * {"code":200,"datas":..}, {"code":-1,"message":..}, -100 without a key.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class HomeRoutes {
    static final String CLASS = "/ASHX/ad/ad_class.ashx";
    static final String MATERIAL = "/ASHX/ad/ad_Material.ashx";
    static final String GROUP = "/ASHX/ad/ad_MaterialGroup.ashx";
    static final String SEND = "/ASHX/ad/ad_Send.ashx";
    static final String ZAN = "/ASHX/sys/sys_zan2cai.ashx";
    static final int PAGE = 10;

    private HomeRoutes() {
    }

    static void register(Server s) {
        s.route(CLASS, "myclass", HomeRoutes::myChannels);
        s.route(CLASS, "mysave", HomeRoutes::saveChannels);
        s.route(CLASS, "list", HomeRoutes::channelChanges);
        s.route(MATERIAL, "listtopv4", r -> articlePage(r, true));
        s.route(MATERIAL, "listappiosv4", r -> articlePage(r, false));
        s.route(MATERIAL, "listgroup", HomeRoutes::groupPage);
        s.route(MATERIAL, "showv6", HomeRoutes::show);
        s.route(MATERIAL, "search", HomeRoutes::search);
        s.route(MATERIAL, "share", HomeRoutes::shared);
        s.route(GROUP, "show", HomeRoutes::special);
        s.route(SEND, "listv6", HomeRoutes::ads);
        s.route(SEND, "adlog", HomeRoutes::adLog);
        s.route(SEND, "remove", HomeRoutes::hideAd);
        s.route(ZAN, "zanpl", HomeRoutes::likeComment);
        s.route(CommunityRoutes.COMMENT, "delete", HomeRoutes::deleteComment);
    }

    /** The viewer's channels, in the order last saved, else all channels. */
    static Object myChannels(Request r) {
        Store store = r.store();
        JSONObject user = r.user();
        List<JSONObject> mine = new ArrayList<>();
        JSONObject order = user == null ? null : store.find("channelOrders", "UserID", user.getIntValue("ID"));
        if (order == null) {
            mine.addAll(store.rows("newsChannels"));
        } else {
            for (Object id : order.getJSONArray("IDS")) {
                JSONObject c = store.find("newsChannels", "ID", id);
                if (c != null) mine.add(c);
            }
        }
        JSONObject datas = new JSONObject(true);
        datas.put("myclass", mine);
        return Reply.ok(datas);
    }

    /**
     * The channels for a client that last synced at marker "date": all of them (status 0) unless the
     * marker is the current one; "message" carries the current marker, a digest of the channel rows.
     */
    static Object channelChanges(Request r) {
        List<JSONObject> channels = r.store().rows("newsChannels");
        String marker = "c" + Integer.toHexString(channels.toString().hashCode());
        JSONArray datas = new JSONArray();
        if (!marker.equals(r.str("date"))) {
            for (JSONObject c : channels) {
                JSONObject o = new JSONObject(true);
                o.put("ID", c.get("ID"));
                o.put("name", c.get("name"));
                o.put("type", c.get("type"));
                o.put("status", 0);
                datas.add(o);
            }
        }
        JSONObject out = Reply.ok(datas);
        out.put("message", marker);
        return out;
    }

    /** IDS: the channel IDs in the new order; the headline tab (0) and unknown IDs are skipped. */
    static Object saveChannels(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONArray ids = new JSONArray();
        for (String id : r.str("IDS").split(",")) {
            if (!id.trim().isEmpty() && r.store().find("newsChannels", "ID", id.trim()) != null) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        if (ids.isEmpty()) return Reply.fail("请选择频道");
        JSONObject order = r.store().find("channelOrders", "UserID", user.getIntValue("ID"));
        if (order == null) {
            order = new JSONObject(true);
            order.put("UserID", user.getIntValue("ID"));
            r.store().insert("channelOrders", order);
        }
        order.put("IDS", ids);
        return Reply.okMessage("保存成功");
    }

    /**
     * One page of a channel (CropID) or of the headline (articles marked Top). "ids" asks for those
     * articles; up "new" with a lastid gives what came since the newest one this viewer was sent;
     * else (load more) the page older than lastid. The newest idd sent is kept per viewer and list.
     */
    static Object articlePage(Request r, boolean top) {
        int crop = r.integer("CropID", 0);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject a : r.store().rows("newsArticles")) {
            if (top ? a.getIntValue("Top") == 1 : a.getIntValue("CropID") == crop) all.add(a);
        }
        return page(r, all, (top ? "top" : "crop" + crop));
    }

    /** The articles of a special topic (GroupNo), paged like a channel. */
    static Object groupPage(Request r) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject a : r.store().rows("newsArticles")) {
            if (r.str("GroupNo").equals(a.getString("InGroup"))) all.add(a);
        }
        return page(r, all, "group" + r.str("GroupNo"));
    }

    private static Object page(Request r, List<JSONObject> all, String list) {
        all.sort(Comparator.comparingInt((JSONObject a) -> a.getIntValue("idd")).reversed());
        String seenKey = r.key() + "/" + list;
        JSONObject seen = r.store().find("articlesSeen", "key", seenKey);
        int lastId = r.integer("lastid", 0);
        List<JSONObject> out = new ArrayList<>();
        if (!r.str("ids").isEmpty()) {
            Set<String> ids = new HashSet<>();
            for (String id : r.str("ids").split(",")) ids.add(id.trim());
            for (JSONObject a : all) {
                if (ids.contains(a.getString("ID"))) out.add(a);
            }
        } else if ("new".equals(r.str("up"))) {
            int newest = lastId > 0 && seen != null ? seen.getIntValue("newest") : 0;
            for (JSONObject a : all) {
                if (a.getIntValue("idd") > newest && out.size() < PAGE) out.add(a);
            }
        } else {
            for (JSONObject a : all) {
                if ((lastId <= 0 || a.getIntValue("idd") < lastId) && out.size() < PAGE) out.add(a);
            }
        }
        int newest = seen == null ? 0 : seen.getIntValue("newest");
        for (JSONObject a : out) newest = Math.max(newest, a.getIntValue("idd"));
        if (seen == null) {
            seen = new JSONObject(true);
            seen.put("key", seenKey);
            r.store().insert("articlesSeen", seen);
        }
        seen.put("newest", newest);
        JSONArray datas = new JSONArray();
        for (JSONObject a : out) {
            // the older lists read "ad" on every entry: empty for an article
            JSONObject o = listItem(a);
            o.put("ad", "");
            datas.add(o);
        }
        return Reply.ok(datas);
    }

    /** An article as the lists carry it: the body stays out. */
    private static JSONObject listItem(JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        o.remove("contents");
        o.remove("InGroup");
        return o;
    }

    /**
     * The article with the viewer's thank and follow state, its thankers and an ad of its channel (the
     * older ArticleDetileActivity reads the author's name, IsConcern and ThankUser); "message" holds the
     * recommended articles (same channel, newest first).
     */
    static Object show(Request r) {
        Store store = r.store();
        int id = r.integer("ID", -1);
        JSONObject a = store.find("newsArticles", "ID", id);
        if (a == null) return Reply.fail("文章不存在");
        // the count sent is the one before this view; the app adds the view itself
        JSONObject datas = new JSONObject(true);
        datas.putAll(a);
        datas.remove("InGroup");
        a.put("ReadCount", a.getIntValue("ReadCount") + 1);
        JSONObject user = r.user();
        boolean thanked = false;
        if (user != null) {
            for (JSONObject c : store.rows("comments")) {
                if (c.getIntValue("CommentID") == id && c.getIntValue("UserID") == user.getIntValue("ID")
                        && "thanks".equals(c.getString("Content"))) thanked = true;
            }
        }
        datas.put("IsThank", thanked ? 1 : 0);
        JSONObject author = store.find("users", "ID", a.getIntValue("FromUserID"));
        datas.put("FromUserName", author == null ? "" : author.getString("NickName"));
        datas.put("IsConcern", user != null && SocialRoutes.follows(store, user.getIntValue("ID"), a.getIntValue("FromUserID")) ? 1 : 0);
        JSONArray thankers = new JSONArray();
        for (JSONObject c : store.rows("comments")) {
            JSONObject u = store.find("users", "ID", c.getIntValue("UserID"));
            if (c.getIntValue("CommentID") == id && "thanks".equals(c.getString("Content")) && u != null) {
                JSONObject t = new JSONObject(true);
                t.put("ID", u.getIntValue("ID"));
                t.put("HeadImage", u.getString("HeadImage"));
                thankers.add(t);
            }
        }
        datas.put("ThankUser", thankers);
        List<JSONObject> ads = adsFor(r, a.getIntValue("CropID"));
        datas.put("ad", ads.isEmpty() ? null : ads.get(0));
        JSONArray recommend = new JSONArray();
        List<JSONObject> same = new ArrayList<>();
        for (JSONObject o : store.rows("newsArticles")) {
            if (o.getIntValue("CropID") == a.getIntValue("CropID") && o.getIntValue("ID") != id) same.add(o);
        }
        same.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("idd")).reversed());
        for (JSONObject o : same.subList(0, Math.min(5, same.size()))) recommend.add(listItem(o));
        JSONObject reply = Reply.ok(datas);
        reply.put("message", recommend);
        return reply;
    }

    /** Articles whose title or abstract holds the keyword, newest first, older than lastid when given. */
    static Object search(Request r) {
        String keyword = r.str("keyword").trim();
        if (keyword.isEmpty()) return Reply.fail("请输入关键字");
        int lastId = r.integer("lastid", 0);
        int size = r.integer("pagsize", PAGE);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : r.store().rows("newsArticles")) {
            String text = a.getString("title") + " " + a.getString("abs");
            if (text.contains(keyword) && (lastId == 0 || a.getIntValue("idd") < lastId)) found.add(a);
        }
        found.sort(Comparator.comparingInt((JSONObject a) -> a.getIntValue("idd")).reversed());
        JSONArray datas = new JSONArray();
        for (JSONObject a : found.subList(0, Math.min(size, found.size()))) datas.add(listItem(a));
        return Reply.ok(datas);
    }

    /** A share of an article (AdID) is counted. */
    static Object shared(Request r) {
        JSONObject a = r.store().find("newsArticles", "ID", r.integer("AdID", -1));
        if (a != null) a.put("ShareCount", a.getIntValue("ShareCount") + 1);
        JSONObject ad = r.store().find("newsAds", "ID", r.integer("AdID", -1));
        if (a == null && ad != null) ad.put("ShareCount", ad.getIntValue("ShareCount") + 1);
        return a == null && ad == null ? Reply.fail("内容不存在") : Reply.okMessage("分享成功");
    }

    /** The header of a special topic: covers, header, headerColor, abs. */
    static Object special(Request r) {
        JSONObject g = r.store().find("newsSpecials", "GroupNo", r.str("GroupNo"));
        return g == null ? Reply.fail("专题不存在") : Reply.ok(g);
    }

    /** The ads of a position for a channel (ads for CropID 0 show everywhere), minus hidden ones. */
    static Object ads(Request r) {
        return Reply.ok(adsFor(r, r.integer("CropID", 0)));
    }

    private static List<JSONObject> adsFor(Request r, int crop) {
        int position = r.integer("position", 4);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject ad : r.store().rows("newsAds")) {
            if (ad.getIntValue("position") != position) continue;
            if (ad.getIntValue("CropID") != 0 && ad.getIntValue("CropID") != crop) continue;
            if (r.store().find("hiddenAds", "key", r.key() + "/" + ad.getIntValue("ID")) != null) continue;
            out.add(ad);
        }
        return out;
    }

    /** A view or click of an ad (AdID, type) is counted. */
    static Object adLog(Request r) {
        JSONObject ad = r.store().find("newsAds", "ID", r.integer("AdID", r.integer("ID", -1)));
        if (ad == null) return Reply.fail("广告不存在");
        ad.put("LogCount", ad.getIntValue("LogCount") + 1);
        return Reply.okMessage("成功");
    }

    /** "Not interested": the ad (ID) is no longer sent to this viewer. */
    static Object hideAd(Request r) {
        int id = r.integer("ID", -1);
        if (r.store().find("newsAds", "ID", id) == null) return Reply.fail("广告不存在");
        String key = r.key() + "/" + id;
        if (r.store().find("hiddenAds", "key", key) == null) {
            JSONObject row = new JSONObject(true);
            row.put("key", key);
            r.store().insert("hiddenAds", row);
        }
        return Reply.okMessage("将减少此类内容");
    }

    /** Likes a comment (zanid) once per user; a second like takes it back. */
    static Object likeComment(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject c = r.store().find("comments", "ID", r.integer("zanid", -1));
        if (c == null) return Reply.fail("评论不存在");
        String key = user.getIntValue("ID") + "/" + c.getIntValue("ID");
        JSONObject zan = r.store().find("zans", "key", key);
        if (zan == null) {
            zan = new JSONObject(true);
            zan.put("key", key);
            r.store().insert("zans", zan);
            c.put("zan", c.getIntValue("zan") + 1);
        } else {
            r.store().rows("zans").remove(zan);
            c.put("zan", Math.max(0, c.getIntValue("zan") - 1));
        }
        return Reply.ok(c.getIntValue("zan"));
    }

    /** Deletes the viewer's own comment (ID). */
    static Object deleteComment(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject c = r.store().find("comments", "ID", r.integer("ID", -1));
        if (c == null) return Reply.fail("评论不存在");
        if (c.getIntValue("UserID") != user.getIntValue("ID")) return Reply.fail("只能删除自己的评论");
        r.store().rows("comments").remove(c);
        return Reply.okMessage("删除成功");
    }
}
