/*
 * Wraps the remote forum, encyclopedia, certificate and solution endpoints as one void method per
 * server action. Each method copies its arguments into a fresh HashMap under the key names that
 * endpoint expects. It then calls requestGet or requestPost from BaseClient with an endpoint path,
 * an action name and the map. None of the methods return data, so any response must come back
 * through BaseClient, which also receives the callback given to the constructors. The object keeps
 * no per-request state, so calls can be made in any order and the same instance can be reused for
 * different actions.
 */
package so.laodao.ngj.api;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import so.laodao.ngj.http.BaseClient;
import so.laodao.ngj.interfaces.StringResponseCallback;
import so.laodao.ngj.utils.NetworkUtils;
import so.laodao.ngj.utils.NullCheckUtils;

public class ApiClient extends BaseClient {
    /**
     * Shared endpoint for question cards (listing, details, replies, deletion, top, invite,
     * search); many actions below reuse this path and differ only in the action name and
     * parameters.
     */
    public static final String cardUrl = "http://api.example/ashx/bbs_Card.ashx";
    /**
     * Endpoint used only by getChannelList.
     */
    public static final String cropUrl = "http://api.example/ashx/bbs_Crop.ashx";
    /**
     * Pest encyclopedia endpoint shared by the baike list, search and detail calls; applyCompLink
     * writes the same path inline with different letter case.
     */
    public static final String pestUrl = "http://api.example/ASHX/bk/bk_Pest.ashx";

    /**
     * Assigned only by the three-argument constructor; the methods that need a Context take one as
     * a parameter instead of reading this field.
     */
    Context context;

    public ApiClient(Context c, StringResponseCallback resplis) {
        super(c, resplis);
        context = c;
    }

    /**
     * Passes the extra string to BaseClient and leaves the context field unset.
     */
    public ApiClient(Context c, StringResponseCallback resplis, String un) {
        super(c, resplis, un);
    }

    /**
     * The date value is sent only when NullCheckUtils.checkNullPoint accepts chcs; otherwise the
     * key is still present with an empty string, so the server always receives a date parameter.
     */
    public void getChannelList(String chcs) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("date", NullCheckUtils.checkNullPoint(chcs) ? chcs : "");
        requestPost(cropUrl, "listcrop", param);
    }

    /**
     * Pages the question list and sends a fixed device and client profile with it; the context
     * argument is used only to read the Android ID.
     */
    public void getCropQuestions(int pagesize, int cropid, String groupname, int pageindex, int lastid,
                                 int flag, Context context) {
        Map<String, Object> param = new HashMap<String, Object>();
        // Key spelling (pagsize, pagindex) differs from calls that use pagSize/pagIndex; each key
        // is sent exactly as written, so copy it from a call to the same endpoint.
        param.put("pagsize", pagesize);
        // flag selects the filter: with flag 1 the map gets status=1 and no CropID, so cropid is
        // ignored; any other flag sends CropID=cropid and no status key.
        if (flag == 1) {
            param.put("status", flag);
        } else {
            param.put("CropID", cropid);
        }
        param.put("pagindex", pageindex);
        param.put("lastid", lastid);
        // The version and the type, platform and device codes are fixed strings, and several
        // profile fields are sent as empty strings so every key is always present.
        param.put("version", "1.8.5");
        param.put("srcType", "1");
        param.put("reqType", "1");
        param.put("timeStamp", "");
        param.put("appid", "");
        param.put("sdkUID", "");
        param.put("imei", "");
        // The device values are read from NetworkUtils at call time, so each request reflects the
        // current network and IP at the moment it is built.
        param.put("mac", NetworkUtils.getMac());
        param.put("phone", "");
        param.put("os", NetworkUtils.getManufacturers());
        param.put("platform", "2");
        param.put("devType", "1");
        param.put("brand", NetworkUtils.getDevicename());
        param.put("model", NetworkUtils.getSystemModel());
        param.put("resolution", "");
        param.put("language", NetworkUtils.getlanguage());
        param.put("androidID", NetworkUtils.getandroidID(context));
        // Concatenating with an empty string turns the network type into a String before it goes
        // into the map.
        param.put("net", NetworkUtils.getNetworkType() + "");
        param.put("isp", "");
        param.put("ip", NetworkUtils.getIPAddress(true));
        param.put("userAgent", "");
        param.put("spaceID", "");
        requestPost(cardUrl, "jzlistv6", param);
    }


    /**
     * Uses the two-argument requestGet, so no parameter map is sent with the class action.
     */
    public void getbaikemainlist() {
        requestGet(pestUrl, "class");
    }

    public void getbaikeByPestName(String type) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("type", type);
        requestPost(pestUrl, "listcf", param);
    }

    public void getDiseaseList(String type) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("type", type);
        requestPost(pestUrl, "listdis", param);
    }

    public void getDiseaseByPest(String pname) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("name", pname);
        requestPost(pestUrl, "listpest", param);
    }

    /**
     * Despite the parameter names, author is sent as DosageForm and source as Toxicity; callers
     * must pass values in that order.
     */
    public void getBKdetails(String utitle, String content, String author, String source) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("name", utitle);
        param.put("mainContent", content);
        param.put("DosageForm", author);
        param.put("Toxicity", source);
        requestPost(pestUrl, "showbk", param);
    }

    public void searchbaike(String bikekey) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("name", bikekey);
        requestPost(pestUrl, "search", param);
    }

    /**
     * The same Cert endpoint serves list, pesticide, fertiliz and seed actions, selected only by
     * the action name.
     */
    public void searchcert(int pagesize, int pageindex, String licensekey) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pagsize", pagesize);
        param.put("keyword", licensekey);
        param.put("pagindex", pageindex);
        requestPost("http://api.example/ashx/Cert.ashx", "list", param);
    }

    /**
     * isExist is not put into the map; only the seven listed keys plus the two paging values are
     * sent.
     */
    public void searchnongyao(String number, String qiyeMc, String controlObject, int pageIndex, int pageSize,
                              String isExist, String crop, String content) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pagsize", pageSize);
        param.put("pagindex", pageIndex);
        param.put("registerid", number);
        param.put("companyname", qiyeMc);
        param.put("ControlObject", controlObject);
        param.put("crop", crop);
        param.put("content", content);
        requestPost("http://api.example/ashx/Cert.ashx", "pesticide", param);
    }

    /**
     * content is a long here and goes into the map as a Long, and flag is sent as its own key
     * alongside it.
     */
    public void searchfeiliao(String number, String qiyeMc, String ShanPm, int pageIndex,
                              int pageSize, String isExist, int flag, long content) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pagsize", pageSize);
        param.put("pagindex", pageIndex);
        param.put("registerid", number);
        param.put("companyname", qiyeMc);
        param.put("productionname", ShanPm);
        param.put("flag", flag);
        param.put("content", content);
        requestPost("http://api.example/ashx/Cert.ashx", "fertiliz", param);
    }

    /**
     * Keys are capitalised differently (BreedName, AuditNo, EntName) from the other certificate
     * searches, and each must match what the seed action expects.
     */
    public void searchzhongzi(String pinzhong, String crop, String number, int pageIndex, int pageSize,
                              String isExist, String entName, long content) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pagsize", pageSize);
        param.put("pagindex", pageIndex);
        param.put("BreedName", pinzhong);
        param.put("crop", crop);
        param.put("AuditNo", number);
        param.put("EntName", entName);
        param.put("content", content);
        requestPost("http://api.example/ashx/Cert.ashx", "seed", param);
    }

    /**
     * The three detail lookups send a single ID and differ only in the action name (seedshow,
     * FertilizShow, pesticideshow).
     */
    public void getseedDetails(int ypId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", ypId);
        requestGet("http://api.example/ashx/Cert.ashx", "seedshow", param);
    }

    public void getfeitiDetails(int ypId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", ypId);
        requestGet("http://api.example/ashx/Cert.ashx", "FertilizShow", param);
    }

    public void getpesticideDetails(int ypId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", ypId);
        requestGet("http://api.example/ashx/Cert.ashx", "pesticideshow", param);
    }

    /**
     * Requests page 1 with a page size of 999 so the whole result set comes back in one response,
     * using pagSize/pagIndex casing rather than the pagsize/pagindex used by searchcert.
     */
    public void getcomprodunctionlist(String ypName) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("keyword", ypName);
        param.put("pagSize", 999);
        param.put("pagIndex", 1);
        requestPost("http://api.example/ashx/Cert.ashx", "list", param);
    }

    /**
     * The ID sent is the status argument; ypId is not placed in the map.
     */
    public void getQuestionDetails(String ypId, int status) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", status);
        requestGet(cardUrl, "show", param);
    }

    /**
     * Only dianpu is sent, as CropID; digao does not reach the request.
     */
    public void getcropzoeninfo(int dianpu, String digao) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CropID", dianpu);
        requestGet(cardUrl, "title", param);
    }

    /**
     * Argument order does not match key order: comLdId becomes cropid, comID becomes cateid, page
     * becomes pidx and cond becomes psize. For example, getbotanypiclist(2, 10, 5, 7, t, k) sends
     * cropid=7, cateid=5, pidx=2, psize=10, date=t and leaves keyword out.
     */
    public void getbotanypiclist(int page, int cond, int comID, int comLdId, long id, String keyword) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("cropid", comLdId);
        param.put("cateid", comID);
        param.put("pidx", page);
        param.put("psize", cond);
        param.put("date", id);
        requestGet("http://api.example/api/pub/cropdisease.ashx", "cropdis", param);
    }

    public void getdisheadinfo(int cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("disid", cond);
        requestGet("http://api.example/api/pub/cropdisease.ashx", "info", param);
    }

    /**
     * flag is the value sent as CropID, and id is sent as the date key.
     */
    public void getcaohaipiclist(int pageindex, int pageSize, int flag, long id) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CropID", flag);
        param.put("pagIndex", pageindex);
        param.put("pagSize", pageSize);
        param.put("date", id);
        requestGet("http://api.example/ashx/weed/wd_Solution.ashx", "listpic", param);
    }

    /**
     * type becomes CropID and propertyid becomes flag, so swapping the two int arguments silently
     * changes which crop is requested.
     */
    public void getsupiclist(int pageIndex, int pageSize, int propertyid, int type, long id) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CropID", type);
        param.put("flag", propertyid);
        param.put("pagIndex", pageIndex);
        param.put("pagSize", pageSize);
        param.put("date", id);
        requestGet("http://api.example/ashx/Fertiliz/fe_SoilSolution.ashx", "listpic", param);
    }

    public void getSolutionPhotos(int type, int propertyid, int flag) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CropID", type);
        param.put("PropertyID", propertyid);
        param.put("flag", flag);
        requestGet("http://api.example/ashx/Fertiliz/fe_SoilSolutionPhoto.ashx", "listapp", param);
    }

    public void getsuheadinfo(int applyID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("varid", applyID);
        requestGet("http://api.example/api/pub/cropvar.ashx", "info", param);
    }

    /**
     * id is sent as SolutionID and solutionID as flag, not as SolutionID.
     */
    public void getsuinfo(int id, int propertyID, int solutionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("SolutionID", id);
        param.put("flag", solutionID);
        param.put("PropertyID", propertyID);
        requestGet("http://api.example/ashx/Fertiliz/fe_SoilSolution.ashx", "listinfo", param);
    }

    /**
     * Builds the same three parameters as getsuinfo and differs only in the listinfov4 action.
     */
    public void getsuinfov4(int id, int propertyID, int solutionID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("SolutionID", id);
        param.put("flag", solutionID);
        param.put("PropertyID", propertyID);
        requestGet("http://api.example/ashx/Fertiliz/fe_SoilSolution.ashx", "listinfov4", param);
    }

    public void getfeipiclist(int pageIndex, int pageSize, int CropId, long id) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CropID", CropId);
        param.put("pagIndex", pageIndex);
        param.put("pagSize", pageSize);
        param.put("date", id);
        requestGet("http://api.example/ashx/Fertiliz/fe_FertilizSolution.ashx", "varpic", param);
    }

    /**
     * Always asks for the first page of 20 entries; there is no argument for later pages.
     */
    public void getFetInfo(int cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("VarietiesID", cond);
        param.put("pagIndex", 1);
        param.put("pagSize", 20);
        requestGet("http://api.example/ashx/Fertiliz/fe_FertilizSolution.ashx", "listv4", param);
    }

    /**
     * Sends the same varid/info request as getsuheadinfo and getzhongmiaoInfo.
     */
    public void getFetHeadInfo(int cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("varid", cond);
        requestGet("http://api.example/api/pub/cropvar.ashx", "info", param);
    }

    /**
     * The second argument is sent as CommentFlag, the same key addReply fills from its second
     * argument.
     */
    public void getReplylist(int cond, int applyId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CommentID", cond);
        param.put("CommentFlag", applyId);
        requestGet("http://api.example/ashx/sys/sys_Comment.ashx", "listbypage", param);
    }

    /**
     * Posts the comment text as Content together with the same CommentID/CommentFlag pair used by
     * getReplylist.
     */
    public void addReply(int cond, int rpKId, String detailedLoc) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CommentID", cond);
        param.put("CommentFlag", rpKId);
        param.put("Content", detailedLoc);
        requestPost("http://api.example/ashx/sys/sys_Comment.ashx", "add", param);
    }

    public void getyinanpiclist(int pageIndex, int pageSize, int cond, long id) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("Crop", cond);
        param.put("pagindex", pageIndex);
        param.put("pagsize", pageSize);
        param.put("date", id);
        requestGet("http://api.example/ashx/dd/dd_DifficultDis.ashx", "listpic", param);
    }

    public void getyinaninfo(int cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", cond);
        requestGet("http://api.example/ashx/dd/dd_DifficultDis.ashx", "info", param);
    }

    /**
     * Uses the cropid/pidx/psize keys of the cropvar endpoint, not the pagIndex/pagSize keys of
     * the solution endpoints.
     */
    public void getzhongpiclist(int pageIndex, int pageSize, int cond, long id) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("cropid", cond);
        param.put("pidx", pageIndex);
        param.put("psize", pageSize);
        param.put("date", id);
        requestGet("http://api.example/api/pub/cropvar.ashx", "piclist", param);
    }

    public void getzhongmiaoInfo(int cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("varid", cond);
        requestGet("http://api.example/api/pub/cropvar.ashx", "info", param);
    }

    /**
     * The whole payload travels as one preformatted string under data; nothing here builds or
     * checks its format.
     */
    public void CollectSolu(String cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("data", cond);
        requestPost("http://api.example/ashx/sys/sys_Favorites.ashx", "favsol", param);
    }

    public void deleteQuestion(int status) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", status);
        requestGet(cardUrl, "mydel", param);
    }

    public void deleteQuestionReply(int status) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", status);
        requestGet(cardUrl, "mydelreply", param);
    }

    /**
     * Only the card ID is sent, with the getanswer action; type does not reach the request.
     */
    public void setFollowedQus(int status, String type) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CardID", status);
        requestGet(cardUrl, "getanswer", param);
    }

    /**
     * Posts cond as data to the favorites fav action; ypId is not sent.
     */
    public void setCollectQus(String ypId, String cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("data", cond);
        requestPost("http://api.example/ashx/sys/sys_Favorites.ashx", "fav", param);
    }


    /**
     * type is always sent as 0 whatever typeC holds.
     */
    public void setTopQus(int id, String typeC, int cropid) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", id);
        param.put("CropID", cropid);
        param.put("type", 0);
        requestGet(cardUrl, "settop", param);
    }

    /**
     * Sends the same fixed client profile as getCropQuestions, with the card ID in place of the
     * paging fields, and uses the passed context only for the Android ID.
     */
    public void getAnswerlist(int status, String typeC, Context context) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", status);
        param.put("version", "1.8.5");
        param.put("srcType", "1");
        param.put("reqType", "1");
        param.put("timeStamp", "");
        param.put("appid", "");
        param.put("sdkUID", "");
        param.put("imei", "");
        param.put("mac", NetworkUtils.getMac());
        param.put("phone", "");
        param.put("os", NetworkUtils.getManufacturers());
        param.put("platform", "2");
        param.put("devType", "1");
        param.put("brand", NetworkUtils.getDevicename());
        param.put("model", NetworkUtils.getSystemModel());
        param.put("resolution", "");
        param.put("language", NetworkUtils.getlanguage());
        param.put("androidID", NetworkUtils.getandroidID(context));
        param.put("net", NetworkUtils.getNetworkType() + "");
        param.put("isp", "");
        param.put("ip", NetworkUtils.getIPAddress(true));
        param.put("userAgent", "");
        param.put("spaceID", "");
        requestPost(cardUrl, "replylistv6", param);
    }

    /**
     * Only ID, ToUserID, content and the three region fields are posted; datalocation is not
     * included.
     */
    public void sendAnswer(String datalocation, int id, String etxt_xnr, String provice, String city, String area,
                           int toUserId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ID", id);
        param.put("ToUserID", toUserId);
        param.put("content", etxt_xnr);
        param.put("Province", provice);
        param.put("City", city);
        param.put("District", area);
        requestPost(cardUrl, "reply", param);
    }

    /**
     * Shares one endpoint with ReplyZan and differs by action; kID is sent as ZanID and cUID as
     * UserID.
     */
    public void ReplyCai(int cUID, int kID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ZanID", kID);
        param.put("UserID", cUID);
        requestGet("http://api.example/ashx/sys/sys_zan2cai.ashx", "cai", param);
    }

    /**
     * Adds FromID, taken from channelType, which the cai action does not send.
     */
    public void ReplyZan(int cUID, int channelid, int channelType) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("ZanID", channelid);
        param.put("UserID", cUID);
        param.put("FromID", channelType);
        requestGet("http://api.example/ashx/sys/sys_zan2cai.ashx", "zan", param);
    }

    /**
     * Passes a null map to requestGet, as getStatusOfZhaocai and getHotCropSearch also do.
     */
    public void getRandomExcepter() {
        requestGet("http://api.example/ashx/bbs/bbs_RecommendedExpert.ashx", "list", null);
    }

    public void getpushExcepter(int tagid, int cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CardID", tagid);
        param.put("CropID", cond);
        requestGet(cardUrl, "expert", param);
    }

    /**
     * Page size is fixed at 30 and identities at 2; cond selects the page and type is sent as
     * CardID.
     */
    public void getmyExcepter(int type, int cond) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pagSize", 30);
        param.put("pagIndex", cond);
        param.put("identities", 2);
        param.put("CardID", type);
        requestGet("http://api.example/ashx/sys/sys_concern.ashx", "myexpert", param);
    }


    /**
     * type is the value sent as CardID and cond as CropID, mirroring getpushExcepter's keys.
     */
    public void invisitExcepter(int invitedUserID, int cond, int type) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CardID", type);
        param.put("CropID", cond);
        param.put("InvitedUserID", invitedUserID);
        requestPost(cardUrl, "invite", param);
    }

    public void getcrophotalchanel(String crophotalchanel) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("date", crophotalchanel);
        requestPost("http://api.example/ASHX/fm_class.ashx", "list", param);
    }

    public void getStatusOfZhaocai() {
        requestGet("http://api.example/ashx/ad/ad_Material.ashx", "sharetop", null);
    }

    /**
     * Sends the current time as epoch milliseconds in a Long under date, so each call carries a
     * different value.
     */
    public void applyloader() {
        Long currentTimeMillis = new Date().getTime();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("date", currentTimeMillis);
        requestGet("http://api.example/ashx/sys/sys_ApplyShare.ashx", "apply", param);
    }

    /**
     * Fetches one page of up to 500 solutions with SolutionSource fixed at 0.
     */
    public void getBotanyDetailslist(int solutionId) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("DiseaseID", solutionId);
        param.put("pagSize", 500);
        param.put("pagIndex", 1);
        param.put("SolutionSource", 0);
        requestGet("http://api.example/ashx/fm_DiseaseSolution.ashx", "listapp", param);

    }

    /**
     * Always requests page 1 with 20 entries; ControlTec carries type and CropID carries
     * solutionId.
     */
    public void getWeedDetails(int solutionId, int type) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CropID", solutionId);
        param.put("pagSize", 20);
        param.put("pagIndex", 1);
        param.put("ControlTec", type);
        requestGet("http://api.example/ashx/weed/wd_Solution.ashx", "listapp", param);

    }

    /**
     * Identical parameters to getWeedDetails, sent to the listappv4 action instead.
     */
    public void getWeedDetailsv4(int solutionId, int type) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CropID", solutionId);
        param.put("pagSize", 20);
        param.put("pagIndex", 1);
        param.put("ControlTec", type);
        requestGet("http://api.example/ashx/weed/wd_Solution.ashx", "listappv4", param);

    }

    /**
     * lastid is always 0, so this request always starts at the beginning of the list.
     */
    public void getBotanyDetailskilllist(int type, int fromUserID, int levelId, int comentsNos) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("fromid", type);
        param.put("fromuserid", fromUserID);
        param.put("replyid", levelId);
        param.put("lastid", 0);
        param.put("type", comentsNos);
        requestGet("http://api.example/ashx/news/sys_FriendNews.ashx", "locsolution", param);

    }

    /**
     * No page size is sent; paging uses only pagindex and lastid, and type is sent as keyword.
     */
    public void getquesearchls(int pagindex, int lastid, String type) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pagindex", pagindex);
        param.put("keyword", type);
        param.put("lastid", lastid);
        requestPost(cardUrl, "search", param);

    }

    /**
     * Uses the capitalised Data key, as applyCompLink does, while the favorites calls use
     * lowercase data.
     */
    public void Jubao(String type) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("Data", type);
        requestPost("http://api.example/ashx/sys/sys_alarm.ashx", "add", param);
    }

    public void getHotCropSearch() {
        requestGet("http://api.example/ASHX/bbs_Card.ashx", "keyword", null);
    }

    public void applyCompLink(String p) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("Data", p);
        requestPost("http://api.example/ASHX/bk/bk_Pest.ashx", "apply", param);
    }

    /**
     * The second and third arguments are sent as pagSize and pagIndex, so searchBotany("x", 20, 1)
     * asks for the first page of 20 matches.
     */
    public void searchBotany(String keyword, int comLdId, int comID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("keyword", keyword);
        param.put("pagSize", comLdId);
        param.put("pagIndex", comID);
        requestPost("http://api.example/ashx/fm_DiseaseSolution.ashx", "search", param);
    }
}
