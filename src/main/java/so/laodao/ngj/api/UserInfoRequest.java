/*
 * Builds the profile, social-graph, favourites and work or education requests for a user. Each
 * method creates a new map of fields, or passes null when there are none, and hands it with a
 * handler address and an action name to the inherited requestGet or requestPost. Many calls share
 * USER_INFO_URL and differ only in their action. Paged lists use a page index and size, a lastid
 * cursor, or both, and the key spelling differs between handlers. No fields are kept, so calls can
 * be made in any order.
 */
package so.laodao.ngj.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.db.EducationExp;
import so.laodao.ngj.db.WorkExp;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.http.BaseClient;

public class UserInfoRequest extends BaseClient {
    /**
     * The action string sent with this address chooses the operation, so one handler serves
     * profile reads, edits, labels and authentication.
     */
    public static final String USER_INFO_URL = "http://ngjv4.laodao.so/api/pub/user/userinfo.ashx";

    public UserInfoRequest(Context context, StringResponseCallback responseListener) {
        super(context, responseListener);
    }

    public UserInfoRequest(Context context, StringResponseCallback responseListener, String tag) {
        super(context, responseListener, tag);
    }

    /**
     * Passes null as the parameter map, so only the getinfo action goes out.
     */
    public void getPersonInfo(String key) {
        requestGet(USER_INFO_URL, "getinfo", null);
    }

    /*个人信息中获取所有标签和认种*/
    public void getauthInfo(String key) {
        // Unlike getPersonInfo, this call sends the key as a form field.
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        requestPost(USER_INFO_URL, "authinfo", map);
    }

    /**
     * ident is posted under the label action, the same action name
     * VersionRequest.getIdentityFromNet sends to its own handler.
     */
    public void postIdentity(String ident) {
        Map<String, Object> map = new HashMap<>();
        map.put("ident", ident);
        requestPost(USER_INFO_URL, "label", map);
    }

    public void getOtherInfo(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        requestGet(USER_INFO_URL, "user", map);
    }

    /**
     * UserID is added only when uid is positive. For 0 or a negative uid the map stays empty, so
     * uid 0 sends just the my action.
     */
    public void getPersonFind(String key, int uid) {
        Map<String, Object> map = new HashMap<>();
        if (uid > 0)
            map.put("UserID", uid);
        requestGet("http://ngjv4.laodao.so/ASHX/tj/sys_tj.ashx", "my", map);
    }

    //获取访客
    public void getVisiterList(int uid) {
        // Always sends UserID, even when it is 0, unlike getPersonFind.
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", uid);
        requestGet("http://ngjv4.laodao.so/ASHX/sys/sys_Visitor.ashx", "list", map);
    }

    //粉丝
    public void getfanscount(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", uid);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_concern.ashx", "fanscount", map);
    }

    //关注
    public void getfocsecount(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", uid);
        // Uses the same handler and field as getfanscount; only the action differs.
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_concern.ashx", "concerncount", map);
    }

    //获取粉丝列表
    public void getfanslist(int listtype, int index, int pagesize, String key) {
        // listtype travels as identities. This handler takes camel-case pagIndex and pagSize,
        // while the card handler below takes lower-case pagindex and pagsize, so keys must be
        // copied per handler.
        Map<String, Object> map = new HashMap<>();
        map.put("identities", listtype);
        map.put("pagIndex", index);
        map.put("pagSize", pagesize);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_concern.ashx", "fans", map);
    }

    //我的动态
    public void getactionlist(int listtype, int index, int pagesize, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("identities", listtype);
        map.put("pagIndex", index);
        map.put("pagSize", pagesize);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_concern.ashx", "mylist", map);
    }

    //发表诊断下面的列表
    public void getmyquestionlist(int index, int pagesize, String key, int lastid) {
        // index, size and lastid are sent exactly as given, with no range check. getmyanswerlist
        // and getmyartlist send the same three fields and change only the action.
        Map<String, Object> map = new HashMap<>();
        map.put("pagsize", pagesize);
        map.put("pagindex", index);
        map.put("lastid", lastid);
        requestGet("http://ngjv4.laodao.so/ashx/bbs_Card.ashx", "list4user", map);
    }

    //响应的列表
    public void getmyanswerlist(int index, int pagesize, String key, int lastid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pagsize", pagesize);
        map.put("pagindex", index);
        map.put("lastid", lastid);
        requestGet("http://ngjv4.laodao.so/ashx/bbs_Card.ashx", "reply4user", map);
    }

    //获取分享文章
    public void getmyartlist(int index, int pagesize, String key, int lastid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pagsize", pagesize);
        map.put("pagindex", index);
        map.put("lastid", lastid);
        requestGet("http://ngjv4.laodao.so/ashx/bbs_Card.ashx", "mylistwz", map);
    }

//获取转发文章列表
    public void getmyzhuanartlist(int index, int pagesize, String key, int lastid) {
        // CropID is always 0. The other paging fields match getmyartlist but go to the ad-material
        // handler with myshare.
        Map<String, Object> map = new HashMap<>();
        map.put("pagsize", pagesize);
        map.put("pagindex", index);
        map.put("lastid", lastid);
        map.put("CropID", 0);
        requestGet("http://ngjv4.laodao.so/ASHX/ad/ad_Material.ashx", "myshare", map);
    }

    //获取我的收藏列表
    public void getmycollectionlist(int page, int pagesize, String key, int flas, int lastid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pagsize", pagesize);
        map.put("pagindex", page);
        map.put("lastid", lastid);
        String api = "";
        // flas chooses the action: 1 gives listjz, 2 gives listwz and 3 gives favlist. Any other
        // value leaves api at its initial value, and the request is still sent.
        switch (flas) {
            case 1://诊断
                api = "listjz";
                break;
            case 2://文章
                api = "listwz";
                break;
            case 3://收藏夹
                api = "favlist";
                break;
        }
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Favorites.ashx", api, map);
    }

    public void getpeifanglist(int page, int pagesize, String key, int lastid) {
        // Uses camel-case paging keys, as getfanslist does, on the friend-news handler with
        // mylocsln.
        Map<String, Object> map = new HashMap<>();
        map.put("pagSize", pagesize);
        map.put("pagIndex", page);
        map.put("lastid", lastid);
        requestGet("http://ngjv4.laodao.so/ashx/news/sys_FriendNews.ashx", "mylocsln", map);
    }

    //更新个人信息
    public void updatapersoninfo(String area, String nick, String prov, String city, String mail, String qq, String wx, String company, String content, String position, String workcity) {
        // Parameter names do not match the keys: area goes as district, content as intro, position
        // as address and workcity as position. Callers must pass the eleven strings in the
        // declared order.
        Map<String, Object> map = new HashMap<>();
        map.put("nick", nick);
        map.put("prov", prov);
        map.put("city", city);
        map.put("district", area);
        map.put("mail", mail);
        map.put("qq", qq);
        map.put("wx", wx);
        map.put("company", company);
        map.put("intro", content);
        map.put("address", position);
        map.put("position", workcity);
        requestPost(USER_INFO_URL, "editinfo", map);
    }

    //更新头像
    public void uploadUserHeader(String key, String url) {
        // Only url is sent, under the field name file.
        Map<String, Object> map = new HashMap<>();
        map.put("file", url);
        requestPost(USER_INFO_URL, "headp", map);
    }

    //修改密码
    public void updatepwd(String old, String pwd, String pwdto) {
        // Sends the old password and the new one twice. Nothing here checks that pwd and pwdto
        // match.
        Map<String, Object> map = new HashMap<>();
        map.put("oldpwd", old);
        map.put("pwd", pwd);
        map.put("pwdto", pwdto);
        requestPost(USER_INFO_URL, "changepwd", map);
    }

    public void concernedSomeOne(int concernedUserId) {
        // A follow is a GET with add on the concern handler that also serves the counts and lists
        // above.
        Map<String, Object> map = new HashMap<>();
        map.put("ConcemedUserID", concernedUserId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_concern.ashx", "add", map);
    }

    public void applyExtensioner() {
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Visitor.ashx", "apply", null);
    }

    /**
     * Education and work entries are deleted by POST with their ID, while their list calls further
     * down use GET.
     */
    public void delEducationExp(int EduId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ID", EduId);
        requestPost("http://ngjv4.laodao.so/ASHX/user/sys_Education.ashx", "delete", map);
    }

    public void setEducationExp(EducationExp eduExp) {
        // Flattens the entry into fields whose names differ from the getters: getMajor goes as
        // speciality, getDegree as graduate and getDes as contents. The add action also carries
        // the entry's ID from getEduId.
        Map<String, Object> map = new HashMap<>();
        map.put("ID", eduExp.getEduId());
        map.put("school", eduExp.getSchool());
        map.put("speciality", eduExp.getMajor());
        map.put("startDate", eduExp.getStartd());
        map.put("endDate", eduExp.getEndd());
        map.put("graduate", eduExp.getDegree());
        map.put("contents", eduExp.getDes());
        requestPost("http://ngjv4.laodao.so/ASHX/user/sys_Education.ashx", "add", map);
    }

    public void setWorkExp(WorkExp workExp) {
        // Works like setEducationExp: getComname becomes company, getEntryd becomes startDate and
        // getQuitd becomes endDate, all sent under add with the ID from getWork_id.
        Map<String, Object> map = new HashMap<>();
        map.put("ID", workExp.getWork_id());
        map.put("company", workExp.getComname());
        map.put("position", workExp.getPosition());
        map.put("startDate", workExp.getEntryd());
        map.put("endDate", workExp.getQuitd());
        map.put("contents", workExp.getContent());
        requestPost("http://ngjv4.laodao.so/ASHX/user/sys_Works.ashx", "add", map);
    }

    public void delWorkExp(int workId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ID", workId);
        requestPost("http://ngjv4.laodao.so/ASHX/user/sys_Works.ashx", "delete", map);
    }

    public void getWorkExplist(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", uid);
        requestGet("http://ngjv4.laodao.so/ASHX/user/sys_Works.ashx", "list", map);
    }

    public void getEduExplist(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", uid);
        requestGet("http://ngjv4.laodao.so/ASHX/user/sys_Education.ashx", "list", map);
    }

    public void setHomeAndBirthday(String born, String prov, String addr, String cases) {
        // born is sent as age, addr as city and cases as district under ageedit.
        Map<String, Object> map = new HashMap<>();
        map.put("age", born);
        map.put("province", prov);
        map.put("city", addr);
        map.put("district", cases);
        requestPost(USER_INFO_URL, "ageedit", map);
    }

    public void setConcern(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("contents", content);
        requestPost(USER_INFO_URL, "conceredit", map);
    }

    public void acceptToFriend(int adId) {
        Map<String, Object> map = new HashMap<>();
        map.put("FriendUserID", adId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Friend.ashx", "pass", map);
    }

    public void addFriend(int adId) {
        Map<String, Object> map = new HashMap<>();
        // acceptToFriend and addFriend use different field names on the same friend handler, so
        // each key must stay exactly as written.
        map.put("FrinendUserID", adId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Friend.ashx", "add", map);
    }

    /**
     * Removes a recommendation through the recommend handler, not the friend handler the
     * neighbouring calls use.
     */
    public void igornthis(int adId) {
        Map<String, Object> map = new HashMap<>();
        map.put("FriendUserID", adId);
        requestGet("http://ngjv4.laodao.so/ashx/news/sys_FriendsRecommend.ashx", "remove", map);
    }
    public void myfriendslist(int adId) {
        // Here adId is a lastid cursor. This method and the four list methods after it differ only
        // in the action they send.
        Map<String, Object> map = new HashMap<>();
        map.put("lastid", adId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Friend.ashx", "myfriend", map);
    }
    public void myworkmatelsit(int adId) {
        Map<String, Object> map = new HashMap<>();
        map.put("lastid", adId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Friend.ashx", "mycolleagues", map);
    }
    public void myschoolmatelsit(int adId) {
        Map<String, Object> map = new HashMap<>();
        map.put("lastid", adId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Friend.ashx", "myschoolmate", map);
    } public void mytwoneelsit(int adId) {
        Map<String, Object> map = new HashMap<>();
        map.put("lastid", adId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Friend.ashx", "myhometown", map);
    }
    public void mycolleaguelsit(int adId) {
        Map<String, Object> map = new HashMap<>();
        map.put("lastid", adId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Friend.ashx", "mycompanions", map);
    }
    public void getsewOtherlist(int adId) {
        // Despite the parameter name, the value is sent as UserID with tovisite.
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", adId);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Visitor.ashx", "tovisite", map);
    }
    public void getPushFriendsList(int lastid) {
        // Pages recommendations by lastid only, on the same handler igornthis uses.
        Map<String, Object> map = new HashMap<>();
        map.put("lastid", lastid);
        requestGet("http://ngjv4.laodao.so/ashx/news/sys_FriendsRecommend.ashx", "list", map);
    }

    public void Ceritifyself(String lastid, String compName, String intro, int type, String kind, String com, String cert) {
        // lastid is sent as a string here. type goes as ident, kind as identname, com as crops and
        // cert as cartpt under subauth.
        Map<String, Object> map = new HashMap<>();
        map.put("lastid", lastid);
        map.put("compname", compName);
        map.put("intro", intro);
        map.put("ident", type);
        map.put("identname", kind);
        map.put("crops", com);
        map.put("cartpt", cert);
        requestPost(USER_INFO_URL, "subauth", map);
    }

    public void getRenmaiCount() {
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Friend.ashx", "myfriendcount", null);
    }

    public void addtojoin(int ida, String unme) {
        // unme is sent as the UserID string next to the ID taken from ida, under topicinvite.
        Map<String, Object> map = new HashMap<>();
        map.put("ID", ida);
        map.put("UserID", unme);
        requestGet("http://ngjv4.laodao.so/ashx/news/sys_FriendNews.ashx", "topicinvite", map);
    }

    public void searchFriend(int adId,String keys) {
        // Unlike the other friend lists, search is a POST and carries keyword alongside the lastid
        // cursor.
        Map<String, Object> map = new HashMap<>();
        map.put("lastid", adId);
        map.put("keyword", keys);
        requestPost("http://ngjv4.laodao.so/ASHX/sys/sys_Friend.ashx", "search", map);
    }

    public void deleteCollection(int favoriteId, String uid) {
        // favoriteId is sent as FavoriteFlag and the uid string as ID, so the two must be passed
        // in the declared order.
        Map<String, Object> map = new HashMap<>();
        map.put("FavoriteFlag", favoriteId);
        map.put("ID", uid);
        requestGet("http://ngjv4.laodao.so/ashx/sys/sys_Favorites.ashx", "del", map);
    }

    public void getyinsi(int quanxian) {
        // Uses the same address as USER_INFO_URL. quanxian is sent as power with the power action.
        Map<String, Object> map = new HashMap<>();
        map.put("power", quanxian);
        requestGet("http://ngjv4.laodao.so/api/pub/user/userinfo.ashx", "power", map);
    }

}
