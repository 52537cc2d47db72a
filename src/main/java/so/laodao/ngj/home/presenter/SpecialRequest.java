/*
 * Loads the article list, header and ads for one group, selected by a group number, and pushes
 * them into a SpecialArticleView. It follows the same pattern as ArticleRequest: an OkGo request,
 * a JSON parse, a check for code 200, then a view setter or showMessage. loadComplete(false)
 * follows first-page and header loads, and loadComplete(true) follows load-more and ad loads.
 */
package so.laodao.ngj.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import so.laodao.ngj.find.bean.AdData;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.home.view.SpecialArticleView;
import so.laodao.ngj.utils.NetworkUtils;

public class SpecialRequest {
    private SpecialArticleView view;

    public SpecialRequest(SpecialArticleView view) {
        this.view = view;
    }

    /**
     * First page or refresh of the group's list. GroupNo selects the group, and isRefresh is
     * captured as final so the callback can pass it to setArticle.
     */
    public void getArticle(int lastId, int Cropid, String token, String up,String groupNo,int pagIndex, final boolean isRefresh){
        OkGo.get("http://api.example/ASHX/ad/ad_Material.ashx?action=listgroup").tag(view)
                .params("lastid",lastId)
                .params("CropID",Cropid)
                .params("token",token)
                .params("up",up)
                .params("GroupNo",groupNo)
                .params("pagIndex",pagIndex)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("SPECIAL_LIST " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<ArticleData> data = JSON.parseArray(jsonObject.getString("datas"), ArticleData.class);
                            view.setArticle(data,isRefresh);
                        } else {
                            // A non-200 reply only shows the server's message, and the view's list
                            // is not set.
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(false);
                    }
                });
    }

    /**
     * Fetches a following page of the same group list and delivers it through loadMoreArticle,
     * with no isRefresh flag.
     */
    public void loadMoreArticle(int lastId, int Cropid, String token, String up,String groupNo,int pagIndex){
        OkGo.get("http://api.example/ASHX/ad/ad_Material.ashx?action=listgroup").tag(view.getHttpTag())
                .params("lastid",lastId)
                .params("CropID",Cropid)
                .params("token",token)
                .params("up",up)
                .params("GroupNo",groupNo)
                .params("pagIndex",pagIndex)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("SPECIAL_LIST " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<ArticleData> data = JSON.parseArray(jsonObject.getString("datas"), ArticleData.class);
                            view.loadMoreArticle(data);
                        } else {
                            // A failed page shows the message, and nothing is appended.
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(true);
                    }
                });
    }

    /**
     * Sends the same ad parameters as ArticleRequest.getAd, with channel again sent as resolution,
     * and hands the mapped ads to setAd.
     */
    public void getAd(int cropId, String channel, final Context context) {
        String iMEI = NetworkUtils.getIMEI(context);
        OkGo.post("http://api.example/ASHX/ad/ad_Send.ashx?action=listv6&position=4")
                .params("CropID", cropId)
                .params("version", "1.8.5")
                .params("srcType", "1")
                .params("reqType", "1")
                .params("timeStamp", "")
                .params("appid", "")
                .params("sdkUID", "")
                .params("imei", iMEI)
                .params("mac", NetworkUtils.getMac())
                .params("phone", "")
                .params("os", NetworkUtils.getManufacturers())
                .params("platform", "2")
                .params("devType", "1")
                .params("imei", "")
                .params("brand", NetworkUtils.getDevicename())
                .params("model", NetworkUtils.getSystemModel())
                .params("resolution", channel)
                .params("language", NetworkUtils.getlanguage())
                .params("androidID", NetworkUtils.getandroidID(context))
                .params("net", NetworkUtils.getNetworkType() + "")
                .params("isp", "")
                .params("ip", NetworkUtils.getIPAddress(true))
                .params("userAgent", "")
                .params("spaceID", "")
                .tag(view.getHttpTag())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_AD " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<AdData> data = JSON.parseArray(jsonObject.getString("datas"), AdData.class);
                            List<ArticleData> articleData = new ArrayList<>();
                            // Each ad is copied field by field into an ArticleData marked as an
                            // ad. Unlike ArticleRequest.getAd, view and click URLs are not copied
                            // here and no view request is sent.
                            for (int i = 0; i < data.size(); i++) {
                                ArticleData article = new ArticleData();
                                article.setAd(true);
                                AdData ad = data.get(i);
                                article.setAdID(ad.getID());
                                article.setAdCover(ad.getCover());
                                article.setAdLink(ad.getLink());
                                article.setAdTitle(ad.getTitle());
                                article.setAdShowType(ad.getShowType());
                                article.setAdSharePic(ad.getSharePic());
                                article.setAdRowIndex(ad.getRowIndex());
                                article.setProductName(ad.getProductName());
                                article.setOpenFlag(ad.getOpenFlag());
                                article.setAdAbs(ad.getAbs());
                                articleData.add(article);
                            }
                            view.setAd(articleData);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // Ends with loadComplete(true), as the load-more path does.
                        view.loadComplete(true);
                    }
                });
    }


    /**
     * Loads the group's header. datas is parsed as a single JSON object and handed to the
     * setArticle overload that takes a JSONObject, not the list overload.
     */
    public void getHeader(String groupNo) {
        OkGo.get("http://api.example/ASHX/ad/ad_MaterialGroup.ashx?action=show").params("GroupNo", groupNo).tag(view)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("SPECIAL_TOP " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            JSONObject data = JSON.parseObject(jsonObject.getString("datas"));
                            view.setArticle(data);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        // Ends with loadComplete(false), the same flag as the first-page list
                        // load.
                        view.loadComplete(false);
                    }
                });
    }
}
