/*
 * Builds wallet, tip, recharge, withdrawal and payment-order requests, plus two calls to the
 * WeChat OAuth service. Most methods fill a new map and pass it with an address and an action to
 * the inherited requestPost or requestGet. The WeChat calls instead use requestQueryPost with a
 * null action and the fields as the last argument. The order calls share the paysn field, so the
 * serial number given to getWXPayinfo, setQbPay, checkPaySnStatus and canclePaysn must come from
 * the caller. No state is kept between calls.
 */
package so.laodao.ngj.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.http.BaseClient;

public class WalletRequest extends BaseClient {
    public static final String USER_URL = "http://ngjv4.laodao.so/Api/User/User.ashx";
    public static final String CASH_URL = "http://ngjv4.laodao.so/Api/Cash/Cash.ashx";
    public static final String WALLET_URL = "http://ngjv4.laodao.so/Api/Wallet/Wallet.ashx";

    public WalletRequest(Context context, StringResponseCallback responseListener) {
        super(context, responseListener);
    }

    public WalletRequest(Context context, StringResponseCallback responseListener, String tag) {
        super(context, responseListener, tag);
    }

    public void getWalletInfo(String key) {
        requestPost("http://ngjv4.laodao.so/api/pub/user/myqb.ashx", "info", null);
    }

    /**
     * Unlike most calls here, this one sends the key as a form field, together with wfid and top.
     */
    public void getWalletFlowl(String key, int wfid, int top) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("wfid", wfid);
        map.put("top", top);
        requestPost(WALLET_URL, "walletflowl", map);
    }


    /**
     * Has the same shape as getWalletFlowl, but uses the cash handler and sends chid in place of
     * wfid.
     */
    public void getWithdrawCashList(String key, int chid, int top) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("chid", chid);
        map.put("top", top);
        requestPost(CASH_URL, "cashlist", map);
    }

    public void getPayattentioninfo(String key, int uid, int price, String content, int aid, int id) {
        // Field names do not follow the parameters: uid goes as tuid, price as money, content as
        // msg, aid as fuid and id as replyid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("tuid", uid);
        map.put("money", price);
        map.put("msg", content);
        map.put("fuid", aid);
        map.put("replyid", id);
        requestPost("http://ngjv4.laodao.so/api/pub/user/order.ashx", "heart", map);
    }

    public void getPayforArtical(int money, int aid) {
        // The msg text is fixed in the code, so only the article id and the amount vary.
        // getPayforFindArtical sends the same fields with uarthb instead.
        HashMap<String, Object> map = new HashMap<>();
        map.put("artid", aid);
        map.put("money", money);
        map.put("msg", "内容很精彩");

        requestPost("http://ngjv4.laodao.so/api/pub/user/order.ashx", "sysarthb", map);
    }

    public void getPayforFindArtical(int money, int aid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("artid", aid);
        map.put("money", money);
        map.put("msg", "内容很精彩");
        requestPost("http://ngjv4.laodao.so/api/pub/user/order.ashx", "uarthb", map);
    }

    public void getRechargeInfo(String key, int money) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("money", money);
        requestPost("http://ngjv4.laodao.so/api/pub/user/order.ashx", "usercz", map);
    }

    public void getWXPayinfo(String key, String trno, String paytype) {
        // trno is sent as paysn along with paytype, as a GET.
        HashMap<String, Object> map = new HashMap<>();
        map.put("paysn", trno);
        map.put("paytype", paytype);
        requestGet("http://ngjv4.laodao.so/api/pub/user/order.ashx", "pay", map);
    }

    public void getUserPayinfo(String key, int uid) {
        // Shares the heartin action with getMyReceiveInfo but sends uid instead of paging fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        requestGet("http://ngjv4.laodao.so/api/pub/user/order.ashx", "heartin", map);
    }

    public void getWXPersoninfo(String WXcode) {
        // The fields go to the WeChat token exchange as query parameters, with grant_type fixed to
        // authorization_code and no action name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", WXcode);
        map.put("grant_type", "authorization_code");
        requestQueryPost("https://api.weixin.qq.com/sns/oauth2/access_token", null, null, map);
    }

    public void getPersoninfo(String code, String opt) {
        // code is sent as access_token and opt as openid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", code);
        map.put("openid", opt);
        requestQueryPost("https://api.weixin.qq.com/sns/userinfo", null, null, map);
    }


    public void bindWXOpenID(String key, String ck) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ckcode", ck);
        requestPost("http://ngjv4.laodao.so/api/pub/user/myqb.ashx", "bindwx", map);
    }

    public void getMyReceiveInfo(String key, int index) {
        // Page size is fixed at 20 and index picks the page. getMySendInfo works the same way with
        // heartout.
        HashMap<String, Object> map = new HashMap<>();
        map.put("psize", 20);
        map.put("pidx", index);
        requestGet("http://ngjv4.laodao.so/api/pub/user/order.ashx", "heartin", map);
    }

    public void getMySendInfo(String key, int index) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("psize", 20);
        map.put("pidx", index);
        requestGet("http://ngjv4.laodao.so/api/pub/user/order.ashx", "heartout", map);
    }

    public void getwithdrawcash(String key, int price, String paypwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("money", price);
        map.put("zfpwd", paypwd);
        requestPost("http://ngjv4.laodao.so/api/pub/user/order.ashx", "usertx", map);
    }

    public void getSumDetailInfo(String key, int id, int index) {
        // id is sent as odtype, with a fixed page size of 30 instead of the 20 used by the heart
        // lists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("odtype", id);
        map.put("psize", 30);
        map.put("pidx", index);
        requestGet("http://ngjv4.laodao.so/api/pub/user/order.ashx", "orderlist", map);
    }

    public void getZFVerificationInfo(String key, String tel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        requestPost("http://ngjv4.laodao.so/api/pub/user/myqb.ashx", "zfcode", map);
    }

    public void setZFPasswd(String key, String pwd, String pwdAgain, String code) {
        // pwdAgain is sent as pwdto and code as telcode. Nothing here checks that the two
        // passwords match.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pwd", pwd);
        map.put("pwdto", pwdAgain);
        map.put("telcode", code);
        requestPost("http://ngjv4.laodao.so/api/pub/user/myqb.ashx", "paypwd", map);
    }

    public void setQbPay(String key, String trno, String pwd) {
        // trno is posted as paysn and pwd as zfpwd under qbpay.
        HashMap<String, Object> map = new HashMap<>();
        map.put("paysn", trno);
        map.put("zfpwd", pwd);
        requestPost("http://ngjv4.laodao.so/api/pub/user/order.ashx", "qbpay", map);
    }

    public void checkPaySnStatus(String key, String mresultJson) {
        // mresultJson is sent unchanged as paysn. This status check is a GET, while canclePaysn
        // posts the same field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("paysn", mresultJson);
        requestGet("http://ngjv4.laodao.so/api/pub/user/order.ashx", "ckcc", map);
    } public void canclePaysn(String key, String mresultJson) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paysn", mresultJson);
        requestPost("http://ngjv4.laodao.so/api/pub/user/order.ashx", "cancle", map);
    }
}
