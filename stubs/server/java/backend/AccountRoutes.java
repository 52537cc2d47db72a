/*
 * Part of the in-process stand-in for the app's backend (see Server): start, login, register (slider
 * captcha page + SMS code), password reset/change, logout and the own profile. Answers have the
 * shapes LoginActivity, Registered*Activity, ResetPwdActivity, StartPageActivity, UpdatapwdActivity and
 * TalkFragMent read: {"code":200,"message":..,"datas":<key>,"UID":<id>} for login/register,
 * {"code":200,"datas":{profile}} for getinfo, {"code":-1,"message":..} when refused,
 * {"code":-100,..} without a valid key.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AccountRoutes {
    static final String LOGIN = "/api/pub/login.ashx";
    /** The user handler that LoginApi.getFindpwd and bindDevice post to. */
    static final String LOGIN_USER = "/Api/User/User.ashx";
    static final String USER_INFO = "/api/pub/user/userinfo.ashx";
    /** The slide check page that RegisteredActivity and ResetPwdActivity show in a WebView. */
    static final String SLIDER_PAGE = "/html/hk.html";

    private AccountRoutes() {
    }

    static void register(Server s) {
        s.route(LOGIN, "login", AccountRoutes::login);
        s.route(LOGIN, "getcodev2", AccountRoutes::getCode);
        s.route(LOGIN, "ckcd", AccountRoutes::checkCode);
        s.route(LOGIN, "register", AccountRoutes::register);
        s.route(LOGIN, "checklogin", r -> Reply.ok(r.user() != null));
        s.route(LOGIN, "logout", AccountRoutes::logout);
        s.route(LOGIN, "findpwd", AccountRoutes::findPassword);
        s.route(LOGIN_USER, "findpwd", AccountRoutes::findPassword);
        s.route(USER_INFO, "getinfo", AccountRoutes::getInfo);
        s.route(USER_INFO, "changepwd", AccountRoutes::changePassword);
        s.route(USER_INFO, "headp", AccountRoutes::headPhoto);
        s.route(SLIDER_PAGE, "", AccountRoutes::sliderPage);
    }

    /** A user row as the app sees it: everything but the password. */
    public static JSONObject profile(JSONObject user) {
        JSONObject p = new JSONObject(true);
        p.putAll(user);
        p.remove("Pwd");
        return p;
    }

    static Object login(Request r) {
        JSONObject user = r.store().find("users", "UserCode", r.str("tel"));
        if (user == null) return Reply.fail("该手机号尚未注册");
        if (!user.getString("Pwd").equals(r.str("pwd"))) return Reply.fail("密码错误");
        return session(r.store(), user, "登录成功");
    }

    /** Sends an SMS code, for type "reg" (new phone) or "find" (known phone), after the slider. */
    static Object getCode(Request r) {
        String tel = r.str("tel");
        String type = r.params.containsKey("type") ? r.str("type") : "reg";
        if (!passedSlider(r.store(), r.str("sessionId"), r.str("verifyToken"), r.str("signature"))) {
            return Reply.fail("请先向右滑动验证");
        }
        boolean known = r.store().find("users", "UserCode", tel) != null;
        if ("reg".equals(type) && known) return Reply.fail("该手机号已注册");
        if (!"reg".equals(type) && !known) return Reply.fail("该手机号尚未注册");
        r.store().sendSms(type, tel);
        return Reply.okMessage("验证码发送成功");
    }

    static Object checkCode(Request r) {
        if (!codeMatches(r, r.str("type"), r.str("code"))) return Reply.fail("验证码错误");
        return Reply.okMessage("验证成功");
    }

    static Object register(Request r) {
        Store store = r.store();
        String tel = r.str("tel");
        if (store.find("users", "UserCode", tel) != null) return Reply.fail("该手机号已注册");
        if (!codeMatches(r, "reg", r.str("telcode"))) return Reply.fail("验证码错误");
        if (r.str("pwd").isEmpty() || !r.str("pwd").equals(r.str("pwdto"))) return Reply.fail("两次输入的密码不一致");
        JSONObject user = new JSONObject(true);
        user.put("UserCode", tel);
        user.put("Pwd", r.str("pwd"));
        user.put("NickName", r.str("uname"));
        user.put("identities", r.integer("ident", 3));
        user.put("HeadImage", "head/defaut_head.png");
        for (String field : new String[]{"ThemePhoto", "Province", "City", "District", "position", "label",
                "ConcemedCrops", "Intro", "Company", "Email", "QQ", "WeChat", "Address", "HomeProvince",
                "HomeCity", "HomeDistrict", "Age"}) {
            user.put(field, "");
        }
        user.put("AuthStatus", 0);
        user.put("power", 0);
        user.put("Scorejf", "0");
        user.put("InfoPercent", 0);
        store.insert("users", user);
        store.smsCodes.remove("reg:" + tel);
        return session(store, user, "注册成功");
    }

    static Object logout(Request r) {
        r.store().sessions.remove(r.key());
        return Reply.okMessage("退出成功");
    }

    static Object findPassword(Request r) {
        String tel = r.str("tel");
        JSONObject user = r.store().find("users", "UserCode", tel);
        if (user == null) return Reply.fail("该手机号尚未注册");
        if (!codeMatches(r, "find", r.str("code"))) return Reply.fail("验证码错误");
        if (r.str("pwd").isEmpty() || !r.str("pwd").equals(r.str("pwdto"))) return Reply.fail("两次输入的密码不一致");
        user.put("Pwd", r.str("pwd"));
        r.store().smsCodes.remove("find:" + tel);
        return Reply.okMessage("修改成功");
    }

    static Object getInfo(Request r) {
        JSONObject user = r.user();
        return user == null ? Reply.needLogin() : Reply.ok(profile(user));
    }

    static Object changePassword(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        if (!user.getString("Pwd").equals(r.str("oldpwd"))) return Reply.fail("原密码错误");
        if (r.str("pwd").isEmpty() || !r.str("pwd").equals(r.str("pwdto"))) return Reply.fail("两次输入的密码不一致");
        user.put("Pwd", r.str("pwd"));
        return Reply.okMessage("修改成功");
    }

    /** The app sends the uploaded avatar's name with "head/<User_ID>/" cut off; it is put back here. */
    static Object headPhoto(Request r) {
        JSONObject user = r.user();
        if (user == null) return Reply.needLogin();
        if (r.str("file").isEmpty()) return Reply.fail("图片格式错误");
        user.put("HeadImage", "head/" + user.getIntValue("ID") + "/" + r.str("file"));
        return Reply.okMessage("上传成功");
    }

    /**
     * A new slide check: the page hands these to the app (registerWebView.getSlideData) once the
     * slider reaches the end, and getcodev2 accepts them once.
     */
    public static JSONObject slideSession(Store store) {
        JSONObject session = new JSONObject(true);
        session.put("sessionid", UUID.randomUUID().toString());
        session.put("nc_token", UUID.randomUUID().toString());
        session.put("sig", UUID.randomUUID().toString());
        store.rows("slides").add(session);
        return session;
    }

    static Object sliderPage(Request r) {
        String data = slideSession(r.store()).toJSONString();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<input id=\"s\" type=\"range\" min=\"0\" max=\"100\" value=\"0\" style=\"width:95%\">"
                + "<div id=\"t\">请按住滑块，拖动到最右边</div><script>"
                + "var s=document.getElementById('s');s.onchange=function(){if(s.value==100){"
                + "document.getElementById('t').innerHTML='验证通过';s.disabled=true;"
                + "window.registerWebView.getSlideData('" + data + "');}else{s.value=0;}};"
                + "</script></body></html>";
        return new Server.Raw(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean passedSlider(Store store, String sessionId, String token, String sig) {
        for (JSONObject session : store.rows("slides")) {
            if (session.getString("sessionid").equals(sessionId) && session.getString("nc_token").equals(token)
                    && session.getString("sig").equals(sig)) {
                store.rows("slides").remove(session);
                return true;
            }
        }
        return false;
    }

    private static boolean codeMatches(Request r, String type, String code) {
        String sent = r.store().smsCode(type, r.str("tel"));
        return sent != null && sent.equals(code);
    }

    private static JSONObject session(Store store, JSONObject user, String message) {
        JSONObject o = Reply.okMessage(message);
        o.put("datas", store.newSession(user.getIntValue("ID")));
        o.put("UID", user.getIntValue("ID"));
        return o;
    }
}
