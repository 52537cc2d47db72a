/*
 * Part of the in-process stand-in for the app's backend (see Server): the tools tab.
 *  - ad_Send listv5: the banners of the tools screens, by "position" (10 tools tab, 11 encyclopedia /
 *    micro / seed lookups, 12 pesticide, 13 fertilizer, 14 the ad inside a detail page).
 *  - Cert.ashx: the registration lookups (pesticide, fertilizer incl. microbial flag 1, seed), their
 *    detail pages, the weekly notice (log), the enterprise page (cinfo, cp, list).
 *  - bk_Pest.ashx: the pesticide encyclopedia (main, listdis, listcf, listpest, showbk), enterprise
 *    claims and company-link applications (apply), the enterprise's own products (prolist, proadd).
 *  - fm_crop / fm_class / zb fm_dis, fm_soil, fm_pz, fm_ynzz, sys_zbfav: the crop hospital, the yearly
 *    crop disease library and its favourites. A paid library is subscribed only against a paid
 *    top-up order of the user for its price (payOrders, see WalletRoutes: the app tops up the price
 *    and subscribes once WeChat reports it paid), which the WeChat stand-in never pays.
 *  - cropdisease info, fm_DiseaseSolution listapp, sys_Favorites favsol, sys_FriendNews locsolution,
 *    dd_DifficultDis info, cropvar info: the crop-problem library's detail pages, which the
 *    disease links in answers open.
 * Lists answer {"code":200,"datas":...} in the shapes the find.* presenters parse; the search lists
 * wrap their rows as datas.ds.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ToolsRoutes {
    static final String AD = "/ASHX/ad/ad_Send.ashx";
    static final String CERT = "/ASHX/Cert.ashx";
    static final String PEST = "/ASHX/bk/bk_Pest.ashx";
    static final String CLASS = "/ASHX/fm_class.ashx";
    static final String CROP = "/ASHX/zb/fm_crop.ashx";
    static final String DIS = "/ashx/zb/fm_dis.ashx";
    static final String SOIL = "/ashx/zb/fm_soil.ashx";
    static final String PZ = "/ASHX/zb/fm_pz.ashx";
    static final String YNZZ = "/ashx/zb/fm_ynzz.ashx";
    static final String FAV = "/ashx/zb/sys_zbfav.ashx";
    static final String DISEASE = "/api/pub/cropdisease.ashx";
    static final String SOLUTION = "/ashx/fm_DiseaseSolution.ashx";
    static final String NEWS = "/ashx/news/sys_FriendNews.ashx";
    static final String DIFFICULT = "/ashx/dd/dd_DifficultDis.ashx";
    static final String VARIETY = "/api/pub/cropvar.ashx";
    static final String FAVORITES = "/ashx/sys/sys_Favorites.ashx";

    /** Cert log types. */
    private static final int LOG_FERTILIZER = 1, LOG_MICRO = 2, LOG_PESTICIDE = 3, LOG_SEED = 4;

    private ToolsRoutes() {
    }

    static void register(Server s) {
        s.route(AD, "listv5", ToolsRoutes::ads);
        s.route(CERT, "main", ToolsRoutes::certMain);
        s.route(CERT, "log", ToolsRoutes::certLog);
        s.route(CERT, "pesticide", r -> search(r, "pesticides", new String[]{"companyname", "content", "registerid"},
                new String[]{"companyname", "mainContent", "registerid"}, 0));
        s.route(CERT, "fertiliz", r -> search(r, "fertilizers", new String[]{"companyname", "productionname", "registerid"},
                new String[]{"companyname", "productionname", "registerid"}, r.integer("flag", 0)));
        s.route(CERT, "seed", r -> search(r, "seeds", new String[]{"EntName", "AuditNo", "BreedName", "crop"},
                new String[]{"EntName", "AuditNo", "BreedName", "CropName"}, 0));
        s.route(CERT, "pesticideshow", r -> detail(r, "pesticides", "mainContent", "companyname"));
        s.route(CERT, "FertilizShow", r -> detail(r, "fertilizers", "productionname", "companyname"));
        s.route(CERT, "seedshow", r -> detail(r, "seeds", "CropName", "EntName"));
        s.route(CERT, "cinfo", ToolsRoutes::enterprise);
        s.route(CERT, "cp", ToolsRoutes::companyProducts);
        s.route(CERT, "list", ToolsRoutes::companyProductList);
        s.route(PEST, "main", ToolsRoutes::baikeMain);
        s.route(PEST, "listdis", ToolsRoutes::baikeTargets);
        s.route(PEST, "listcf", r -> Reply.ok(baikeRows(r.store(), "category", r.str("type"))));
        s.route(PEST, "listpest", r -> Reply.ok(baikeRows(r.store(), "targets", r.str("name"))));
        s.route(PEST, "showbk", ToolsRoutes::baikeShow);
        s.route(PEST, "apply", ToolsRoutes::apply);
        s.route(PEST, "prolist", ToolsRoutes::productList);
        s.route(PEST, "proadd", ToolsRoutes::productAdd);
        s.route(CROP, "class", ToolsRoutes::cropClasses);
        s.route(CLASS, "listv5", ToolsRoutes::cropsOfClass);
        s.route(CLASS, "mycrop", ToolsRoutes::myCrops);
        s.route(CLASS, "buy", ToolsRoutes::buy);
        s.route(CLASS, "cancel", ToolsRoutes::unsubscribe);
        s.route(CLASS, "top", r -> pin(r, "1"));
        s.route(CLASS, "canceltop", r -> pin(r, "0"));
        s.route(DIS, "main", ToolsRoutes::cropPage);
        s.route(DIS, "list", ToolsRoutes::diseaseGroups);
        s.route(SOIL, "list", r -> libraryList(r, "cropSoils", 2, r.integer("flag", 0)));
        s.route(PZ, "list", r -> libraryList(r, "cropVarieties", 3, -1));
        s.route(YNZZ, "list", r -> libraryList(r, "cropYnzz", 4, -1));
        s.route(FAV, "fav", r -> favourite(r, true));
        s.route(FAV, "cancel", r -> favourite(r, false));
        s.route(DISEASE, "info", ToolsRoutes::diseaseInfo);
        s.route(SOLUTION, "listapp", ToolsRoutes::solutions);
        s.route(NEWS, "locsolution", ToolsRoutes::farmerSolutions);
        s.route(DIFFICULT, "info", ToolsRoutes::difficultInfo);
        s.route(VARIETY, "info", ToolsRoutes::varietyInfo);
        s.route(FAVORITES, "favsol", ToolsRoutes::favouriteSolution);
    }

    // ---- ads and the lookups ----

    static Object ads(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject ad : r.store().rows("toolAds")) {
            if (ad.getIntValue("position") == r.integer("position", -1)) out.add(ad);
        }
        return Reply.ok(out);
    }

    static Object certMain(Request r) {
        JSONArray out = new JSONArray();
        String[] tables = {"pesticides", "fertilizers", "fertilizers", "seeds"};
        String[] company = {"companyname", "companyname", "companyname", "EntName"};
        int[] flag = {0, 2, 1, 0};
        for (JSONObject c : r.store().rows("certClasses")) {
            int i = c.getIntValue("ID") - 1;
            JSONObject row = copy(c);
            if (i >= 0 && i < tables.length) {
                Set<String> names = new LinkedHashSet<>();
                for (JSONObject p : r.store().rows(tables[i])) {
                    if (flag[i] == 0 || p.getIntValue("flag") == flag[i]) names.add(p.getString(company[i]));
                }
                row.put("ComCount", names.size());
            }
            out.add(row);
        }
        return Reply.ok(out);
    }

    /**
     * The notice of one lookup with its counts filled in by the app (@@1 new this week, @@2
     * registrations, @@3 enterprises) and the registrations per kind (tj).
     */
    static Object certLog(Request r) {
        int type = r.integer("type", 0);
        JSONObject notice = r.store().find("certLogs", "type", type);
        if (notice == null) return Reply.fail("暂无数据");
        String table = type == LOG_SEED ? "seeds" : type == LOG_PESTICIDE ? "pesticides" : "fertilizers";
        String company = type == LOG_SEED ? "EntName" : "companyname";
        String kind = type == LOG_SEED ? "CropName" : type == LOG_PESTICIDE ? "type" : "productionshape";
        int flag = type == LOG_FERTILIZER ? 2 : type == LOG_MICRO ? 1 : 0;
        String week = weekAgo();
        int fresh = 0;
        Set<String> companies = new LinkedHashSet<>();
        Map<String, Integer> kinds = new LinkedHashMap<>();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : r.store().rows(table)) {
            if (flag != 0 && p.getIntValue("flag") != flag) continue;
            rows.add(p);
            companies.add(p.getString(company));
            if (p.getString("FetchDate").compareTo(week) >= 0) fresh++;
            Integer n = kinds.get(p.getString(kind));
            kinds.put(p.getString(kind), n == null ? 1 : n + 1);
        }
        JSONObject log = copy(notice);
        log.put("pcount", String.valueOf(fresh));
        log.put("lcount", String.valueOf(rows.size()));
        log.put("zcount", String.valueOf(companies.size()));
        JSONArray logs = new JSONArray();
        logs.add(log);
        JSONArray tj = new JSONArray();
        for (Map.Entry<String, Integer> e : kinds.entrySet()) {
            JSONObject t = new JSONObject(true);
            t.put("name", e.getKey());
            t.put("ICount", e.getValue());
            tj.add(t);
        }
        JSONObject datas = new JSONObject(true);
        datas.put("log", logs);
        datas.put("tj", tj);
        return Reply.ok(datas);
    }

    /**
     * One page (pagindex from 1, pagsize 20) of the rows whose field contains the searched text. The
     * app sends exactly one of params (the field searched); flag narrows fertilizers (1 microbial,
     * 2 the others).
     */
    static Object search(Request r, String table, String[] params, String[] fields, int flag) {
        String field = null, text = null;
        for (int i = 0; i < params.length; i++) {
            if (r.params.containsKey(params[i])) {
                field = fields[i];
                text = r.str(params[i]).trim();
            }
        }
        if (field == null || text.isEmpty()) return Reply.fail("请输入查询内容");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : r.store().rows(table)) {
            if (flag != 0 && p.getIntValue("flag") != flag) continue;
            if (String.valueOf(p.get(field)).contains(text)) found.add(p);
        }
        int size = r.integer("pagsize", 20);
        int from = (Math.max(r.integer("pagindex", 1), 1) - 1) * size;
        JSONArray ds = new JSONArray();
        for (int i = from; i < found.size() && i < from + size; i++) {
            JSONObject row = summary(found.get(i));
            row.put("FromID", row.get("ID"));
            row.put("RowNumber", i + 1);
            row.put("RecordCount", found.size());
            ds.add(row);
        }
        JSONObject datas = new JSONObject(true);
        datas.put("ds", ds);
        datas.put("RecordCount", found.size());
        return Reply.ok(datas);
    }

    /**
     * A registration with its enterprise logo, the others of the same content ("TheSame") and the
     * detail-page ad (position 14).
     */
    static Object detail(Request r, String table, String sameField, String companyField) {
        Store store = r.store();
        JSONObject p = store.find(table, "ID", r.integer("ID", -1));
        if (p == null) return Reply.fail("该产品不存在");
        JSONObject d = copy(p);
        JSONArray same = new JSONArray();
        for (JSONObject o : store.rows(table)) {
            if (o != p && String.valueOf(o.get(sameField)).equals(String.valueOf(p.get(sameField)))) same.add(summary(o));
        }
        d.put("TheSame", same);
        // the pictures of the products the enterprise added to this registration
        JSONArray pictures = new JSONArray();
        String registerId = p.getString("seeds".equals(table) ? "AuditNo" : "registerid");
        for (JSONObject o : store.rows("registeredProducts")) {
            if (o.getString("registerid") != null && o.getString("registerid").equals(registerId)) {
                JSONObject c = new JSONObject();
                c.put("cover", o.getString("cover"));
                pictures.add(c);
            }
        }
        d.put("proinfo", pictures);
        JSONObject company = store.find("enterprises", "name", p.getString(companyField));
        if (company != null) {
            d.put("companyAddress", company.getString("address"));
            d.put("companyPhone", company.getString("phone"));
            d.put("companyFax", company.getString("fax"));
            d.put("companyWeb", company.getString("web"));
            d.put("PostCode", company.getString("postcode"));
        }
        JSONObject ad = store.find("toolAds", "position", 14);
        d.put("ad", ad == null ? "" : ad.toJSONString());
        return Reply.ok(d);
    }

    static Object enterprise(Request r) {
        Store store = r.store();
        String name = r.str("name");
        JSONObject e = store.find("enterprises", "name", name);
        JSONObject d = new JSONObject(true);
        for (String f : new String[]{"abs", "address", "phone", "fax", "postcode", "web", "photos", "video", "VideoCover"}) {
            d.put(f, e == null ? "" : e.getString(f));
        }
        // 2 claimed (a claim was approved), 1 the user's own claim awaits review, 0 open
        JSONObject user = r.user();
        int apply = 0;
        for (JSONObject c : store.rows("enterpriseClaims")) {
            if (!name.equals(c.getString("CompanyName"))) continue;
            if (c.getIntValue("status") == 1) apply = 2;
            else if (apply == 0 && user != null && user.getIntValue("ID") == c.getIntValue("UserID")) apply = 1;
        }
        d.put("IsApply", apply);
        d.put("ProCount", String.valueOf(companyRows(store, name).size()));
        return Reply.ok(d);
    }

    static Object companyProducts(Request r) {
        JSONObject d = new JSONObject(true);
        String[] keys = {"pest", "fer", "seed"};
        List<JSONObject[]> rows = companyRows(r.store(), r.str("name"));
        for (int k = 0; k < keys.length; k++) {
            JSONArray a = new JSONArray();
            for (JSONObject[] p : rows) {
                if (p[0].getIntValue("kind") != k + 1) continue;
                JSONObject o = new JSONObject(true);
                o.put("ID", p[1].get("ID"));
                o.put("name", p[1].getString(k == 2 ? "BreedName" : "productionname"));
                o.put("name2", p[1].getString(k == 2 ? "CropName" : k == 0 ? "mainContent" : "productionshape"));
                o.put("logo", p[1].getString("logo"));
                o.put("registerid", p[1].getString(k == 2 ? "AuditNo" : "registerid"));
                a.add(o);
            }
            d.put(keys[k], a);
        }
        return Reply.ok(d);
    }

    /** The old encyclopedia's product list of a company: FromID, name, type 1 pesticide 2 fertilizer 3 seed. */
    static Object companyProductList(Request r) {
        JSONArray a = new JSONArray();
        for (JSONObject[] p : companyRows(r.store(), r.str("keyword"))) {
            JSONObject o = new JSONObject(true);
            int kind = p[0].getIntValue("kind");
            o.put("FromID", p[1].get("ID"));
            o.put("name", p[1].getString(kind == 3 ? "BreedName" : "productionname"));
            o.put("type", kind);
            a.add(o);
        }
        return Reply.ok(a);
    }

    /** Every registration of the company, as {kind holder, row}: kind 1 pesticide, 2 fertilizer, 3 seed. */
    private static List<JSONObject[]> companyRows(Store store, String name) {
        List<JSONObject[]> out = new ArrayList<>();
        String[] tables = {"pesticides", "fertilizers", "seeds"};
        for (int k = 0; k < tables.length; k++) {
            JSONObject kind = new JSONObject();
            kind.put("kind", k + 1);
            for (JSONObject p : store.rows(tables[k])) {
                if (name.equals(p.getString(k == 2 ? "EntName" : "companyname"))) out.add(new JSONObject[]{kind, p});
            }
        }
        return out;
    }

    // ---- encyclopedia, claims and the enterprise's products ----

    static Object baikeMain(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject c : r.store().rows("baikeClasses")) {
            JSONObject row = copy(c);
            row.put("icount", baikeRows(r.store(), "category", c.getString("name")).size());
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** The pests and diseases that the pesticides of a class are registered against. */
    static Object baikeTargets(Request r) {
        Set<String> names = new LinkedHashSet<>();
        for (JSONObject p : r.store().rows("baikePesticides")) {
            if (!r.str("type").equals(p.getString("category"))) continue;
            for (Object t : p.getJSONArray("targets")) names.add(String.valueOf(t));
        }
        JSONArray out = new JSONArray();
        int id = 1;
        for (String n : names) {
            JSONObject o = new JSONObject(true);
            o.put("ID", id++);
            o.put("name", n);
            out.add(o);
        }
        return Reply.ok(out);
    }

    private static JSONArray baikeRows(Store store, String field, String value) {
        JSONArray out = new JSONArray();
        for (JSONObject p : store.rows("baikePesticides")) {
            Object v = p.get(field);
            boolean match = v instanceof JSONArray ? ((JSONArray) v).contains(value) : value.equals(String.valueOf(v));
            if (match) {
                JSONObject o = new JSONObject(true);
                for (String f : new String[]{"ID", "name", "DosageForm", "Toxicity", "mainContent"}) o.put(f, p.get(f));
                out.add(o);
            }
        }
        return out;
    }

    /** A pesticide's texts and the companies holding a registration of it ("name no." each). */
    static Object baikeShow(Request r) {
        JSONObject p = r.store().find("baikePesticides", "name", r.str("name"));
        if (p == null) return Reply.fail("暂无数据");
        JSONObject d = new JSONObject(true);
        StringBuilder companies = new StringBuilder();
        for (JSONObject c : r.store().rows("pesticides")) {
            if (!c.getString("productionname").equals(p.getString("name"))) continue;
            boolean skip = false;
            for (String f : new String[]{"DosageForm", "Toxicity", "mainContent"}) {
                skip |= !r.str(f).isEmpty() && !r.str(f).equals(c.getString(f));
            }
            if (skip) continue;
            if (companies.length() > 0) companies.append(',');
            companies.append(c.getString("companyname")).append(' ').append(c.getString("registerid"));
        }
        d.put("companyname", companies.toString());
        d.put("Performance", p.getString("Performance"));
        d.put("Note", p.getString("Note"));
        d.put("FirstAid", p.getString("FirstAid"));
        return Reply.ok(d);
    }

    /**
     * An enterprise claim ("data", EnterpriseClaimActivity) or a company-link application ("Data",
     * CompLinkActivity); both wait for review (status 0).
     */
    static Object apply(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        String text = r.params.containsKey("data") ? r.str("data") : r.str("Data");
        JSONObject a = JSON.parseObject(text);
        if (a == null || a.getString("CompanyName") == null || a.getString("CompanyName").trim().isEmpty()) {
            return Reply.fail("请填写企业名称");
        }
        a.put("UserID", user.getIntValue("ID"));
        a.put("status", 0);
        a.put("CreateDate", Reply.now());
        r.store().insert("enterpriseClaims", a);
        return Reply.okMessage("提交成功");
    }

    static Object productList(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject p : r.store().rows("registeredProducts")) {
            if (r.str("registerid").equals(p.getString("registerid"))) out.add(p);
        }
        return Reply.ok(out);
    }

    static Object productAdd(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject p = JSON.parseObject(r.str("data"));
        if (p == null || p.getString("title") == null || p.getString("title").trim().isEmpty()) {
            return Reply.fail("请填写产品名称");
        }
        p.put("key", new String[]{"", "农药类", "肥料类", "种子类"}[Math.min(Math.max(p.getIntValue("type"), 0), 3)]);
        p.put("UserID", user.getIntValue("ID"));
        r.store().insert("registeredProducts", p);
        return Reply.okMessage("添加成功");
    }

    // ---- crop hospital and the disease library ----

    static Object cropClasses(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject c : r.store().rows("cropClasses")) {
            JSONObject row = copy(c);
            int n = 0;
            for (JSONObject crop : r.store().rows("crops")) {
                if (crop.getIntValue("ClassID") == c.getIntValue("ID")) n++;
            }
            row.put("cropCount", n);
            out.add(row);
        }
        return Reply.ok(out);
    }

    static Object cropsOfClass(Request r) {
        JSONArray out = new JSONArray();
        JSONObject user = r.user();
        for (JSONObject crop : r.store().rows("crops")) {
            if (crop.getIntValue("ClassID") != r.integer("ClassID", -1)) continue;
            JSONObject o = cropSummary(r.store(), crop);
            o.put("ID", crop.getIntValue("ID"));
            o.put("isAdd", subscription(r.store(), user, crop.getIntValue("ID")) == null ? 0 : 1);
            o.put("price", crop.getIntValue("price"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** The user's crops, pinned first, with the count and the three newest disease pictures. */
    static Object myCrops(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        Store store = r.store();
        List<JSONObject> subs = new ArrayList<>();
        for (JSONObject s : store.rows("cropSubscriptions")) {
            if (s.getIntValue("UserID") == user.getIntValue("ID")) subs.add(s);
        }
        subs.sort((a, b) -> b.getString("topFlag").compareTo(a.getString("topFlag")));
        JSONArray datas = new JSONArray();
        List<JSONObject> pictures = new ArrayList<>();
        for (JSONObject s : subs) {
            JSONObject crop = store.find("crops", "ID", s.getIntValue("CropID"));
            JSONObject o = cropSummary(store, crop);
            for (String f : new String[]{"discount", "piccount", "slncount", "newSlnCount", "newPicCount"}) {
                o.put(f, o.getString(f));
            }
            o.put("ID", s.getString("ID"));
            o.put("CropID", crop.getString("ID"));
            o.put("isAdd", "1");
            o.put("topFlag", s.getString("topFlag"));
            datas.add(o);
            for (JSONObject d : store.rows("cropDiseases")) {
                if (d.getIntValue("CropID") == crop.getIntValue("ID")) pictures.add(d);
            }
        }
        pictures.sort((a, b) -> b.getString("lastdate").compareTo(a.getString("lastdate")));
        JSONObject o = Reply.ok(datas);
        o.put("cropcount", String.valueOf(subs.size()));
        if (pictures.size() >= 3) {
            o.put("newpic", pictures.get(0).getString("photo") + "," + pictures.get(1).getString("photo") + ","
                    + pictures.get(2).getString("photo"));
        }
        return o;
    }

    static Object buy(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.fail("请登录");
        Store store = r.store();
        JSONObject crop = store.find("crops", "ID", r.integer("CropID", -1));
        if (crop == null) return Reply.fail("作物不存在");
        if (subscription(store, user, crop.getIntValue("ID")) != null) return Reply.fail("已订阅");
        int price = crop.getIntValue("price");
        if (price > 0) {
            JSONObject paid = null;
            for (JSONObject o : store.rows("payOrders")) {
                if (o.getIntValue("FUserID") == user.getIntValue("ID") && o.getIntValue("OdType") == 2
                        && o.getIntValue("PayStatus") == 1 && o.getIntValue("TotelMoney") == price && !o.containsKey("UsedFor")) {
                    paid = o;
                }
            }
            if (paid == null) return Reply.fail("请先完成支付");
            paid.put("UsedFor", "crop:" + crop.getIntValue("ID"));
        }
        JSONObject s = new JSONObject(true);
        s.put("UserID", user.getIntValue("ID"));
        s.put("CropID", crop.getIntValue("ID"));
        s.put("topFlag", "0");
        s.put("CreateDate", Reply.now());
        store.insert("cropSubscriptions", s);
        return Reply.okMessage("订阅成功");
    }

    static Object unsubscribe(Request r) {
        JSONObject s = subscription(r.store(), r.user(), r.integer("CropID", -1));
        if (r.user() == null) return Reply.needLogin();
        if (s == null) return Reply.fail("未订阅该作物");
        r.store().rows("cropSubscriptions").remove(s);
        return Reply.okMessage("已取消订阅");
    }

    static Object pin(Request r, String flag) {
        JSONObject s = subscription(r.store(), r.user(), r.integer("CropID", -1));
        if (r.user() == null) return Reply.needLogin();
        if (s == null) return Reply.fail("未订阅该作物");
        s.put("topFlag", flag);
        return Reply.okMessage("成功");
    }

    /**
     * A crop's library page: price (fen), whether the user holds it, the picture count and its eight
     * categories with their new entries.
     */
    static Object cropPage(Request r) {
        Store store = r.store();
        JSONObject crop = store.find("crops", "ID", r.integer("CropID", -1));
        if (crop == null) return Reply.fail("作物不存在");
        JSONObject s = subscription(store, r.user(), crop.getIntValue("ID"));
        JSONObject d = new JSONObject(true);
        d.put("CropID", crop.getString("ID"));
        d.put("ID", crop.getString("ID"));
        d.put("name", crop.getString("name"));
        d.put("imgUrls", crop.getString("imgUrls"));
        d.put("price", crop.getString("price"));
        d.put("isAdd", s == null ? "0" : "1");
        d.put("createDate", s == null ? "" : s.getString("CreateDate"));
        d.put("endDate", "");
        d.put("photo", cropSummary(store, crop).getString("piccount"));
        JSONArray models = new JSONArray();
        for (JSONObject c : store.rows("cropCategories")) {
            JSONObject m = new JSONObject(true);
            m.put("ID", c.getString("ID"));
            m.put("name", c.getString("name"));
            int fresh = 0;
            for (JSONObject row : categoryRows(store, crop.getIntValue("ID"), c.getIntValue("ID"))) {
                if (row.getIntValue("phoCountNew") > 0 || row.getIntValue("slnCountNew") > 0) fresh++;
            }
            m.put("newCount", String.valueOf(fresh));
            m.put("logo", "");
            models.add(m);
        }
        d.put("zbmodel", models);
        return Reply.ok(d);
    }

    /** The rows behind a category id: 1-3 fm_dis (cateid), 4-6 fm_soil (flag 1-3), 7 fm_pz, 8 fm_ynzz. */
    private static List<JSONObject> categoryRows(Store store, int cropId, int cateId) {
        List<JSONObject> out = new ArrayList<>();
        String table = cateId <= 3 ? "cropDiseases" : cateId <= 6 ? "cropSoils" : cateId == 7 ? "cropVarieties" : "cropYnzz";
        for (JSONObject row : store.rows(table)) {
            if (row.getIntValue("CropID") != cropId) continue;
            if (cateId <= 3 && row.getIntValue("cateid") != cateId) continue;
            if (cateId > 3 && cateId <= 6 && row.getIntValue("flag") != cateId - 3) continue;
            out.add(row);
        }
        return out;
    }

    /** Disease groups of a crop's category; message is the newest update date (the app keeps it). */
    static Object diseaseGroups(Request r) {
        Object refused = refuseUnsubscribed(r);
        if (refused != null) return refused;
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        String newest = "";
        for (JSONObject row : r.store().rows("cropDiseases")) {
            if (row.getIntValue("CropID") != r.integer("CropID", -1) || row.getIntValue("cateid") != r.integer("cateid", -1)) continue;
            if (!groups.containsKey(row.getString("group"))) groups.put(row.getString("group"), new JSONArray());
            groups.get(row.getString("group")).add(libraryRow(r, row, 1));
            if (row.getString("lastdate").compareTo(newest) > 0) newest = row.getString("lastdate");
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject g = new JSONObject(true);
            g.put("name", e.getKey());
            g.put("dislst", e.getValue());
            out.add(g);
        }
        JSONObject o = Reply.ok(out);
        o.put("message", newest);
        return o;
    }

    static Object libraryList(Request r, String table, int favType, int flag) {
        Object refused = refuseUnsubscribed(r);
        if (refused != null) return refused;
        JSONArray out = new JSONArray();
        String newest = "";
        for (JSONObject row : r.store().rows(table)) {
            if (row.getIntValue("CropID") != r.integer("CropID", -1)) continue;
            if (flag >= 0 && row.getIntValue("flag") != flag) continue;
            out.add(libraryRow(r, row, favType));
            if (row.getString("lastdate").compareTo(newest) > 0) newest = row.getString("lastdate");
        }
        JSONObject o = Reply.ok(out);
        o.put("message", newest);
        return o;
    }

    /** The library is open to the crop's subscribers only. */
    private static Object refuseUnsubscribed(Request r) {
        if (r.user() == null) return Reply.needLogin();
        if (subscription(r.store(), r.user(), r.integer("CropID", -1)) == null) return Reply.fail("请先订阅该作物");
        return null;
    }

    private static JSONObject libraryRow(Request r, JSONObject row, int favType) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : row.entrySet()) o.put(e.getKey(), String.valueOf(e.getValue()));
        o.put("isFav", favRow(r.store(), r.user(), row.getIntValue("ID"), favType) == null ? "0" : "1");
        return o;
    }

    static Object favourite(Request r, boolean add) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        int id = r.integer("ID", -1), type = r.integer("type", -1);
        JSONObject fav = favRow(r.store(), user, id, type);
        if (add) {
            if (fav != null) return Reply.fail("已收藏");
            JSONObject f = new JSONObject(true);
            f.put("UserID", user.getIntValue("ID"));
            f.put("ID", id);
            f.put("type", type);
            r.store().rows("zbFavs").add(f);
            return Reply.okMessage("收藏成功");
        }
        if (fav == null) return Reply.fail("未收藏");
        r.store().rows("zbFavs").remove(fav);
        return Reply.okMessage("取消收藏");
    }

    private static JSONObject favRow(Store store, JSONObject user, int id, int type) {
        if (user == null) return null;
        for (JSONObject f : store.rows("zbFavs")) {
            if (f.getIntValue("UserID") == user.getIntValue("ID") && f.getIntValue("ID") == id && f.getIntValue("type") == type) return f;
        }
        return null;
    }

    private static JSONObject subscription(Store store, JSONObject user, int cropId) {
        if (user == null) return null;
        for (JSONObject s : store.rows("cropSubscriptions")) {
            if (s.getIntValue("UserID") == user.getIntValue("ID") && s.getIntValue("CropID") == cropId) return s;
        }
        return null;
    }

    /** A crop with its disease and solution counts summed over its diseases. */
    private static JSONObject cropSummary(Store store, JSONObject crop) {
        int diseases = 0, pictures = 0, solutions = 0, newPictures = 0, newSolutions = 0;
        for (JSONObject d : store.rows("cropDiseases")) {
            if (d.getIntValue("CropID") != crop.getIntValue("ID")) continue;
            diseases++;
            pictures += d.getIntValue("phoCount");
            solutions += d.getIntValue("slnCount");
            newPictures += d.getIntValue("phoCountNew");
            newSolutions += d.getIntValue("slnCountNew");
        }
        JSONObject o = new JSONObject(true);
        o.put("name", crop.getString("name"));
        o.put("imgUrls", crop.getString("imgUrls"));
        o.put("discount", diseases);
        o.put("piccount", pictures);
        o.put("slncount", solutions);
        o.put("newPicCount", newPictures);
        o.put("newSlnCount", newSolutions);
        return o;
    }

    // ---- the crop-problem library's detail pages (the disease links in answers, the favourites) ----

    /** A disease with its pictures: datas is the disease, photos a sibling of datas. */
    static Object diseaseInfo(Request r) {
        JSONObject d = r.store().find("cropDiseases", "ID", r.integer("disid", -1));
        if (d == null) return Reply.fail("暂无数据");
        JSONObject info = new JSONObject(true);
        info.put("ID", d.get("ID"));
        info.put("Name", d.getString("name"));
        info.put("Symptom", d.getString("Symptom"));
        info.put("Diseaserule", d.getString("Diseaserule"));
        info.put("Diseaseorigin", d.getString("Diseaseorigin"));
        JSONObject o = Reply.ok(info);
        o.put("photos", photos(d, "PhotoPath"));
        return o;
    }

    /** The solutions of a disease by group (Name), each with its drugs (Drug). */
    static Object solutions(Request r) {
        JSONObject user = r.user();
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (JSONObject s : r.store().rows("diseaseSolutions")) {
            if (s.getIntValue("DiseaseID") != r.integer("DiseaseID", -1)) continue;
            if (!groups.containsKey(s.getString("group"))) groups.put(s.getString("group"), new JSONArray());
            JSONObject drug = copy(s);
            drug.put("isfav", favRow(r.store(), user, s.getIntValue("ID"), 5) == null ? 0 : 1);
            groups.get(s.getString("group")).add(drug);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject g = new JSONObject(true);
            g.put("Name", e.getKey());
            g.put("Drug", e.getValue());
            out.add(g);
        }
        return Reply.ok(out);
    }

    /** Farmers' own solutions: the posts (news, see CommunityRoutes) made for this disease (FromID). */
    static Object farmerSolutions(Request r) {
        JSONArray out = new JSONArray();
        for (JSONObject n : r.store().rows("news")) {
            if (n.getIntValue("FromID") != r.integer("fromid", -1) || n.getIntValue("FromID") == 0
                    || n.getIntValue("type") != r.integer("type", -1) || n.getIntValue("status") == -1) continue;
            JSONObject u = r.store().find("users", "ID", n.getIntValue("UserID"));
            JSONObject o = new JSONObject(true);
            o.put("ID", n.get("ID"));
            o.put("title", String.valueOf(n.get("title")));
            o.put("abs", String.valueOf(n.get("abs")));
            o.put("ReplyContent", n.getString("ReplyContent") == null ? String.valueOf(n.get("contents")) : n.getString("ReplyContent"));
            o.put("covers", n.getString("covers") == null ? "" : n.getString("covers"));
            o.put("UpdateDate", n.getString("UpdateDate") == null ? Reply.now() : n.getString("UpdateDate"));
            o.put("UserID", n.getIntValue("UserID"));
            o.put("HeadImage", u == null ? "" : u.getString("HeadImage"));
            o.put("NickName", u == null ? "" : u.getString("NickName"));
            o.put("identities", u == null ? 0 : u.getIntValue("identities"));
            o.put("Province", u == null ? "" : u.getString("Province"));
            o.put("City", u == null ? "" : u.getString("City"));
            o.put("IsFav", 0);
            o.put("ReplyCount", String.valueOf(n.getIntValue("ReplyCount")));
            o.put("zan", String.valueOf(n.getIntValue("zan")));
            o.put("IsConcemed", 0);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** A solution's star: the app sends the same call to add and to remove it, so it toggles. */
    static Object favouriteSolution(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject data = JSON.parseObject(r.str("data"));
        int id = data == null ? -1 : data.getIntValue("FavoriteID");
        if (r.store().find("diseaseSolutions", "ID", id) == null) return Reply.fail("方案不存在");
        JSONObject fav = favRow(r.store(), user, id, 5);
        if (fav != null) {
            r.store().rows("zbFavs").remove(fav);
            return Reply.okMessage("取消收藏");
        }
        JSONObject f = new JSONObject(true);
        f.put("UserID", user.getIntValue("ID"));
        f.put("ID", id);
        f.put("type", 5);
        r.store().rows("zbFavs").add(f);
        return Reply.okMessage("收藏成功");
    }

    static Object difficultInfo(Request r) {
        JSONObject d = r.store().find("cropYnzz", "ID", r.integer("ID", -1));
        if (d == null) return Reply.fail("暂无数据");
        JSONObject o = new JSONObject(true);
        o.put("abs", d.getString("abs"));
        o.put("reasons", d.getString("reasons"));
        o.put("contents", d.getString("contents"));
        o.put("photo", photos(d, "path"));
        return Reply.ok(o);
    }

    static Object varietyInfo(Request r) {
        JSONObject v = r.store().find("cropVarieties", "ID", r.integer("varid", -1));
        if (v == null) return Reply.fail("暂无数据");
        JSONObject info = new JSONObject(true);
        info.put("varID", v.get("ID"));
        info.put("Name", v.getString("name"));
        info.put("varFeature", v.getString("varFeature"));
        info.put("varHabit", v.getString("varHabit"));
        JSONObject d = new JSONObject(true);
        d.put("VarInfo", info);
        d.put("Photos", photos(v, "ImaUrl"));
        return Reply.ok(d);
    }

    /** A library row's picture as the one-photo list the detail pages read. */
    private static JSONArray photos(JSONObject row, String pathKey) {
        JSONArray a = new JSONArray();
        JSONObject p = new JSONObject(true);
        p.put(pathKey, row.getString("photo"));
        p.put("Name", row.getString("name"));
        p.put("Remark", "");
        a.add(p);
        return a;
    }

    // ---- helpers ----

    /** A search row: the registration without its long texts. */
    private static JSONObject summary(JSONObject p) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (!(e.getValue() instanceof JSONArray)) o.put(e.getKey(), e.getValue());
        }
        return o;
    }

    private static JSONObject copy(JSONObject o) {
        JSONObject c = new JSONObject(true);
        c.putAll(o);
        return c;
    }

    private static String weekAgo() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000));
    }
}
