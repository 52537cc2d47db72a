/*
 * Fetches home-feed article lists, top lists and ads from the backend and pushes the parsed
 * results into a HomeArticleView. Each method builds an OkGo request with paging and user
 * parameters and tags it with the view's HTTP tag. Its StringCallback parses the JSON body. A code
 * of 200 turns the datas field into ArticleData for a view setter, and any other code shows the
 * server's message. onAfter then calls loadComplete: false after first-page or refresh loads, and
 * true after load-more and ad loads. Ads become ArticleData items flagged as ads, and each one
 * with a view URL triggers a separate GET through getViewUrl.
 */
package so.laodao.ngj.home.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import so.laodao.ngj.find.bean.AdData;
import so.laodao.ngj.home.bean.ArticleData;
import so.laodao.ngj.home.view.HomeArticleView;
import so.laodao.ngj.utils.NetworkUtils;

public class ArticleRequest {
    /**
     * The only state the methods share: every callback reports to this view, and its getHttpTag()
     * groups all OkGo requests made here.
     */
    private HomeArticleView view;

    public ArticleRequest(HomeArticleView view) {
        this.view = view;
    }

    /**
     * Loads the first page or a refresh of the article list by GET. isRefresh is captured as final
     * so the callback can pass it on to setTop with the parsed list.
     */
    public void getArticle(int lastId, int CropID, String Token, String up, int pagIndex, final boolean isRefresh) {
        OkGo.get("http://api.example/ASHX/ad/ad_Material.ashx?action=listappiosv4").tag(view.getHttpTag())
                .params("lastid", lastId).params("CropID", CropID)
                .params("token", Token)
                .params("up", up)
                .params("pagIndex", pagIndex)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 Log.e("HOME_ARTICLE_LIST ", s + "");
                                 JSONObject jsonObject = JSON.parseObject(s);
                                 String code = jsonObject.getString("code");
                                 // fastjson's getString turns a numeric code into its text, so
                                 // both 200 and "200" match. A missing code yields null, which
                                 // takes the else branch.
                                 if ("200".equals(code)) {
                                     List<ArticleData> data = JSON.parseArray(jsonObject.getString("datas"), ArticleData.class);
                                     view.setTop(data,isRefresh);
                                 } else {
                                     // Of the methods in this class, only this overload also calls
                                     // DataError after showing the message on a non-200 code.
                                     String message = jsonObject.getString("message");
                                     view.showMessage(message);
                                     view.DataError();
                                 }

                             }

                             // onAfter runs after either the success or the error callback, so
                             // loadComplete(false) is reached even when the request itself fails.
                             @Override
                             public void onAfter(String s, Exception e) {
                                 view.loadComplete(false);
                             }
                         }
                );
    }

    /**
     * Fetches a following page of the same list. Results go to loadMoreArticle instead of setTop,
     * and onAfter passes true to loadComplete to mark a load-more round.
     */
    public void loadMoreArticle(int lastId, int Cropid, String token, String up,int pagIndex){
        OkGo.get("http://api.example/ASHX/ad/ad_Material.ashx?action=listappiosv4").tag(view.getHttpTag())
                .params("lastid", lastId).params("CropID", Cropid)
                .params("token", token)
                .params("up", up)
                .params("pagIndex", pagIndex)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 Logger.i("HOME_ARTICLE_LIST " + s);
                                 JSONObject jsonObject = JSON.parseObject(s);
                                 String code = jsonObject.getString("code");
                                 if ("200".equals(code)) {
                                     List<ArticleData> data = JSON.parseArray(jsonObject.getString("datas"), ArticleData.class);
                                     view.loadMoreArticle(data);
                                 } else {
                                     // A failed load-more only shows the message and leaves the
                                     // list as it is.
                                     String message = jsonObject.getString("message");
                                     view.showMessage(message);
                                 }
                             }

                             @Override
                             public void onAfter(String s, Exception e) {
                                 view.loadComplete(true);
                             }
                         }
                );
    }


    /**
     * Takes the same parameters as getArticle but POSTs them to the top-list action, and the
     * parsed list is also delivered through setTop.
     */
    public void getTop(int lastId, int CropID, String Token, String up, int pagIndex,final boolean isRefresh){
        OkGo.post("http://api.example/ASHX/ad/ad_Material.ashx?action=listtopv4").tag(view.getHttpTag())
                .params("lastid",lastId)
                .params("CropID",CropID)
                .params("token",Token)
                .params("up",up)
                .params("pagIndex",pagIndex)
                .execute(new StringCallback() {
                    // onBefore only defers to the base class and adds no behaviour.
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_TOP_LIST " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<ArticleData> data = JSON.parseArray(jsonObject.getString("datas"), ArticleData.class);
                            view.setTop(data,isRefresh);
                        } else {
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
     * Load-more counterpart of getTop: the next page is appended through loadMoreTop, and the
     * round ends with loadComplete(true).
     */
    public void loadMoreTop(int lastid,int cropid,String token,String up,int pagIndex){
        OkGo.post("http://api.example/ASHX/ad/ad_Material.ashx?action=listtopv4").tag(view.getHttpTag())
                .params("lastid",lastid)
                .params("CropID",cropid)
                .params("token",token)
                .params("up",up)
                .params("pagIndex",pagIndex)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_TOP_LIST " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<ArticleData> data = JSON.parseArray(jsonObject.getString("datas"), ArticleData.class);
                            view.loadMoreTop(data);
                        } else {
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
     * Requests ad entries for a crop ID and maps each one into an ArticleData flagged as an ad, so
     * ads reach setAd as the same type the adapter displays. The device fields are read from
     * NetworkUtils when the request is built, and channel is sent as the resolution parameter.
     */
    public void getAd(final int cropId, String channel, final Context context) {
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
                            // Builds one ArticleData per AdData, in server order. An empty datas
                            // array gives an empty list, which is still passed to setAd.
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
                                // Only ads with a non-empty view URL keep their view and click
                                // URLs. For those ads, getViewUrl fires at once while the reply is
                                // being parsed, not when the ad is displayed.
                                if (ad.getViewUrl() != null && !ad.getViewUrl().equals("")) {
                                    article.setViewUrl(ad.getViewUrl());
                                    article.setClickUrl(ad.getClickUrl());
                                    getViewUrl(ad.getViewUrl());
                                }
                                articleData.add(article);
                            }
                            view.setAd(articleData);
                        } else {
                            String message = jsonObject.getString("message");
                            view.showMessage(message);
                        }
                    }

                    // Ends with loadComplete(true), the same flag the load-more paths use.
                    @Override
                    public void onAfter(String s, Exception e) {
                        view.loadComplete(true);
                    }
                });
    }


    /**
     * Overload of getArticle that also sends the ids parameter. Unlike the first overload, it does
     * not call DataError on a non-200 code.
     */
    public void getArticle(int lastId, int cropId, String token, String up, int pageIndex, String ids, final boolean isRefresh) {
        OkGo.get("http://api.example/ASHX/ad/ad_Material.ashx?action=listappiosv4").tag(view.getHttpTag())
                .params("lastid", lastId)
                .params("CropID", cropId)
                .params("token", token)
                .params("up", up)
                .params("pagIndex", pageIndex)
                .params("ids", ids)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_ARTICLE_LIST " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<ArticleData> data = JSON.parseArray(jsonObject.getString("datas"), ArticleData.class);
                            view.setTop(data, isRefresh);
                        } else {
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
     * Overload of getTop that adds the ids parameter and otherwise handles the reply the same way,
     * ending with loadComplete(false).
     */
    public void getTop(int lastId, int cropId, String token, String up, int pagIndex, String ids, final boolean isRefresh) {
        OkGo.post("http://api.example/ASHX/ad/ad_Material.ashx?action=listtopv4").tag(view.getHttpTag())
                .params("lastid",lastId)
                .params("CropID",cropId)
                .params("token",token)
                .params("up",up)
                .params("pagIndex",pagIndex)
                .params("ids", ids)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Logger.i("HOME_TOP_LIST " + s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        String code = jsonObject.getString("code");
                        if ("200".equals(code)) {
                            List<ArticleData> data = JSON.parseArray(jsonObject.getString("datas"), ArticleData.class);
                            view.setTop(data,isRefresh);
                        } else {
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
     * Requests the ad's view URL; the response is ignored.
     */
    public void getViewUrl(String url) {
        // A new OkHttpClient is built on each call, separate from OkGo's client, so OkGo's
        // tag-based cancellation does not reach this request.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        // enqueue runs the call on OkHttp's dispatcher threads and returns at once, so the parsing
        // loop in getAd does not wait for it.
        call.enqueue(new Callback() {
            // Failures are dropped without a retry or any logging.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response releases its body and connection, which OkHttp requires
                // even though the body is never read.
                response.close();
            }
        });
    }


}
