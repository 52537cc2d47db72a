/*
 * Wraps the crop-information HTTP endpoints for a BotanyView. Each public method sends one
 * asynchronous OkGo request tagged with the view's HTTP tag and parses the JSON reply with
 * fastjson. When the reply's code is "200", it passes a typed result to the matching setter on the
 * view; otherwise it passes the reply's message to showMessage. Results reach the caller only
 * through these view callbacks, and only onSuccess is overridden. The four non-favourite list
 * methods also store the reply's message text in preferences under a per-category key. The Old
 * methods build BotanyListItem objects by hand from nested JSON, while the others map datas
 * straight onto bean classes.
 */
package so.laodao.ngj.find.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.db.BotanyImg;
import so.laodao.ngj.db.BotanyListItem;
import so.laodao.ngj.find.bean.ControlResult;
import so.laodao.ngj.find.bean.DiseaseGroup;
import so.laodao.ngj.find.bean.PhotoRecord;
import so.laodao.ngj.find.bean.SolutionItem;
import so.laodao.ngj.find.bean.VarietyRecord;
import so.laodao.ngj.find.view.BotanyView;
import so.laodao.ngj.utils.PrefUtils;

public class CropInfoApi {

    /**
     * Receives every result and message. Its HTTP tag is attached to every request, so all
     * requests made through this object can be grouped or cancelled together by that tag in OkGo.
     */
    private BotanyView view;

    public CropInfoApi(BotanyView view) {
        this.view = view;
    }

    /**
     * 作物病虫害
     */
    public void getCropsDisease(final int cropId, int cateId, final Context context) {
        // Lists disease groups for one crop and category. cropId and cateId travel as the CropID
        // and cateid query parameters, next to the list action already fixed in the URL.
        OkGo.get("http://api.example/ashx/zb/fm_dis.ashx?action=list")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .params("cateid", cateId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String msg = jsonObject.getString("message");
                        // The message field is saved under the key diseaseDate before the code is
                        // checked, so it is stored for error replies as well as successful ones.
                        PrefUtils.savePref(context, "diseaseDate", msg);

                        String code = jsonObject.getString("code");

                        if ("200".equals(code)) {
                            String datas = jsonObject.getString("datas");
                            List<DiseaseGroup> group = new ArrayList<>();
                            // TextUtils.isEmpty already covers both null and the empty string. A
                            // missing or empty datas therefore leaves group as the empty list
                            // created above, and the view gets an empty list instead of a parse
                            // attempt.
                            if (!TextUtils.isEmpty(datas) && !"".equals(datas)) {
                                group = JSON.parseArray(datas, DiseaseGroup.class);
                            }
                            view.setCropDiseaseBean(group);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 收藏夹-作物病虫害列表
     */
    public void getDiseaseCollectList(int cropId, int cateid) {
        // Favourites version of getCropsDisease, using the listfav action with the same
        // parameters. It writes nothing to preferences and has no empty check, so datas is handed
        // straight to parseArray.
        OkGo.get("http://api.example/ashx/zb/fm_dis.ashx?action=listfav")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .params("cateid", cateid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<DiseaseGroup> group = JSON.parseArray(jsonObject.getString("datas"), DiseaseGroup.class);
                            view.setCropDiseaseBean(group);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 作物生理异常
     */
    public void getPhysiologyList(final int cropId, int flag, final Context context) {

        // Lists physiological-abnormality entries for a crop; flag is forwarded unchanged as the
        // flag parameter. Entries are mapped onto DiseaseGroup.DiseaseItem, so this list shares
        // its item type with the entries inside disease groups.
        OkGo.get("http://api.example/ashx/zb/fm_soil.ashx?action=list")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .params("flag", flag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);

                        String msg = jsonObject.getString("message");
                        // Stored under plant_physiology before the code check, as in
                        // getCropsDisease.
                        PrefUtils.savePref(context, "plant_physiology", msg);

                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<DiseaseGroup.DiseaseItem> solutionItems = JSON.parseArray(jsonObject.getString("datas"), DiseaseGroup.DiseaseItem.class);
                            view.setPhysoilgyListBean(solutionItems);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 收藏夹-生理异常列表
     */
    public void getPhysiologyCollectList(int cropId, int flag) {

        // Favourites version of getPhysiologyList: same parameters and same view setter, with no
        // preference write.
        OkGo.get("http://api.example/ashx/zb/fm_soil.ashx?action=listfav")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .params("flag", flag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<DiseaseGroup.DiseaseItem> solutionItems = JSON.parseArray(jsonObject.getString("datas"), DiseaseGroup.DiseaseItem.class);
                            view.setPhysoilgyListBean(solutionItems);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 品种和种子
     */
    public void getSproutList(final int cropId, final Context context) {
        // Lists varieties and seeds for a crop, mapping datas onto VarietyRecord. The reply
        // message is kept under the key seedling.
        OkGo.get("http://api.example/ASHX/zb/fm_pz.ashx?action=list")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        JSONObject jsonObject = JSON.parseObject(s);

                        String msg = jsonObject.getString("message");
                        PrefUtils.savePref(context, "seedling", msg);

                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<VarietyRecord> solutionItems = JSON.parseArray(jsonObject.getString("datas"), VarietyRecord.class);
                            view.setSproutListBean(solutionItems);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 收藏夹-品种和种子
     */
    public void getSproutCollectList(int cropId) {
        // Favourites version of getSproutList, reporting through the same setSproutListBean
        // setter.
        OkGo.get("http://api.example/ASHX/zb/fm_pz.ashx?action=listfav")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<VarietyRecord> solutionItems = JSON.parseArray(jsonObject.getString("datas"), VarietyRecord.class);
                            view.setSproutListBean(solutionItems);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 作物杂症
     */
    public void getDiseaseList(final int cropId, final Context context) {
        // Lists miscellaneous disorders for a crop as PhotoRecord beans. The reply message is kept
        // under miscellaneous_diseases.
        OkGo.get("http://api.example/ashx/zb/fm_ynzz.ashx?action=list")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);

                        String msg = jsonObject.getString("message");
                        PrefUtils.savePref(context, "miscellaneous_diseases", msg);

                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<PhotoRecord> solutionItems = JSON.parseArray(jsonObject.getString("datas"), PhotoRecord.class);
                            view.setDiseaseListBean(solutionItems);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 收藏夹-作物杂症
     */
    public void getDiseaseCollectList(int cropId) {
        // Overloads the two-argument getDiseaseCollectList. The number of arguments alone decides
        // which endpoint is hit and which setter runs: one int gives PhotoRecord items via
        // setDiseaseListBean, two ints give DiseaseGroup items via setCropDiseaseBean.
        OkGo.get("http://api.example/ashx/zb/fm_ynzz.ashx?action=listfav")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<PhotoRecord> solutionItems = JSON.parseArray(jsonObject.getString("datas"), PhotoRecord.class);
                            view.setDiseaseListBean(solutionItems);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 作物病害
     */
    public void getDiseaseListOld(final int cropId, int cateId) {

        // This endpoint takes lower-case cateid and cropid parameter names, unlike the CropID used
        // by the other methods.
        OkGo.get("http://api.example/api/pub/cropdisease.ashx?action=cropdis")
                .tag(view.getHttpTag())
                .params("cateid", cateId)
                .params("cropid", cropId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            // Each datas entry holds a Dis object with the disease's text fields
                            // and a Photos array. Each entry becomes one BotanyListItem keyed by
                            // Dis.ID.
                            JSONArray jsonArray = jsonObject.getJSONArray("datas");
                            List<BotanyListItem> items = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject j = jsonArray.getJSONObject(i);
                                JSONObject Dis = j.getJSONObject("Dis");
                                JSONArray Photos = j.getJSONArray("Photos");

                                BotanyListItem item = new BotanyListItem();
                                item.setId(Dis.getInteger("ID"));
                                List<String> imgurl = new ArrayList<>();
                                List<BotanyImg> list = new ArrayList<>();
                                // For every photo, imgurl collects the raw PhotoPath for the
                                // cover. list collects a BotanyImg whose path is the image host,
                                // then the raw path, then a fixed resize suffix.
                                for (int t = 0; t < Photos.size(); t++) {
                                    imgurl.add(Photos.getJSONObject(t).getString("PhotoPath"));
                                    BotanyImg item1 = new BotanyImg();
                                    item1.setAds(Photos.getJSONObject(t).getString("Name"));
                                    item1.setImgPath("http://img.example/" + Photos.getJSONObject(t).getString("PhotoPath") + "@320w_200h_1e_1c");
                                    // The index is the total photo count, not the photo's
                                    // position. With 3 photos, every BotanyImg gets "3".
                                    item1.setIndex(Photos.size() + "");
                                    // A failure while reading Remark is only printed; the image is
                                    // still added, just without a description.
                                    try {
                                        item1.setDes(Photos.getJSONObject(t).getString("Remark"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    list.add(item1);
                                }
                                item.setMdata(list);
                                // Cover and count are set only when there is at least one photo.
                                // With 2 photos, the cover is the first raw PhotoPath without the
                                // host prefix and the count is "2图". With none, both stay unset.
                                if (imgurl.size() > 0) {
                                    item.setCoverPath(imgurl.get(0));
                                    item.setImgCount(imgurl.size() + "图");
                                }
                                // Dis.Diseaseorigin, Diseaserule, Symptom and Name fill origin,
                                // rule, disAds and disName in that order.
                                item.setOrigin(Dis.getString("Diseaseorigin"));
                                item.setRule(Dis.getString("Diseaserule"));
                                item.setDisAds(Dis.getString("Symptom"));
                                item.setDisName(Dis.getString("Name"));
                                items.add(item);
                            }
                            view.setDiseaseListOld(items);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 生理异常详情
     */
    public void getPhysiologyDetail(final int solutionid) {

        // Fetches one physiology entry by ID. Here datas is a single object parsed into
        // ControlResult, not an array.
        OkGo.get("http://api.example/ashx/zb/fm_soil.ashx?action=show")
                .tag(view.getHttpTag())
                .params("ID", solutionid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            ControlResult solutionItems = JSON.parseObject(jsonObject.getString("datas"), ControlResult.class);
                            view.setPhysiologyDetailBean(solutionItems);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 生理异常
     */
    public void getPhysiologyListOld(int cropId, int flag) {

        // Older physiology list. datas is read as text and parsed again, so it works whether the
        // server sends datas as a nested object or as a JSON string. The items sit in its ds
        // array.
        OkGo.get("http://api.example/ashx/Fertiliz/fe_SoilSolution.ashx?action=listpic")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .params("flag", flag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<SolutionItem> solutionItems = new ArrayList<>();
                            JSONObject object = JSON.parseObject(jsonObject.getString("datas"));
                            JSONArray ds = object.getJSONArray("ds");
                            for (int i = 0; i < ds.size(); i++) {
                                // Each ds element is turned back into JSON text and bound to
                                // SolutionItem one by one. The list keeps the server's order.
                                SolutionItem item = JSON.parseObject(ds.get(i).toString(), SolutionItem.class);
                                solutionItems.add(item);
                            }
                            view.setPhysoilgyListBeanOld(solutionItems);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 种苗
     */
    public void getZhongmiaoListOld(int cropId) {

        // Older seedling list. The whole reply handling sits inside one try block, so any parse or
        // missing-field error is only printed and no view method runs for that reply.
        OkGo.get("http://api.example/api/pub/cropvar.ashx?action=piclist")
                .tag(view.getHttpTag())
                .params("CropID", cropId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(s);
                            String code = jsonObject.getString("code");
                            if ("200".equals(code)) {
                                JSONArray jsonArray = jsonObject.getJSONArray("datas");
                                List<BotanyListItem> items = new ArrayList<>();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject j = (JSONObject) jsonArray.get(i);
                                    // Each entry carries a VarInfo object, whose varID becomes the
                                    // item id, and a Photos array whose ImaUrl values give the
                                    // images.
                                    JSONObject VarInfo = j.getJSONObject("VarInfo");
                                    JSONArray Photos = j.getJSONArray("Photos");

                                    BotanyListItem item = new BotanyListItem();
                                    item.setId(VarInfo.getInteger("varID"));
                                    List<String> imgurl = new ArrayList<>();
                                    List<BotanyImg> list = new ArrayList<>();
                                    for (int t = 0; t < Photos.size(); t++) {
                                        imgurl.add(Photos.getJSONObject(t).getString("ImaUrl"));
                                        BotanyImg item1 = new BotanyImg();
                                        item1.setAds(Photos.getJSONObject(t).getString("Name"));
                                        // Unlike getDiseaseListOld, the image path here is the
                                        // host plus ImaUrl, with no resize suffix appended.
                                        item1.setImgPath("http://img.example/" + Photos.getJSONObject(t).getString("ImaUrl"));
                                        item1.setIndex(Photos.size() + "");
                                        try {
                                            item1.setDes(Photos.getJSONObject(t).getString("Remark"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        list.add(item1);
                                    }
                                    item.setMdata(list);
                                    if (imgurl.size() > 0) {
                                        item.setCoverPath(imgurl.get(0));
                                        item.setImgCount(imgurl.size() + "图");
                                    }
                                    // Diseaseorigin and Diseaserule are read from VarInfo as well.
                                    // varFeature fills disAds and varHabit fills cropHabit, so the
                                    // disease-oriented fields of BotanyListItem are reused for
                                    // variety text.
                                    item.setOrigin(VarInfo.getString("Diseaseorigin"));
                                    item.setRule(VarInfo.getString("Diseaserule"));
                                    item.setDisAds(VarInfo.getString("varFeature"));
                                    item.setCropHabit(VarInfo.getString("varHabit"));
                                    item.setDisName(VarInfo.getString("Name"));
                                    items.add(item);
                                }
                                view.setZhongmiaoListBeanOld(items);
                            } else {
                                String message = jsonObject.getString("message");
                                view.showMessage(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 杂症
     */
    public void getZaZhengListOld(int Crop) {
        // Requests page 1 with a page size of 100 and never asks for later pages, so at most one
        // page of up to 100 entries reaches the view. Crop is sent under the parameter name Crop.
        OkGo.get("http://api.example/ashx/dd/dd_DifficultDis.ashx?action=listpic")
                .tag(view.getHttpTag())
                .params("Crop", Crop)
                .params("pagsize", 100)
                .params("pagindex", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {

                            List<BotanyListItem> items = new ArrayList<>();
                            JSONArray datas = jsonObject.getJSONArray("datas");
                            for (int i = 0; i < datas.size(); i++) {
                                JSONObject tmp = datas.getJSONObject(i);
                                BotanyListItem item = new BotanyListItem();
                                // The entry's ID goes into solutionid, not id as in the other Old
                                // methods. The cover is the raw path field, and the count is the
                                // server's PhotoCount with 图 appended.
                                item.setSolutionid(tmp.getInteger("ID"));
                                item.setDisName(tmp.getString("title"));
                                item.setDisAds(tmp.getString("abs"));
                                item.setCoverPath(tmp.getString("path"));
                                item.setImgCount(tmp.getString("PhotoCount") + "图");
                                items.add(item);
                            }
                            view.setZaZhengListBeanOld(items);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }


    /**
     * 收藏
     */
    public void getDiseaseCollectRequest(int cropId, int type) {
        // Adds a favourite by sending cropId as ID together with type. On success, a fixed
        // confirmation text is shown instead of the server message, and no list is reloaded here.
        OkGo.get("http://api.example/ashx/zb/sys_zbfav.ashx?action=fav")
                .tag(view.getHttpTag())
                .params("ID", cropId)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            view.showMessage("收藏成功");
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void getDiseaseCollectCancelRequest(int cropId, int type) {
        // Mirror of getDiseaseCollectRequest using the cancel action. It takes the same ID and
        // type pair and shows a fixed text when code is "200".
        OkGo.get("http://api.example/ashx/zb/sys_zbfav.ashx?action=cancel")
                .tag(view.getHttpTag())
                .params("ID", cropId)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            view.showMessage("取消收藏");
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }
                });
    }


}
