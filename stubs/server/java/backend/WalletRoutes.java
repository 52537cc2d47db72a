/*
 * Part of the in-process stand-in for the app's backend (see Server): wallet and payments,
 * the points mall and earning/promoting.
 * Tables: "wallets" (UserID, MyFee in fen, IsBindWx, PayPwd), "payOrders" (PaySN, OdType 1 reward /
 * 2 top-up / 3 withdrawal, FUserID payer, TUserID receiver (0 = the platform), TotelMoney in fen,
 * PayStatus 0 unpaid / 1 paid / -1 cancelled / 100 withdrawal under way, PType 0 wallet / 1 WeChat),
 * "mallGoods", "mallAd", "mallAddresses", "mallOrders", "sharedArticles", "shareApplies",
 * "promoterApplies". Seed: seed-wallet.json.
 * WeChat can't be reached from here: a bind code can't be checked (bindwx refuses), and no WeChat
 * payment is ever reported, so an order becomes paid only through the wallet (qbpay). Wallet payments
 * check the 6-digit payment password and the balance and move the money between the users' wallets.
 * Answers have the shapes WelletManage/Rechange/Withdrawcash/PayChoose/WalletDetail/WXPayEntry,
 * ScoreMall/GoodDetails/GoodsChange/ChangeAddress/MyOrder*, Zhaocai/Myzhuan and Extension read.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Maps each action name under six backend paths to a handler; every handler reads and changes the
 * shared rows of the Store it reaches through the Request, and answers through Reply. Money moves
 * in two steps: topUp, reward and rewardPost only create an unpaid payOrders row through newOrder
 * and return its PaySN. The client then hands that PaySN back to walletPay, weChatPayParams,
 * checkPaid or cancel, and ownOrder lets these touch only orders the caller is the payer of.
 * walletPay and withdraw succeed only after zfcode has sent an SMS code and paypwd has used that
 * code to store a six-digit password. Mall exchanges spend the user's Scorejf points rather than
 * wallet money, and the address, mall-order and share lists keep only the caller's rows through
 * ownRows.
 */
final class WalletRoutes {
    static final String MYQB = "/api/pub/user/myqb.ashx";
    static final String ORDER = "/api/pub/user/order.ashx";
    static final String MALL = "/ashx/sys/sys_mall.ashx";
    static final String MATERIAL = "/ashx/ad/ad_Material.ashx";
    static final String APPLY_SHARE = "/ashx/sys/sys_ApplyShare.ashx";
    static final String VISITOR = "/ashx/sys/sys_Visitor.ashx";
    /** Withdrawals need at least this balance (200 yuan, in fen), as the wallet rules say. */
    static final int WITHDRAW_MIN = 20000;
    static final int REWARD = 1, TOP_UP = 2, WITHDRAWAL = 3;

    private WalletRoutes() {
    }

    static void register(Server s) {
        s.route(MYQB, "info", WalletRoutes::info);
        s.route(MYQB, "bindwx", r -> r.user() == null ? Reply.needLogin() : Reply.fail("微信授权失败，请重试"));
        s.route(MYQB, "zfcode", WalletRoutes::payCode);
        s.route(MYQB, "paypwd", WalletRoutes::setPayPassword);
        s.route(ORDER, "usercz", WalletRoutes::topUp);
        s.route(ORDER, "pay", WalletRoutes::weChatPayParams);
        s.route(ORDER, "ckcc", WalletRoutes::checkPaid);
        s.route(ORDER, "cancle", WalletRoutes::cancel);
        s.route(ORDER, "heart", r -> reward(r, r.integer("tuid", -1), "replyid"));
        s.route(ORDER, "sysarthb", r -> reward(r, 0, "artid"));
        s.route(ORDER, "uarthb", WalletRoutes::rewardPost);
        s.route(ORDER, "qbpay", WalletRoutes::walletPay);
        s.route(ORDER, "usertx", WalletRoutes::withdraw);
        s.route(ORDER, "heartin", r -> rewards(r, true));
        s.route(ORDER, "heartout", r -> rewards(r, false));
        s.route(ORDER, "orderlist", WalletRoutes::orderList);
        s.route(MALL, "list", WalletRoutes::goodsList);
        s.route(MALL, "show", r -> goods(r) == null ? Reply.fail("商品不存在") : Reply.ok(goods(r)));
        s.route(MALL, "defadd", WalletRoutes::defaultAddress);
        s.route(MALL, "addlist", WalletRoutes::addresses);
        s.route(MALL, "addset", WalletRoutes::setDefaultAddress);
        s.route(MALL, "addadd", WalletRoutes::saveAddress);
        s.route(MALL, "adddel", WalletRoutes::deleteAddress);
        s.route(MALL, "exchange", WalletRoutes::exchange);
        s.route(MALL, "order", WalletRoutes::mallOrder);
        s.route(MALL, "myorder", WalletRoutes::myOrders);
        s.route(MALL, "delete", WalletRoutes::deleteOrder);
        s.route(MATERIAL, "sharetop", WalletRoutes::shareStatus);
        s.route(MATERIAL, "myshare", WalletRoutes::myShares);
        s.route(APPLY_SHARE, "apply", r -> apply(r, "shareApplies", "您已提交过申请"));
        s.route(VISITOR, "apply", WalletRoutes::applyPromoter);
    }

    /** The user's wallet row, made empty on first use. */
    static JSONObject wallet(Store store, int userId) {
        JSONObject w = store.find("wallets", "UserID", userId);
        if (w == null) {
            w = new JSONObject(true);
            w.put("UserID", userId);
            w.put("MyFee", 0);
            w.put("IsBindWx", 0);
            w.put("PayPwd", "");
            store.rows("wallets").add(w);
        }
        return w;
    }

    static Object info(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject w = wallet(r.store(), user.getIntValue("ID"));
        JSONObject datas = new JSONObject(true);
        datas.put("UserID", w.getIntValue("UserID"));
        datas.put("MyFee", w.getIntValue("MyFee"));
        datas.put("IsBindWx", w.getIntValue("IsBindWx"));
        // promoter status as Settings shows it: 0 none, else 1 + the application's status
        // (0 under review, 1 approved, 2 rejected)
        JSONObject applied = r.store().find("promoterApplies", "UserID", user.getIntValue("ID"));
        datas.put("U_Role", applied == null ? 0 : 1 + applied.getIntValue("status"));
        datas.put("U_CadStatus", user.getIntValue("AuthStatus"));
        JSONObject o = Reply.ok(datas);
        // the callers read NeedPwd beside "datas": 1 while no payment password is set
        o.put("NeedPwd", w.getString("PayPwd").isEmpty() ? 1 : 0);
        return o;
    }

    /** The SMS code for the payment password goes to the phone the account was registered with. */
    static Object payCode(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        if (!user.getString("UserCode").equals(r.str("tel"))) return Reply.fail("请输入注册时候的手机号");
        r.store().sendSms("zf", r.str("tel"));
        return Reply.okMessage("验证码发送成功");
    }

    static Object setPayPassword(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        String sent = r.store().smsCode("zf", user.getString("UserCode"));
        if (sent == null || !sent.equals(r.str("telcode"))) return Reply.fail("验证码错误");
        String pwd = r.str("pwd");
        if (!pwd.equals(r.str("pwdto"))) return Reply.fail("两次密码输入不一致");
        if (!pwd.matches("\\d{6}")) return Reply.fail("支付密码为6位数字");
        wallet(r.store(), user.getIntValue("ID")).put("PayPwd", pwd);
        r.store().smsCodes.remove("zf:" + user.getString("UserCode"));
        return Reply.okMessage("设置成功");
    }

    static Object topUp(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        int money = r.integer("money", 0);
        if (money <= 0) return Reply.fail("请输入正确的金额");
        JSONObject o = newOrder(r.store(), TOP_UP, user.getIntValue("ID"), user.getIntValue("ID"), money, "钱包充值");
        return Reply.ok(paySn(o));
    }

    /**
     * The parameters the app hands to WeChat for an unpaid order of the user: a prepay id and a
     * signature over the fields. WeChat itself is never reached, so the order stays unpaid.
     */
    static Object weChatPayParams(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject o = ownOrder(r);
        if (o == null) return Reply.fail("订单不存在");
        if (o.getIntValue("PayStatus") != 0) return Reply.fail("订单已处理");
        JSONObject p = new JSONObject(true);
        // Appid and Partnerid are fixed strings, and the prepay id is only the order number with a
        // prefix. A real WeChat app payment gets its prepay id from WeChat's unified-order call
        // and signs with the merchant key, so these values give the app only the shape it reads.
        p.put("Appid", "wx_ngj_app");
        p.put("Partnerid", "ngj_partner");
        p.put("Prepayid", "wx" + o.getString("PaySN"));
        p.put("Package", "Sign=WXPay");
        p.put("Noncestr", Integer.toHexString(o.getString("PaySN").hashCode()));
        p.put("Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (String k : p.keySet()) text.append(k).append('=').append(p.getString(k)).append('&');
        p.put("Sign", md5(text.toString()));
        return Reply.ok(p);
    }

    /** datas 1 when the order is paid, 0 otherwise. */
    static Object checkPaid(Request r) {
        if (r.user() == null) return Reply.needLogin();
        JSONObject o = ownOrder(r);
        if (o == null) return Reply.fail("订单不存在");
        return Reply.ok(o.getIntValue("PayStatus") == 1 ? 1 : 0);
    }

    static Object cancel(Request r) {
        if (r.user() == null) return Reply.needLogin();
        JSONObject o = ownOrder(r);
        if (o == null) return Reply.fail("订单不存在");
        if (o.getIntValue("PayStatus") != 0) return Reply.fail("订单已处理");
        o.put("PayStatus", -1);
        return Reply.okMessage("已取消");
    }

    /** An unpaid reward order to the receiver (0: the platform), for a reply or an article. */
    static Object reward(Request r, int receiver, String targetField) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        int money = r.integer("money", 0);
        if (money <= 0) return Reply.fail("请选择红包金额");
        if (receiver != 0 && r.store().find("users", "ID", receiver) == null) return Reply.fail("用户不存在");
        if (receiver == user.getIntValue("ID")) return Reply.fail("不能给自己发红包");
        String msg = r.str("msg").isEmpty() ? "内容很精彩" : r.str("msg");
        JSONObject o = newOrder(r.store(), REWARD, user.getIntValue("ID"), receiver, money, msg);
        o.put("TargetID", r.integer(targetField, 0));
        return Reply.ok(paySn(o));
    }

    /** A reward for a community post goes to its author. */
    static Object rewardPost(Request r) {
        JSONObject post = r.store().find("news", "ID", r.integer("artid", -1));
        if (post == null) return r.user() == null ? Reply.needLogin() : Reply.fail("帖子不存在");
        return reward(r, post.getIntValue("UserID"), "artid");
    }

    /** Pays one of the user's unpaid reward orders from the wallet, with the payment password. */
    static Object walletPay(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject o = ownOrder(r);
        if (o == null || o.getIntValue("OdType") != REWARD) return Reply.fail("订单不存在");
        if (o.getIntValue("PayStatus") != 0) return Reply.fail("订单已处理");
        JSONObject w = wallet(r.store(), user.getIntValue("ID"));
        String refused = checkPassword(w, r.str("zfpwd"));
        if (refused != null) return Reply.fail(refused);
        int money = o.getIntValue("TotelMoney");
        if (w.getIntValue("MyFee") < money) return Reply.fail("钱包余额不足");
        w.put("MyFee", w.getIntValue("MyFee") - money);
        int receiver = o.getIntValue("TUserID");
        if (receiver != 0) {
            JSONObject to = wallet(r.store(), receiver);
            to.put("MyFee", to.getIntValue("MyFee") + money);
            notice(r.store(), o);
        }
        o.put("PayStatus", 1);
        o.put("PType", 0);
        return Reply.okMessage("支付成功");
    }

    /** Moves money from the wallet to the bound WeChat account; the transfer is then under way (100). */
    static Object withdraw(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject w = wallet(r.store(), user.getIntValue("ID"));
        if (w.getIntValue("IsBindWx") != 1) return Reply.fail("请先绑定微信");
        String refused = checkPassword(w, r.str("zfpwd"));
        if (refused != null) return Reply.fail(refused);
        int money = r.integer("money", 0);
        if (money <= 0) return Reply.fail("提现金额不能为零");
        if (w.getIntValue("MyFee") < WITHDRAW_MIN) return Reply.fail("钱包余额满200元才能提现");
        if (money > w.getIntValue("MyFee")) return Reply.fail("钱包余额不足");
        w.put("MyFee", w.getIntValue("MyFee") - money);
        JSONObject o = newOrder(r.store(), WITHDRAWAL, user.getIntValue("ID"), user.getIntValue("ID"), money, "提现到微信");
        o.put("PayStatus", 100);
        return Reply.okMessage("提现申请已提交");
    }

    /** Paid rewards the user (or "uid") received, or all rewards the user sent, newest first. */
    static Object rewards(Request r, boolean received) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        int me = received && r.integer("uid", 0) > 0 ? r.integer("uid", 0) : user.getIntValue("ID");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : r.store().rows("payOrders")) {
            if (o.getIntValue("OdType") != REWARD) continue;
            if (received ? o.getIntValue("TUserID") == me && o.getIntValue("PayStatus") == 1
                    : o.getIntValue("FUserID") == me) {
                JSONObject row = o.clone();
                JSONObject other = r.store().find("users", "ID", o.getIntValue(received ? "FUserID" : "TUserID"));
                row.put("NickName", other == null ? "农管家" : other.getString("NickName"));
                row.put("HeadImage", other == null ? "head/defaut_head.png" : other.getString("HeadImage"));
                row.put("PayBody", o.getString("PayBody"));
                rows.add(row);
            }
        }
        return Reply.ok(page(rows, r.integer("pidx", 1), r.integer("psize", 20)));
    }

    /** The user's top-ups (odtype 2) or withdrawals (3), newest first. */
    static Object orderList(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : r.store().rows("payOrders")) {
            if (o.getIntValue("OdType") == r.integer("odtype", -1) && o.getIntValue("FUserID") == user.getIntValue("ID")) {
                rows.add(o);
            }
        }
        return Reply.ok(page(rows, r.integer("pidx", 1), r.integer("psize", 30)));
    }

    static Object goodsList(Request r) {
        List<JSONObject> all = new ArrayList<>();
        JSONArray top = new JSONArray();
        for (JSONObject g : r.store().rows("mallGoods")) {
            if (g.getIntValue("top") == 1) top.add(g);
            all.add(g);
        }
        all.sort(Comparator.comparing((JSONObject g) -> g.getIntValue("ID")));
        int size = r.integer("pagSize", 20);
        int index = Math.max(r.integer("pagIndex", 1), 1);
        JSONObject o = Reply.ok(new JSONArray(new ArrayList<Object>(
                all.subList(Math.min((index - 1) * size, all.size()), Math.min(index * size, all.size())))));
        o.put("ad", r.store().data.getJSONObject("mallAd"));
        o.put("rm", top);
        return o;
    }

    static JSONObject goods(Request r) {
        return r.store().find("mallGoods", "ID", r.integer("ID", -1));
    }

    static List<JSONObject> ownRows(Request r, String table) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : r.store().rows(table)) {
            if (row.getIntValue("UserID") == r.user().getIntValue("ID")) rows.add(row);
        }
        return rows;
    }

    static Object defaultAddress(Request r) {
        if (r.user() == null) return Reply.needLogin();
        JSONArray out = new JSONArray();
        for (JSONObject a : ownRows(r, "mallAddresses")) {
            if (a.getIntValue("status") == 1) out.add(a);
        }
        return Reply.ok(out);
    }

    /** The user's addresses, the default one first. */
    static Object addresses(Request r) {
        if (r.user() == null) return Reply.needLogin();
        List<JSONObject> rows = ownRows(r, "mallAddresses");
        rows.sort(Comparator.comparing((JSONObject a) -> -a.getIntValue("status")));
        return Reply.ok(new JSONArray(new ArrayList<Object>(rows)));
    }

    static Object setDefaultAddress(Request r) {
        if (r.user() == null) return Reply.needLogin();
        List<JSONObject> rows = ownRows(r, "mallAddresses");
        JSONObject chosen = null;
        for (JSONObject a : rows) {
            if (a.getIntValue("ID") == r.integer("ID", -1)) chosen = a;
        }
        if (chosen == null) return Reply.fail("地址不存在");
        for (JSONObject a : rows) a.put("status", a == chosen ? 1 : 0);
        return Reply.okMessage("设置成功");
    }

    /** Adds an address ("ID" 0; the first one becomes the default) or edits one of the user's. */
    static Object saveAddress(Request r) {
        if (r.user() == null) return Reply.needLogin();
        JSONObject in = JSON.parseObject(r.str("data"));
        for (String f : new String[]{"name", "phone", "Province", "Address"}) {
            if (in == null || in.getString(f) == null || in.getString(f).trim().isEmpty()) return Reply.fail("请填写完整的收货信息");
        }
        JSONObject a;
        if (in.getIntValue("ID") == 0) {
            a = new JSONObject(true);
            a.put("UserID", r.user().getIntValue("ID"));
            a.put("status", ownRows(r, "mallAddresses").isEmpty() ? 1 : 0);
            r.store().insert("mallAddresses", a);
        } else {
            a = r.store().find("mallAddresses", "ID", in.getIntValue("ID"));
            if (a == null || a.getIntValue("UserID") != r.user().getIntValue("ID")) return Reply.fail("地址不存在");
        }
        for (String f : new String[]{"name", "phone", "Province", "City", "District", "Address"}) {
            a.put(f, in.getString(f) == null ? "" : in.getString(f));
        }
        return Reply.okMessage("保存成功");
    }

    static Object deleteAddress(Request r) {
        if (r.user() == null) return Reply.needLogin();
        JSONObject a = r.store().find("mallAddresses", "ID", r.integer("ID", -1));
        if (a == null || a.getIntValue("UserID") != r.user().getIntValue("ID")) return Reply.fail("地址不存在");
        r.store().rows("mallAddresses").remove(a);
        return Reply.okMessage("删除成功");
    }

    /** Redeems goods for points: the user's Scorejf pays JiFen for each piece. */
    static Object exchange(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        JSONObject in = JSON.parseObject(r.str("data"));
        JSONObject g = in == null ? null : r.store().find("mallGoods", "ID", in.getIntValue("ProID"));
        if (g == null) return Reply.fail("商品不存在");
        int amount = in.getIntValue("amount");
        if (amount < 1) return Reply.fail("兑换数量不能低于1件");
        if (in.getString("address") == null || in.getString("address").trim().isEmpty()) return Reply.fail("请选择收货地址");
        int total = g.getIntValue("JiFen") * amount;
        int points = user.getIntValue("Scorejf");
        if (points < total) return Reply.fail("您的积分不足，无法兑换此商品");
        user.put("Scorejf", String.valueOf(points - total));
        JSONObject o = new JSONObject(true);
        o.put("UserID", user.getIntValue("ID"));
        o.put("ProID", g.getIntValue("ID"));
        o.put("name", g.getString("name"));
        o.put("cover", g.getString("cover"));
        o.put("amount", amount);
        o.put("total", total);
        o.put("OperateDate", Reply.now());
        for (String f : new String[]{"UserName", "phone", "address", "remark"}) {
            o.put(f, in.getString(f) == null ? "" : in.getString(f));
        }
        o.put("status", 0);
        r.store().insert("mallOrders", o);
        return Reply.okMessage("兑换成功");
    }

    static JSONObject ownMallOrder(Request r) {
        JSONObject o = r.store().find("mallOrders", "ID", r.integer("ID", -1));
        return o == null || o.getIntValue("UserID") != r.user().getIntValue("ID") ? null : o;
    }

    static Object mallOrder(Request r) {
        if (r.user() == null) return Reply.needLogin();
        JSONObject o = ownMallOrder(r);
        return o == null ? Reply.fail("订单不存在") : Reply.ok(o);
    }

    /** The user's orders that are not deleted, newest first, older than "lastid" when given. */
    static Object myOrders(Request r) {
        if (r.user() == null) return Reply.needLogin();
        int last = r.integer("lastid", 0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : ownRows(r, "mallOrders")) {
            if (o.getIntValue("status") != -1 && (last <= 0 || o.getIntValue("ID") < last)) rows.add(o);
        }
        rows.sort(Comparator.comparing((JSONObject o) -> -o.getIntValue("ID")));
        return Reply.ok(new JSONArray(new ArrayList<Object>(rows.subList(0, Math.min(20, rows.size())))));
    }

    static Object deleteOrder(Request r) {
        if (r.user() == null) return Reply.needLogin();
        JSONObject o = ownMallOrder(r);
        if (o == null) return Reply.fail("订单不存在");
        o.put("status", -1);
        return Reply.okMessage("删除成功");
    }

    /** The user's sharing counts: shared articles, reads they brought, earnings (0.5 yuan a hundred). */
    static Object shareStatus(Request r) {
        if (r.user() == null) return Reply.needLogin();
        List<JSONObject> shared = ownRows(r, "sharedArticles");
        int reads = 0;
        for (JSONObject a : shared) reads += a.getIntValue("MyReadCount");
        JSONObject applied = r.store().find("shareApplies", "UserID", r.user().getIntValue("ID"));
        JSONObject d = new JSONObject(true);
        d.put("status", applied == null ? -1 : applied.getIntValue("status"));
        d.put("wz", shared.size());
        d.put("yuedu", reads);
        d.put("shouru", String.format("%.2f", reads / 100 * 0.5));
        return Reply.ok(d);
    }

    static Object myShares(Request r) {
        if (r.user() == null) return Reply.needLogin();
        int last = r.integer("lastid", 0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : ownRows(r, "sharedArticles")) {
            if (last <= 0 || a.getIntValue("ID") < last) rows.add(a);
        }
        rows.sort(Comparator.comparing((JSONObject a) -> -a.getIntValue("ID")));
        int size = r.integer("pagsize", 20);
        return Reply.ok(new JSONArray(new ArrayList<Object>(rows.subList(0, Math.min(size, rows.size())))));
    }

    /** A promoter needs a profile at least 80% complete (the promotion rules). */
    static Object applyPromoter(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        if (user.getIntValue("InfoPercent") < 80) return Reply.fail("资料完整度达到80%以上才能申请");
        return apply(r, "promoterApplies", "您已提交过申请");
    }

    /** Records the user's application (status 0: under review), once. */
    static Object apply(Request r, String table, String again) {
        if (r.user() == null) return Reply.needLogin();
        if (r.store().find(table, "UserID", r.user().getIntValue("ID")) != null) return Reply.fail(again);
        JSONObject a = new JSONObject(true);
        a.put("UserID", r.user().getIntValue("ID"));
        a.put("status", 0);
        a.put("SubTime", Reply.now());
        r.store().insert(table, a);
        return Reply.okMessage("申请已提交");
    }

    private static String checkPassword(JSONObject wallet, String pwd) {
        if (wallet.getString("PayPwd").isEmpty()) return "请先设置支付密码";
        return wallet.getString("PayPwd").equals(pwd) ? null : "支付密码错误";
    }

    private static JSONObject ownOrder(Request r) {
        JSONObject o = r.store().find("payOrders", "PaySN", r.str("paysn"));
        return o == null || o.getIntValue("FUserID") != r.user().getIntValue("ID") ? null : o;
    }

    private static JSONObject newOrder(Store store, int type, int from, int to, int money, String body) {
        JSONObject o = new JSONObject(true);
        o.put("PaySN", "ngj" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (store.rows("payOrders").size() + 1));
        o.put("OdType", type);
        o.put("FUserID", from);
        o.put("TUserID", to);
        o.put("TotelMoney", money);
        o.put("PayBody", body);
        o.put("PayStatus", 0);
        o.put("PType", 1);
        o.put("SubTime", Reply.now());
        store.rows("payOrders").add(o);
        return o;
    }

    private static JSONObject paySn(JSONObject order) {
        JSONObject d = new JSONObject(true);
        d.put("PaySN", order.getString("PaySN"));
        return d;
    }

    /** The receiver's red-packet notice (type 2001, amount in fen as "remark"). */
    private static void notice(Store store, JSONObject order) {
        JSONObject m = new JSONObject(true);
        m.put("UserID", order.getIntValue("TUserID"));
        m.put("FromID", order.getIntValue("FUserID"));
        m.put("type", 2001);
        m.put("title", order.getString("PayBody"));
        m.put("remark", String.valueOf(order.getIntValue("TotelMoney")));
        m.put("OperateID", order.getIntValue("TargetID"));
        m.put("status", 0);
        m.put("read", false);
        m.put("SendDate", Reply.now());
        store.insert("messages", m);
    }

    private static JSONArray page(List<JSONObject> rows, int index, int size) {
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString("SubTime")).reversed());
        int from = Math.min(Math.max(index - 1, 0) * size, rows.size());
        return new JSONArray(new ArrayList<Object>(rows.subList(from, Math.min(from + size, rows.size()))));
    }

    private static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02X", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
