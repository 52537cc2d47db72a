/*
 * Builds the parameter map for each login, registration, verification-code, password and
 * device-binding request and hands it to the request helpers inherited from BaseClient. Each
 * helper call gets a base URL, an action name and the parameters. Most requests go to loginUrl;
 * bindDevice and getFindpwd use userUrl. No method returns a value; the callback given to a
 * constructor is passed on to BaseClient unchanged.
 */
package so.laodao.ngj.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.http.BaseClient;
import so.laodao.ngj.interfaces.StringResponseCallback;

public class LoginApi extends BaseClient {
    public LoginApi(Context context, StringResponseCallback responseListener) {
        super(context, responseListener);
    }

    /**
     * The extra where argument is passed on to BaseClient as is.
     */
    public LoginApi(Context context, StringResponseCallback responseListener, String where) {
        super(context, responseListener, where);
    }


    public static final String loginUrl = "http://api.example/api/pub/login.ashx";
    public static final String userUrl = "http://api.example/Api/User/User.ashx";

    /**
     * 登录
     *
     * @param phone    登录的手机号
     * @param password 登录的密码
     */
    public void userLogin(String phone, String password) {
        // Phone and password go into the map exactly as given, with no trimming or empty checks.
        Map<String, Object> params = new HashMap<>();
        params.put("tel", phone);
        params.put("pwd", password);
        requestPost(loginUrl, "login", params);
    }


    /**
     * 注册获取验证码
     *
     * @param phoneNum  电话号码
     * @param sessionId 会话id
     * @param sig       签名
     * @param token     验证token
     * @param type      类型
     */
    public void getVerificationCode(String phoneNum, String sessionId, String sig, String token, String type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tel", phoneNum);
        // sessionId, token and sig are each added only when non-null and non-empty, so blank
        // values leave those keys out of the request entirely.
        if (!TextUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("verifyToken", token);
        }
        if (!TextUtils.isEmpty(sig)) {
            params.put("signature", sig);
        }


        // The scene value is fixed here, whatever the caller passes.
        params.put("scene", "nc_message_h5");
        // type goes into the action string, not the map; for example, type "reg" gives the action
        // "getcodev2&type=reg".
        requestPost(loginUrl, "getcodev2&type=" + type, params);

    }

    /**
     * 检查验证码
     *
     * @param phone 电话号码
     * @param pwd   验证码
     */
    public void checkVerificationCode(String phone, String pwd, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("tel", phone);
        params.put("type", type);
        params.put("code", pwd);
        requestPost(loginUrl, "ckcd", params);
    }

    /**
     * 验证key
     */
    public void checkey() {
        // An empty map is sent, so this check carries no parameters of its own.
        requestGet(loginUrl, "checklogin", new HashMap<String, Object>());
    }

    /**
     * 注册用户
     */
    public void userRegister(String tel, String username, String occupation, String password, String code, String CropId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("pwd", password);
        // The same password is sent as both pwd and pwdto, so the two values always match.
        params.put("pwdto", password);
        params.put("telcode", code);
        params.put("uname", username);
        params.put("ident", occupation);
        params.put("invitecode", CropId);
        requestPost(loginUrl, "register", params);
    }

    //重设密码
    public void resetPassWord(String password, String wpassword, String wcode) {
        Map<String, Object> params = new HashMap<>();
        params.put("tel", password);
        params.put("pwd", wpassword);
        params.put("pwdto", wpassword);
        params.put("code", wcode);
        requestPost(loginUrl, "findpwd", params);
    }

    public void userLogout() {
        // Unlike checkey, this passes null rather than an empty map for the parameters.
        requestGet(loginUrl, "logout", null);
    }

    public void checkOKey(String key) {
        Map<String, Object> params = new HashMap<>();

        params.put("key", key);
        // This uses requestQueryPost with a null last argument rather than requestPost.
        requestQueryPost(loginUrl, "checklogin", params, null);
    }


    public void bindDevice(String data, String cid, int modelNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("equimenum", cid);
        // modelNumber is autoboxed to an Integer when stored in the map.
        params.put("equimetype", modelNumber);
        requestPost(userUrl, "binddevice", params);
    }

    // 找回密码
    public void getFindpwd(String tel, String pwd, String code, String pwdto) {
        Map<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("code", pwd);
        // The type is fixed to "find" for this request.
        params.put("type", "find");
        params.put("pwd", code);
        params.put("pwdto", pwdto);
        requestPost(userUrl, "findpwd", params);
    }

}
